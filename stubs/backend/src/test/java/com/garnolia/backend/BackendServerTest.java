package com.garnolia.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> response) {
        return (List<Map<String, Object>>) response.get("items");
    }

    @Test
    public void anonymousUserLikeShowsInTheirLikes() throws Exception {
        Object userId = ((Map<?, ?>) call("GET", "/api/v0.1/user", null).get("user")).get("id");
        call("POST", "/api/url/into", "{\"url_id\":\"3\"}");
        List<Map<String, Object>> likes = items(call("POST", "/api/v1/user/likes", "{\"user_id\":" + userId + ",\"page\":1}"));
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
}
