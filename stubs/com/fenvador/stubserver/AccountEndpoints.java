// Stands in for the app's own backend, which can't be had here: the account's endpoints (passwords,
// the bound mobile, login help, the version check).
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvadex.renren.android.lib.net.utils.Md5;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Passwords (reset by a code sent to the account's number, changed with the old one, set once by
 * an account that has none), binding a number to an account, the login help's subjects and the
 * feedback sent, and the update check against the newest version the server holds.
 */
final class AccountEndpoints {

    /** The newest version of the app, and what its update brings. */
    static final String NEWEST_VERSION = "2.0.0";
    static final String NEWEST_INFO = "修复已知问题，提升稳定性";

    /** The login help's subjects, by the status the screen asks for (2: problems logging in). */
    private final Map<String, List<String>> subjects = new LinkedHashMap<>();
    /** 0: visitors may look around without logging in; 1: they may not. */
    int touristSwitch = 0;
    /** The real-name applications by uid: name, idNum, imageList, and state (pending or passed). */
    private final Map<Long, JsonObject> verifyRecords = new LinkedHashMap<>();
    /** The feedback sent, each with its subject, contact and content. */
    final List<JsonObject> feedbacks = new ArrayList<>();

    private AccountEndpoints() {
        subjects.put("2", List.of("收不到验证码", "忘记密码", "账号被冻结", "其他问题"));
    }

    static void register(StubServer server, ServerState state) {
        AccountEndpoints account = new AccountEndpoints();
        server.add("/userbase/v1/notLoginSendVerifyCode", Auth.SIGNED, request -> {
            String mobile = request.param("mobile");
            if (state.findByPhone(mobile) == null) {
                return Reply.error(Endpoints.ERROR_PHONE, "该手机号未注册");
            }
            return codeSent(state, mobile);
        });
        server.add("/userbase/v1/notLoginChangePassword", Auth.SIGNED, request -> {
            Account user = state.findByPhone(request.param("mobile"));
            if (user == null) {
                return Reply.error(Endpoints.ERROR_PHONE, "该手机号未注册");
            }
            return changePassword(state, request, user);
        });
        // (a code to the caller's own number, for a reset while logged in: ProfileEndpoints, sendVerifyCode)
        server.add("/userbase/v1/changePassword", Auth.SESSION, request ->
                changePassword(state, request, state.getAccount(request.session().uid)));
        server.add("/user/setPwdThirdParty", Auth.SESSION, request -> {
            Account user = state.getAccount(request.session().uid);
            String password = request.param("new_password");
            if (password == null || password.length() < 6) {
                return Reply.error(StubServer.ERROR_PARAM, "密码至少6位");
            }
            synchronized (state) {
                if (user.passwordMd5 != null) {
                    return Reply.error(StubServer.ERROR_PARAM, "已设置过密码");
                }
                user.passwordMd5 = Md5.toMD5(password);
            }
            return Reply.ok(new JsonObject());
        });

        // ---- the bound mobile ----
        server.add("/account/v1/getNewBindMobileVerifyCode", Auth.SESSION, request -> {
            String phone = request.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return Reply.error(Endpoints.ERROR_PHONE, "请输入正确的手机号");
            }
            if (state.findByPhone(phone) != null) {
                return Reply.error(Endpoints.ERROR_PHONE, "该手机号已被绑定");
            }
            return codeSent(state, phone);
        });
        // (binding the new number with its code: ProfileEndpoints, bindNewMobileRequest)
        server.add("/userbase/v1/getBindInfo2", Auth.SESSION, request -> {
            Account user = state.getAccount(request.session().uid);
            JsonObject data = new JsonObject();
            data.addProperty("bindMobile", user.phone == null ? "" : user.phone);
            // No third-party sign-in answers here, so no account has one bound.
            data.addProperty("bindQq", false);
            data.addProperty("bindWeibo", false);
            data.addProperty("bindWeixin", false);
            data.addProperty("setPwd", user.passwordMd5 != null);
            data.addProperty("logEmail", "");
            return Reply.ok(data);
        });

