package com.garnolia.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's data, in memory: users, urls (posts), topics (nodes), mixes, likes,
 * saves, follows, blocks, comments, shares, notifications, reports, devices and the analytics
 * commands received. JSON shapes follow the app's Moshi models (model/core/model, model/api).
 */
public final class Store {

    public static final class User {
        public int id;
        public String username, displayName, email = "", bio = "", photoUrl = "", token;
        public boolean anonymous, verified, defaultUsername, employee;
        public String provider;
        public Map<String, Object> settings;
        public final Set<Integer> followsUsers = new LinkedHashSet<>();
        public final Set<String> likes = new LinkedHashSet<>();
        public final Set<String> dislikes = new LinkedHashSet<>();
        public final Set<String> saves = new LinkedHashSet<>();
        public final Set<String> seen = new LinkedHashSet<>();
        public final Set<String> followsNodes = new LinkedHashSet<>();
        public final Set<String> blocksNodes = new LinkedHashSet<>();
        public final Set<Integer> followsMixes = new LinkedHashSet<>();
        public final Map<Integer, String> linked = new LinkedHashMap<>();
        public final List<String> posted = new ArrayList<>();
    }

    public static final class Topic {
        public String slug, name, thumbnail;
    }

    public static final class Url {
        public String id, hash, url, title, description, thumbnail, hostname;
        /** A video post's provider page (its domain picks the app's extractor); null: the url itself. */
        public String provider;
        public boolean video;
        /** Its images after the thumbnail; any make the post a gallery. */
        public final List<String> moreImages = new ArrayList<>();
        public int ownerId;
        public final List<String> nodes = new ArrayList<>();
        public boolean blacklisted;
    }

    public static final class Mix {
        public int id, userId;
        public String name, slug, description, visibility = "public";
        public final List<String> urls = new ArrayList<>();
    }

    public static final class Comment {
        public String id, urlId, parentId, text, createdAt;
        public int userId;
        public final Set<Integer> likedBy = new LinkedHashSet<>();
    }

    public static final class Share {
        public int id;
        public String urlId, caption;
        public int fromId;
        public String createdAt = now();
        public List<Integer> to = new ArrayList<>();
        public final List<Map<String, Object>> replies = new ArrayList<>();
        public final Set<Integer> readBy = new LinkedHashSet<>();
    }

    public static final class Notification {
        public String id, type, urlId;
        public int userId, actorId;
        public boolean read;
        public String createdAt;
        /** Per type: share_id, caption, comment_id, text. */
        public final Map<String, Object> extra = new LinkedHashMap<>();
    }

    /** A Twitter OAuth 1.0a token the stand-in issued: a request token until exchanged, then an access token. */
    public static final class OAuthToken {
        public String token, secret, consumerKey, callback, verifier;
        public boolean access;
        public long twitterUserId;
        public String screenName;
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** Twitter OAuth tokens (request and access), by token. */
    public final Map<String, OAuthToken> oauthTokens = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    public final Map<String, Topic> topics = new LinkedHashMap<>();
    public final Map<String, Url> urls = new LinkedHashMap<>();
    public final Map<Integer, Mix> mixes = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    public final Map<Integer, Share> shares = new LinkedHashMap<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    public final List<Map<String, Object>> commands = new ArrayList<>();
    public final List<Map<String, Object>> adminActions = new ArrayList<>();
    public final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    /** Access codes of the email links the server "sent", by email address. */
    public final Map<String, String> emailCodes = new LinkedHashMap<>();
    /** The web pages that the server itself serves under /pages/, by path. */
    public final Map<String, String> pages = new LinkedHashMap<>();
    /** The photos uploaded with posts (extract/upload) and as profile photos, by the path they are served at. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();

    private int nextUserId = 1, nextMixId = 1, nextShareId = 1, nextCommentId = 1, nextNotificationId = 1, nextUrlId = 1;
    public String baseUrl = "";
    /** The base URL of the stand-in's TLS port (BackendServer.secureBaseUrl). */
    public String secureBaseUrl = "";

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- seed ----

