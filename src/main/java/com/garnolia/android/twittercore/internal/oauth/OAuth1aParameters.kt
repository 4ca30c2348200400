/*
 * Builds one OAuth 1.0a Authorization header. getAuthorizationHeader makes a fresh nonce and
 * timestamp, builds the signature base string from the request and the oauth_* parameters, and
 * signs it. It then writes the same parameters plus the signature into the header. The nonce and
 * timestamp must match in both steps for the signature to verify, which is why they are passed in
 * rather than made inside each step. A null token or callback is left out of both the base string
 * and the header.
 */
package com.garnolia.android.twittercore.internal.oauth

import com.garnolia.android.twittercore.TwitterAuthConfig
import com.garnolia.android.twittercore.TwitterAuthToken
import com.garnolia.android.twittercore.internal.network.UrlUtils
import java.net.URI
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs one request with OAuth 1.0a HMAC-SHA1 (RFC 5849 3.4) and builds its Authorization header.
 * The callback is signed and sent only when it is not null.
 */
internal class OAuth1aParameters(
    private val authConfig: TwitterAuthConfig,
    private val authToken: TwitterAuthToken?,
    private val callback: String?,
    private val method: String,
    private val url: String,
    private val postParams: Map<String, String>?
) {
    companion object {
        private val RAND = SecureRandom()

        private const val VERSION = "1.0"
        private const val SIGNATURE_METHOD = "HMAC-SHA1"

        private const val PARAM_CALLBACK = "oauth_callback"
        private const val PARAM_CONSUMER_KEY = "oauth_consumer_key"
        private const val PARAM_NONCE = "oauth_nonce"
        private const val PARAM_SIGNATURE_METHOD = "oauth_signature_method"
        private const val PARAM_TIMESTAMP = "oauth_timestamp"
        private const val PARAM_TOKEN = "oauth_token"
        private const val PARAM_VERSION = "oauth_version"
        private const val PARAM_SIGNATURE = "oauth_signature"
    }

    fun getAuthorizationHeader(): String {
        val nonce = getNonce()
        val timestamp = getTimestamp()
        val signatureBase = constructSignatureBase(nonce, timestamp)
        val signature = calculateSignature(signatureBase)
        return constructAuthorizationHeader(nonce, timestamp, signature)
    }

    /**
     * Digits of the nanosecond clock followed by the digits of a random long, so two calls in the
     * same second still differ.
     */
    private fun getNonce(): String = System.nanoTime().toString() + Math.abs(RAND.nextLong())

    private fun getTimestamp(): String = (System.currentTimeMillis() / 1000).toString()

    /**
     * RFC 5849 3.4.1: method, base string URI and the normalized parameters (query, form body and
     * oauth_* except the signature), each percent-encoded and joined with "&".
     */
    fun constructSignatureBase(nonce: String, timestamp: String): String {
        val uri = URI.create(url)
        val params = mutableListOf<Pair<String, String>>()
        // Query parameters are decoded first because the whole list is encoded once more below; a
        // pair without "=" gets the empty value.
        uri.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach { pair ->
            val parts = pair.split("=", limit = 2)
            params += UrlUtils.urlDecode(parts[0]) to UrlUtils.urlDecode(parts.getOrElse(1) { "" })
        }
        // Form body values are taken as given, already decoded.
        postParams?.forEach { (name, value) -> params += name to value }
        callback?.let { params += PARAM_CALLBACK to it }
        params += PARAM_CONSUMER_KEY to authConfig.consumerKey
        params += PARAM_NONCE to nonce
        params += PARAM_SIGNATURE_METHOD to SIGNATURE_METHOD
        params += PARAM_TIMESTAMP to timestamp
        // Left out when there is no token yet.
        authToken?.let { params += PARAM_TOKEN to it.token }
        params += PARAM_VERSION to VERSION

        // Encoded first, then sorted by name and by value for equal names; the order is by string,
        // so "a=10" sorts before "a=2".
        val normalized = params
            .map { (name, value) -> UrlUtils.percentEncode(name) to UrlUtils.percentEncode(value) }
            .sortedWith(compareBy<Pair<String, String>> { it.first }.thenBy { it.second })
            .joinToString("&") { (name, value) -> "$name=$value" }

        // For example a POST gives "POST&" plus the encoded URI plus "&" plus the encoded
        // parameter string, so each name and value ends up encoded twice.
        return method.uppercase(Locale.ROOT) + "&" +
            UrlUtils.percentEncode(baseStringUri(uri)) + "&" +
            UrlUtils.percentEncode(normalized)
    }

    /**
     * RFC 5849 3.4.1.2: lower-case scheme and host, the port only when it is not the default one,
     * and the path without query or fragment.
     */
    private fun baseStringUri(uri: URI): String {
        val scheme = uri.scheme.lowercase(Locale.ROOT)
        val host = uri.host.lowercase(Locale.ROOT)
        val port = uri.port
        // An explicit 443 on https or 80 on http is dropped like an absent port (-1), while 8080
        // stays as ":8080".
        val defaultPort = (scheme == "http" && port == 80) || (scheme == "https" && port == 443)
        val path = uri.rawPath?.takeIf { it.isNotEmpty() } ?: "/"
        return scheme + "://" + host + (if (port == -1 || defaultPort) "" else ":$port") + path
    }

    /**
     * HMAC-SHA1 over the base string with the key "consumerSecret&tokenSecret" (each
     * percent-encoded), in Base64.
     */
    fun calculateSignature(signatureBase: String): String {
        // Without a token the key still ends in "&", followed by the empty token secret.
        val key = UrlUtils.percentEncode(authConfig.consumerSecret) + "&" +
            UrlUtils.percentEncode(authToken?.secret ?: "")
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA1"))
        val signature = mac.doFinal(signatureBase.toByteArray(Charsets.UTF_8))
        // HMAC-SHA1 gives 20 bytes, which Base64 writes as 28 characters ending in "=".
        return Base64.getEncoder().encodeToString(signature)
    }

    fun constructAuthorizationHeader(nonce: String, timestamp: String, signature: String): String {
        // Every appended parameter ends with a comma; the consumer key is always present, so there
        // is always a trailing comma to drop.
        val sb = StringBuilder("OAuth")
        appendParameter(sb, PARAM_CALLBACK, callback)
        appendParameter(sb, PARAM_CONSUMER_KEY, authConfig.consumerKey)
        appendParameter(sb, PARAM_NONCE, nonce)
        appendParameter(sb, PARAM_SIGNATURE, signature)
        appendParameter(sb, PARAM_SIGNATURE_METHOD, SIGNATURE_METHOD)
        appendParameter(sb, PARAM_TIMESTAMP, timestamp)
        appendParameter(sb, PARAM_TOKEN, authToken?.token)
        appendParameter(sb, PARAM_VERSION, VERSION)
        // Drop the trailing comma.
        return sb.substring(0, sb.length - 1)
    }

    /**
     * Null values are skipped; each present one adds a space and name="value" followed by a comma,
     * both parts encoded, so "+", "/" and "=" of the Base64 signature become %2B, %2F and %3D.
     */
    private fun appendParameter(sb: StringBuilder, name: String, value: String?) {
        if (value != null) {
            sb.append(' ')
                .append(UrlUtils.percentEncode(name)).append("=\"")
                .append(UrlUtils.percentEncode(value)).append("\",")
        }
    }
}
