/*
 * Binds the agreement dialog layout: a ConstraintLayout root with a close icon, a progress bar,
 * agree and title texts, and a WebView. Callers use either inflate overload, and both end in bind.
 * bind resolves the five children in a fixed order and builds the binding only if all of them
 * exist; otherwise it throws with the resource name of the first absent ID.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogLiveAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agreeText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * Parameters run ImageView, ProgressBar, two TextViews, then WebView. The two TextViews are
     * agreeText then titleText, so bind must pass the agree lookup before the title lookup, or the
     * two fields swap with no type error.
     */
    private DialogLiveAgreementBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView imageView, @NonNull ProgressBar progressBar2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull WebView webView2) {
        this.rootView = rootView2;
        this.closeIcon = imageView;
        this.progressBar = progressBar2;
        this.agreeText = textView;
        this.titleText = textView2;
        this.webView = webView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLiveAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, so nothing is attached and the root
        // has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_live_agreement, parent, false);
        // Attaching here rather than in inflater.inflate keeps the returned view the layout's own
        // root. A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveAgreementBinding bind(@NonNull View rootView2) {
        // Starting id at the first lookup's ID keeps the throw below accurate even when the very
        // first lookup fails.
        int id = R.id.iv_dialog_live_agreement_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_dialog_live_agreement_close);
        if (imageView != null) {
            id = R.id.pb_dialog_live_agreement;
            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, R.id.pb_dialog_live_agreement);
            if (progressBar2 != null) {
                id = R.id.tv_dialog_live_agreement_agree;
                // agreeText is found by ID tv_dialog_live_agreement_agree; like every lookup here,
                // it is cast directly, so a view of another class throws ClassCastException.
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_agreement_agree);
                if (textView != null) {
                    id = R.id.tv_dialog_live_agreement_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_agreement_title);
                    if (textView2 != null) {
                        id = R.id.wv_dialog_live_agreement;
                        WebView webView = (WebView) ViewBindings.findChildViewById(rootView2, R.id.wv_dialog_live_agreement);
                        if (webView != null) {
                            // All five lookups succeeded; the root cast to ConstraintLayout is the
                            // last point that can fail.
                            return new DialogLiveAgreementBinding((ConstraintLayout) rootView2, imageView, progressBar2, textView, textView2, webView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