    void seed(String baseUrl) {
        this.baseUrl = baseUrl;
        addTopic("technology", "Technology");
        addTopic("science", "Science");
        addTopic("travel", "Travel");
        addTopic("cooking", "Cooking");
        addTopic("music", "Music");
        User ada = newUser("ada", "Ada Lovelace", false);
        ada.email = "ada@example.org";
        ada.bio = "Notes on engines";
        User alan = newUser("alan", "Alan Turing", false);
        alan.email = "alan@example.org";
        alan.followsUsers.add(ada.id);
        // The staff account (isEmployee): Settings' environment and employee rows, the share sheet's internal options.
        User barbara = newUser("barbara", "Barbara Liskov", false);
        barbara.email = "barbara@example.org";
        barbara.employee = true;
        addPage("/pages/engines.html", "The Analytical Engine explained", "How a machine of gears computes.", "/pages/engine.png");
        addPage("/pages/machines.html", "Computing machinery and intelligence", "Can machines think?", "/pages/machine.png");
        addPage("/pages/coast.html", "A walk along the northern coast", "Cliffs, birds and lighthouses.", "/pages/coast.png");
        addPage("/pages/bread.html", "Sourdough bread at home", "Flour, water, salt and time.", "/pages/bread.png");
        Url u1 = addUrl(baseUrl + "/pages/engines.html", "The Analytical Engine explained", "How a machine of gears computes.", ada.id, "technology", "science");
        Url u2 = addUrl(baseUrl + "/pages/machines.html", "Computing machinery and intelligence", "Can machines think?", alan.id, "technology");
        Url u3 = addUrl(baseUrl + "/pages/coast.html", "A walk along the northern coast", "Cliffs, birds and lighthouses.", ada.id, "travel");
        Url u4 = addUrl(baseUrl + "/pages/bread.html", "Sourdough bread at home", "Flour, water, salt and time.", alan.id, "cooking");
        // Video posts: a YouTube video, and a clip from a provider whose extractor the app knows
        // (gfycat.com), on a page of the stand-in that names its stream as that provider's pages do.
        Url yt = addUrl("https://www.youtube.com/watch?v=M7lc1UVf-VE", "The YouTube player in action", "A video on YouTube.", alan.id, "music");
        yt.video = true;
        addPage("/pages/clip.html", "A kite over the dunes", "Ten seconds of flight.", "/pages/clip.png");
        pages.put("/pages/clip.html", pages.get("/pages/clip.html").replace("</head>", "<meta property=\"og:video:secure_url\" content=\""
                + secureBaseUrl + "/pages/clip.mp4\"></head>"));
        Url clip = addUrl(baseUrl + "/pages/clip.html", "A kite over the dunes", "Ten seconds of flight.", alan.id, "travel");
        clip.video = true;
        clip.provider = "https://gfycat.com/kiteoverthedunes";
        // A post with three images (a gallery), served as the other pictures are (/pages/*.png).
        addPage("/pages/harbour.html", "Three boats in the harbour", "Moored at dawn.", "/pages/harbour.png");
        Url gallery = addUrl(baseUrl + "/pages/harbour.html", "Three boats in the harbour", "Moored at dawn.", alan.id, "travel");
        gallery.moreImages.addAll(List.of(baseUrl + "/pages/harbour-2.png", baseUrl + "/pages/harbour-3.png"));
        // They are the oldest posts: the feeds (newest first) end with them.
        Map<String, Url> newer = new LinkedHashMap<>(urls);
        urls.clear();
        urls.put(yt.id, yt);
        urls.put(clip.id, clip);
        urls.put(gallery.id, gallery);
        newer.forEach(urls::putIfAbsent);
        ada.likes.add(u2.id);
        alan.likes.add(u1.id);
        Mix m = newMix(ada.id, "Machines", "Reading about computing machines");
        m.urls.add(u1.id);
        m.urls.add(u2.id);
        Mix m2 = newMix(alan.id, "Weekend", "Things to do");
        m2.urls.add(u3.id);
        m2.urls.add(u4.id);
        Comment c = new Comment();
        c.id = String.valueOf(nextCommentId++);
        c.urlId = u1.id;
        c.userId = alan.id;
        c.text = "A fine explanation.";
        c.createdAt = now();
        comments.put(c.id, c);
    }

