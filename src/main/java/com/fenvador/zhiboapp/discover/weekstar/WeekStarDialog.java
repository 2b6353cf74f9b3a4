/*
 * Shows a dialog built from a WeekStarDialogDataBean. It contains a message carrying the rank
 * count, a three-column grid of champion head images, a close icon, and a button that opens
 * LiveRankActivity. The constructor only stores the bean and the context; all views are found and
 * filled in onCreate. Because onCreate dereferences the bean, it must be non-null when the dialog
 * is shown.
 */
package com.fenvador.zhiboapp.discover.weekstar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.fenvador.zhiboapp.discover.weekstar.adapter.WeekStarDailogAdapter;
import com.fenvador.zhiboapp.gsonbean.WeekStarDialogDataBean;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.fenvador.zhiboapp.utils.HtmlUtil;
import com.fenvador.zhiboapp.videolive.activitys.LiveRankActivity;

public class WeekStarDialog extends Dialog {
    private Button haveLookButton;
    private TextView rankNumView;
    private RecyclerView headImgsList;
    private ImageView closeIcon;
    private WeekStarDialogDataBean data;
    /**
     * Holds the context passed at construction, kept apart from getContext(). It is used to start
     * LiveRankActivity and to build the grid's layout manager.
     */
    private Context hostContext;

    public WeekStarDialog(Context context, WeekStarDialogDataBean data) {
        super(context, R.style.dialog_remove_black_bg);
        this.data = data;
        hostContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, so it comes first in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(com.fenvador.zhiboapp.R.layout.week_star_dialog);
        haveLookButton = findViewById(com.fenvador.zhiboapp.R.id.dialog_bt_week_star_have_look);
        rankNumView = findViewById(com.fenvador.zhiboapp.R.id.dialog_tv_ranking_num);
        closeIcon = findViewById(com.fenvador.zhiboapp.R.id.dialog_week_star_close);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        haveLookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In young model the button only shows a toast and the dialog stays open.
                // Otherwise it starts LiveRankActivity and then dismisses the dialog.
                if (SettingManager.getInstance().isYoungModel()) {
                    Toast.makeText(v.getContext(), "当前为青少年模式，其他界面暂不能访问！", Toast.LENGTH_SHORT).show();
                } else {
                    LiveRankActivity.Companion.start(WeekStarDialog.this.getHostContext());
                    dismiss();
                }
            }
        });

        // A positive count is inserted into an HTML string that highlights the number. A zero or
        // negative count falls back to a fixed plain-text message.
        if (data.getRankCount() > 0) {
            String htmlStr = "你关注的主播有 <font color='#fff437'><big><strong>" + data.getRankCount() + "</strong></big></font>"
                    + " 人上榜，快去看看吧～";
            HtmlUtil.setHtmlText(rankNumView, htmlStr);
        } else {
            rankNumView.setText("这周又有新的主播上榜啦，快去看看吧~");
        }

        headImgsList = findViewById(com.fenvador.zhiboapp.R.id.dialog_rv_head_imgs);
        // The grid has three columns per row, so five head URLs fill one full row and two cells of
        // a second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(hostContext, 3);
        headImgsList.setLayoutManager(gridLayoutManager);

        // The URL list is given to the adapter before the adapter is attached, so the grid's first
        // layout already has its data.
        BaseRecycleViewAdapter adapter = new WeekStarDailogAdapter(getContext());
        adapter.setData(data.getChampionHeadUrls());
        headImgsList.setAdapter(adapter);

    }

    /**
     * Used by the "have a look" click listener to start LiveRankActivity with the stored host
     * context.
     */
    Context getHostContext() {
        return hostContext;
    }
}
