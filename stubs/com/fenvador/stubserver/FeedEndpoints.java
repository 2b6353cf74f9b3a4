// Stands in for the app's own backend, which can't be had here: the feed's endpoints and posts.
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The feed: posts (read from feeds.json beside this class, newest first). Lists page backwards
 * from "after" (the tail_id of the page before; 0: the
 * newest) and answer {"errorCode":0,"count":n,"data":[post...],"tail_id":id of the last post}.
 * A like (liked_status 1) or unlike (2) of a post is kept per user; each post tells its count
 * and whether the caller likes it.
 */
final class FeedEndpoints {

    static final String DATA_FILE = "com/fenvador/stubserver/feeds.json";

    /** One post as the data file gives it. */
    static class Post {
        long id;
        long uid;
        long time;
        String content = "";
    }

    static class Data {
        List<Post> posts = new ArrayList<>();
    }

    private final ServerState state;
    private final List<Post> posts;
    /** Post id -> the uids that like it. */
    private final Map<Long, Set<Long>> likes = new HashMap<>();

    private FeedEndpoints(ServerState state, List<Post> posts) {
        this.state = state;
        this.posts = posts;
    }

    static void register(StubServer server, ServerState state) {
        FeedEndpoints feed = new FeedEndpoints(state, load().posts);
        server.add("/feed/v1/recommend/list", Auth.SIGNED, request ->
                feed.page(request, post -> true));
        server.add("/feed/v1/personal/list", Auth.SIGNED, request -> {
            long homeId = request.longParam("home_id", -1);
            return feed.page(request, post -> post.uid == homeId);
        });
        server.add("/feed/v1/like/send", Auth.SESSION, feed::like);
    }

    private synchronized JsonObject like(StubRequest request) {
        long id = request.longParam("ugc_id", -1);
        if (posts.stream().noneMatch(post -> post.id == id)) {
            return Reply.error(StubServer.ERROR_PARAM, "no such feed");
        }
        Set<Long> users = likes.computeIfAbsent(id, key -> new HashSet<>());
        if (request.longParam("liked_status", 1) == 1) {
            users.add(request.session().uid);
        } else {
            users.remove(request.session().uid);
        }
        return Reply.ok(new JsonObject());
    }

    private interface Filter {
        boolean accept(Post post);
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
            if ((after > 0 && post.id >= after) || !filter.accept(post)) {
                continue;
            }
            list.add(toJson(post, request.session() == null ? 0 : request.session().uid));
            tail = post.id;
        }
        JsonObject reply = Reply.ok(list);
        reply.addProperty("count", list.size());
        reply.addProperty("tail_id", tail);
        return reply;
    }

    private JsonObject toJson(Post post, long viewer) {
        Set<Long> users = likes.getOrDefault(post.id, Collections.emptySet());
        Account account = state.getAccount(post.uid);
        JsonObject publisher = new JsonObject();
        publisher.addProperty("id", post.uid);
        publisher.addProperty("name", account == null ? "" : account.nickname);
        publisher.addProperty("nickname", account == null ? "" : account.nickname);
        publisher.addProperty("icon", account == null ? "" : account.headUrl);
        publisher.addProperty("intro", account == null ? "" : account.content);
        publisher.addProperty("follow_state", 0);
        publisher.addProperty("shield_state", false);
        publisher.addProperty("vj_state", false);
        JsonObject body = new JsonObject();
        body.addProperty("content", post.content);
        body.addProperty("head_image", "");
        body.add("images", new JsonArray());
        JsonObject json = new JsonObject();
        json.addProperty("id", post.id);
        json.addProperty("type", 502);
        json.addProperty("publish_time", post.time * 1000);
        json.add("publisher", publisher);
        json.add("body", body);
        json.addProperty("like_count", users.size());
        json.addProperty("is_like", users.contains(viewer) ? 1 : 0);
        json.add("like_list", new JsonArray());
        json.addProperty("comment_count", 0);
        json.add("comment_list", new JsonArray());
        json.addProperty("pack", "");
        json.addProperty("share_url", "");
        return json;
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
