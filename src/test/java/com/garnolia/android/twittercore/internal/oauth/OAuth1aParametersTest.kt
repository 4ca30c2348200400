/*
 * Checks OAuth1aParameters, which builds the signature base string for one request, signs it and
 * formats the OAuth Authorization header. Both tests pass the nonce and timestamp in by hand so
 * that the output is fixed. The first test compares against a known signature and header. The
 * second checks how the method, URI and parameters are normalized.
 */
package com.garnolia.android.twittercore.internal.oauth

import com.garnolia.android.twittercore.TwitterAuthConfig
import com.garnolia.android.twittercore.TwitterAuthToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OAuth1aParametersTest {

    /** The signing example of Twitter's "Creating a signature" guide. */
    @Test
    fun signsTheWellKnownTwitterExample() {
        val parameters = OAuth1aParameters(
            TwitterAuthConfig("xvz1evFS4wEEPTGEFPHBog", "kAzPIfP79Ty20p7aeg5IA8N2EOpkZ0VliBBeS8T7aCc"),
            TwitterAuthToken(
                "370773112-GmHxMAgYyLbNEtIKZeRNFsMKPR9EyMZeS9weJAEb",
                "LswwdoUaIvS8ltyTt5jkRh4J50vUPVVHtR2YPi5kE"
            ),
            null,
            "POST",
            "https://api.twitter.com/1.1/statuses/update.json?include_entities=true",
            mapOf("status" to "Hello Ladies + Gentlemen, a signed OAuth request!")
        )
        val nonce = "kYjzVBB8Y0ZFabxSWbWovY3uYSQ2pTgmZeNu2VS4cg"
        val timestamp = "1318622958"

        // The base string goes straight into calculateSignature; the result is Base64, which is
        // why it can contain + and =.
        val signature = parameters.calculateSignature(parameters.constructSignatureBase(nonce, timestamp))

        assertEquals("hCtSmYh+iHYCEqBWrE7C7hYmtUk=", signature)
        val header = parameters.constructAuthorizationHeader(nonce, timestamp, signature)
        assertTrue(header, header.startsWith("OAuth oauth_consumer_key=\"xvz1evFS4wEEPTGEFPHBog\","))
        // In the header the signature is percent-encoded, so + becomes %2B and = becomes %3D.
        assertTrue(header, header.contains("oauth_signature=\"hCtSmYh%2BiHYCEqBWrE7C7hYmtUk%3D\""))
        assertTrue(header, header.endsWith("oauth_version=\"1.0\""))
    }

    /**
     * RFC 5849 3.4.1: query and body parameters are decoded, re-encoded, and sorted by name and
     * then value (a repeated name keeps both values); the default port is left out of the URI.
     */
    @Test
    fun buildsTheRfc5849SignatureBaseString() {
        val parameters = OAuth1aParameters(
            TwitterAuthConfig("9djdj82h48djs9d2", "j49sk3j29djd"),
            TwitterAuthToken("kkg2d1bg8f75shh5", "dh893hdasih9"),
            null,
            "post",
            "http://EXAMPLE.COM:80/request?b5=%3D%253D&a3=a&c%40=&a2=r%20b",
            mapOf("c2" to "", "a3" to "2 q")
        )

        // Traced: post becomes POST, the host is lowercased and the default :80 is dropped; b5's
        // %3D%253D decodes to =%3D, is re-encoded as %3D%253D and encoded once more in the string
        // as %253D%25253D; a3 keeps both values, with 2 q before a; c%40 sorts before c2 because %
        // comes before 2; empty values keep their equals signs; the oauth_ parameters join the
        // same sort.
        assertEquals(
            "POST&http%3A%2F%2Fexample.com%2Frequest&a2%3Dr%2520b%26a3%3D2%2520q%26a3%3Da%26" +
                "b5%3D%253D%25253D%26c%2540%3D%26c2%3D%26oauth_consumer_key%3D9djdj82h48djs9d2%26" +
                "oauth_nonce%3D7d8f3e4a%26oauth_signature_method%3DHMAC-SHA1%26" +
                "oauth_timestamp%3D137131201%26oauth_token%3Dkkg2d1bg8f75shh5%26oauth_version%3D1.0",
            parameters.constructSignatureBase("7d8f3e4a", "137131201")
        )
    }
}
