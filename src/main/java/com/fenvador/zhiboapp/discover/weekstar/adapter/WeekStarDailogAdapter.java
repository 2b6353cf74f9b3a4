/*
 * Binds a list of image URL strings to the head-image grid in the week star dialog, one item per
 * URL. Rows are built through inflateViewBinding and onCreateDefaultViewHolder.
 * MyHolder.setData2View then loads the URL at its position into the binding's headImage view.
 */
package com.fenvador.zhiboapp.discover.weekstar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.databinding.ItemDialogWeekStarHeadImgsBinding;

public class WeekStarDailogAdapter extends BaseViewBindRecycleViewAdapter<ItemDialogWeekStarHeadImgsBinding, String, WeekStarDailogAdapter.MyHolder> {

    public WeekStarDailogAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public ItemDialogWeekStarHeadImgsBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflates the item without a parent view, so the item's root layout params are not
        // resolved against the RecyclerView.
        return ItemDialogWeekStarHeadImgsBinding.inflate(layoutInflater);
    }

    @Override
    public MyHolder onCreateDefaultViewHolder(ItemDialogWeekStarHeadImgsBinding binding, int viewType) {
        return new MyHolder(binding);
    }

    @Override
    public int getItemLayout(int i) {
        return R.layout.item_dialog_week_star_head_imgs;
    }

    /**
     * An inner, non-static class, so it can call the adapter's getItem.
     */
    class MyHolder extends BaseViewHolder<ItemDialogWeekStarHeadImgsBinding>{

        public MyHolder(ItemDialogWeekStarHeadImgsBinding itemDialogWeekStarHeadImgsBinding) {
            super(itemDialogWeekStarHeadImgsBinding);
        }

        @Override
        public void setData2View(int position) {
            // Runs the base binding first, then loads this position's URL into headImage.
            super.setData2View(position);
            String headImgUrl = getItem(position);
            getViewBiding().headImage.loadImage(headImgUrl);
        }
    }

}
