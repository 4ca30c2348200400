/*
 * Serves the three OAuth 1.0a steps in their required order. request_token checks the signed
 * request and stores a request token with its callback. authorize attaches a verifier and a fixed
 * account to that token and redirects to the callback. access_token checks the signature and the
 * verifier again, drops the request token and issues an access token. Every token lives in the
 * Store's oauthTokens map, where accessToken later finds the access token by its value.
 */
package com.garnolia.backend;

import com.garnolia.backend.BackendServer.HttpError;
import com.garnolia.backend.BackendServer.Raw;
import com.garnolia.backend.BackendServer.Req;
import com.garnolia.backend.Store.OAuthToken;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The backend stand-in's part of Twitter's sign-in service: the OAuth 1.0a endpoints that the
 * app's twittercore (OAuth1aService) calls once the system property {@code twittercore.baseHostUrl}
 * points it at this server. request_token and access_token check the request's HMAC-SHA1
 * signature (RFC 5849) with the consumer key and secret the app signs with; authorize approves at
 * once as the stand-in's one Twitter account and redirects to the app's callback with the
 * verifier. The access token it issues is what the app then sends to auth/twitter/token.
 */
final class OAuthRoutes {

    private OAuthRoutes() {
    }

    /** The consumers registered with the stand-in: the app's key (AppConstants.twitterConsumerKey) and secret. */
    static final Map<String, String> CONSUMERS = Map.of("garnolia-twitter-consumer-key", "garnolia-twitter-consumer-secret");

    /** The Twitter account that signs in through the stand-in's authorize page. */
    static final long TWITTER_USER_ID = 4242L;
    static final String SCREEN_NAME = "garnolia_reader";

    private static final String FORM = "application/x-www-form-urlencoded";
    private static final Pattern HEADER_PARAM = Pattern.compile("([A-Za-z0-9_%.~-]+)=\"([^\"]*)\"");

    static void define(Router rt, Store s) {
        rt.add("POST", "/oauth/request_token", r -> {
            Map<String, String> oauth = verify(s, r, null);
            String callback = oauth.get("oauth_callback");
            if (callback == null || callback.isEmpty()) throw new HttpError(400, "oauth_callback missing");
            OAuthToken t = newToken(s, oauth.get("oauth_consumer_key"));
            t.callback = callback;
            return new Raw(200, FORM, "oauth_token=" + encode(t.token) + "&oauth_token_secret=" + encode(t.secret)
                    + "&oauth_callback_confirmed=true");
        });

        rt.add("GET", "/oauth/authorize", r -> {
            OAuthToken t = s.oauthTokens.get(r.query.get("oauth_token"));
            if (t == null || t.access) throw new HttpError(401, "invalid or expired request token");
            t.verifier = BackendServer.newId().substring(0, 16);
            t.twitterUserId = TWITTER_USER_ID;
            t.screenName = SCREEN_NAME;
            String back = t.callback + (t.callback.contains("?") ? "&" : "?")
                    + "oauth_token=" + encode(t.token) + "&oauth_verifier=" + encode(t.verifier);
            String page = "<!DOCTYPE html><html><head><title>Authorize app</title></head><body>"
                    + "<p>Signed in as @" + SCREEN_NAME + ".</p><p><a href=\"" + back.replace("&", "&amp;") + "\">Return to the app</a></p>"
                    + "</body></html>";
            return new Raw(302, "text/html; charset=utf-8", page, back);
        });

        rt.add("POST", "/oauth/access_token", r -> {
            Map<String, String> oauth = verify(s, r, "oauth_verifier");
            OAuthToken request = s.oauthTokens.get(oauth.get("oauth_token"));
            String verifier = r.query.get("oauth_verifier");
            if (verifier == null) verifier = r.str("oauth_verifier");
            if (request == null || request.access || request.verifier == null || !request.verifier.equals(verifier))
                throw new HttpError(401, "invalid request token or verifier");
            s.oauthTokens.remove(request.token);
            OAuthToken t = newToken(s, request.consumerKey);
            t.access = true;
            t.twitterUserId = request.twitterUserId;
            t.screenName = request.screenName;
            return new Raw(200, FORM, "oauth_token=" + encode(t.token) + "&oauth_token_secret=" + encode(t.secret)
                    + "&user_id=" + t.twitterUserId + "&screen_name=" + encode(t.screenName));
        });
    }

