/*
 * Registers handlers on a Router through define; the handlers read and change the shared Store's
 * mixes, urls, topics, users, shares and notifications in memory and reply with maps from Store's
 * JSON helpers. Failures are thrown as HttpError with a status. A private mix gives 404 unless the
 * viewer owns it, and changes to a mix go through ownMix, which gives 403 for another user's mix.
 * Every list comes in pages of 20 with nextUrl always null. Extraction reads og: meta tags only
 * from pages the Store holds and gives 422 for any other address, and multipart bodies are split
 * by hand on the boundary in ISO-8859-1 so file bytes survive.
 */
package com.garnolia.backend;

import com.garnolia.backend.BackendServer.HttpError;
import com.garnolia.backend.BackendServer.Raw;
import com.garnolia.backend.BackendServer.Req;
import com.garnolia.backend.Store.Mix;
import com.garnolia.backend.Store.Notification;
import com.garnolia.backend.Store.Share;
import com.garnolia.backend.Store.Topic;
import com.garnolia.backend.Store.Url;
import com.garnolia.backend.Store.User;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.garnolia.backend.Store.map;
import static com.garnolia.backend.Store.recommend;

/**
 * The backend stand-in's routes for mixes, posts, interests, followable resources, shares,
 * notifications and url extraction.
 */
final class ContentRoutes {

    private ContentRoutes() {
    }

    private static final String V = "/api/v0\\.1";