    void addTopic(String slug, String name) {
        Topic t = new Topic();
        t.slug = slug;
        t.name = name;
        t.thumbnail = baseUrl + "/pages/" + slug + ".png";
        topics.put(slug, t);
    }

    void addPage(String path, String title, String description, String image) {
        pages.put(path, "<!DOCTYPE html><html><head><title>" + title + "</title>"
                + "<meta property=\"og:title\" content=\"" + title + "\">"
                + "<meta property=\"og:description\" content=\"" + description + "\">"
                + "<meta property=\"og:image\" content=\"" + baseUrl + image + "\">"
                + "</head><body><h1>" + title + "</h1><p>" + description + "</p></body></html>");
    }

    public User newUser(String username, String displayName, boolean anonymous) {
        User u = new User();
        u.id = nextUserId++;
        u.username = username != null ? username : "user" + u.id;
        u.defaultUsername = username == null;
        u.displayName = displayName != null ? displayName : "";
        u.anonymous = anonymous;
        u.photoUrl = baseUrl + "/pages/user" + u.id + ".png";
        u.settings = defaultSettings();
        users.put(u.id, u);
        return u;
    }

    /**
     * MixUser.Settings as a new account has them: every push (sns) and email notification type on,
     * sound off, suggestive content off (what the app shows when a user has no settings).
     */
    static Map<String, Object> defaultSettings() {
        Map<String, Object> sns = new LinkedHashMap<>(), email = new LinkedHashMap<>();
        for (String type : List.of("comment_mention", "comment_reply", "share", "share_comment", "share_reaction", "user_follow")) {
            sns.put(type, true);
            email.put(type, true);
        }
        return map("notifications", map("sound_notification", false, "sms", new LinkedHashMap<>(), "sns", sns, "email", email),
                "nsfw_enabled", false);
    }

    public String issueToken(User u) {
        if (u.token == null) {
            u.token = BackendServer.newId();
            tokens.put(u.token, u.id);
        }
        return u.token;
    }

    public User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public User userByUsername(String username) {
        for (User u : users.values()) if (u.username.equalsIgnoreCase(username)) return u;
        return null;
    }

    public Url addUrl(String address, String title, String description, int ownerId, String... nodes) {
        for (Url existing : urls.values()) if (existing.url.equals(address)) return existing;
        Url u = new Url();
        u.id = String.valueOf(nextUrlId++);
        u.hash = Integer.toHexString(address.hashCode());
        u.url = address;
        u.title = title;
        u.description = description;
        u.ownerId = ownerId;
        u.hostname = java.net.URI.create(address).getHost();
        String path = java.net.URI.create(address).getPath();
        u.thumbnail = baseUrl + (path != null && path.endsWith(".html") ? path.replace(".html", ".png") : "/pages/url" + u.id + ".png");
        for (String n : nodes) u.nodes.add(n);
        urls.put(u.id, u);
        User owner = users.get(ownerId);
        if (owner != null) owner.posted.add(u.id);
        return u;
    }

    public Url urlByIdOrHash(String key) {
        Url u = urls.get(key);
        if (u != null) return u;
        for (Url x : urls.values()) if (x.hash.equals(key)) return x;
        return null;
    }

    public Mix newMix(int userId, String name, String description) {
        Mix m = new Mix();
        m.id = nextMixId++;
        m.userId = userId;
        m.name = name;
        m.slug = slugify(name);
        m.description = description;
        mixes.put(m.id, m);
        return m;
    }

