package com.garnolia.backend;

import com.garnolia.backend.BackendServer.HttpError;
import com.garnolia.backend.BackendServer.Raw;
import com.garnolia.backend.BackendServer.Req;
import com.garnolia.backend.Store.Comment;
import com.garnolia.backend.Store.Mix;
import com.garnolia.backend.Store.Notification;
import com.garnolia.backend.Store.Share;
import com.garnolia.backend.Store.Topic;
import com.garnolia.backend.Store.Url;
import com.garnolia.backend.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.garnolia.backend.Store.map;
import static com.garnolia.backend.Store.recommend;

/** The routes of MixAPIRoutes, IntoAPIRoutes and CommandsApi, each working on the {@link Store}. */
@SuppressWarnings("unchecked")
final class Router {

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Function<Req, Object> handler;

        Route(String method, String regex, Function<Req, Object> handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store s;

    Router(BackendServer server) {
        this.s = server.store;
        define();
    }

    Object route(Req req) {
        String path = req.path.replaceAll("/+$", "");
        if (path.isEmpty()) path = "/";
        for (Route r : routes) {
            if (!r.method.equals(req.method)) continue;
            Matcher m = r.pattern.matcher(path);
            if (m.matches()) {
                req.match = m;
                return r.handler.apply(req);
            }
        }
        throw new HttpError(404, "no route " + req.method + " " + req.path);
    }

    private void on(String method, String regex, Function<Req, Object> h) {
        routes.add(new Route(method, regex, h));
    }

    // ---- helpers ----

    private User viewer(Req r) {
        String auth = r.header("authorization");
        if (auth != null && auth.startsWith("JWT ")) return s.userByToken(auth.substring(4).trim());
        return null;
    }

    private User me(Req r) {
        User u = viewer(r);
        if (u == null) throw new HttpError(401, "not signed in");
        return u;
    }

    /** The caller's account when the request carries the session of a signed-in (not anonymous) user. */
    private User signedIn(Req r) {
        User u = viewer(r);
        return u != null && !u.anonymous ? u : null;
    }

    /** Settings' "Connect more accounts": the provider is linked to the signed-in user, who stays the user. */
    private Object link(User me, String platform) {
        me.linked.put(me.id * 10 + me.linked.size(), platform);
        return s.currentUserResponse(me);
    }

    private Url url(String id) {
        Url u = id == null ? null : s.urlByIdOrHash(id);
        if (u == null) throw new HttpError(404, "no url " + id);
        return u;
    }

    private User user(String idOrName) {
        User u = null;
        try {
            u = s.users.get(Integer.parseInt(idOrName));
        } catch (NumberFormatException e) {
            u = s.userByUsername(idOrName);
        }
        if (u == null) throw new HttpError(404, "no user " + idOrName);
        return u;
    }

    private Mix mix(String id) {
        Mix m = null;
        try {
            m = s.mixes.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            for (Mix x : s.mixes.values()) if (x.slug.equals(id)) m = x;
        }
        if (m == null) throw new HttpError(404, "no mix " + id);
        return m;
    }

    private Topic topic(String slug) {
        Topic t = slug == null ? null : s.topics.get(slug);
        if (t == null) throw new HttpError(404, "no topic " + slug);
        return t;
    }

    private List<Object> urlsJson(Iterable<String> ids, User viewer) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            Url u = s.urls.get(id);
            if (u != null && !u.blacklisted) out.add(s.urlJson(u, viewer));
        }
        return out;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static boolean matches(String query, String... fields) {
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
        if (q.isEmpty()) return false;
        for (String f : fields) if (f != null && f.toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    /**
     * The feed of a slug (Node.SLUG_*, or a topic's slug): newest first, without the urls of topics
     * the viewer blocks. for-you puts the urls of followed topics first; saved, shared,
     * recently-seen and related keep the viewer's saves, the urls shared with them, the urls they
     * saw and the urls sharing a topic with the given urlIds.
     */
    private List<Object> feed(User viewer, String slug, List<?> urlIds) {
        List<String> ids = new ArrayList<>(s.urls.keySet());
        java.util.Collections.reverse(ids);
        if (viewer != null && ("saved".equals(slug) || "recently-seen".equals(slug))) {
            ids = new ArrayList<>("saved".equals(slug) ? viewer.saves : viewer.seen);
            java.util.Collections.reverse(ids);
        } else if ("shared".equals(slug)) {
            List<String> shared = new ArrayList<>();
            for (Share sh : s.shares.values()) if (viewer != null && sh.to.contains(viewer.id) && !shared.contains(sh.urlId)) shared.add(0, sh.urlId);
            ids = shared;
        } else if ("related".equals(slug)) {
            Set<String> nodes = new java.util.HashSet<>();
            if (urlIds != null) for (Object id : urlIds) if (s.urls.containsKey(String.valueOf(id))) nodes.addAll(s.urls.get(String.valueOf(id)).nodes);
            List<String> related = new ArrayList<>();
            for (String id : ids)
                if ((urlIds == null || !urlIds.contains(id)) && s.urls.get(id).nodes.stream().anyMatch(nodes::contains)) related.add(id);
            ids = related;
        } else if (slug != null && s.topics.containsKey(slug)) {
            ids.removeIf(id -> !s.urls.get(id).nodes.contains(slug));
        } else if (viewer != null && !viewer.followsNodes.isEmpty()) {
            List<String> first = new ArrayList<>(), rest = new ArrayList<>();
            for (String id : ids) (s.urls.get(id).nodes.stream().anyMatch(viewer.followsNodes::contains) ? first : rest).add(id);
            first.addAll(rest);
            ids = first;
        }
        List<String> kept = new ArrayList<>();
        for (String id : ids) {
            Url u = s.urls.get(id);
            if (u == null || u.blacklisted) continue;
            if (viewer != null && u.nodes.stream().anyMatch(viewer.blocksNodes::contains)) continue;
            // A disliked url leaves the viewer's feeds, but not their saves and what they saw.
            if (viewer != null && viewer.dislikes.contains(id) && !"saved".equals(slug) && !"recently-seen".equals(slug)) continue;
            kept.add(id);
        }
        List<Object> out = urlsJson(kept, viewer);
        if ("for-you-daily-mix".equals(slug)) for (Object o : out) ((Map<String, Object>) ((Map<String, Object>) o).get("meta")).put("isDailyMix", true);
        return out;
    }

    /** The home and search sections (HomeSection): each non-empty list under its key. */
    private static List<Object> sections(List<Object> posts, List<Object> mixes, List<Object> interests, List<Object> people) {
        List<Object> out = new ArrayList<>();
        Object[][] all = {{"posts", "Posts", posts}, {"mixes", "Mixes", mixes}, {"interests", "Topics", interests}, {"people", "People", people}};
        for (Object[] sec : all) {
            List<?> items = (List<?>) sec[2];
            if (!items.isEmpty()) out.add(map("meta", map("key", sec[0], "name", sec[1], "nextUrl", null, "sort_index", out.size()), "items", items));
        }
        return out;
    }

    private Object ok() {
        return map("ok", true);
    }

    private Map<String, Object> unreadMeta(User me) {
        int n = 0;
        for (Notification x : s.notifications) if (x.userId == me.id && !x.read) n++;
        int sh = 0;
        for (Share x : s.shares.values()) if (x.to.contains(me.id) && !x.readBy.contains(me.id)) sh++;
        return map("unread_notifications_count", n, "unread_shares_count", sh);
    }

    private List<Object> userMixes(User owner, User viewer) {
        List<Object> out = new ArrayList<>();
        for (Mix m : s.mixes.values())
            if (m.userId == owner.id && ("public".equals(m.visibility) || (viewer != null && viewer.id == owner.id)))
                out.add(s.mixJson(m, viewer));
        return out;
    }

    private Object storeCommand(Req r, String name) {
        s.commands.add(map("command", name, "user_id", viewer(r) == null ? null : viewer(r).id, "body", r.body()));
        // track-content-dwell is read as ContextUrlsResponse (ok required; no context to inject)
        return new Raw(200, "application/json", "{\"ok\":true}");
    }

    // ---- routes ----

    private void define() {
        final String V = "/api/v0\\.1";

        // Auth
        on("GET", "/auth/anonymous/token", r -> {
            User u = s.newUser(null, "", true);
            return s.currentUserResponse(u);
        });
        on("POST", V + "/auth/email/login", r -> {
            String email = r.str("email");
            if (email == null || !email.contains("@")) throw new HttpError(400, "invalid email");
            String code = BackendServer.newId().substring(0, 8);
            s.emailCodes.put(email.toLowerCase(Locale.ROOT), code);
            return map("ok", true);
        });
        on("GET", "/auth/([^/]+)/token", r -> {
            String platform = r.group(1);
            String credential;
            if ("email".equals(platform)) {
                String code = r.header("x-email-access-code");
                String email = null;
                for (Map.Entry<String, String> e : s.emailCodes.entrySet()) if (e.getValue().equals(code)) email = e.getKey();
                if (email == null) throw new HttpError(401, "invalid access code");
                s.emailCodes.remove(email);
                for (User u : s.users.values()) {
                    if (u.email.equalsIgnoreCase(email)) {
                        u.verified = true; // the link reached the address (also what verify-email sends)
                        return s.currentUserResponse(u);
                    }
                }
                User u = s.newUser(null, "", false);
                u.email = email;
                u.verified = true;
                u.provider = "email";
                return s.currentUserResponse(u);
            }
            if ("twitter".equals(platform)) {
                // TwitterAuthCredentials: the access token that the stand-in's OAuth endpoints issued.
                Store.OAuthToken t = OAuthRoutes.accessToken(s, r.header("x-twitter-oauth-token"),
                        r.header("x-twitter-oauth-token-secret"), r.header("x-twitter-user-id"));
                if (t == null) throw new HttpError(401, "invalid twitter credentials");
                String key = "twitter:" + t.twitterUserId;
                if (signedIn(r) != null) return link(signedIn(r), "twitter");
                for (User u : s.users.values()) if (key.equals(u.provider)) return s.currentUserResponse(u);
                User u = s.newUser(null, t.screenName, false);
                u.provider = key;
                u.linked.put(u.id * 10, "twitter");
                return s.currentUserResponse(u);
            }
            credential = null;
            // Other providers are not checked here either: whatever non-empty value the last
            // header starting with "x-" plus the platform name carries is taken as is. That value
            // then keys the account, so a different token for the same person makes a different
            // user.
            for (Map.Entry<String, String> h : r.headers.entrySet())
                if (h.getKey().startsWith("x-" + platform)) credential = h.getValue();
            if (credential == null || credential.isEmpty()) throw new HttpError(401, "missing " + platform + " credentials");
            String key = platform + ":" + credential;
            if (signedIn(r) != null) return link(signedIn(r), platform);
            for (User u : s.users.values()) if (key.equals(u.provider)) return s.currentUserResponse(u);
            User u = s.newUser(null, "", false);
            u.provider = key;
            u.linked.put(u.id * 10 + u.linked.size(), platform);
            return s.currentUserResponse(u);
        });
        on("POST", "/auth/apple/token", r -> {
            String code = r.str("code");
            // Apple's sign-in gives a short-lived, single-use authorization code that is exchanged
            // with Apple for the user's identity. This stub never makes that exchange and uses the
            // code string itself as the account key. So posting the same code again returns the
            // same user, while each fresh code from Apple makes a new user.
            if (code == null || code.isEmpty()) throw new HttpError(401, "missing apple code");
            String key = "apple:" + code;
            if (signedIn(r) != null) return link(signedIn(r), "apple");
            for (User u : s.users.values()) if (key.equals(u.provider)) return s.currentUserResponse(u);
            User u = s.newUser(null, "", false);
            u.provider = key;
            u.linked.put(u.id * 10, "apple");
            return s.currentUserResponse(u);
        });
        // The redirect_uri that Apple posts its form to (response_mode=form_post): the browser goes on to
        // the app's own link with the posted fields (code, state, user or error) as its query.
        on("POST", "/auth/apple/callback", r -> {
            StringBuilder back = new StringBuilder("https://app.example/auth/apple/callback");
            for (Map.Entry<String, Object> e : r.body().entrySet())
                back.append(back.indexOf("?") < 0 ? "?" : "&").append(OAuthRoutes.encode(e.getKey()))
                        .append("=").append(OAuthRoutes.encode(String.valueOf(e.getValue())));
            return new Raw(302, "text/html; charset=utf-8", "", back.toString());
        });
        on("DELETE", V + "/auth/(\\d+)", r -> {
            User me = me(r);
            if (me.linked.remove(Integer.parseInt(r.group(1))) == null) throw new HttpError(404, "no linked account");
            return ok();
        });

        // User
        on("GET", V + "/user", r -> s.currentUserResponse(me(r)));
        on("PUT", V + "/user", r -> {
            User me = me(r);
            @SuppressWarnings("unchecked")
            Map<String, Object> u = (Map<String, Object>) r.body().get("user");
            if (u == null) throw new HttpError(400, "no user");
            if (u.get("username") != null) {
                String name = u.get("username").toString();
                User other = s.userByUsername(name);
                if (other != null && other.id != me.id) throw new HttpError(409, "username taken");
                me.username = name;
                me.defaultUsername = false;
            }
            if (u.get("display_name") != null) me.displayName = u.get("display_name").toString();
            if (u.get("bio") != null) me.bio = u.get("bio").toString();
            if (u.get("email") != null) me.email = u.get("email").toString();
            if (u.get("settings") instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> settings = (Map<String, Object>) u.get("settings");
                me.settings = settings;
            }
            return map("user", s.mixUserJson(me, false));
        });
        on("POST", V + "/setup", r -> {
            User me = me(r);
            @SuppressWarnings("unchecked")
            Map<String, Object> u = (Map<String, Object>) r.body().get("user");
            if (u != null) {
                if (u.get("username") != null) {
                    User other = s.userByUsername(u.get("username").toString());
                    if (other != null && other.id != me.id) throw new HttpError(409, "username taken");
                    me.username = u.get("username").toString();
                    me.defaultUsername = false;
                }
                if (u.get("display_name") != null) me.displayName = u.get("display_name").toString();
                if (u.get("email") != null) me.email = u.get("email").toString();
            }
            return map("user", s.mixUserJson(me, false));
        });
        on("POST", V + "/user/upload-photo", r -> {
            User me = me(r);
            // The photo is kept and served (ContentRoutes' /uploads/), and its URL is the user's photo.
            String path = "/uploads/user" + me.id + "-" + (s.uploads.size() + 1) + ".png";
            s.uploads.put(path, ContentRoutes.multipart(r, true).get("user_photo"));
            me.photoUrl = s.baseUrl + path;
            return map("msg", me.photoUrl);
        });
        on("POST", V + "/user/delete", r -> {
            User me = me(r);
            s.users.remove(me.id);
            s.tokens.remove(me.token);
            return ok();
        });
        on("POST", V + "/user/verify-email", r -> {
            User me = me(r);
            if (me.email.isEmpty()) throw new HttpError(400, "no email");
            String code = BackendServer.newId().substring(0, 8);
            s.emailCodes.put(me.email.toLowerCase(Locale.ROOT), code);
            return ok();
        });
        on("GET", V + "/user/contacts", r -> {
            User me = me(r);
            List<Object> out = new ArrayList<>();
            for (int id : me.followsUsers) if (s.users.containsKey(id)) out.add(s.userJson(s.users.get(id), me));
            return map("users", out);
        });
        on("GET", V + "/visitor", r -> map("user", viewer(r) == null ? null : s.mixUserJson(viewer(r), false)));
        on("GET", V + "/user/username/([^/]+)", r -> map("user", s.mixUserJson(user(r.group(1)), viewer(r))));
        on("GET", V + "/user/(\\d+)", r -> map("user", s.mixUserJson(user(r.group(1)), viewer(r))));
        on("GET", V + "/user/([^/]+)/mixes/following/(\\d+)", r -> {
            User u = user(r.group(1));
            List<Object> out = new ArrayList<>();
            for (int id : u.followsMixes) if (s.mixes.containsKey(id)) out.add(s.mixJson(s.mixes.get(id), viewer(r)));
            return map("mixes", List.of(), "followingMixes", page(out, Integer.parseInt(r.group(2)), 20), "meta", map("nextUrl", null));
        });
        on("GET", V + "/(?:user|users)/([^/]+)/mixes(?:/(\\d+))?", r -> {
            User u = user(r.group(1));
            int p = r.match.group(2) == null ? 1 : Integer.parseInt(r.group(2));
            return map("mixes", page(userMixes(u, viewer(r)), p, 20), "followingMixes", List.of(), "meta", map("nextUrl", null));
        });
        // CanFollowApi.getFriends: the Mix API's user shape (MixUser) under "users".
        on("GET", V + "/user/([^/]+)/friends/(\\d+)", r -> {
            User u = user(r.group(1));
            List<Object> out = new ArrayList<>();
            for (int id : u.followsUsers) if (s.users.containsKey(id)) out.add(s.mixUserJson(s.users.get(id), viewer(r)));
            return map("users", page(out, Integer.parseInt(r.group(2)), 20), "meta", map("nextUrl", null));
        });
        on("GET", V + "/user/([^/]+)/posts/(\\d+)", r -> {
            User u = user(r.group(1));
            List<Object> items = new ArrayList<>();
            for (String id : u.posted) if (s.urls.containsKey(id) && !s.urls.get(id).blacklisted) items.add(s.articleJson(s.urls.get(id), viewer(r)));
            return map("items", page(items, Integer.parseInt(r.group(2)), 20), "meta", map("nextUrl", null));
        });

        // Config and device
        on("GET", V + "/config", r -> map("non_username_paths", List.of("api", "auth", "pages", "topic", "url", "settings", "search", "contact")));
        on("POST", V + "/devices", r -> {
            String token = r.str("deviceToken");
            if (token == null) throw new HttpError(400, "no deviceToken");
            Map<String, Object> d = map("deviceToken", token, "appid", r.str("appid"), "platform", r.str("platform"),
                    "user_id", viewer(r) == null ? null : viewer(r).id);
            s.devices.put(token, d);
            return d;
        });
        on("DELETE", V + "/devices/unregister", r -> {
            if (s.devices.remove(r.str("deviceToken")) == null) throw new HttpError(404, "no device");
            return ok();
        });
        on("GET", "/api/config", r -> {
            User v = viewer(r);
            List<Object> sidebar = new ArrayList<>();
            for (Topic t : s.topics.values()) sidebar.add(s.nodeJson(t, v));
            return map("mediaTypes", List.of(map("name", "Articles", "key", "article", "icon", "article"),
                            map("name", "Videos", "key", "video", "icon", "video")),
                    "home", map("type", "node", "name", "For You", "slug", "for-you", "isFollowing", false, "isFollowable", false),
                    "rate", map("view", 3, "like", 5),
                    "displayOptions", map("shareTooltipOnVideoEnd", false, "allowMediaUpload", true, "supportGallery", true,
                            "showComments", true, "passiveUserPromptThreshold", 5),
                    "sidebarNodes", sidebar);
        });
        on("GET", "/api/daily/config", r -> {
            // DailyMix.Schedule: "id" is a ScheduleType constant name; the times to choose from are
            // CUSTOM ones (the app sets DEFAULT on defaultSchedule itself and slots it in by hour).
            List<Object> schedules = new ArrayList<>();
            String[][] times = {{"Early morning", "7"}, {"Lunchtime", "12"}, {"Evening", "18"}, {"Night", "21"}};
            for (String[] t : times)
                schedules.add(map("id", "CUSTOM", "name", t[0], "config", map("hour", Integer.parseInt(t[1]), "minute", 0, "second", 0)));
            Map<String, Object> byDefault = map("id", "DEFAULT", "name", "Morning", "config", map("hour", 9, "minute", 0, "second", 0));
            return map("dailyMix", map("node", map("type", "node", "name", "Daily Mix", "slug", "for-you-daily-mix", "isFollowing", false, "isFollowable", false),
                    "isEnabled", true, "title", "Your daily mix", "body", "New links picked for you",
                    "schedules", schedules, "defaultSchedule", byDefault, "isPrefetchEnabled", false));
        });
        on("GET", "/api/onboarding/config", r -> map(
                "totalItemsToRate", 5,
                "readyText", "<p style='color:white'>Your feed is<br/>ready for you</p>",
                "swipeText", "Swipe up",
                "intro", map("title", "<p style='color:white; text-align:center;'>Expand<br/>your mind</p>",
                        "subtitle", "<p style='color:#CCCCCC; text-align:center;'>Links picked by people like you.</p>",
                        "imageURL", s.baseUrl + "/pages/intro.png", "invitingText", "Join the curators",
                        "anonymousAuthText", "First time? Get Started!", "signInTitle", "Sign In"),
                "skip", map("title", "Are you sure?", "details", "A few more ratings make your feed personal",
                        "skipActionTitle", "Skip to the app", "continueActionTitle", "Continue training", "triggerButtonTitle", "Skip"),
                "slides", List.of(map("imageURL", s.baseUrl + "/pages/guide1.png", "title", "Get a surprise on every swipe",
                        "subtitle", "Swipe up to discover links")),
                "tour", map("type", "node", "name", "Training Mode", "slug", "for-you-tour", "isFollowing", false, "isFollowable", false),
                "tourPrompts", map("finalPrompt", "All set!", "finalPromptSubtitle", "", "finalActionTitle", "Let's go",
                        "likedTitles", List.of("You'll see more like this"), "likedSubtitles", List.of("Swipe up for next"),
                        "promptTitles", List.of("Do you like this?"), "promptSubtitles", List.of("Rate or swipe for next")),
                "nodeOnboarding", map("isEnabled", true, "title", "Choose Topics", "subtitle", "What are you into? Select at least 2 topics",
                        "minTopics", 2, "actionContinue", "Let's Go!", "actionMinus1", "Pick the last one", "actionStart", "Pick 2",
                        "actionAny", "Pick {n} more")));
        on("POST", "/api/onboarding/nodes", r -> {
            List<Object> out = new ArrayList<>();
            for (Topic t : s.topics.values()) out.add(s.nodeJson(t, viewer(r)));
            return recommend(out);
        });

        // Home and the Into feed
        on("GET", "/api/v0\\.2/home", r -> {
            User v = viewer(r);
            List<Object> mixes = new ArrayList<>(), interests = new ArrayList<>(), people = new ArrayList<>(), posts = new ArrayList<>();
            for (Mix m : s.mixes.values()) if ("public".equals(m.visibility) && (v == null || m.userId != v.id)) mixes.add(s.mixJson(m, v));
            for (Topic t : s.topics.values()) if (v == null || !v.blocksNodes.contains(t.slug)) interests.add(s.interestJson(t, v));
            for (User u : s.users.values()) if (!u.anonymous && (v == null || u.id != v.id)) people.add(s.userJson(u, v));
            for (Url u : s.urls.values()) if (!u.blacklisted) posts.add(s.articleJson(u, v));
            return map("sections", sections(posts, mixes, interests, people));
        });
        on("POST", "/api/v1/recommend/slug", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> filter = (Map<String, Object>) r.body().get("filter");
            String slug = filter == null ? null : (String) filter.get("slug");
            int p = filter == null || filter.get("page") == null ? 1 : ((Number) filter.get("page")).intValue();
            List<?> urlIds = filter == null ? null : (List<?>) (filter.get("url_ids") != null ? filter.get("url_ids") : filter.get("ids"));
            List<Object> posts = feed(viewer(r), slug, urlIds);
            // The media types asked for (FiltersBottomSheet) keep only their posts; the meta names the types present.
            List<?> mediaTypes = filter == null ? null : (List<?>) filter.get("mediaTypes");
            if (mediaTypes != null) posts.removeIf(o -> !mediaTypes.contains(((Map<String, Object>) o).get("mediaType")));
            Set<Object> present = new java.util.LinkedHashSet<>();
            for (Object o : posts) present.add(((Map<String, Object>) o).get("mediaType"));
            Map<String, Object> out = recommend(page(posts, p, 20));
            ((Map<String, Object>) out.get("meta")).put("mediaTypes", new ArrayList<>(present));
            return out;
        });
        on("POST", "/api/v1/recommend", r -> {
            User v = viewer(r);
            List<Object> out = new ArrayList<>();
            for (User u : s.users.values())
                if (!u.anonymous && (v == null || (u.id != v.id && !v.followsUsers.contains(u.id)))) out.add(s.userJson(u, v));
            return recommend(out);
        });
        on("POST", "/api/v1/discover", r -> {
            User v = viewer(r);
            List<Object> out = new ArrayList<>();
            for (Topic t : s.topics.values()) if (v == null || !v.blocksNodes.contains(t.slug)) out.add(s.nodeJson(t, v));
            out.addAll(feed(v, null, null));
            return recommend(out);
        });
        on("POST", "/api/user/connections", r -> {
            User me = me(r);
            List<Object> out = new ArrayList<>();
            for (int id : me.followsUsers) if (s.users.containsKey(id)) out.add(s.userJson(s.users.get(id), me));
            return recommend(out);
        });
        on("GET", "/api/unread/meta", r -> unreadMeta(me(r)));

        // Into: urls, likes, saves, counts
        on("POST", "/api/url/details", r -> {
            String id = r.str("url_id");
            if (id == null) id = r.str("urlId");
            if (id == null) id = r.str("url_hash"); // UrlShareDeeplinkMeta (a shared link opened)
            Url u = url(id);
            Topic home = u.nodes.isEmpty() ? null : s.topics.get(u.nodes.get(0));
            // A taken-down (blacklisted) post is filtered out, as the server does: no url comes back.
            return map("url", u.blacklisted ? List.of() : List.of(s.urlJson(u, viewer(r))),
                    "home", home == null ? map("type", "node", "name", "For You", "slug", "for-you", "isFollowing", false, "isFollowable", false)
                            : s.nodeJson(home, viewer(r)));
        });
        on("GET", "/api/url/([^/]+)/counts", r -> {
            Url u = url(r.group(1));
            int n = 0;
            for (Comment c : s.comments.values()) if (c.urlId.equals(u.id)) n++;
            return map("comments", n);
        });
        on("POST", "/api/url/into", r -> {
            User me = me(r);
            Url u = url(r.str("url_id"));
            if (me.likes.add(u.id)) {
                for (Share sh : s.shares.values())
                    if (sh.urlId.equals(u.id) && sh.to.contains(me.id))
                        s.notify(sh.fromId, me.id, "share_reaction", u.id).extra.putAll(map("share_id", String.valueOf(sh.id), "reaction_id", sh.id * 1000 + me.id));
            }
            return map("ok", true, "context", null);
        });
        on("DELETE", "/api/url/into", r -> {
            me(r).likes.remove(url(r.str("url_id")).id);
            return ok();
        });
        on("POST", "/api/url/into/users", r -> {
            Url u = url(r.str("url_id"));
            List<Object> out = new ArrayList<>();
            for (User x : s.users.values()) if (x.likes.contains(u.id)) out.add(s.userJson(x, viewer(r)));
            return out;
        });
        on("POST", "/api/url/save", r -> {
            me(r).saves.add(url(r.str("url_id")).id);
            return ok();
        });
        on("DELETE", "/api/url/save", r -> {
            me(r).saves.remove(url(r.str("url_id")).id);
            return ok();
        });
        on("POST", "/api/url/seen", r -> {
            me(r).seen.add(url(r.str("url_id")).id);
            return ok();
        });
        // UserNameRequest: a null username (SessionService.refreshCurrentUser) asks for the signed-in user.
        on("POST", "/api/user/details", r -> s.userJson(r.str("username") == null ? me(r) : user(r.str("username")), viewer(r)));
        on("POST", "/api/user/like", r -> {
            User me = me(r);
            User u = user(r.str("user_id"));
            if (u.id == me.id) throw new HttpError(400, "cannot follow yourself");
            if (me.followsUsers.add(u.id)) s.notify(u.id, me.id, "user_follow", null);
            return ok();
        });
        on("DELETE", "/api/user/like", r -> {
            me(r).followsUsers.remove(user(r.str("user_id")).id);
            return ok();
        });
        // The profile's tabs (UserProfileTabViewModel): "Following" reads likes (the users this user
        // likes, i.e. follows), "Followers" likers, "Likes" urls (the urls they are into, newest first).
        on("POST", "/api/v1/user/likes", r -> {
            User u = user(r.str("user_id"));
            List<Object> out = new ArrayList<>();
            for (int id : u.followsUsers) if (s.users.containsKey(id)) out.add(s.userJson(s.users.get(id), viewer(r)));
            return recommend(page(out, r.integer("page", 1), r.integer("limit", 20)));
        });
        on("POST", "/api/v1/user/likers", r -> {
            User u = user(r.str("user_id"));
            List<Object> out = new ArrayList<>();
            for (User x : s.users.values()) if (x.followsUsers.contains(u.id)) out.add(s.userJson(x, viewer(r)));
            return recommend(page(out, r.integer("page", 1), r.integer("limit", 20)));
        });
        on("POST", "/api/v1/user/urls", r -> {
            User u = user(r.str("user_id"));
            List<String> ids = new ArrayList<>(u.likes);
            java.util.Collections.reverse(ids);
            return recommend(page(urlsJson(ids, viewer(r)), r.integer("page", 1), r.integer("limit", 20)));
        });
        on("POST", "/api/user/curated", r -> {
            User u = user(r.str("user_id"));
            List<String> ids = new ArrayList<>();
            for (Mix m : s.mixes.values()) if (m.userId == u.id) ids.addAll(m.urls);
            return recommend(page(urlsJson(new java.util.LinkedHashSet<>(ids), viewer(r)), r.integer("page", 1), r.integer("limit", 20)));
        });
        on("POST", "/api/v1/user/recommended-likers", r -> {
            Url u = url(r.str("url_id"));
            User v = viewer(r);
            List<Object> out = new ArrayList<>();
            for (User x : s.users.values()) if (x.likes.contains(u.id) && (v == null || x.id != v.id)) out.add(s.userJson(x, v));
            return recommend(out);
        });

        // Nodes (topics): follow, block, details, followers
        on("POST", "/api/node/follow", r -> {
            User me = me(r);
            me.followsNodes.add(topic(r.str("slug")).slug);
            return ok();
        });
        on("DELETE", "/api/node/follow", r -> {
            me(r).followsNodes.remove(topic(r.str("slug")).slug);
            return ok();
        });
        on("POST", "/api/node/block", r -> {
            User me = me(r);
            String slug = topic(r.str("slug")).slug;
            me.blocksNodes.add(slug);
            me.followsNodes.remove(slug);
            return ok();
        });
        on("DELETE", "/api/node/block", r -> {
            me(r).blocksNodes.remove(topic(r.str("slug")).slug);
            return ok();
        });
        on("GET", "/api/node/blocks", r -> {
            User me = me(r);
            List<Object> out = new ArrayList<>();
            for (String slug : me.blocksNodes) if (s.topics.containsKey(slug)) out.add(s.nodeJson(s.topics.get(slug), me));
            return recommend(out);
        });
        on("POST", "/api/node/details", r -> s.nodeJson(topic(r.str("slug")), viewer(r)));
        on("POST", "/api/node/followers", r -> {
            String slug = topic(r.str("slug")).slug;
            List<Object> out = new ArrayList<>();
            for (User x : s.users.values()) if (x.followsNodes.contains(slug)) out.add(s.userJson(x, viewer(r)));
            return recommend(out);
        });

        // Search
        on("POST", "/api/users/search", r -> {
            List<Object> out = new ArrayList<>();
            for (User u : s.users.values()) if (matches(r.str("query"), u.username, u.displayName)) out.add(s.userJson(u, viewer(r)));
            return recommend(out);
        });
        on("POST", "/api/nodes/search", r -> {
            List<Object> out = new ArrayList<>();
            for (Topic t : s.topics.values()) if (matches(r.str("query"), t.slug, t.name)) out.add(s.nodeJson(t, viewer(r)));
            return recommend(out);
        });
        on("POST", V + "/search", r -> {
            String q = r.str("query");
            User v = viewer(r);
            List<Object> users = new ArrayList<>(), mixes = new ArrayList<>(), posts = new ArrayList<>(), interests = new ArrayList<>();
            for (User u : s.users.values()) if (matches(q, u.username, u.displayName)) users.add(s.userJson(u, v));
            for (Mix m : s.mixes.values()) if ("public".equals(m.visibility) && matches(q, m.name, m.description)) mixes.add(s.mixJson(m, v));
            for (Url u : s.urls.values()) if (!u.blacklisted && matches(q, u.title, u.description, u.url)) posts.add(s.articleJson(u, v));
            for (Topic t : s.topics.values()) if (matches(q, t.slug, t.name)) interests.add(s.interestJson(t, v));
            return map("sections", sections(posts, mixes, interests, users));
        });
        on("POST", V + "/(users|mixes|interests)/search/1|" + V + "/find/1", r -> {
            String q = r.str("query");
            User v = viewer(r);
            String kind = r.match.group(1) == null ? "posts" : r.match.group(1);
            List<Object> items = new ArrayList<>();
            if (kind.equals("users")) { for (User u : s.users.values()) if (matches(q, u.username, u.displayName)) items.add(s.mixUserJson(u, v)); }
            else if (kind.equals("mixes")) { for (Mix m : s.mixes.values()) if (matches(q, m.name, m.description)) items.add(s.mixJson(m, v)); }
            else if (kind.equals("interests")) { for (Topic t : s.topics.values()) if (matches(q, t.slug, t.name)) items.add(s.interestJson(t, v)); }
            else { for (Url u : s.urls.values()) if (!u.blacklisted && matches(q, u.title, u.description, u.url)) items.add(s.articleJson(u, v)); }
            return map("items", items, "meta", map("nextUrl", null));
        });

        // Comments
        on("POST", V + "/url/comments", r -> {
            Url u = url(r.str("url_id"));
            List<Object> out = new ArrayList<>();
            for (Comment c : s.comments.values()) if (c.urlId.equals(u.id) && c.parentId == null) out.add(s.commentJson(c, true));
            return recommend(out);
        });
        on("POST", V + "/comment", r -> {
            User me = me(r);
            Url u = url(r.str("url_id"));
            String text = r.str("text");
            if (text == null || text.trim().isEmpty()) throw new HttpError(400, "empty comment");
            String parent = r.str("parent_id");
            if (parent != null && !s.comments.containsKey(parent)) throw new HttpError(404, "no comment " + parent);
            return s.commentJson(s.addComment(me.id, u.id, parent, text.trim()), false);
        });
        on("DELETE", V + "/comment/([^/]+)", r -> {
            User me = me(r);
            Comment c = s.comments.get(r.group(1));
            if (c == null) throw new HttpError(404, "no comment");
            if (c.userId != me.id) throw new HttpError(403, "not your comment");
            s.comments.values().removeIf(x -> x == c || c.id.equals(x.parentId));
            return ok();
        });
        on("POST", V + "/comment/([^/]+)/like", r -> {
            Comment c = s.comments.get(r.group(1));
            if (c == null) throw new HttpError(404, "no comment");
            c.likedBy.add(me(r).id);
            return s.commentJson(c, false);
        });
        on("DELETE", V + "/comment/([^/]+)/like", r -> {
            Comment c = s.comments.get(r.group(1));
            if (c == null) throw new HttpError(404, "no comment");
            c.likedBy.remove(me(r).id);
            return s.commentJson(c, false);
        });

        // Reports and admin
        on("POST", V + "/reports/(url|user|domain|comment)", r -> {
            Map<String, Object> rep = map("kind", r.group(1), "reporter", viewer(r) == null ? null : viewer(r).id, "body", r.body());
            s.reports.add(rep);
            return ok();
        });
        on("GET", V + "/reports/domains/(\\d+)", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> rep : s.reports) if ("domain".equals(rep.get("kind"))) out.add(rep.get("body"));
            return map("domains", out, "meta", map("nextUrl", null));
        });
        on("DELETE", V + "/reports/domains", r -> {
            s.reports.removeIf(rep -> "domain".equals(rep.get("kind")));
            return ok();
        });
        on("POST", V + "/admin/url/([^/]+)/blacklist", r -> {
            me(r);
            Url u = url(r.group(1));
            s.adminActions.add(map("url_id", u.id, "body", r.body()));
            String action = String.valueOf(r.str("requestedaction"));
            if (action.equals("UNBAN")) u.blacklisted = false;
            else if (action.equals("REINGEST")) {
                if (s.pages.containsKey(java.net.URI.create(u.url).getPath())) ContentRoutes.extract(s, u.url, u.ownerId);
            } else u.blacklisted = true;
            return ok();
        });