    static void define(Router rt, Store s) {
        // Mixes
        rt.add("GET", V + "/mix/(\\d+)", r -> s.mixJson(visibleMix(rt, r, rt.mixOf(r.group(1))), rt.viewerOf(r)));
        rt.add("POST", V + "/mix/([^/]+)", r -> {
            User owner = rt.userOf(r.str("username"));
            for (Mix m : s.mixes.values())
                if (m.userId == owner.id && m.slug.equals(r.group(1))) return s.mixJson(visibleMix(rt, r, m), rt.viewerOf(r));
            throw new HttpError(404, "no mix " + r.group(1));
        });
        rt.add("GET", V + "/mix/(\\d+)/posts/(\\d+)", r -> {
            Mix m = visibleMix(rt, r, rt.mixOf(r.group(1)));
            return posts(s, m.urls, rt.viewerOf(r), Integer.parseInt(r.group(2)));
        });
        rt.add("POST", V + "/mixes", r -> {
            User me = rt.meOf(r);
            String name = r.str("name");
            if (name == null || name.trim().isEmpty()) throw new HttpError(400, "a mix needs a name");
            for (Mix m : s.mixes.values())
                if (m.userId == me.id && m.name.equalsIgnoreCase(name.trim())) throw new HttpError(409, "a mix of that name exists");
            return s.mixJson(s.newMix(me.id, name.trim(), ""), me);
        });
        rt.add("PUT", V + "/mix/(\\d+)", r -> {
            Mix m = ownMix(rt, r, r.group(1));
            if (r.str("name") != null) {
                m.name = r.str("name");
                m.slug = Store.slugify(m.name);
            }
            if (r.str("description") != null) m.description = r.str("description");
            if (r.str("visibility") != null) m.visibility = r.str("visibility");
            return s.mixJson(m, rt.viewerOf(r));
        });
        rt.add("DELETE", "/api/v0\\.2/mix/(\\d+)", r -> {
            Mix m = ownMix(rt, r, r.group(1));
            s.mixes.remove(m.id);
            for (User u : s.users.values()) u.followsMixes.remove(m.id);
            return rt.okResult();
        });
        rt.add("POST", V + "/mix/(\\d+)/upload-image", r -> {
            Mix m = ownMix(rt, r, r.group(1));
            return s.mixJson(m, rt.viewerOf(r));
        });
        rt.add("POST", V + "/mix/url/mixed", r -> {
            User me = rt.meOf(r);
            Mix m = null;
            for (Mix x : s.mixes.values()) if (x.userId == me.id && x.slug.equals("mixed")) m = x;
            if (m == null) m = s.newMix(me.id, "Mixed", "");
            return addUrl(s, me, m, rt.urlOf(r.str("url_id")));
        });
        rt.add("DELETE", V + "/mix/url/mixed", r -> {
            User me = rt.meOf(r);
            Url u = rt.urlOf(r.str("url_id"));
            for (Mix x : s.mixes.values()) if (x.userId == me.id) x.urls.remove(u.id);
            return map("post", s.articleJson(u, me), "mixDeleted", false);
        });
        rt.add("POST", V + "/mix/url/(\\d+)", r -> {
            User me = rt.meOf(r);
            return addUrl(s, me, ownMix(rt, r, r.group(1)), rt.urlOf(r.str("url_id")));
        });
        rt.add("DELETE", V + "/mix/url/(\\d+)", r -> {
            Mix m = ownMix(rt, r, r.group(1));
            Url u = rt.urlOf(r.str("url_id"));
            if (!m.urls.remove(u.id)) throw new HttpError(404, "url not in mix");
            return map("post", s.articleJson(u, rt.viewerOf(r)), "mix", s.mixJson(m, rt.viewerOf(r)), "mixDeleted", false);
        });
        rt.add("POST", V + "/mixes/all", r -> {
            User me = rt.meOf(r);
            Url u = rt.urlOf(r.str("url_id"));
            List<Object> existing = new ArrayList<>();
            for (Mix m : s.mixes.values()) {
                if (m.userId != me.id) continue;
                existing.add(map("id", m.id, "name", m.name, "image", m.urls.isEmpty() ? null : s.urls.get(m.urls.get(0)).thumbnail,
                        "posts_count", m.urls.size(), "recommended", false, "includesUrl", m.urls.contains(u.id), "visibility", m.visibility));
            }
            String suggestion = u.nodes.isEmpty() ? "Saved" : s.topics.get(u.nodes.get(0)).name;
            return map("initial", map("name", suggestion, "posts_count", 0, "recommended", true, "visibility", "public"),
                    "existing", existing);
        });
        rt.add("POST", V + "/mixes/url/move", r -> {
            User me = rt.meOf(r);
            Url u = rt.urlOf(r.str("url_id"));
            Mix from = ownMix(rt, r, r.str("from_mix_id"));
            Mix to = ownMix(rt, r, r.str("to_mix_id"));
            from.urls.remove(u.id);
            if (!to.urls.contains(u.id)) to.urls.add(u.id);
            return map("post", s.articleJson(u, me), "mix", s.mixJson(to, me));
        });
        rt.add("DELETE", V + "/mixes/url", r -> {
            User me = rt.meOf(r);
            Url u = rt.urlOf(r.str("url_id"));
            for (Mix x : s.mixes.values()) if (x.userId == me.id) x.urls.remove(u.id);
            return map("post", s.articleJson(u, me), "mixDeleted", false);
        });

        // Posts, urls and interests of the Mix API
        rt.add("GET", "/api/v0\\.2/url/([^/]+)", r -> {
            Url u = rt.urlOf(r.group(1));
            Topic t = u.nodes.isEmpty() ? null : s.topics.get(u.nodes.get(0));
            return map("url", s.articleJson(u, rt.viewerOf(r)), "interest", t == null ? map("key", "", "name", "") : s.interestJson(t, rt.viewerOf(r)));
        });
        rt.add("GET", V + "/interest/([^/]+)", r -> s.interestJson(rt.topicOf(r.group(1)), rt.viewerOf(r)));
        rt.add("GET", V + "/interest/([^/]+)/posts/(\\d+)", r -> {
            Topic t = rt.topicOf(r.group(1));
            List<String> ids = new ArrayList<>();
            for (Url u : s.urls.values()) if (u.nodes.contains(t.slug)) ids.add(u.id);
            return posts(s, ids, rt.viewerOf(r), Integer.parseInt(r.group(2)));
        });
        rt.add("GET", V + "/articles/top-for-you", r -> {
            User v = rt.viewerOf(r);
            List<String> ids = new ArrayList<>();
            for (Url u : s.urls.values())
                if (!u.blacklisted && (v == null || v.followsNodes.isEmpty() || u.nodes.stream().anyMatch(v.followsNodes::contains))) ids.add(u.id);
            return posts(s, ids, v, 1);
        });
        rt.add("POST", V + "/find-host/(\\d+)", r -> {
            String host = r.str("query") != null ? r.str("query") : r.str("hostname");
            List<String> ids = new ArrayList<>();
            for (Url u : s.urls.values()) if (host != null && u.hostname.equalsIgnoreCase(host)) ids.add(u.id);
            return posts(s, ids, rt.viewerOf(r), Integer.parseInt(r.group(1)));
        });
        rt.add("GET", V + "/setup/interests", r -> {
            List<Object> out = new ArrayList<>();
            for (Topic t : s.topics.values()) out.add(s.interestJson(t, rt.viewerOf(r)));
            return out;
        });
        rt.add("POST", V + "/setup/follow-interests", r -> {
            User me = rt.meOf(r);
            Object follows = r.body().get("interestFollows");
            if (!(follows instanceof Map)) throw new HttpError(400, "no interestFollows");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) follows).entrySet()) {
                String slug = rt.topicOf(e.getKey().toString()).slug;
                if (Boolean.TRUE.equals(e.getValue())) me.followsNodes.add(slug);
                else me.followsNodes.remove(slug);
            }
            return rt.okResult();
        });
        rt.add("GET", V + "/setup/mixes", r -> {
            List<Object> out = new ArrayList<>();
            for (Mix m : s.mixes.values()) if ("public".equals(m.visibility)) out.add(s.mixJson(m, rt.viewerOf(r)));
            return out;
        });
        rt.add("POST", V + "/setup/follow-mixes", r -> {
            User me = rt.meOf(r);
            Object follows = r.body().get("mixIdFollows");
            if (!(follows instanceof Map)) throw new HttpError(400, "no mixIdFollows");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) follows).entrySet()) {
                int id = rt.mixOf(e.getKey().toString()).id;
                if (Boolean.TRUE.equals(e.getValue())) me.followsMixes.add(id);
                else me.followsMixes.remove(id);
            }
            return rt.okResult();
        });
        rt.add("GET", V + "/setup/people", r -> {
            User v = rt.viewerOf(r);
            List<Object> out = new ArrayList<>();
            for (User u : s.users.values()) if (!u.anonymous && (v == null || u.id != v.id)) out.add(s.mixUserJson(u, v));
            return map("users", out);
        });
        rt.add("POST", V + "/friends/follow-multi", r -> {
            User me = rt.meOf(r);
            Object ids = r.body().get("userIds");
            if (!(ids instanceof Collection)) throw new HttpError(400, "no userIds");
            for (Object id : (Collection<?>) ids) {
                User u = rt.userOf(String.valueOf(((Number) id).intValue()));
                if (u.id != me.id && me.followsUsers.add(u.id)) s.notify(u.id, me.id, "user_follow", null);
            }
            return rt.okResult();
        });

        // Followable resources: users, mixes and interests
        // FollowableApi: POST .../follow/ and DELETE .../unfollow/ (the router drops the trailing "/").
        Function<Req, Object> followRoute = r -> {
            User me = rt.meOf(r);
            boolean follow = r.group(3).equals("follow");
            switch (r.group(1)) {
                case "user": {
                    User u = rt.userOf(r.group(2));
                    if (u.id == me.id) throw new HttpError(400, "cannot follow yourself");
                    if (follow) {
                        if (me.followsUsers.add(u.id)) s.notify(u.id, me.id, "user_follow", null);
                    } else me.followsUsers.remove(u.id);
                    break;
                }
                case "mix": {
                    Mix m = rt.mixOf(r.group(2));
                    if (m.userId == me.id) throw new HttpError(400, "cannot follow your own mix");
                    if (follow) me.followsMixes.add(m.id);
                    else me.followsMixes.remove(m.id);
                    break;
                }
                default: {
                    Topic t = rt.topicOf(r.group(2));
                    if (follow) me.followsNodes.add(t.slug);
                    else me.followsNodes.remove(t.slug);
                }
            }
            return rt.okResult();
        };
        rt.add("POST", V + "/(user|mix|interest)/([^/]+)/(follow)", followRoute);
        rt.add("DELETE", V + "/(user|mix|interest)/([^/]+)/(unfollow)", followRoute);
        // FollowableApi.getFollowers reads "followers", the profile's user-list tabs (followersUrl) read
        // "users": the same list of MixUser under both.
        rt.add("GET", V + "/(user|mix|interest)/([^/]+)/followers/(\\d+)", r -> {
            List<Object> out = new ArrayList<>();
            int userId = r.group(1).equals("user") ? rt.userOf(r.group(2)).id : 0;
            for (User u : s.users.values()) {
                boolean f = r.group(1).equals("user") ? u.followsUsers.contains(userId)
                        : r.group(1).equals("mix") ? u.followsMixes.contains(rt.mixOf(r.group(2)).id)
                        : u.followsNodes.contains(rt.topicOf(r.group(2)).slug);
                if (f) out.add(s.mixUserJson(u, rt.viewerOf(r)));
            }
            List<Object> page = Router.pageOf(out, Integer.parseInt(r.group(3)), 20);
            return map("followers", page, "users", page, "meta", map("nextUrl", null));
        });
        rt.add("GET", V + "/interest/([^/]+)/mixes", r -> {
            Topic t = rt.topicOf(r.group(1));
            List<Object> out = new ArrayList<>();
            for (Mix m : s.mixes.values()) {
                if (!"public".equals(m.visibility)) continue;
                boolean has = false;
                for (String id : m.urls) if (s.urls.containsKey(id) && s.urls.get(id).nodes.contains(t.slug)) has = true;
                if (has) out.add(s.mixJson(m, rt.viewerOf(r)));
            }
            return map("mixes", out, "followingMixes", List.of(), "meta", map("nextUrl", null));
        });

        // Url mixers and their history
        rt.add("POST", V + "/url/mixers", r -> mixers(s, rt, r, rt.urlOf(r.str("url_id")), 1));
        rt.add("GET", V + "/url/mixes/([^/]+)/history/(\\d+)", r -> mixers(s, rt, r, rt.urlOf(r.group(1)), Integer.parseInt(r.group(2))));

        // Shares
        rt.add("POST", V + "/share-with", r -> {
            User me = rt.meOf(r);
            Url u = rt.urlOf(r.str("url_id"));
            Object ids = r.body().get("destinationUserIds");
            if (!(ids instanceof Collection) || ((Collection<?>) ids).isEmpty()) throw new HttpError(400, "no destination users");
            List<Integer> to = new ArrayList<>();
            for (Object id : (Collection<?>) ids) to.add(rt.userOf(String.valueOf(((Number) id).intValue())).id);
            Share sh = s.addShare(me.id, u.id, to, r.str("caption") == null ? "" : r.str("caption"));
            return map("id", sh.id);
        });
        // ShareApi.inbox: @Wrapped("shares"), one SharedListItem per person the viewer shares with,
        // newest first: that user (User), read status, the last link's image and caption, its date.
        rt.add("GET", V + "/shares", r -> {
            User me = rt.meOf(r);
            Map<Integer, Share> last = new java.util.LinkedHashMap<>();
            Map<Integer, Boolean> unread = new java.util.HashMap<>();
            for (Share sh : s.shares.values()) {
                List<Integer> others = new ArrayList<>();
                if (sh.fromId == me.id) others.addAll(sh.to);
                else if (sh.to.contains(me.id)) others.add(sh.fromId);
                for (int other : others) {
                    if (!s.users.containsKey(other)) continue;
                    last.remove(other);
                    last.put(other, sh);
                    if (!sh.readBy.contains(me.id)) unread.put(other, true);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, Share> e : last.entrySet()) {
                Share sh = e.getValue();
                Url u = s.urls.get(sh.urlId);
                String excerpt = sh.replies.isEmpty() ? sh.caption : String.valueOf(sh.replies.get(sh.replies.size() - 1).get("text"));
                out.add(0, map("user", s.userJson(s.users.get(e.getKey()), me),
                        "status", unread.containsKey(e.getKey()) ? "unread" : "read",
                        "thumbnail", u == null ? null : u.thumbnail,
                        "excerpt", excerpt == null ? "" : excerpt,
                        "created_at", sh.createdAt));
            }
            return map("shares", out, "meta", map("nextUrl", null));
        });
        // ShareApi.thread: SharedThread, the other user and the shares both ways (UrlShareRootItem
        // with its replies as UrlShareCommentItem).
        rt.add("GET", V + "/share/participant/(\\d+)", r -> {
            User me = rt.meOf(r);
            User other = rt.userOf(r.group(1));
            List<Object> out = new ArrayList<>();
            for (Share sh : s.shares.values()) {
                if (!((sh.fromId == me.id && sh.to.contains(other.id)) || (sh.fromId == other.id && sh.to.contains(me.id)))) continue;
                List<Object> comments = new ArrayList<>();
                for (int i = 0; i < sh.replies.size(); i++)
                    comments.add(map("id", i + 1, "user_id", sh.replies.get(i).get("user_id"), "text", sh.replies.get(i).get("text")));
                Url u = s.urls.get(sh.urlId);
                out.add(map("id", sh.id, "user_id", sh.fromId, "caption", sh.caption,
                        "url", u == null ? null : s.articleJson(u, me), "comments", comments));
            }
            return map("participant", s.userJson(other, me), "shares", out);
        });
        rt.add("PUT", V + "/share/participant/(\\d+)/read", r -> {
            User me = rt.meOf(r);
            int other = rt.userOf(r.group(1)).id;
            for (Share sh : s.shares.values()) if (sh.fromId == other && sh.to.contains(me.id)) sh.readBy.add(me.id);
            return rt.unreadMetaOf(me);
        });
        rt.add("PUT", "/api/v0\\.2/share/(\\d+)/read", r -> {
            User me = rt.meOf(r);
            share(s, r.group(1), me).readBy.add(me.id);
            return rt.unreadMetaOf(me);
        });
        rt.add("PUT", "/api/share/(\\d+)/reactions/read", r -> {
            User me = rt.meOf(r);
            share(s, r.group(1), me).readBy.add(me.id);
            return rt.unreadMetaOf(me);
        });
        rt.add("POST", V + "/share/(\\d+)/comment", r -> {
            User me = rt.meOf(r);
            Share sh = share(s, r.group(1), me);
            String text = r.str("text");
            if (text == null || text.trim().isEmpty()) throw new HttpError(400, "empty reply");
            sh.replies.add(map("user_id", me.id, "text", text.trim(), "created_at", Store.now()));
            sh.readBy.clear();
            sh.readBy.add(me.id);
            List<Integer> others = new ArrayList<>(sh.to);
            others.add(sh.fromId);
            for (int id : others)
                if (id != me.id)
                    s.notify(id, me.id, "share_comment", sh.urlId).extra.putAll(map("share_id", String.valueOf(sh.id),
                            "comment", text.trim(), "comment_id", sh.replies.size()));
            return map("id", sh.id, "replies", sh.replies);
        });
        rt.add("GET", V + "/user/(\\d+)/shareable-friends/(\\d+)", r -> {
            User u = rt.userOf(r.group(1));
            List<Object> out = new ArrayList<>();
            for (User x : s.users.values())
                if (x.id != u.id && (u.followsUsers.contains(x.id) || x.followsUsers.contains(u.id))) out.add(s.userJson(x, u));
            return map("users", Router.pageOf(out, Integer.parseInt(r.group(2)), 20), "meta", map("nextUrl", null));
        });

        // Notifications
        rt.add("GET", "/api/notifications", r -> {
            User me = rt.meOf(r);
            List<Object> out = new ArrayList<>();
            for (int i = s.notifications.size() - 1; i >= 0; i--) {
                Notification n = s.notifications.get(i);
                if (n.userId == me.id) out.add(s.notificationJson(n));
            }
            int page = r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) : 1;
            return recommend(Router.pageOf(out, page, 20));
        });
        rt.add("POST", "/api/notifications/read", r -> {
            User me = rt.meOf(r);
            for (Notification n : s.notifications) if (n.userId == me.id) n.read = true;
            return rt.unreadMetaOf(me);
        });
        rt.add("PUT", "/api/notification/([^/]+)/read", r -> {
            User me = rt.meOf(r);
            for (Notification n : s.notifications) {
                if (n.id.equals(r.group(1)) && n.userId == me.id) {
                    n.read = true;
                    return rt.okResult();
                }
            }
            throw new HttpError(404, "no notification");
        });

        // Url extraction: from the pages the server itself serves
        rt.add("POST", V + "/extract", r -> {
            User me = rt.meOf(r);
            Url u = extract(s, r.str("url"), me.id);
            // The app reads the extracted post as a mixable: its title, hostname and image hash too.
            return map("url_id", u.id, "hash", u.hash, "title", u.title, "hostname", u.hostname == null ? "" : u.hostname, "md5image", u.hash);
        });
        rt.add("GET", "/api/extract/meta", r -> {
            String address = r.query.get("url");
            Map<String, String> meta = pageMeta(s, address);
            return map("url", address, "thumbnailURL", meta.get("image"), "title", meta.get("title"), "description", meta.get("description"));
        });
        rt.add("POST", V + "/extract/upload", r -> {
            User me = rt.meOf(r);
            Map<String, String> parts = multipartText(r);
            String title = parts.getOrDefault("title", "Upload");
            String description = parts.getOrDefault("description", "");
            String path = "/pages/upload-" + (s.pages.size() + 1) + ".html";
            // The photo is kept and served as the post's image.
            String image = path.replace("/pages/", "/uploads/").replace(".html", ".png");
            s.uploads.put(image, multipart(r, true).get("user_photo"));
            s.addPage(path, title, description, image);
            Url u = s.addUrl(s.baseUrl + path, title, description, me.id);
            u.thumbnail = s.baseUrl + image;
            return map("url_id", u.id, "canonical_url", u.url, "canonical_scheme", "http", "url_hash", u.hash,
                    "thumbnail_image_url", u.thumbnail, "url", u.url, "image", u.thumbnail);
        });
        rt.add("GET", "/uploads/[^/]+\\.png", r -> {
            byte[] photo = s.uploads.get(r.path);
            if (photo == null) throw new HttpError(404, "no upload");
            return new Raw(200, "image/png", photo);
        });
    }

    private static Mix visibleMix(Router rt, Req r, Mix m) {
        User v = rt.viewerOf(r);
        if (!"public".equals(m.visibility) && (v == null || v.id != m.userId)) throw new HttpError(404, "no mix");
        return m;
    }

    private static Mix ownMix(Router rt, Req r, String id) {
        User me = rt.meOf(r);
        if (id == null) throw new HttpError(400, "no mix id");
        Mix m = rt.mixOf(id);
        if (m.userId != me.id) throw new HttpError(403, "not your mix");
        return m;
    }

    private static Object addUrl(Store s, User me, Mix m, Url u) {
        if (!m.urls.contains(u.id)) m.urls.add(0, u.id);
        return map("post", s.articleJson(u, me), "mix", s.mixJson(m, me));
    }

    private static Map<String, Object> posts(Store s, List<String> ids, User v, int page) {
        List<Object> items = new ArrayList<>();
        for (String id : ids) if (s.urls.containsKey(id) && !s.urls.get(id).blacklisted) items.add(s.articleJson(s.urls.get(id), v));
        return map("items", Router.pageOf(items, page, 20), "meta", map("nextUrl", null));
    }

    private static Map<String, Object> mixers(Store s, Router rt, Req r, Url u, int page) {
        User v = rt.viewerOf(r);
        User owner = s.users.get(u.ownerId);
        List<Object> mixers = new ArrayList<>();
        for (Mix m : s.mixes.values())
            if (m.urls.contains(u.id) && "public".equals(m.visibility) && s.users.containsKey(m.userId))
                mixers.add(map("template", "{0} mixed this into {1}", "items", List.of(s.mixUserJson(s.users.get(m.userId), v), s.mixJson(m, v))));
        return map("curator", owner == null ? null : map("template", "{0} added this", "items", List.of(s.mixUserJson(owner, v)), "isCurator", true),
                "url_mixers", Router.pageOf(mixers, page, 20), "meta", map("nextUrl", null));
    }

    private static Share share(Store s, String id, User me) {
        Share sh = s.shares.get(Integer.parseInt(id));
        if (sh == null || (sh.fromId != me.id && !sh.to.contains(me.id))) throw new HttpError(404, "no share");
        return sh;
    }

    private static final Pattern META = Pattern.compile("<meta property=\"og:(title|description|image)\" content=\"([^\"]*)\">");

    /** The og: title, description and image of a page that the server serves itself. */
    static Map<String, String> pageMeta(Store s, String address) {
        if (address == null) throw new HttpError(400, "no url");
        java.net.URI uri;
        try {
            uri = java.net.URI.create(address.trim());
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "bad url");
        }
        // Its own pages whichever scheme the link has (the app's Submit link sends the https form).
        String html = ownAddress(s, address).startsWith(s.baseUrl + "/") ? s.pages.get(uri.getPath()) : null;
        if (html == null) throw new HttpError(422, "cannot fetch " + address);
        Map<String, String> out = new java.util.LinkedHashMap<>();
        Matcher m = META.matcher(html);
        while (m.find()) out.put(m.group(1), m.group(2));
        return out;
    }

    /** The address of one of the stand-in's own pages in the form it serves (http), else as given. */
    static String ownAddress(Store s, String address) {
        String http = address.replaceFirst("^https:", "http:");
        return http.startsWith(s.baseUrl + "/") ? http : address;
    }

    static Url extract(Store s, String address, int ownerId) {
        Map<String, String> meta = pageMeta(s, address);
        String title = meta.getOrDefault("title", address);
        Url u = s.addUrl(ownAddress(s, address.trim()), title, meta.get("description"), ownerId);
        u.title = title;
        u.description = meta.get("description");
        if (meta.get("image") != null) u.thumbnail = meta.get("image");
        String lower = (title + " " + meta.getOrDefault("description", "")).toLowerCase(Locale.ROOT);
        for (Topic t : s.topics.values()) if (lower.contains(t.slug) && !u.nodes.contains(t.slug)) u.nodes.add(t.slug);
        return u;
    }

    /** The text parts of a multipart body, by name. */
    private static Map<String, String> multipartText(Req r) {
        Map<String, String> out = new java.util.LinkedHashMap<>();
        multipart(r, false).forEach((name, value) -> out.put(name, new String(value, StandardCharsets.UTF_8)));
        return out;
    }

    /** The file parts (files) or the other parts of a multipart body: their bytes, by name. */
    static Map<String, byte[]> multipart(Req r, boolean files) {
        Map<String, byte[]> out = new java.util.LinkedHashMap<>();
        String ct = r.header("content-type");
        int b = ct == null ? -1 : ct.indexOf("boundary=");
        if (b < 0) return out;
        String boundary = "--" + ct.substring(b + 9).replace("\"", "");
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            Matcher m = Pattern.compile("name=\"([^\"]+)\"").matcher(head);
            if (!m.find() || head.contains("filename=") != files) continue;
            String value = part.substring(sep + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            out.put(m.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return out;
    }
}
