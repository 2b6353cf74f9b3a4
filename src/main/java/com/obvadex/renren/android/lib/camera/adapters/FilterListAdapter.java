/*
 * Shows a list of filters, each with a name, a Glide-loaded icon and a check mark, on top of the
 * shared recycler adapter base. The adapter holds one marked index, checkFilterPosition.
 * setCheckFilterPosition stores it and rebinds every row, and each holder compares its own
 * position with it while binding. The index starts at 0, so the first row is marked until a caller
 * sets another.
 */
package com.obvadex.renren.android.lib.camera.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.beans.FilterInfoBean;
import com.obvadex.renren.android.lib.camera.databinding.ItemFilterListBinding;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

public class FilterListAdapter extends BaseRecycleViewAdapter<FilterInfoBean, FilterListAdapter.MyHolder> {


    /**
     * Index into the adapter data of the marked row. It is not checked against the list size, so a
     * value outside the list marks no row.
     */
    private int checkFilterPosition;

    public FilterListAdapter(@NonNull Context context) {
        super(context);
    }

    public int getCheckFilterPosition() {
        return checkFilterPosition;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_filter_list;
    }

    public void setCheckFilterPosition(int checkFilterPosition) {
        this.checkFilterPosition = checkFilterPosition;
        // The whole list is rebound because both the previously marked row and the newly marked
        // row must redraw.
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateDefaultViewHolder(View convertView, int viewType) {
        return new MyHolder(convertView);
    }

    class MyHolder extends BaseViewHolder {

        ItemFilterListBinding binding;

        public MyHolder(View convertView) {
            super(convertView);
            binding = ItemFilterListBinding.bind(convertView);
        }

        @Override
        public void setData2View(int position) {

            FilterInfoBean filterInfoBean = getItem(position);

            binding.tvItemFilterListName.setText(filterInfoBean.name);

            // The default filter icon shows both while the image loads and when loading fails.
            // Corners are rounded by dip2px(2) pixels.
            Glide.with(context)
                    .load(filterInfoBean.icon)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_filter_default)
                            .error(R.drawable.icon_filter_default)
                            .transform(new RoundedCorners(ObvaDexDimensionUtilsKt.dip2px(2))))
                    .into(binding.ivItemFilterListIcon);

            // The check view is hidden first because holders are reused, and a view marked for
            // another position would otherwise keep its check mark.
            binding.clItemFilterListCheck.setVisibility(View.GONE);
            if (checkFilterPosition == position) {
                binding.clItemFilterListCheck.setVisibility(View.VISIBLE);
            }

        }
    }

}