        // Analytics commands (protobuf messages sent as JSON)
        // RateUrl (JsonFormat leaves out ratingType RATE_URL_NONE): an up-rating is a like, a
        // down-rating a dislike, none clears both.
        on("POST", V + "/commands/rate-url", r -> {
            User me = viewer(r) != null ? viewer(r) : s.users.get(r.integer("userId", 0));
            Url u = s.urls.get(r.str("urlId"));
            if (me != null && u != null) {
                String rating = String.valueOf(r.str("ratingType"));
                if (rating.equals("RATE_URL_UP")) me.likes.add(u.id);
                else me.likes.remove(u.id);
                if (rating.equals("RATE_URL_DOWN")) me.dislikes.add(u.id);
                else me.dislikes.remove(u.id);
            }
            return storeCommand(r, "rate-url");
        });
        on("POST", V + "/commands/([a-z-]+)", r -> storeCommand(r, r.group(1)));
        on("POST", V + "/track/signup", r -> storeCommand(r, "signup"));

        // The stand-in's outbox: the access code of the last email link sent to an address (what the
        // link in that email carries), for the start and the tests to finish an email sign-in.
        on("GET", "/_outbox", r -> {
            String code = s.emailCodes.get(String.valueOf(r.query.get("email")).toLowerCase(Locale.ROOT));
            if (code == null) throw new HttpError(404, "no email sent to " + r.query.get("email"));
            return map("email", r.query.get("email"), "access_code", code);
        });

