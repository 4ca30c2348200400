package com.garnolia.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnolia.android.twittercore.TwitterAuthConfig;
import com.garnolia.android.twittercore.TwitterAuthToken;
import com.garnolia.android.twittercore.internal.network.UrlUtils;
import com.garnolia.android.twittercore.internal.oauth.OAuth1aHeaders;
import com.squareup.moshi.Moshi;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in through plain HTTP, as the app's Retrofit interfaces call it. */
public class BackendServerTest {

    private BackendServer server;
    private final HttpClient http = HttpClient.newHttpClient();
    private String token;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        token = (String) call("GET", "/auth/anonymous/token", null).get("token");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> call(String method, String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", "application/json");
        if (token != null) b.header("Authorization", "JWT " + token);
        HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(r.body(), 200, r.statusCode());
        return (Map<String, Object>) new Moshi.Builder().build().adapter(Object.class).fromJson(r.body());
    }

    /** A request without the session's token, with the given headers. */
    private HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        for (int i = 0; i < headers.length; i += 2) b.header(headers[i], headers[i + 1]);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(String body) throws Exception {
        return (Map<String, Object>) new Moshi.Builder().build().adapter(Object.class).fromJson(body);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> response) {
        return (List<Map<String, Object>>) response.get("items");
    }

    @Test
    public void anonymousUserLikeShowsInTheirLikes() throws Exception {
        Object userId = ((Map<?, ?>) call("GET", "/api/v0.1/user", null).get("user")).get("id");
        call("POST", "/api/url/into", "{\"url_id\":\"3\"}");
        List<Map<String, Object>> likes = items(call("POST", "/api/v1/user/urls", "{\"user_id\":" + userId + ",\"page\":1}"));
        assertEquals(1, likes.size());
        assertEquals("3", likes.get(0).get("url_id"));
        assertEquals(true, ((Map<?, ?>) likes.get(0).get("meta")).get("isInto"));
    }

    @Test
    public void postedCommentShowsInTheComments() throws Exception {
        call("POST", "/api/v0.1/comment", "{\"url_id\":\"2\",\"text\":\"Worth reading\"}");
        List<Map<String, Object>> comments = items(call("POST", "/api/v0.1/url/comments", "{\"url_id\":\"2\"}"));
        assertTrue(comments.stream().anyMatch(c -> "Worth reading".equals(c.get("text"))));
    }

    @Test
    public void searchFindsAnExtractedPage() throws Exception {
        call("POST", "/api/v0.1/extract", "{\"url\":\"" + server.baseUrl() + "/pages/coast.html\"}");
        List<Map<String, Object>> posts = items(call("POST", "/api/v0.1/find/1", "{\"query\":\"lighthouses\"}"));
        assertEquals(1, posts.size());
        assertEquals("A walk along the northern coast", posts.get(0).get("title"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void emailLinkSignsInOnceAndTheDetailsAreTheSignedInUsers() throws Exception {
        call("POST", "/api/v0.1/auth/email/login",
                "{\"email\":\"grace@example.org\",\"recaptchaV2Token\":\"t\",\"page_context\":{\"page_name\":\"email_auth\"}}");
        String code = (String) call("GET", "/_outbox?email=grace@example.org", null).get("access_code");

        HttpResponse<String> signIn = send("GET", "/auth/email/token", "x-email-access-code", code);
        assertEquals(signIn.body(), 200, signIn.statusCode());
        Map<String, Object> user = (Map<String, Object>) json(signIn.body()).get("user");
        assertEquals("grace@example.org", user.get("email"));
        token = (String) json(signIn.body()).get("token");
        // SessionService.refreshCurrentUser asks for the details with a null username.
        assertEquals(user.get("id"), call("POST", "/api/user/details", "{\"username\":null}").get("user_id"));
        assertEquals(401, send("GET", "/auth/email/token", "x-email-access-code", code).statusCode());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void twitterSignInChecksTheAppsSignaturesAndEndsInASession() throws Exception {
        String key = "garnolia-twitter-consumer-key";
        TwitterAuthConfig app = new TwitterAuthConfig(key, "garnolia-twitter-consumer-secret", 140);
        String callback = "mix://garnolia.com/auth/twitter/callback?app=" + key;
        String requestTokenUrl = server.baseUrl() + "/oauth/request_token";
        OAuth1aHeaders headers = new OAuth1aHeaders();

        String forged = headers.getAuthorizationHeader(new TwitterAuthConfig(key, "guessed", 140), null, callback, "POST", requestTokenUrl, null);
        assertEquals(401, send("POST", "/oauth/request_token", "Authorization", forged).statusCode());

        HttpResponse<String> temp = send("POST", "/oauth/request_token",
                "Authorization", headers.getAuthorizationHeader(app, null, callback, "POST", requestTokenUrl, null));
        Map<String, String> request = UrlUtils.getQueryParams(temp.body(), true);
        assertEquals(temp.body(), "true", request.get("oauth_callback_confirmed"));

        HttpResponse<String> authorize = send("GET", "/oauth/authorize?oauth_token=" + request.get("oauth_token"));
        String redirect = authorize.headers().firstValue("Location").orElse("");
        assertEquals(302, authorize.statusCode());
        assertTrue(redirect, redirect.startsWith(callback + "&oauth_token="));
        String verifier = UrlUtils.getQueryParams(URI.create(redirect).getRawQuery(), true).get("oauth_verifier");

        TwitterAuthToken requestToken = new TwitterAuthToken(request.get("oauth_token"), request.get("oauth_token_secret"));
        HttpResponse<String> exchange = send("POST", "/oauth/access_token?oauth_verifier=" + verifier, "Authorization",
                headers.getAuthorizationHeader(app, requestToken, callback, "POST", server.baseUrl() + "/oauth/access_token", null));
        Map<String, String> access = UrlUtils.getQueryParams(exchange.body(), true);
        assertEquals(exchange.body(), "garnolia_reader", access.get("screen_name"));

        HttpResponse<String> signIn = send("GET", "/auth/twitter/token", "x-twitter-oauth-token", access.get("oauth_token"),
                "x-twitter-oauth-token-secret", access.get("oauth_token_secret"), "x-twitter-user-id", access.get("user_id"));
        assertEquals(signIn.body(), 200, signIn.statusCode());
        Map<String, Object> user = (Map<String, Object>) json(signIn.body()).get("user");
        assertEquals(true, ((Map<?, ?>) user.get("providers")).get("twitter"));
    }
}