    public Comment addComment(int userId, String urlId, String parentId, String text) {
        Comment c = new Comment();
        c.id = String.valueOf(nextCommentId++);
        c.userId = userId;
        c.urlId = urlId;
        c.parentId = parentId;
        c.text = text;
        c.createdAt = now();
        comments.put(c.id, c);
        if (parentId != null && comments.containsKey(parentId) && comments.get(parentId).userId != userId)
            notify(comments.get(parentId).userId, userId, "comment_reply", urlId).extra.putAll(map("id", c.id, "text", text));
        for (User u : users.values())
            if (u.id != userId && text.contains("@" + u.username))
                notify(u.id, userId, "comment_mention", urlId).extra.putAll(map("id", c.id, "text", text));
        return c;
    }

    public Share addShare(int fromId, String urlId, List<Integer> to, String caption) {
        Share s = new Share();
        s.id = nextShareId++;
        s.fromId = fromId;
        s.urlId = urlId;
        s.to = to;
        s.caption = caption;
        s.readBy.add(fromId);
        shares.put(s.id, s);
        for (int t : to) notify(t, fromId, "share", urlId).extra.putAll(map("share_id", String.valueOf(s.id), "caption", caption));
        return s;
    }

    public Notification notify(int userId, int actorId, String type, String urlId) {
        Notification n = new Notification();
        n.id = String.valueOf(nextNotificationId++);
        n.userId = userId;
        n.actorId = actorId;
        n.type = type;
        n.urlId = urlId;
        n.createdAt = now();
        notifications.add(n);
        return n;
    }

    static String slugify(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    /** The time as the app's JsonDateAdapter reads it (six fraction digits, UTC). */
    static String now() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
    }

    // ---- JSON renderings (the app's Moshi models) ----

    /** MixUser (model/core/model/MixUser). */
    public Map<String, Object> mixUserJson(User u, boolean withToken) {
        Map<String, Object> m = map(
                "id", u.id,
                "username", u.username,
                "display_name", u.displayName,
                "email", u.email,
                "bio", u.bio,
                "photo_url", u.photoUrl,
                "is_default_username", u.defaultUsername,
                "is_default_photo", defaultPhoto(u),
                "created_at", "",
                "user_type", u.anonymous ? "anonymous" : "registered",
                "category", u.employee ? "mix_employee" : "general",
                "verified", u.verified,
                "type", "user", "active", true, "hasAccess", !u.anonymous,
                // New until the user picks a username (EditProfile's first-time edit after sign-up).
                "isNewUser", u.defaultUsername,
                // authStatus: a signed-up account that has not picked a username yet is in its
                // first time (AuthActivity's onboarding).
                "isFirstTimeUser", u.defaultUsername && !u.anonymous);
        if (u.settings != null) m.put("settings", u.settings);
        List<Object> providerInfo = new ArrayList<>();
        Map<String, Object> providers = map("facebook", false, "twitter", false, "google", false, "stumbleupon", false,
                "email", !u.email.isEmpty() && u.verified, "apple", false);
        for (Map.Entry<Integer, String> e : u.linked.entrySet()) {
            providerInfo.add(map("id", e.getKey(), "provider", e.getValue(), "username", u.username, "showDelete", u.linked.size() > 1 || !u.email.isEmpty()));
            providers.put(e.getValue(), true);
        }
        m.put("providers", providers);
        m.put("provider_info", providerInfo);
        int followers = 0, mixCount = 0, followedMixes = u.followsMixes.size();
        for (User x : users.values()) if (x.followsUsers.contains(u.id)) followers++;
        for (Mix mx : mixes.values()) if (mx.userId == u.id) mixCount++;
        m.put("stats", map("followers", followers, "mixes", mixCount, "posts", u.posted.size(),
                "friends", u.followsUsers.size(), "followed_mixes", followedMixes));
        if (withToken) m.put("authToken", u.token);
        return m;
    }

