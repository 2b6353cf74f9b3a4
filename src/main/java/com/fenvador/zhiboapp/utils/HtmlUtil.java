/*
 * Converts HTML strings for display, either to plain text or as styled text set on a TextView.
 */
package com.fenvador.zhiboapp.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

public class HtmlUtil {

    public static String toPlainText(String htmlString) {
        Spanned spanned = Html.fromHtml(htmlString);
        return spanned.toString();
    }

    public static void setHtmlText(TextView textView, String htmlString) {
        // From Android N, compact mode separates block elements with single newlines; older
        // versions only offer the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(htmlString));
        }
    }

}
