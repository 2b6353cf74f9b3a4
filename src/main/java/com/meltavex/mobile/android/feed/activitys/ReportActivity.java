/*
 * Lets the user report content by picking one reason and typing an explanation. The presenter
 * loads the reasons and calls showReportData, which turns each reason into a radio button in list
 * order. The send button is drawn selected only while there is text and a reason is checked. The
 * send click checks that flag before handing the chosen reason id and the text to the presenter.
 */
package com.meltavex.mobile.android.feed.activitys;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.activitys.BaseBindActivity;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.meltavex.mobile.android.feed.activitys.contracts.ReportActivityContract;
import com.meltavex.mobile.android.feed.activitys.presenters.ReportActivityPresenter;
import com.meltavex.mobile.android.feed.beans.ReportListBean;
import com.meltavex.mobile.android.feed.databinding.ActivityReportBinding;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

public class ReportActivity extends BaseBindActivity<ActivityReportBinding, ReportActivityContract.Presenter>
        implements ReportActivityContract.View, View.OnClickListener {

    /**
     * Finds the first checked button and selects send only when a reason is checked and the text
     * is non-empty. Whitespace counts as text, so a single space plus a checked reason enables
     * sending.
     */
    private void updateSubmitState() {
        String reasonStr = getViewBind().etReportContent.getText().toString();
        RadioButton button = null;
        for (int i = 0; i < getViewBind().rgReportList.getChildCount(); i++) {
            // The cast relies on every child of the group being a RadioButton, as showReportData
            // adds.
            RadioButton child = (RadioButton) getViewBind().rgReportList.getChildAt(i);
            if (child.isChecked()) {
                button = child;
                break;
            }
        }
        if (TextUtils.isEmpty(reasonStr) || button == null) {
            getViewBind().tvReportSend.setSelected(false);
        } else {
            getViewBind().tvReportSend.setSelected(true);
        }
    }

    private void initViews() {
        // The presenter answers this request through showReportData. Every text edit and every
        // change of checked reason re-runs updateSubmitState.
        getPresenter().loadReasons();
        getViewBind().commonTitleLayout.tvCommonTitle.setText("举报理由");
        getViewBind().commonTitleLayout.ivCommonBack.setOnClickListener(this);
        getViewBind().etReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getViewBind().rgReportList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateSubmitState();
            }
        });
    }

    /**
     * The keys "uid", "type" and "contentId" carry fromUid, contentType and contentId, so whatever
     * reads the bundle must use the same keys.
     */
    public static void start(Context context, long fromUid, int contentType, long contentId) {
        Bundle params = new Bundle();
        params.putLong("uid", fromUid);
        params.putInt("type", contentType);
        params.putLong("contentId", contentId);
        show(context, ReportActivity.class, params);
    }

    @Override
    public ReportActivityContract.Presenter createPresenter() {
        return new ReportActivityPresenter(this);
    }

    @Override
    protected ActivityReportBinding initViewBinding(LayoutInflater inflater) {
        return ActivityReportBinding.inflate(inflater);
    }

    @Override
    public void showReportData(ReportListBean.ReportListDataBean dataBean) {
        // When ListUtils.isEmpty reports no reasons, no buttons are added and the send button gets
        // no click listener.
        if (!ListUtils.isEmpty(dataBean.reasons)) {
            for (int i = 0; i < dataBean.reasons.size(); i++) {
                ReportListBean.ReportListReasonBean reason = dataBean.reasons.get(i);
                RadioButton button = new RadioButton(ReportActivity.this);
                button.setText(reason.reasonText);
                // The default radio circle is made transparent, and the check state is shown by
                // the start-side compound drawable instead.
                button.setButtonDrawable(R.drawable.transparent);
                button.setCompoundDrawablePadding(ObvaDexDimensionUtilsKt.dpToPx(5));
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.checked_selecter, 0, 0, 0);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                button.setTextColor(ContextCompat.getColor(ReportActivity.this, R.color.black));
                int padding = ObvaDexDimensionUtilsKt.dpToPx(10);
                button.setPadding(0, padding, 0, padding);
                getViewBind().rgReportList.addView(button);
            }
            getViewBind().tvReportSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected flag kept by updateSubmitState serves as the validity check
                    // here, so nothing is checked again.
                    if (!getViewBind().tvReportSend.isSelected()) {
                        T.show("请选择举报类型，且输入举报理由");
                    } else {
                        String reasonStr = getViewBind().etReportContent.getText().toString();
                        // Child index i is used as the index into dataBean.reasons, which matches
                        // because one button was added per reason in list order. For example,
                        // checking the third button submits reasons.get(2).reasonId.
                        for (int i = 0; i < getViewBind().rgReportList.getChildCount(); i++) {
                            RadioButton button = (RadioButton) getViewBind().rgReportList.getChildAt(i);
                            if (button.isChecked()) {
                                getPresenter().submitReport(dataBean.reasons.get(i).reasonId, reasonStr);
                                break;
                            }
                        }

                    }
                }
            });
        }
    }

    @Override
    protected void initData(Bundle nativeParams) {
        super.initData(nativeParams);
        initViews();
    }

    /**
     * Only the title bar's back icon is registered with this listener, so any click that reaches
     * here closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
