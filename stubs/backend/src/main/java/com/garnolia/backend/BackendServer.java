package com.garnolia.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's own backend (the Mix and Into APIs of MixAPIRoutes and IntoAPIRoutes): an
 * HTTP server on loopback that keeps its data in memory ({@link Store}), seeded with a few items of
 * its own, and answers each route the app's Retrofit interfaces call with the JSON the app's Moshi
 * models read. Protobuf commands arrive as JSON (ProtobufRequestBodyConverter) and are stored.
 * It also stands in for Twitter's OAuth 1.0a sign-in endpoints ({@link OAuthRoutes}) when the app's
 * twittercore is pointed at it ({@code -Dtwittercore.baseHostUrl=<base URL>}).
 * The same routes are also served over TLS on a second loopback port ({@link #secureBaseUrl()}), with a
 * self-signed certificate made at start ({@link #sslContext}, which a client trusts to reach it).
 *
 * Start: {@code java -cp ... com.garnolia.backend.BackendServer [port]} prints the base URL.
 */
public final class BackendServer {

    private static final Moshi MOSHI = new Moshi.Builder().build();
    private static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class);

    private final HttpServer server;
    private final HttpsServer tlsServer;
    /** The TLS port's context: its certificate and key, and a trust manager that trusts that certificate. */
    public final SSLContext sslContext;
    public final Store store;
    private final Router router;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store();
        router = new Router(this);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        sslContext = SelfSignedCertificate.sslContext("127.0.0.1");
        tlsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tlsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        tlsServer.createContext("/", this::handle);
        tlsServer.setExecutor(server.getExecutor());
    }

    /** Starts a server on a free loopback port. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        s.tlsServer.start();
        s.store.secureBaseUrl = s.secureBaseUrl();
        s.store.seed(s.baseUrl());
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The base URL of the TLS port. */
    public String secureBaseUrl() {
        return "https://127.0.0.1:" + tlsServer.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        tlsServer.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer s = start(port);
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---- request handling ----

    /** One request as the routes see it. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] raw;
        public Matcher match;
        Map<String, Object> body;

        Req(String method, String path, byte[] raw) {
            this.method = method;
            this.path = path;
            this.raw = raw;
        }

        public String group(int i) {
            return URLDecoder.decode(match.group(i), StandardCharsets.UTF_8);
        }

        @SuppressWarnings("unchecked")
        public Map<String, Object> body() {
            if (body == null) {
                body = new LinkedHashMap<>();
                String ct = headers.getOrDefault("content-type", "");
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (ct.contains("x-www-form-urlencoded")) {
                    for (String kv : text.split("&")) {
                        if (kv.isEmpty()) continue;
                        int eq = kv.indexOf('=');
                        String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                        String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
                        body.put(k, v);
                    }
                } else if (text.startsWith("{")) {
                    try {
                        body = (Map<String, Object>) JSON.fromJson(text);
                    } catch (IOException e) {
                        throw new HttpError(400, "bad json: " + e.getMessage());
                    }
                }
            }
            return body;
        }

        public String str(String key) {
            Object v = body().get(key);
            if (v == null) return null;
            if (v instanceof Double && ((Double) v) == Math.floor((Double) v)) return String.valueOf(((Double) v).longValue());
            return v.toString();
        }

        public int integer(String key, int def) {
            String s = str(key);
            if (s == null) return def;
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }
    }

    /** An error answer: the app reads the status and a {"message"} body. */
    public static final class HttpError extends RuntimeException {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** An answer other than JSON (a page, an empty body). */
    public static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;
        /** Where a redirect (3xx) sends the client, else null. */
        final String location;

        public Raw(int status, String contentType, String text) {
            this(status, contentType, text, null);
        }

        public Raw(int status, String contentType, String text, String location) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = text.getBytes(StandardCharsets.UTF_8);
            this.location = location;
        }

        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
            this.location = null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            byte[] raw = readAll(ex.getRequestBody());
            Req req = new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), ex.getRequestURI().getRawPath(), raw);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    if (kv.isEmpty()) continue;
                    int eq = kv.indexOf('=');
                    req.query.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            Object result;
            synchronized (store) {
                result = router.route(req);
            }
            if (result instanceof Raw) {
                Raw r = (Raw) result;
                status = r.status;
                type = r.contentType;
                out = r.bytes;
                if (r.location != null) ex.getResponseHeaders().set("Location", r.location);
            } else {
                out = JSON.toJson(result == null ? new LinkedHashMap<>() : result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            out = JSON.toJson(Store.map("message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = JSON.toJson(Store.map("message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    static String toJson(Object o) {
        return JSON.toJson(o);
    }

    static List<Object> list(Collection<?> c) {
        return new ArrayList<>(c);
    }

    static <T> Set<T> set() {
        return new LinkedHashSet<>();
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static Pattern p(String regex) {
        return Pattern.compile(regex);
    }
}
