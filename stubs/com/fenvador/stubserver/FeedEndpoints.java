// Stands in for the app's own backend, which can't be had here: the feed's endpoints and posts.
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The feed: posts (read from feeds.json beside this class, newest first, then the published ones).
 * Lists page backwards from "after" (the tail_id of the page before; 0: the newest) and answer
 * {"errorCode":0,"count":n,"data":[post...],"tail_id":id of the last post}; a viewer sees a public
 * post (privacy 99), his own, a friends' post (0) of a user that he and who follow each other, and
 * no post of a user that he shields. A like (liked_status 1) or unlike (2) of a post is kept per
 * user, with its time; comments and their replies (parent_id) are kept per post; a new like and a
 * comment are told to the post's publisher by IM; reports are kept.
 */
final class FeedEndpoints {

    static final String DATA_FILE = "com/fenvador/stubserver/feeds.json";
    static final int PUBLIC = 99;

    /** One post as the data file gives it, or as it was published. */
    static class Post {
        long id;
        long uid;
        long time;
        String content = "";
        int type = 502;
        int privacy = PUBLIC;
        JsonArray images = new JsonArray();
        JsonObject video;
        JsonObject lbs;
    }

    static class Comment {
        long cid;
        long postId;
        long uid;
        long parentId;
        long time;
        JsonObject content;
    }

    static class Data {
        List<Post> posts = new ArrayList<>();
        List<JsonObject> reportReasons = new ArrayList<>();
        List<JsonObject> filters = new ArrayList<>();
    }

    private final StubServer server;
    private final ServerState state;
    private final List<Post> posts;
    private final List<JsonObject> reportReasons;
    /** The camera's picture filters, as the data file lists them. */
    private final List<JsonObject> filters;
    /** Post id -> the uids that like it, with the time of each like. */
    private final Map<Long, Map<Long, Long>> likes = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    /** The reports received, each as its request's params. */
    final List<Map<String, String>> reports = new ArrayList<>();
    private long nextCid = 1;

    private FeedEndpoints(StubServer server, ServerState state, Data data) {
        this.server = server;
        this.state = state;
        this.posts = data.posts;
        this.reportReasons = data.reportReasons;
        this.filters = data.filters;
    }

    static void register(StubServer server, ServerState state) {
        FeedEndpoints feed = new FeedEndpoints(server, state, load());
        server.add("/feed/v1/recommend/list", Auth.SIGNED, request ->
                feed.page(request, post -> true));
        server.add("/feed/v1/following/list", Auth.SESSION, request -> {
            Account viewer = state.getAccount(request.session().uid);
            return feed.page(request, post -> viewer.following.contains(post.uid));
        });
        server.add("/feed/v1/personal/list", Auth.SIGNED, request -> {
            long homeId = request.longParam("home_id", -1);
            String month = request.longParam("filter_month", 0) > 0 ? request.param("filter_month") : null;
            return feed.page(request, post -> post.uid == homeId
                    && (month == null || month.equals(new SimpleDateFormat("yyyyMM").format(new Date(post.time * 1000)))));
        });
        server.add("/feed/v1/detail", Auth.SIGNED, feed::detail);
        server.add("/feed/v1/like/send", Auth.SESSION, feed::like);
        server.add("/feed/v1/like/list", Auth.SIGNED, feed::likeUsers);
        server.add("/feed/v1/comment/list", Auth.SIGNED, feed::commentList);
        server.add("/feed/v1/comment/send", Auth.SESSION, feed::comment);
        server.add("/feed/v1/comment/delete", Auth.SESSION, feed::deleteComment);
        server.add("/ugc/v1/feed/publish", Auth.SESSION, feed::publish);
        server.add("/ugc/v1/feed/delete", Auth.SESSION, feed::delete);
        server.add("/shield/v1/addShield", Auth.SESSION, request -> feed.shield(request, true));
        server.add("/shield/v1/cancelShield", Auth.SESSION, request -> feed.shield(request, false));
        server.add("/complain/v1/getReasons", Auth.SIGNED, request -> {
            JsonObject data = new JsonObject();
            data.add("reasons", new Gson().toJsonTree(feed.reportReasons));
            return Reply.ok(data);
        });
        server.add("/complain/v1/complainUser", Auth.SESSION, feed::report);
        server.add("/static/appupgrade/sampleapp_filters.json", Auth.OPEN, request -> {
            JsonObject list = new JsonObject();
            list.add("filters", new Gson().toJsonTree(feed.filters));
            return list;
        });
    }

