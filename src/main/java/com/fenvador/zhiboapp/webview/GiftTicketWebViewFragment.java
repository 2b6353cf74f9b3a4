/*
 * Web view fragment whose title-bar action opens the gift ticket introduction page. openUrl stores
 * a title and URL in the fragment arguments, which are applied once the view is created. While the
 * fragment exists it listens for the FINISH_ACTION broadcast and finishes its host activity when
 * one arrives. The receiver is registered in onCreate and unregistered in onDestroy, so only
 * broadcasts sent between those calls take effect.
 */
package com.fenvador.zhiboapp.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.newui.TerminalIAcitvity;
import com.fenvador.zhiboapp.ui.newui.TitleBarUtils;
import com.fenvador.zhiboapp.utils.ConstantUrls;

public class GiftTicketWebViewFragment extends BaseWebViewFragment {

    private TextView titleRightView;
    public static String FINISH_ACTION = "com.fenvador.zhiboapp.webview.GiftTicketWebViewFragment.finish";
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals(FINISH_ACTION)) {
                getActivity().finish();
            }
        }
    };

    private void onVipFaqClick(View v) {
        CommonWebViewActivity.Companion.launch(getActivity(), ConstantUrls.GIFT_TICKET_INTRO_URL);
    }

    /**
     * Inside a BaseActivity the fragment is started within that activity; any other context opens
     * it through a separate host activity.
     */
    public static void openUrl(Context context, String titleMiddle, String url) {
        Bundle args = new Bundle();
        args.putString("titleMiddle", titleMiddle);
        args.putString("url", url);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startFragmentInternal(GiftTicketWebViewFragment.class, args, null);
        } else {
            TerminalIAcitvity.show(context, GiftTicketWebViewFragment.class, args);
        }
    }

    @Override
    public boolean argumentsChanged(Bundle args) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(FINISH_ACTION);
        getActivity().registerReceiver(finishReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering a receiver that is not registered throws, so any failure is only
            // logged and destruction continues.
            getActivity().unregisterReceiver(finishReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public View createRightView(Context context, ViewGroup root) {
        titleRightView = TitleBarUtils.createThemedRightTextView(context, "\u4f7f\u7528\u8bf4\u660e");
        titleRightView.setOnClickListener(this::onVipFaqClick);
        return titleRightView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are applied only after the base view setup has run.
        applyArguments();
    }
}
