/*
 * Lays out a fragment as a full-size RelativeLayout holding the subclass's content view, a
 * MiniPublisherView pinned to the bottom and an optional 44dp bottom spacer. onCreateView is
 * final: it inflates the publisher, asks createContentView for the content, then places the pieces
 * using the hooks shouldShowPublisher, needsPlaceHolder and onContentReady, which subclasses
 * override. By default the publisher is hidden, no spacer is added and onContentReady does
 * nothing.
 */
package com.fenvador.zhiboapp.ui.base;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.miniPublisher.MiniPublisherView;
import com.fenvador.zhiboapp.miniPublisher.SelectionEditText;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;

public abstract class MiniPublishFragment extends BaseFragment {
    public final String tag = "MiniPublishFragment";

    protected MiniPublisherView publisherView;
    private SelectionEditText editText;
    protected View contentView;
    private LinearLayout textInputLayout;
    private Button sendButton;
    private LinearLayout inputLayout;
    private LinearLayout bindPhoneLayout;

    /**
     * IDs from the base library's resources; placeHolderId is what the content's ABOVE rule points
     * at.
     */
    private final int miniPublishId = com.obvadex.renren.android.lib.base.R.id.mini_publish_id;
    private final int placeHolderId = com.obvadex.renren.android.lib.base.R.id.place_holder_id;

    private RelativeLayout rootLayout;

    private View placeHolderView = null;

    public MiniPublishFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        rootLayout = new RelativeLayout(inflater.getContext());
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        // Inflated with the application context rather than the inflater's, and before the content
        // exists, so the lookups below happen even when createContentView returns null.
        publisherView = (MiniPublisherView) View.inflate(RenRenApplication.getContext(), R.layout.mini_publisher_layout, null);
        textInputLayout = (LinearLayout) publisherView.findViewById(R.id.mini_publisher_textInput_layout);
        editText = (SelectionEditText) publisherView.findViewById(R.id.mini_publisher_edittext_view);
        inputLayout = (LinearLayout) publisherView.findViewById(R.id.mini_publisher_input_layout);
        sendButton = (Button) publisherView.findViewById(R.id.mini_publisher_send_button);
        bindPhoneLayout = (LinearLayout) publisherView.findViewById(R.id.layout_to_bindphone);

        Log.i("EmotionTest", "MiniPublishFragment set false");
        contentView = createContentView(inflater, container, savedInstanceState);

        // Without content, no root is built and null is returned; rootLayout still refers to the
        // empty layout created above.
        if (contentView == null) {
            return null;
        }

        publisherView.setId(miniPublishId);

        RelativeLayout.LayoutParams contentParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The spacer is made only when needsPlaceHolder() returns false, and the content is then
        // laid out above it, ending where the bottom 44dp strip begins. With the default true, the
        // content fills the root and the publisher overlaps its bottom.
        if (!needsPlaceHolder()) {
            placeHolderView = new View(inflater.getContext());
            placeHolderView.setId(placeHolderId);
            // 44dp is converted to pixels and rounded to the nearest whole pixel: at density 1.33,
            // 58.52 + 0.5 gives 59; at 2.0, 88 + 0.5 gives 88.
            int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics()) + 0.5f);
            RelativeLayout.LayoutParams placeholderParam = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
            placeholderParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            placeHolderView.setLayoutParams(placeholderParam);
            contentParam.addRule(RelativeLayout.ABOVE, placeHolderView.getId());
        }

        contentView.setLayoutParams(contentParam);
        RelativeLayout.LayoutParams publisherParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        publisherParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        publisherView.setLayoutParams(publisherParam);

        // Children are added content first and publisher last, so the publisher draws on top of
        // the content where they overlap.
        rootLayout.addView(contentView);
        if (!needsPlaceHolder()) {
            if (placeHolderView != null)
                rootLayout.addView(placeHolderView);
        }
        rootLayout.addView(publisherView);
        // The publisher and the spacer are shown or hidden together, based on shouldShowPublisher.
        if (shouldShowPublisher()) {
            publisherView.setVisibility(View.VISIBLE);
            if (placeHolderView != null)
                placeHolderView.setVisibility(View.VISIBLE);
        } else {
            publisherView.setVisibility(View.GONE);
            if (placeHolderView != null)
                placeHolderView.setVisibility(View.GONE);
        }

        // Called once the tree is assembled and before it is returned, so subclasses can reach
        // publisherView and contentView within it.
        onContentReady();

        return rootLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
    }

    /**
     * Null before onCreateView, and an empty layout when createContentView returned null.
     */
    public final View getRootLayout() {
        return rootLayout;
    }

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container,
                                              Bundle savedInstanceState);


    protected boolean shouldShowPublisher() {
        return false;
    }

    protected boolean needsPlaceHolder() {
        return true;
    }

    protected void onContentReady() {

    }
}