    private Post find(long id) {
        for (Post post : posts) {
            if (post.id == id) {
                return post;
            }
        }
        return null;
    }

    private synchronized JsonObject like(StubRequest request) {
        long id = request.longParam("ugc_id", -1);
        if (find(id) == null) {
            return Reply.error(StubServer.ERROR_PARAM, "no such feed");
        }
        Map<Long, Long> users = likes.computeIfAbsent(id, key -> new LinkedHashMap<>());
        if (request.longParam("liked_status", 1) == 1) {
            if (users.putIfAbsent(request.session().uid, System.currentTimeMillis()) == null) {
                notice(find(id), request.session().uid, "Like", "赞了你的动态");
            }
        } else {
            users.remove(request.session().uid);
        }
        return Reply.ok(new JsonObject());
    }

    /** Tells the post's publisher, through the notice account, of another user's like or comment: who, and the post. */
    private static void notice(Post post, long uid, String type, String description) {
        if (post.uid == uid) {
            return;
        }
        JsonObject info = new JsonObject();
        info.addProperty("description", description);
        info.addProperty("accountOne", String.valueOf(uid));
        info.addProperty("feedContentText", post.content);
        info.addProperty("feedPic", post.images.size() > 0 ? post.images.get(0).getAsJsonObject().get("thumbnail").getAsString() : "");
        info.addProperty("feedPicCount", post.images.size());
        info.addProperty("feedVideo", post.video != null ? post.video.get("thumbnail").getAsString() : "");
        Endpoints.notice(Endpoints.FEED_NOTICES, post.uid, type, "feedInfo", info);
    }