    /** MixUser as another user sees it: follow state both ways, no email but their own. */
    public Map<String, Object> mixUserJson(User u, User viewer) {
        Map<String, Object> m = mixUserJson(u, false);
        if (viewer == null || viewer.id != u.id) m.put("email", "");
        m.put("isFollowing", viewer != null && viewer.followsUsers.contains(u.id));
        m.put("isFollowingYou", viewer != null && u.followsUsers.contains(viewer.id));
        return m;
    }

    public Map<String, Object> currentUserResponse(User u) {
        String token = issueToken(u);
        return map("user", mixUserJson(u, true), "token", token);
    }

    /** User, the Into API's user resource (model/core/model/User). */
    public Map<String, Object> userJson(User u, User viewer) {
        int followers = 0;
        for (User x : users.values()) if (x.followsUsers.contains(u.id)) followers++;
        // The posts in the user's mixes, as /api/user/curated lists them.
        Set<String> curated = new LinkedHashSet<>();
        for (Mix mx : mixes.values()) if (mx.userId == u.id) for (String id : mx.urls) if (urls.containsKey(id) && !urls.get(id).blacklisted) curated.add(id);
        return map("type", "user",
                "user_id", u.id,
                "username", u.username,
                "photo_url", u.photoUrl,
                "display_name", u.displayName,
                "bio", u.bio,
                "isAnonymous", u.anonymous,
                "isEmployee", u.employee,
                "meta", map(
                        "isLiked", viewer != null && viewer.followsUsers.contains(u.id),
                        "isLiker", viewer != null && u.followsUsers.contains(viewer.id),
                        "shareURL", baseUrl + "/@" + u.username,
                        "likesCount", u.likes.size(),
                        "followersCount", followers,
                        "followingCount", u.followsUsers.size(),
                        "savedCount", u.saves.size(),
                        "curatedCount", curated.size(),
                        "is_default_username", u.defaultUsername,
                        "is_default_photo", defaultPhoto(u)));
    }

    /** Whether the user still has the picture the server gave them (none uploaded). */
    boolean defaultPhoto(User u) {
        return u.photoUrl.equals(baseUrl + "/pages/user" + u.id + ".png");
    }

    /** Node (model/core/model/Node): a topic. */
    public Map<String, Object> nodeJson(Topic t, User viewer) {
        return map("type", "node",
                "name", t.name,
                "slug", t.slug,
                "isFollowing", viewer != null && viewer.followsNodes.contains(t.slug),
                "isFollowable", true,
                "thumbnailURL", t.thumbnail,
                "meta", map("isBlocked", viewer != null && viewer.blocksNodes.contains(t.slug)));
    }

    /** Url (model/core/model/Url). */
    public Map<String, Object> urlJson(Url u, User viewer) {
        List<Object> nodes = new ArrayList<>();
        for (String n : u.nodes) if (topics.containsKey(n)) nodes.add(nodeJson(topics.get(n), viewer));
        return map("type", "url",
                "url_id", u.id,
                "url", u.url,
                "title", u.title,
                "thumbnail", u.thumbnail,
                "tiny_thumbnail", u.thumbnail,
                "hostname", u.hostname,
                "nodes", nodes,
                "mediaType", mediaType(u),
                "meta", map(
                        "isInto", viewer != null && viewer.likes.contains(u.id),
                        "isDisliked", viewer != null && viewer.dislikes.contains(u.id),
                        // The rating prompt (TooltipViewModel) is for users who have liked a few posts.
                        "isPassiveUserPromptEligible", viewer != null && viewer.likes.size() >= 3,
                        "isWebsite", !u.video,
                        "isSaved", viewer != null && viewer.saves.contains(u.id),
                        "shareURL", baseUrl + "/url/" + u.hash,
                        "media", java.util.stream.Stream.concat(java.util.stream.Stream.of(u.thumbnail), u.moreImages.stream()).map(i -> map("image_url", i, "original_image_url", i, "width", 640, "height", 360)).toList(),
                        "provider", map("streamTitle", u.hostname, "openButtonTitle", "Open", "sourceURL", u.provider != null ? u.provider : u.url)),
                "shares", sharesOf(u, viewer),
                "comments", shareCommentsOf(u, viewer));
    }

