/*
 * Builds a request's sig from its params and the current secret key. getSecretKey reads the login
 * state on every call, so the same params give a different sig once a user logs in or out.
 */
package com.obvadex.renren.android.lib.net;

import android.text.TextUtils;

import com.obvadex.renren.android.lib.base.config.Constants;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.VariablesNew;
import com.obvadex.renren.android.lib.net.utils.Md5;
import com.meltavex.net.requests.RequestParams;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Signs a request's params: every "key=value" pair (values cut to 50 characters), sorted, joined,
 * followed by the secret key, and the MD5 of the whole. The secret is the session's once logged
 * in, the one handed over by a login that is still pending (Constants.m_secretKey), else the
 * app's own.
 */
public class CommonManager {

    private static final int MAX_VALUE_LENGTH = 50;

    public static String getActionLogSig(RequestParams requestParams) {
        // Pairs are kept as whole strings and sorted afterwards, so the order in which params were
        // added never changes the sig.
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, Object> entry : requestParams.getParams().entrySet()) {
            Object raw = entry.getValue();
            // A structured value (an object, a list, an array) goes out as JSON; it is signed as that text.
            String value = raw == null || raw instanceof CharSequence || raw instanceof Number || raw instanceof Boolean
                    ? String.valueOf(raw) : new Gson().toJson(raw);
            // Counted in Java chars: a 60-character value is signed by its first 50 only, so two
            // values that differ after the 50th character sign alike.
            if (value.length() > MAX_VALUE_LENGTH) {
                value = value.substring(0, MAX_VALUE_LENGTH);
            }
            pairs.add(entry.getKey() + "=" + value);
        }
        // Sorting is on the whole "key=value" text, so "a=1" comes before "ab=2", because '='
        // sorts below the letters.
        Collections.sort(pairs);
        // Nothing separates the pairs or the key: pairs "a=1" and "b=2" with key K give the MD5 of
        // "a=1b=2K".
        StringBuilder sb = new StringBuilder();
        for (String pair : pairs) {
            sb.append(pair);
        }
        sb.append(getSecretKey());
        return Md5.toMD5(sb.toString());
    }

    private static String getSecretKey() {
        // Login wins over any pending key; a logged-in user whose secret_key is null signs with
        // nothing appended, with no fall back to the other keys.
        if (UserManager.INSTANCE.isLogin()) {
            String key = UserManager.INSTANCE.getUserInfo().secret_key;
            return key == null ? "" : key;
        }
        if (!TextUtils.isEmpty(Constants.m_secretKey)) {
            return Constants.m_secretKey;
        }
        return VariablesNew.secretkey == null ? "" : VariablesNew.secretkey;
    }
}
