// Stands in for the app's own backend, which can't be had here: the chat section (the IM app id and signature, the black list).
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The endpoints the chat screens call beside the IM service. */
final class ChatEndpoints {

    private ChatEndpoints() {
    }

    /** The app id of this deployment's IM service, handed to the app in the live config. */
    static final int IM_APP_ID = 1400000001;

    static void register(StubServer server, ServerState state) {
        // The caller blocks, or unblocks, each user of blackerIdList.
        server.add("/relation/v1/black/add", Auth.SESSION, request -> black(state, request, true));
        server.add("/relation/v1/black/remove", Auth.SESSION, request -> black(state, request, false));
    }

    /** 1 when the viewer has blocked the user. */
    static int blackStatus(Account viewer, Account account) {
        return viewer.blacklist.contains(account.uid) ? 1 : 0;
    }

    private static JsonObject black(ServerState state, StubRequest request, boolean add) {
        Account account = state.getAccount(request.session().uid);
        List<String> ids = request.listParam("blackerIdList");
        if (ids.isEmpty()) {
            return Reply.error(StubServer.ERROR_PARAM, "请选择用户");
        }
        List<Long> uids = new ArrayList<>();
        for (String id : ids) {
            Account target;
            try {
                target = state.getAccount(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                target = null;
            }
            if (target == null || target.uid == account.uid) {
                return Reply.error(Endpoints.ERROR_NO_USER, "用户不存在");
            }
            uids.add(target.uid);
        }
        synchronized (state) {
            for (Long uid : uids) {
                if (!add) {
                    account.blacklist.remove(uid);
                } else if (!account.blacklist.contains(uid)) {
                    account.blacklist.add(uid);
                }
            }
        }
        JsonObject reply = Reply.ok(new JsonObject());
        reply.addProperty("result", 1);
        return reply;
    }
}
