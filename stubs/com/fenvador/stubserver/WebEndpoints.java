// Stands in for the app's own backend, which can't be had here: the web pages that the app opens.
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.ServerState.Session;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The web pages under /web/ (ConstantUrls points the app's page addresses there) and the rooms'
 * web games. A page is HTML computed from the request: its title from its name, a greeting of the
 * user whose web ticket (t) it carries (as a parameter or a cookie), the room it was opened in, the
 * guard page's ward, and its links.
 */
final class WebEndpoints {

    /** The pages by file name: title, then the page names that it links to. */
    private static final Map<String, String[]> PAGES = new LinkedHashMap<>();
    /** The rooms' web games, by id: name. */
    private static final Map<Integer, String> GAMES = new LinkedHashMap<>();

    static {
        PAGES.put("securityRules.html", new String[]{"平台规范", "userProtocol2.html", "userPrivacyProtocol3.html"});
        PAGES.put("userProtocol2.html", new String[]{"用户协议"});
        PAGES.put("userPrivacyProtocol3.html", new String[]{"隐私政策"});
        PAGES.put("index", new String[]{"礼物券"});
        PAGES.put("giftTicketIntro.html", new String[]{"礼物券使用说明"});
        PAGES.put("rules", new String[]{"游戏说明"});
        PAGES.put("guard.html", new String[]{"守护"});
        PAGES.put("gift-bag", new String[]{"礼包"});
        GAMES.put(1, "幸运转盘");
        GAMES.put(2, "砸金蛋");
    }

    private WebEndpoints() {
    }

    static void register(StubServer server, ServerState state) {
        server.addRaw("/web/", (request, exchange) -> {
            String name = request.path.substring(request.path.lastIndexOf('/') + 1);
            String title = request.path.startsWith("/web/game/") && !name.equals("rules")
                    ? GAMES.get((int) parse(name)) : PAGES.containsKey(name) ? PAGES.get(name)[0] : null;
            if (title == null) {
                send(exchange, 404, "页面不存在", "<p>页面不存在</p>");
                return;
            }
            StringBuilder body = new StringBuilder("<h1>").append(title).append("</h1>");
            // The user's web ticket: the page's t, else the app's cookie t (Methods.syncRenrenCookies).
            Session session = state.findSessionByKey(request.param("t") != null ? request.param("t") : cookie(exchange, "t"));
            Account user = session == null ? null : state.getAccount(session.uid);
            body.append("<p>").append(user == null ? "请先登录" : escape(user.nickname) + "，你好").append("</p>");
            JsonObject room = state.getVoiceRoom(request.longParam("roomId", -1));
            if (room != null) {
                body.append("<p>房间：").append(escape(room.get("roomName").getAsString())).append("</p>");
            }
            // The guard page: the ward, and whether the guard (guardId) guards it this week.
            Account ward = name.equals("guard.html") ? state.getAccount(request.longParam("wardId", -1)) : null;
            if (ward != null) {
                body.append("<p>").append(escape(ward.nickname)).append(ProfileEndpoints.guards(state, request.longParam("guardId", -1), ward.uid)
                        ? "：本周由你守护" : "：本周送TA礼物即可守护TA").append("</p>");
            }
            String[] page = PAGES.get(name);
            for (int i = 1; page != null && i < page.length; i++) {
                String folder = request.path.substring(0, request.path.lastIndexOf('/') + 1);
                body.append("<p><a href=\"").append(folder).append(page[i]).append("\">")
                        .append(PAGES.get(page[i])[0]).append("</a></p>");
            }
            send(exchange, 200, title, body.toString());
        });

        // ---- the rooms' game box: the web games, each a page of this server ----
        server.add("/livevideo/v1/getGameBoxConfigNew", Auth.SIGNED, request -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, String> game : GAMES.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("clientType", request.longParam("clientType", 0));
                item.addProperty("gameName", game.getValue());
                // its icon is served from the server's own files
                item.addProperty("imgUrl", Endpoints.value(ResourceEndpoints.of(state).fileUrl(server, "game_" + game.getKey()), ""));
                item.addProperty("jumpUrl", server.getUrl() + "web/game/" + game.getKey());
                item.addProperty("liveSwitch", 1);
                item.addProperty("sort", game.getKey());
                item.addProperty("type", 1);
                item.addProperty("voiceSwitch", 1);
                item.addProperty("voiceJumpUrl", server.getUrl() + "web/game/" + game.getKey());
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("descUrl", server.getUrl() + "web/game/rules");
            return Reply.ok(data);
        });
    }

    /** The game entry that a room shows (its first web game). */
    static JsonObject game(StubServer server) {
        JsonObject game = new JsonObject();
        game.addProperty("gameId", 1);
        game.addProperty("gamePicUrl", "");
        game.addProperty("gameUrl", server.getUrl() + "web/game/1");
        return game;
    }

    private static long parse(String number) {
        try {
            return Long.parseLong(number);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The value of the request's cookie of this name, else null. */
    private static String cookie(StubServer.Exchange exchange, String name) {
        for (String pair : exchange.cookie == null ? new String[0] : exchange.cookie.split(";")) {
            if (pair.trim().startsWith(name + "=")) {
                return pair.trim().substring(name.length() + 1);
            }
        }
        return null;
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(StubServer.Exchange exchange, int status, String title, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        exchange.respond(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
