/*
 * A popup that lists media folders in a RecyclerView and marks one as checked. setContentView
 * creates the binding, which initData and initListener then use. initData builds the adapter, and
 * setData only has an effect once that adapter exists. Picking a different folder forwards the
 * pick to the external listener, moves the check mark in the adapter, records checkPosition and
 * dismisses. Picking the same folder only dismisses. Tapping the background view also dismisses.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvadex.renren.android.lib.base.utils.BasePopupWindow;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.adapters.ImageAlbumCheckFolderAdapter;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaFolderInfoBean;
import com.obvadex.renren.android.lib.camera.databinding.PopupImageAlbumCheckFolderBinding;

import java.util.List;

/**
 * packageName: com.obvadex.renren.android.lib.camera.views
 * class describe: 相册界面  文件夹列表选择弹框
 */
public class ImageAlbumCheckFolderPopupWindow extends BasePopupWindow implements BaseRecycleViewAdapter.OnItemClickListener<LocalMediaFolderInfoBean> {
    PopupImageAlbumCheckFolderBinding binding;
    // 当前选择的是那个位置的文件夹
    private int checkPosition;
    private ImageAlbumCheckFolderAdapter mImageAlbumCheckFolderAdapter;
    /**
     * 选中文件夹的回调
     */
    public OnItemClickListener onItemClickListener;

    public ImageAlbumCheckFolderPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getContentViews() {
        return R.layout.popup_image_album_check_folder;
    }

    @Override
    public void setContentView(View contentView) {
        binding = PopupImageAlbumCheckFolderBinding.bind(contentView);
        super.setContentView(contentView);
    }

    @Override
    protected void initView(View contentView) {

    }

    @Override
    protected void initData() {
        binding.rcvPopupImageAlbumFolderList.setLayoutManager(new LinearLayoutManager(context));
        mImageAlbumCheckFolderAdapter = new ImageAlbumCheckFolderAdapter(context);
        binding.rcvPopupImageAlbumFolderList.setAdapter(mImageAlbumCheckFolderAdapter);
        mImageAlbumCheckFolderAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {
        // Passes this as the click listener, so background taps arrive in onClick below.
        binding.vPopupImageAlbumFolderBg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.v_popup_image_album_folder_bg) {
            dismiss();
        }
    }

    /**
     * Applies the same background-id check as onClick.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.v_popup_image_album_folder_bg) {
            dismiss();
        }
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    /**
     * 设置返回数据
     *
     * @param listData list 文件夹信息
     */
    public void setData(List<LocalMediaFolderInfoBean> listData) {
        // Before initData the adapter is null and the list is silently dropped. After it, the mark
        // at checkPosition is reapplied so a reload keeps the selection.
        if (mImageAlbumCheckFolderAdapter != null) {
            mImageAlbumCheckFolderAdapter.setData(listData);
            mImageAlbumCheckFolderAdapter.setPositionIsCheck(checkPosition, true);
        }
    }

    /**
     * 选择文件回调
     *
     * @param onItemClickListener OnItemClickListener 回调
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The type argument is used as the folder index: it is compared with checkPosition and passed
     * to setPositionIsCheck. Example: with checkPosition 0, tapping type 2 notifies the listener,
     * unchecks 0, checks 2, stores 2 and dismisses.
     */
    @Override
    public void onItemClick(LocalMediaFolderInfoBean dataList, int type, int postion) {
        if (checkPosition != type) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(dataList, type, postion);
            }
            if (mImageAlbumCheckFolderAdapter != null) {
                mImageAlbumCheckFolderAdapter.setPositionIsCheck(checkPosition, false);
                mImageAlbumCheckFolderAdapter.setPositionIsCheck(type, true);
            }
            // Set after the listener call, so a listener that reads getCheckPosition still sees
            // the old index.
            checkPosition = type;
        }
        dismiss();
    }

    /**
     * Inside this class the simple name refers to this nested interface, not the adapter's one.
     * setOnItemClickListener takes this type.
     */
    public interface OnItemClickListener {
        void onItemClick(LocalMediaFolderInfoBean dataList, int type, int postion);
    }
}