    /** The hosts of video providers: YouTube's and those the app extracts a stream from (ExtractorType). */
    static final Set<String> VIDEO_HOSTS = Set.of("youtube.com", "youtu.be", "vimeo.com", "ted.com", "tiktok.com",
            "instagram.com", "gfycat.com", "gamespot.com", "outsideonline.com");

    /** What a post is, by the keys of /api/config's mediaTypes: a video on a video provider's host, else an article. */
    static String mediaType(Url u) {
        String host = u.hostname == null ? "" : u.hostname.replaceFirst("^(www|m)\\.", "");
        return u.video || VIDEO_HOSTS.contains(host) ? "video" : "article";
    }

    /** IntoShare: the shares of a url sent to the viewer. */
    private List<Object> sharesOf(Url u, User viewer) {
        List<Object> out = new ArrayList<>();
        if (viewer == null) return out;
        for (Share sh : shares.values())
            if (sh.urlId.equals(u.id) && sh.to.contains(viewer.id) && users.containsKey(sh.fromId))
                out.add(map("shareID", String.valueOf(sh.id), "status", sh.readBy.contains(viewer.id) ? "read" : "unread",
                        "createdAt", sh.createdAt, "caption", sh.caption, "sender", userJson(users.get(sh.fromId), viewer)));
        return out;
    }

    /** ShareComment: the replies in the viewer's shares of a url. */
    private List<Object> shareCommentsOf(Url u, User viewer) {
        List<Object> out = new ArrayList<>();
        if (viewer == null) return out;
        for (Share sh : shares.values()) {
            if (!sh.urlId.equals(u.id) || (sh.fromId != viewer.id && !sh.to.contains(viewer.id))) continue;
            for (int i = 0; i < sh.replies.size(); i++) {
                Map<String, Object> reply = sh.replies.get(i);
                User creator = users.get((Integer) reply.get("user_id"));
                if (creator == null) continue;
                out.add(map("shareID", sh.id, "commentID", i + 1, "status", sh.readBy.contains(viewer.id) ? "read" : "unread",
                        "createdAt", reply.get("created_at"), "comment", reply.get("text"), "creator", userJson(creator, viewer)));
            }
        }
        return out;
    }

    /** Comment (model/core/model/Comment). */
    public Map<String, Object> commentJson(Comment c, boolean withReplies) {
        User u = users.get(c.userId);
        List<Object> replies = new ArrayList<>();
        int count = 0;
        for (Comment r : comments.values()) {
            if (c.id.equals(r.parentId)) {
                count++;
                if (withReplies) replies.add(commentJson(r, false));
            }
        }
        return map("type", "comment",
                "id", c.id,
                "parent_id", c.parentId,
                "text", c.text,
                "url_id", c.urlId,
                "user_id", c.userId,
                "username", u == null ? "" : u.username,
                "display_name", u == null ? "" : u.displayName,
                "photo_url", u == null ? null : u.photoUrl,
                "created_at", c.createdAt,
                "modified_at", c.createdAt,
                "likes_count", c.likedBy.size(),
                "replies", replies,
                "reply_count", count);
    }