    /**
     * The Twitter account of an access token that the stand-in issued, given with its secret and
     * user id as the app's TwitterAuthCredentials send them; null when they don't match.
     */
    static OAuthToken accessToken(Store s, String token, String secret, String userId) {
        OAuthToken t = token == null ? null : s.oauthTokens.get(token);
        if (t == null || !t.access || !t.secret.equals(secret) || !String.valueOf(t.twitterUserId).equals(userId)) return null;
        return t;
    }

    private static OAuthToken newToken(Store s, String consumerKey) {
        OAuthToken t = new OAuthToken();
        t.token = TWITTER_USER_ID + "-" + BackendServer.newId();
        t.secret = BackendServer.newId() + BackendServer.newId().substring(0, 8);
        t.consumerKey = consumerKey;
        s.oauthTokens.put(t.token, t);
        return t;
    }

    /**
     * Checks the request's OAuth 1.0a signature and returns its oauth_* parameters. The base string
     * (RFC 5849 3.4.1) takes the method, the request's URL without query and the oauth_* header
     * parameters, the form body and the query, except {@code unsigned} (Twitter takes the
     * access_token verifier in the query without it being signed); the key is the consumer secret
     * and the secret of the token the request carries.
     */
    static Map<String, String> verify(Store s, Req r, String unsigned) {
        String header = r.header("authorization");
        if (header == null || !header.startsWith("OAuth ")) throw new HttpError(401, "no OAuth authorization header");
        Map<String, String> oauth = new LinkedHashMap<>();
        Matcher m = HEADER_PARAM.matcher(header.substring(6));
        while (m.find()) oauth.put(decode(m.group(1)), decode(m.group(2)));
        String consumerSecret = CONSUMERS.get(oauth.get("oauth_consumer_key"));
        if (consumerSecret == null) throw new HttpError(401, "unknown consumer key");
        if (!"HMAC-SHA1".equals(oauth.get("oauth_signature_method"))) throw new HttpError(400, "unsupported signature method");
        String signature = oauth.get("oauth_signature");
        // Only the presence of the nonce and timestamp is checked here. Nothing rejects a reused
        // nonce or an old timestamp, unlike Twitter, which refuses a request whose timestamp is
        // too far from its clock.
        if (signature == null || oauth.get("oauth_nonce") == null || oauth.get("oauth_timestamp") == null)
            throw new HttpError(400, "incomplete OAuth parameters");
        String tokenSecret = "";
        if (oauth.get("oauth_token") != null) {
            OAuthToken t = s.oauthTokens.get(oauth.get("oauth_token"));
            if (t == null) throw new HttpError(401, "unknown token");
            tokenSecret = t.secret;
        }

        List<String[]> params = new ArrayList<>();
        for (Map.Entry<String, String> e : oauth.entrySet())
            if (!e.getKey().equals("oauth_signature") && !e.getKey().equals("realm")) params.add(new String[]{e.getKey(), e.getValue()});
        for (Map.Entry<String, String> e : r.query.entrySet())
            if (!e.getKey().equals(unsigned)) params.add(new String[]{e.getKey(), e.getValue()});
        if (String.valueOf(r.header("content-type")).contains(FORM))
            for (Map.Entry<String, Object> e : r.body().entrySet()) params.add(new String[]{e.getKey(), String.valueOf(e.getValue())});
        List<String> pairs = new ArrayList<>();
        for (String[] p : params) pairs.add(encode(p[0]) + "=" + encode(p[1]));
        pairs.sort(null);
        String host = String.valueOf(r.header("host")).toLowerCase(Locale.ROOT);
        if (host.endsWith(":80")) host = host.substring(0, host.length() - 3);
        // The base string's URL always takes the http scheme and drops only a :80 port, whereas
        // Twitter's endpoints are https. A client that signs the https URL of a non-default port
        // gets a mismatched signature.
        String base = r.method + "&" + encode("http://" + host + r.path) + "&" + encode(String.join("&", pairs));

        byte[] expected = hmacSha1(encode(consumerSecret) + "&" + encode(tokenSecret), base);
        byte[] given;
        try {
            given = Base64.getDecoder().decode(signature);
        } catch (IllegalArgumentException e) {
            throw new HttpError(401, "invalid signature");
        }
        if (!MessageDigest.isEqual(expected, given)) throw new HttpError(401, "invalid signature");
        return oauth;
    }

    private static byte[] hmacSha1(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** RFC 5849 3.6: every byte but the unreserved characters as %XX. */
    static String encode(String value) {
        StringBuilder sb = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '-' || c == '.' || c == '_' || c == '~')
                sb.append(c);
            else sb.append('%').append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    private static String decode(String value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '%' && i + 2 < value.length()) {
                out.write(Integer.parseInt(value.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                out.write(c);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