        // Pages the server itself serves (the urls of its items)
        on("GET", "/pages/[^/]+\\.html", r -> {
            String html = s.pages.get(r.path);
            if (html == null) throw new HttpError(404, "no page");
            return new Raw(200, "text/html; charset=utf-8", html);
        });
        on("GET", "/pages/[^/]+\\.png", r -> new Raw(200, "image/png", placeholderPng(r.path)));
        // The stream of the seeded clip's page (its og:video:secure_url, on the TLS port)
        on("GET", "/pages/clip\\.mp4", r -> new Raw(200, "video/mp4", ClipMp4.BYTES));
        // About's Terms of Service and Privacy Policy, and the delete-account dialog's contact link
        on("GET", "/(tos|privacy|contact)", r -> {
            String title = Map.of("tos", "Terms of Service", "privacy", "Privacy Policy", "contact", "Contact us").get(r.group(1));
            return new Raw(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + title
                    + "</title></head><body><h1>" + title + "</h1></body></html>");
        });

        ContentRoutes.define(this, s);
        OAuthRoutes.define(this, s);
    }

    /** The image of an item: a plain square in a colour of its own (the path's hash). */
    private static byte[] placeholderPng(String path) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0x7f7f7f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // access for ContentRoutes
    void add(String method, String regex, Function<Req, Object> h) { on(method, regex, h); }
    User viewerOf(Req r) { return viewer(r); }
    User meOf(Req r) { return me(r); }
    Url urlOf(String id) { return url(id); }
    User userOf(String id) { return user(id); }
    Mix mixOf(String id) { return mix(id); }
    Topic topicOf(String slug) { return topic(slug); }
    List<Object> urlsJsonOf(Iterable<String> ids, User v) { return urlsJson(ids, v); }
    Object okResult() { return ok(); }
    Map<String, Object> unreadMetaOf(User me) { return unreadMeta(me); }
    List<Object> userMixesOf(User owner, User v) { return userMixes(owner, v); }
    static <T> List<T> pageOf(List<T> all, int page, int size) { return page(all, page, size); }
}