    /** Mix (model/core/model/Mix). */
    public Map<String, Object> mixJson(Mix m, User viewer) {
        User owner = users.get(m.userId);
        int followers = 0;
        for (User x : users.values()) if (x.followsMixes.contains(m.id)) followers++;
        List<Object> images = new ArrayList<>();
        for (String id : m.urls) if (urls.containsKey(id)) images.add(urls.get(id).thumbnail);
        return map("id", m.id,
                "name", m.name,
                "slug", m.slug,
                "description", m.description,
                "postsUrl", baseUrl + "/api/v0.1/mix/" + m.id + "/posts/1",
                "images", images,
                "isFollowing", viewer != null && viewer.followsMixes.contains(m.id),
                "visibility", m.visibility,
                "follower_count", followers,
                "posts_count", m.urls.size(),
                "user_id", m.userId,
                "username", owner == null ? "" : owner.username,
                "display_name", owner == null ? "" : owner.displayName,
                "photo_url", owner == null ? null : owner.photoUrl,
                "non_followable", viewer != null && viewer.id == m.userId,
                "type", "mix");
    }

    /** InboxNotification (model/core/model/notification) with the NotificationContent of its type. */
    public Map<String, Object> notificationJson(Notification n) {
        User viewer = users.get(n.userId);
        User actor = users.get(n.actorId);
        Object actorJson = actor == null ? null : userJson(actor, viewer);
        Url url = n.urlId == null ? null : urls.get(n.urlId);
        String status = n.read ? "read" : "unread";
        Map<String, Object> content = map("type", n.type, "created_at", n.createdAt, "status", status);
        if (url != null) content.put("url", urlJson(url, viewer));
        content.putAll(n.extra);
        String who = actor == null ? "Someone" : (actor.displayName.isEmpty() ? actor.username : actor.displayName);
        String title;
        switch (n.type) {
            case "share": content.put("sender", actorJson); title = who + " shared a link with you"; break;
            case "share_comment": content.put("comment_creator", actorJson); title = who + " replied to a share"; break;
            case "share_reaction": content.put("reaction_creator", actorJson); title = who + " liked a link you shared"; break;
            case "comment_reply": content.put("comment_creator", actorJson); title = who + " replied to your comment"; break;
            case "comment_mention": content.put("comment_creator", actorJson); title = who + " mentioned you"; break;
            default: content.put("follower", actorJson); title = who + " followed you";
        }
        return map("type", n.type, "id", n.id, "notification_at", n.createdAt, "status", status, "title", title, "content", content);
    }

    /** Article (model/core/model/Article): a url as the Mix API serves it. */
    public Map<String, Object> articleJson(Url u, User viewer) {
        int count = 0;
        boolean mixed = false;
        for (Mix m : mixes.values()) {
            if (m.urls.contains(u.id)) {
                count++;
                if (viewer != null && m.userId == viewer.id) mixed = true;
            }
        }
        List<Object> topicsJson = new ArrayList<>();
        for (String n : u.nodes) if (topics.containsKey(n)) topicsJson.add(interestJson(topics.get(n), viewer));
        User owner = users.get(u.ownerId);
        return map("type", "article",
                "title", u.title,
                "description", u.description == null ? "" : u.description,
                "hostname", u.hostname,
                "url_id", u.id,
                "hash", u.hash,
                "url", u.url,
                "image", u.thumbnail,
                "md5image", u.hash,
                "count", count,
                "isMixed", mixed,
                "curator", owner == null ? null : userJson(owner, viewer),
                "timestamp", 0,
                "topics", topicsJson);
    }

    /** Interest (model/core/model/Interest): a topic as the Mix API serves it. */
    public Map<String, Object> interestJson(Topic t, User viewer) {
        int followers = 0, count = 0;
        for (User x : users.values()) if (x.followsNodes.contains(t.slug)) followers++;
        for (Url u : urls.values()) if (u.nodes.contains(t.slug)) count++;
        return map("key", t.slug,
                "name", t.name,
                "description", "",
                "followersCount", followers,
                "count", count,
                "profile_images", List.of(t.thumbnail),
                "postsUrl", baseUrl + "/api/v0.1/interest/" + t.slug + "/posts/1",
                "isFollowing", viewer != null && viewer.followsNodes.contains(t.slug),
                "type", "interest",
                "resourceType", "interest");
    }

    static Map<String, Object> recommend(List<?> items) {
        return map("items", items, "meta", map("total", items.size()));
    }
}