        // ---- login help ----
        server.add("/feedback/v1/getFeedbackLoginSubjects", Auth.SIGNED, request -> {
            List<String> names = account.subjects.get(request.param("status"));
            if (names == null) {
                return Reply.error(StubServer.ERROR_PARAM, "没有该类问题");
            }
            JsonArray list = new JsonArray();
            for (int i = 0; i < names.size(); i++) {
                JsonObject subject = new JsonObject();
                subject.addProperty("subjectId", Integer.parseInt(request.param("status")) * 100 + i + 1);
                subject.addProperty("subjectName", names.get(i));
                list.add(subject);
            }
            JsonObject data = new JsonObject();
            data.add("subjects", list);
            return Reply.ok(data);
        });
        server.add("/feedback/v1/feedback", Auth.SIGNED, request -> {
            String content = request.param("content");
            long subjectId = request.longParam("subjectId", 0);
            List<String> names = account.subjects.get(String.valueOf(subjectId / 100));
            if (names == null || subjectId % 100 < 1 || subjectId % 100 > names.size()) {
                return Reply.error(StubServer.ERROR_PARAM, "请选择问题类型");
            }
            if (content == null || content.trim().isEmpty() || content.length() > 300) {
                return Reply.error(StubServer.ERROR_PARAM, "请输入问题描述");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("subjectId", subjectId);
            feedback.addProperty("contact", request.param("contact"));
            feedback.addProperty("content", content);
            feedback.addProperty("appVersion", request.param("appVersion"));
            synchronized (account.feedbacks) {
                account.feedbacks.add(feedback);
            }
            return Reply.ok(new JsonObject());
        });

        // ---- the live config: whether visitors may enter without logging in (0 yes) ----
        server.add("/clientconf/v1/open/getLiveConfig", Auth.SIGNED, request -> {
            JsonObject data = new JsonObject();
            data.addProperty("appId", ChatEndpoints.IM_APP_ID);
            data.addProperty("whiteboardAppId", 0);
            data.addProperty("model", 0);
            data.addProperty("touristSwitch", account.touristSwitch);
            // the release newer than the caller's version, which the update prompt offers
            JsonObject release = MainScreenEndpoints.of(state).newerRelease(Endpoints.value(request.param("version"), ""));
            if (release != null) {
                data.add("forceUpdate", release);
            }
            return Reply.ok(data);
        });

        // ---- real-name verification: the application with the ID card's photo, then its state ----
        server.add("/verify/v1/applyVerify", Auth.SESSION, request -> {
            JsonObject record;
            try {
                record = JsonParser.parseString(String.valueOf(request.param("verifyRecordVO"))).getAsJsonObject();
            } catch (RuntimeException e) {
                return Reply.error(StubServer.ERROR_PARAM, "认证信息错误");
            }
            if (record.has("notes")) {
                return ProfileEndpoints.certify(state.getAccount(request.session().uid), record);
            }
            String name = record.has("name") ? record.get("name").getAsString().trim() : "";
            String idNum = record.has("idNum") ? record.get("idNum").getAsString().trim() : "";
            if (name.isEmpty() || !idNum.matches("\\d{17}[\\dXx]")) {
                return Reply.error(StubServer.ERROR_PARAM, "请输入正确的姓名和身份证号");
            }
            if (!record.has("imageList") || record.getAsJsonArray("imageList").isEmpty()) {
                return Reply.error(StubServer.ERROR_PARAM, "请上传证件照片");
            }
            long uid = request.session().uid;
            synchronized (account.verifyRecords) {
                JsonObject known = account.verifyRecords.get(uid);
                if (known != null) {
                    return Reply.error(StubServer.ERROR_PARAM, "passed".equals(known.get("state").getAsString())
                            ? "已通过实名认证" : "实名认证正在审核中");
                }
                record.addProperty("state", "pending");
                account.verifyRecords.put(uid, record);
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderNo", "vf" + uid + "-" + account.verifyRecords.size());
            data.addProperty("userId", uid);
            return Reply.ok(data);
        });
        // Whether the caller may go live as far as its identity goes: 35005 no bound mobile,
        // 35017 not verified, 35008 under review; result 1 verified. Old-style error fields.
        server.add("/livevideo/v1/verifyUser", Auth.SESSION, request -> {
            Account user = state.getAccount(request.session().uid);
            JsonObject record;
            synchronized (account.verifyRecords) {
                record = account.verifyRecords.get(user.uid);
            }
            JsonObject reply = Reply.ok(null);
            int code = user.phone == null ? 35005 : record == null ? 35017
                    : "pending".equals(record.get("state").getAsString()) ? 35008 : 0;
            reply.addProperty("error_code", code);
            reply.addProperty("error_msg", code == 0 ? "" : code == 35005 ? "请先绑定手机号" : code == 35017 ? "请先实名认证" : "实名认证审核中");
            reply.addProperty("result", code == 0 ? 1 : 0);
            return reply;
        });

        // ---- the update check: type 0 up to date, 2 a newer version may be installed ----
        server.add("/phoneclient/getUpdateInfo", Auth.SIGNED, request -> {
            boolean newer = compareVersions(NEWEST_VERSION, String.valueOf(request.param("version"))) > 0;
            JsonObject reply = Reply.ok(null);
            reply.addProperty("type", newer ? 2 : 0);
            reply.addProperty("version", NEWEST_VERSION);
            reply.addProperty("info", newer ? NEWEST_INFO : "");
            reply.addProperty("url", newer ? server.getUrl() + "files/zhiboapp-" + NEWEST_VERSION + ".apk" : "");
            reply.addProperty("introUrl", "");
            reply.addProperty("pubdate", 0);
            JsonObject config = new JsonObject();
            config.addProperty("title", "发现新版本");
            config.addProperty("leftKey", "立即更新");
            config.addProperty("rightKey", "以后再说");
            reply.add("configInfo", config);
            return reply;
        });
    }

    /** Sends a new code to the number, as the login code is sent. */
    private static JsonObject codeSent(ServerState state, String mobile) {
        state.sendVerifyCode(mobile);
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        return Reply.ok(data);
    }

    /**
     * verifyType 1: oldPassword is the MD5 of the account's password; 2: it is the code sent to
     * the account's number. newPassword is the MD5 of the new one.
     */
    private static JsonObject changePassword(ServerState state, StubRequest request, Account user) {
        String newPassword = request.param("newPassword");
        String old = request.param("oldPassword");
        if (newPassword == null || !newPassword.matches("[0-9a-fA-F]{32}")) {
            return Reply.error(StubServer.ERROR_PARAM, "新密码不可为空");
        }
        if (request.longParam("verifyType", 1) == 2) {
            if (user.phone == null || !state.useVerifyCode(user.phone, old)) {
                return Reply.error(Endpoints.ERROR_VERIFY_CODE, "验证码错误");
            }
        } else if (user.passwordMd5 == null || !user.passwordMd5.equalsIgnoreCase(String.valueOf(old))) {
            return Reply.error(Endpoints.ERROR_PASSWORD, "原密码错误");
        }
        synchronized (state) {
            user.passwordMd5 = newPassword.toLowerCase();
        }
        return Reply.ok(new JsonObject());
    }

    /** Compares dotted version numbers ("1.10.0" after "1.9.2"); what isn't a number counts 0. */
    static int compareVersions(String a, String b) {
        String[] left = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] right = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int x = i < left.length && !left[i].isEmpty() ? Integer.parseInt(left[i]) : 0;
            int y = i < right.length && !right[i].isEmpty() ? Integer.parseInt(right[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }
}
