/*
 * Limits an EditText by a weighted length in which a character above 127 or an uppercase A–Z
 * counts as 2 and any other character counts as 1. applyLengthFilter weighs the existing text
 * first, then admits as much new input as still fits, and toasts the optional error when input is
 * cut.
 */
package com.fenvador.zhiboapp.ui.reward;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.fenvador.zhiboapp.utils.Methods;

/**
 * 文本输入过滤器 支持过滤长度/中英文按照2:1比例
 */
public class MsgInputFilter implements InputFilter {

    /**
     * Replaces all filters the field already has; maxLength is in weighted units, not characters.
     */
    public static void applyLengthFilter(Context context, EditText editText, final int maxLength, final String error) {
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength) {
            @Override public CharSequence filter(CharSequence source, int start, int target,
                                                 Spanned dest, int dstart, int dend) {
                int i;
                int destCount = 0;//原内容按照中英文计算的长度
                // Weighs only the text that survives the edit, skipping the replaced range dstart
                // to dend, and stops once the limit is passed.
                for (i = 0; destCount <= maxLength && i < dest.length(); i++) {
                    if (i >= dstart && i < dend) continue;
                    char c = dest.charAt(i);
                    if (isDoubleWidth(c)) {
                        destCount += 2;
                    } else {
                        destCount++;
                    }
                }
                if (destCount > maxLength) {
                    if (!TextUtils.isEmpty(error)) {
                        Methods.showToast(error, false);
                    }
                    return "";
                }
                // 新输入的内容接着原内容的长度继续计算
                for (i = start; destCount <= maxLength && i < target; i++) {
                    char c = source.charAt(i);
                    if (isDoubleWidth(c)) {
                        destCount += 2;
                    } else {
                        destCount++;
                    }
                }
                if (destCount > maxLength) {
                    i--;
                    if (!TextUtils.isEmpty(error)) {
                        Methods.showToast(error, false);
                    }
                }
                return source.subSequence(start, i);
            }
        } });
    }

    @Override
    public CharSequence filter(final CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // Returning null tells Android to accept the input unchanged.
        return null;
    }

    public static boolean isDoubleWidth(char c) {
        // 非单字节字符和大写字母都按两位计算
        return ((char) (byte) c != c) || (c >= 'A') && (c <= 'Z');
    }
}
