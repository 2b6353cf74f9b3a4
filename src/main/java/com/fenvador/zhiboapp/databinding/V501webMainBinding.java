/*
 * Gives typed access to the views of the web screen layout v5_0_1web_main: a web view, two
 * progress bars, a text view and a nested relative layout, so callers need no id lookups. Both
 * inflate methods inflate the layout and pass its root to bind. A caller may also call bind
 * directly on a view it already inflated. bind resolves each child in turn, throws if any is
 * absent, and otherwise builds the instance. The root must be a RelativeLayout, and that one
 * object is exposed both by getRoot and as rootLayout.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class V501webMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout loadCookieLayout;

    @NonNull
    public final ProgressBar loadProgressbar;

    @NonNull
    public final TextView oauthInfo;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the same object as the private rootView, because bind passes the cast root for both
     * arguments; changing either changes the one root layout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final WebView webview;

    private V501webMainBinding(
         @NonNull RelativeLayout rootView,
         @NonNull RelativeLayout loadCookieLayout,
         @NonNull ProgressBar loadProgressbar,
         @NonNull TextView oauthInfo,
         @NonNull ProgressBar progressBar,
         @NonNull RelativeLayout rootLayout,
         @NonNull WebView webview
    ) {
        this.rootView = rootView;
        this.loadCookieLayout = loadCookieLayout;
        this.loadProgressbar = loadProgressbar;
        this.oauthInfo = oauthInfo;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V501webMainBinding inflate(
         @NonNull LayoutInflater inflater
    ) {
        // With a null parent the inflated root gets no layout params from a container and is not
        // attached; use the three-argument form when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V501webMainBinding inflate(
         @NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent,
         boolean attachToParent
    ) {
        // Passing false keeps inflate returning the inflated root itself; with true it would
        // return the parent, and bind would then search the wrong view. The parent is still passed
        // so the inflater can derive layout params for the root.
        View root = inflater.inflate(R.layout.v5_0_1web_main, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V501webMainBinding bind(
         @NonNull View rootView
    ) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.load_cookie_layout;
            RelativeLayout loadCookieLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadCookieLayout == null) {
                break missingId;
            }

            id = R.id.load_progressbar;
            ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (loadProgressbar == null) {
                break missingId;
            }

            id = R.id.oauth_info;
            TextView oauthInfo = ViewBindings.findChildViewById(rootView, id);
            if (oauthInfo == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is taken as rootLayout by a cast rather than an id lookup. A root that is
            // not a RelativeLayout therefore fails here with ClassCastException, not with the
            // missing-view message.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new V501webMainBinding(rootLayout, loadCookieLayout, loadProgressbar,
                oauthInfo, progressBar, rootLayout, webview);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message names the absent view as it is written in the layout resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