    /** The users who like a post (named by like_id), newest first, older than last_liked_time when given. */
    private synchronized JsonObject likeUsers(StubRequest request) {
        Map<Long, Long> users = likes.getOrDefault(request.longParam("like_id", -1), Collections.emptyMap());
        long before = request.longParam("last_liked_time", -1);
        List<Map.Entry<Long, Long>> entries = new ArrayList<>(users.entrySet());
        Collections.reverse(entries);
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> entry : entries) {
            if ((before <= 0 || entry.getValue() < before) && list.size() < request.longParam("limit", 20)) {
                JsonObject like = new JsonObject();
                like.addProperty("uid", entry.getKey());
                like.addProperty("liked_id", request.longParam("like_id", -1));
                like.addProperty("liked_status", 1);
                like.addProperty("liked_time", entry.getValue());
                like.addProperty("liked_type", 1);
                like.add("publisher", userOf(entry.getKey(), request));
                list.add(like);
            }
        }
        JsonObject reply = Reply.ok(list);
        reply.addProperty("count", list.size());
        return reply;
    }

    private interface Filter {
        boolean accept(Post post);
    }

    private boolean visible(Post post, long viewer) {
        Account publisher = state.getAccount(post.uid);
        Account reader = state.getAccount(viewer);
        boolean friends = publisher != null && reader != null
                && publisher.following.contains(viewer) && reader.following.contains(post.uid);
        // Two users of whom one blacks the other see none of each other's posts.
        boolean black = publisher != null && reader != null
                && (reader.blacklist.contains(post.uid) || publisher.blacklist.contains(viewer));
        return (post.uid == viewer || post.privacy == PUBLIC || post.privacy == 0 && friends)
                && !shields(viewer).contains(post.uid) && !black;
    }

    private static long viewer(StubRequest request) {
        return request.session() == null ? 0 : request.session().uid;
    }

    private synchronized JsonObject page(StubRequest request, Filter filter) {
        long after = request.longParam("after", 0);
        long count = request.longParam("count", 15);
        JsonArray list = new JsonArray();
        long tail = 0;
        for (Post post : posts) {
            if (list.size() >= count) {
                break;
            }
            if ((after > 0 && post.id >= after) || !filter.accept(post) || !visible(post, viewer(request))) {
                continue;
            }
            list.add(toJson(post, request));
            tail = post.id;
        }
        JsonObject reply = Reply.ok(list);
        reply.addProperty("count", list.size());
        reply.addProperty("tail_id", tail);
        return reply;
    }

    private synchronized JsonObject detail(StubRequest request) {
        Post post = find(request.longParam("ugc_id", -1));
        if (post == null || !visible(post, viewer(request))) {
            return Reply.error(StubServer.ERROR_PARAM, "动态不存在");
        }
        JsonObject reply = Reply.ok(toJson(post, request));
        reply.addProperty("server_time", System.currentTimeMillis());
        return reply;
    }

    /** A user as the comment and like beans read him (the app's Publisher). */
    private JsonObject userOf(long uid, StubRequest request) {
        Account account = state.getAccount(uid);
        JsonObject user = new JsonObject();
        user.addProperty("userId", uid);
        user.addProperty("name", account == null ? "" : account.nickname);
        user.addProperty("headUrl", account == null ? "" : account.headUrl);
        Account viewer = state.getAccount(viewer(request));
        user.addProperty("followStatus", viewer != null && viewer.following.contains(uid) ? 1 : 0);
        return user;
    }

    private JsonObject toJson(Post post, StubRequest request) {
        long viewer = viewer(request);
        Map<Long, Long> users = likes.getOrDefault(post.id, Collections.emptyMap());
        Account account = state.getAccount(post.uid);
        Account reader = state.getAccount(viewer);
        JsonObject publisher = new JsonObject();
        publisher.addProperty("id", post.uid);
        publisher.addProperty("name", account == null ? "" : account.nickname);
        publisher.addProperty("nickname", account == null ? "" : account.nickname);
        publisher.addProperty("icon", account == null ? "" : account.headUrl);
        publisher.addProperty("intro", account == null ? "" : account.content);
        publisher.addProperty("follow_state", reader != null && reader.following.contains(post.uid) ? 1 : 0);
        publisher.addProperty("shield_state", shields(viewer).contains(post.uid));
        publisher.addProperty("vj_state", false);
        JsonObject body = new JsonObject();
        body.addProperty("content", post.content);
        body.addProperty("head_image", post.images.size() > 0
                ? post.images.get(0).getAsJsonObject().get("thumbnail").getAsString() : "");
        body.add("images", post.images);
        if (post.video != null) {
            body.add("video", post.video);
        }
        JsonArray likeList = new JsonArray();
        List<Long> likers = new ArrayList<>(users.keySet());
        Collections.reverse(likers);
        for (long uid : likers.subList(0, Math.min(3, likers.size()))) {
            JsonObject like = new JsonObject();
            like.addProperty("uid", uid);
            like.addProperty("liked_id", post.id);
            like.addProperty("liked_status", 1);
            like.addProperty("liked_time", users.get(uid));
            like.addProperty("liked_type", 1);
            Account liker = state.getAccount(uid);
            like.addProperty("icon_url", liker == null ? "" : liker.headUrl);
            likeList.add(like);
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", post.id);
        json.addProperty("type", post.type);
        json.addProperty("privacy_type", post.privacy);
        json.addProperty("publish_time", post.time * 1000);
        json.add("publisher", publisher);
        json.add("body", body);
        if (post.lbs != null) {
            json.add("lbs", post.lbs);
        }
        json.addProperty("like_count", users.size());
        json.addProperty("is_like", users.containsKey(viewer) ? 1 : 0);
        json.add("like_list", likeList);
        json.addProperty("comment_count", comments.stream().filter(c -> c.postId == post.id).count());
        json.add("comment_list", new JsonArray());
        json.addProperty("pack", "");
        json.addProperty("share_url", server.getUrl() + "share/feed/" + post.id);
        return json;
    }

    private JsonObject toJson(Comment comment, StubRequest request, boolean withReplies) {
        Post post = find(comment.postId);
        Account account = state.getAccount(comment.uid);
        JsonObject json = new JsonObject();
        json.addProperty("cid", comment.cid);
        json.addProperty("ugc_id", comment.postId);
        json.addProperty("ugc_uid", post == null ? 0 : post.uid);
        json.addProperty("uid", comment.uid);
        json.addProperty("nickname", account == null ? "" : account.nickname);
        json.add("publisher", userOf(comment.uid, request));
        json.add("comment", comment.content);
        json.addProperty("parent_id", comment.parentId);
        json.addProperty("create_time", comment.time);
        json.addProperty("hot_score", 0.0);
        json.addProperty("is_author", post != null && post.uid == comment.uid ? 1 : 0);
        json.addProperty("reply_to_user_name", "");
        json.addProperty("showAll", false);
        List<Comment> replies = replies(comment.cid);
        json.addProperty("comment_child_count", replies.size());
        JsonArray children = new JsonArray();
        for (Comment reply : withReplies ? replies.subList(0, Math.min(2, replies.size())) : replies.subList(0, 0)) {
            children.add(toJson(reply, request, false));
        }
        json.add("comment_child_list", children);
        return json;
    }

    private List<Comment> replies(long parentId) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : comments) {
            if (comment.parentId == parentId) {
                list.add(comment);
            }
        }
        return list;
    }

    /**
     * A post's comments (parent_cid 0: newest first, each with its first replies) or one comment's
     * replies (oldest first), after last_cid when it is a comment of the list.
     */
    private synchronized JsonObject commentList(StubRequest request) {
        long postId = request.longParam("ugc_id", -1);
        long parent = request.longParam("parent_cid", 0);
        List<Comment> list = new ArrayList<>();
        for (Comment comment : replies(parent)) {
            if (comment.postId == postId) {
                list.add(comment);
            }
        }
        if (parent == 0) {
            Collections.reverse(list);
        }
        long last = request.longParam("last_cid", -1);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).cid == last) {
                list = list.subList(i + 1, list.size());
                break;
            }
        }
        JsonArray data = new JsonArray();
        for (Comment comment : list.subList(0, (int) Math.min(list.size(), request.longParam("limit", 20)))) {
            data.add(toJson(comment, request, parent == 0));
        }
        JsonObject reply = Reply.ok(data);
        reply.addProperty("count", data.size());
        return reply;
    }

    private synchronized JsonObject comment(StubRequest request) {
        Post post = find(request.longParam("ugc_id", -1));
        JsonElement content = request.param("comment") == null ? null : JsonParser.parseString(request.param("comment"));
        if (post == null || content == null || !content.isJsonObject()
                || !content.getAsJsonObject().has("text") || content.getAsJsonObject().get("text").getAsString().trim().isEmpty()) {
            return Reply.error(StubServer.ERROR_PARAM, "评论内容为空");
        }
        long parent = request.longParam("parent_id", 0);
        if (parent != 0 && comments.stream().noneMatch(c -> c.cid == parent && c.postId == post.id)) {
            return Reply.error(StubServer.ERROR_PARAM, "评论不存在");
        }
        Comment comment = new Comment();
        comment.cid = nextCid++;
        comment.postId = post.id;
        comment.uid = request.session().uid;
        comment.parentId = parent;
        comment.time = System.currentTimeMillis();
        comment.content = content.getAsJsonObject();
        comments.add(comment);
        notice(post, comment.uid, "Comment", "评论了你的动态：" + content.getAsJsonObject().get("text").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("cid", comment.cid);
        return Reply.ok(data);
    }

    /** The commenter, or the post's publisher, deletes a comment with its replies. */
    private synchronized JsonObject deleteComment(StubRequest request) {
        long cid = request.longParam("cid", -1);
        for (Comment comment : comments) {
            Post post = find(comment.postId);
            if (comment.cid == cid) {
                if (comment.uid != request.session().uid && (post == null || post.uid != request.session().uid)) {
                    return Reply.error(StubServer.ERROR_PARAM, "无权删除");
                }
                comments.removeIf(c -> c.cid == cid || c.parentId == cid);
                return Reply.ok(new JsonObject());
            }
        }
        return Reply.error(StubServer.ERROR_PARAM, "评论不存在");
    }

    /**
     * A post from the publish params: content, images ([{url, mainUrl, width, height}]), video
     * ({url, coverUrl, width, height, duration}) and lbs ({poiName, address, latitude, longitude}).
     */
    private synchronized JsonObject publish(StubRequest request) {
        String content = request.param("content") == null ? "" : request.param("content");
        JsonArray images = new JsonArray();
        for (String text : request.listParam("images")) {
            JsonObject image = JsonParser.parseString(text).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", images.size() + 1);
            item.add("url", image.get("url"));
            item.add("thumbnail", image.has("mainUrl") ? image.get("mainUrl") : image.get("url"));
            item.add("width", image.get("width"));
            item.add("height", image.get("height"));
            images.add(item);
        }
        JsonObject video = null;
        if (request.param("video") != null && JsonParser.parseString(request.param("video")).isJsonObject()) {
            JsonObject given = JsonParser.parseString(request.param("video")).getAsJsonObject();
            if (given.has("url")) {
                video = new JsonObject();
                video.add("url", given.get("url"));
                video.add("thumbnail", given.has("coverUrl") ? given.get("coverUrl") : given.get("url"));
                video.add("width", given.get("width"));
                video.add("height", given.get("height"));
                video.add("duration", given.get("duration"));
            }
        }
        if (content.trim().isEmpty() && images.size() == 0 && video == null) {
            return Reply.error(StubServer.ERROR_PARAM, "内容为空");
        }
        Post post = new Post();
        post.id = posts.stream().mapToLong(p -> p.id).max().orElse(0) + 1;
        post.uid = request.session().uid;
        post.time = System.currentTimeMillis() / 1000;
        post.content = content;
        post.type = (int) request.longParam("content_type", 502);
        post.privacy = (int) request.longParam("privacy_type", PUBLIC);
        post.images = images;
        post.video = video;
        if (request.param("lbs") != null && JsonParser.parseString(request.param("lbs")).isJsonObject()) {
            JsonObject lbs = JsonParser.parseString(request.param("lbs")).getAsJsonObject();
            post.lbs = new JsonObject();
            post.lbs.add("position", lbs.get("poiName"));
            post.lbs.add("address", lbs.get("address"));
            post.lbs.addProperty("latitude", Math.round(lbs.has("latitude") ? lbs.get("latitude").getAsDouble() * 1e6 : 0));
            post.lbs.addProperty("longitude", Math.round(lbs.has("longitude") ? lbs.get("longitude").getAsDouble() * 1e6 : 0));
        }
        posts.add(0, post);
        JsonObject data = new JsonObject();
        data.addProperty("publishId", post.id);
        return Reply.ok(data);
    }

    /** The publisher deletes his post, with its likes and comments. */
    private synchronized JsonObject delete(StubRequest request) {
        Post post = find(request.longParam("ugc_id", -1));
        if (post == null || post.uid != request.session().uid) {
            return Reply.error(StubServer.ERROR_PARAM, "动态不存在");
        }
        posts.remove(post);
        likes.remove(post.id);
        comments.removeIf(c -> c.postId == post.id);
        return Reply.ok(new JsonObject());
    }

    /** the uids whose posts the user shields (none for a visitor) */
    private Set<Long> shields(long uid) {
        Account account = state.getAccount(uid);
        return account == null ? Collections.emptySet() : account.shields;
    }

    private synchronized JsonObject shield(StubRequest request, boolean add) {
        long uid = request.longParam(add ? "shieldId" : "shieldedId", -1);
        if (state.getAccount(uid) == null) {
            return Reply.error(StubServer.ERROR_PARAM, "用户不存在");
        }
        Set<Long> shielded = shields(request.session().uid);
        if (add) {
            shielded.add(uid);
        } else {
            shielded.remove(uid);
        }
        return Reply.ok(new JsonObject());
    }

    private synchronized JsonObject report(StubRequest request) {
        long reason = request.longParam("reasonId", -1);
        if (reportReasons.stream().noneMatch(r -> r.get("reasonId").getAsLong() == reason)
                || state.getAccount(request.longParam("complainedUid", -1)) == null) {
            return Reply.error(StubServer.ERROR_PARAM, "举报信息有误");
        }
        Map<String, String> report = new LinkedHashMap<>(request.params);
        report.put("complainerUid", String.valueOf(request.session().uid));
        reports.add(report);
        return Reply.ok(new JsonObject());
    }

    /** Reads the data file: a class-path resource, else the file under stubs/. */
    private static Data load() {
        try {
            InputStream in = FeedEndpoints.class.getClassLoader().getResourceAsStream(DATA_FILE);
            if (in == null) {
                for (String dir : new String[]{"stubs", "../stubs"}) {
                    Path file = Paths.get(dir, DATA_FILE);
                    if (Files.exists(file)) {
                        in = Files.newInputStream(file);
                        break;
                    }
                }
            }
            if (in == null) {
                throw new IOException("data file not found: " + DATA_FILE);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Data.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
