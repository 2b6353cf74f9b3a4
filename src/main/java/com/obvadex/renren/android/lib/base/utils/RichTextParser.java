/*
 * Turns mention markup of the form rrname<name>(<digits>) in text into clickable spans.
 * commonParse copies the text into a SpannableStringBuilder, and parseReplyName finds each match,
 * attaches a coloured TextViewClickableSpan to it and replaces the markup with the bare name. An
 * id starting with 0 is treated as a group mention; any other id is a user mention that opens the
 * person page through ProviderUtils.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述：富文本解析
 */
public class RichTextParser {
    /**
     * Matches "rrname", then one or more characters other than @ taken lazily, then a number in
     * parentheses, for example "rrnameAlice(123)".
     */
    private static final String REGEX_COMMENT_REPLY_USER = "rrname([^@])+?\\(\\d+\\)";
    final static Pattern PATTERN_COMMENT_REPLY_USER = Pattern.compile(REGEX_COMMENT_REPLY_USER);
    private static RichTextParser parser = null;

    private RichTextParser() {
    }

    public static RichTextParser getInstance() {
        if (parser == null) {
            synchronized (RichTextParser.class) {
                if (parser == null) {
                    parser = new RichTextParser();
                }
            }
        }
        return parser;
    }


    /**
     * Resolves a colour resource through the module context held by ObvaDexBaseModuleHelper rather
     * than a caller's context.
     */
    public static int getColor(@ColorRes int resId) {
        return ObvaDexBaseModuleHelper.instance().getContext().getResources().getColor(resId);
    }

    private SpannableStringBuilder parseReplyName(SpannableStringBuilder content, int color) {
        String tmpContent = content.toString();
        if (TextUtils.isEmpty(tmpContent)) {
            return content;
        }

        final Matcher matcher = PATTERN_COMMENT_REPLY_USER.matcher(tmpContent);
        // tmpContent is a fixed snapshot, so match offsets refer to the original text; tmpLength
        // follows the builder's shrinking length, and tmpContent.length() - tmpLength is the
        // number of characters removed so far, which is subtracted from each match offset.
        int tmpLength = tmpContent.length();
        while (matcher.find()) {
            String result = matcher.group();
            String original = result;
            int groupLength = result.length();
            int start = matcher.start();
            int end = matcher.end();

            // For "rrnameAlice(123)" (length 16): len = 15 - 11 - 1 = 3 digits, endInx = 11 gives
            // name "rrnameAlice", beginInx = 12 gives id "123".
            int len = result.indexOf(")") - result.indexOf("(") - 1;

            int startIndex = result.indexOf("rrname");

            int endInx = groupLength - len - 2;
            int beginInx = groupLength - len - 1;

            String name = result.substring(startIndex, endInx);
            String id = result.substring(beginInx, groupLength - 1).trim();

            // 已替换部分使原文变短，需要修正匹配位置
            if (id.startsWith("0")) {
                // The leading 0 marks a group and is dropped, so "(0456)" gives group id "456".
                id = id.substring(1);
                TextViewClickableSpan groupChatLinkMovementMethod = new TextViewClickableSpan(name, getColor(color), new MentionGroupClickImpl(id));
                start = start - (tmpContent.length() - tmpLength);
                end = end - (tmpContent.length() - tmpLength);
                content.setSpan(groupChatLinkMovementMethod, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                TextViewClickableSpan groupChatLinkMovementMethod = new TextViewClickableSpan(name, getColor(color), new MentionClickListenerImpl(id, name.substring(1, name.length())));
                start = start - (tmpContent.length() - tmpLength);
                end = end - (tmpContent.length() - tmpLength);
                content.setSpan(groupChatLinkMovementMethod, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            name = name.replace("rrname", "");

            // Replacing the markup with the bare name shortens the builder; the next line records
            // how much, e.g. 16 - 5 = 11 for "Alice".
            content.replace(start, end, name);

            tmpLength -= (original.length() - name.length());

        }
        return content;
    }

    /**
     * Empty or null content returns a new empty builder; otherwise one space is appended after
     * parsing.
     */
    public SpannableStringBuilder commonParse(Context context, CharSequence content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(content)) {
            return builder;
        }
        builder.append(content);

        // 解析@好友
        builder = parseReplyName(builder, R.color.c_9FA2B6);

        builder = builder.append(" ");
        return builder;
    }

    static class MentionGroupClickImpl implements View.OnClickListener {

        final String groupId;

        MentionGroupClickImpl(String groupId) {
            this.groupId = groupId;
        }

        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(groupId)) {
                return;
            }

        }
    }

    public static class MentionClickListenerImpl implements View.OnClickListener {

        public final String userId;
        public final String userName;

        MentionClickListenerImpl(String userId, String userName) {
            this.userId = userId;
            this.userName = userName;
        }

        @Override
        public void onClick(View v) {
            // A non-numeric id throws NumberFormatException, which is caught, so the click does
            // nothing; a null view also skips the jump.
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            try {
                long uid = Long.parseLong(userId);
                Bundle bundle = new Bundle();
                bundle.putLong("uid", uid);
                bundle.putString("name", userName);
                if (v != null) {
                    ProviderUtils.getInstance().mJumpActivityProvider.jumpPersonInfoActivity(v.getContext(), String.valueOf(uid));
                }
            } catch (NumberFormatException e) {
                return;
            }
        }
    }
}
