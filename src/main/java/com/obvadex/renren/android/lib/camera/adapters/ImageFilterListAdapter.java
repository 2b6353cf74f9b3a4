/*
 * Shows filter names as a text-only list with one marked row. The adapter holds the marked index:
 * setCheckFilterPosition stores it and rebinds all rows, and each holder shows its check view when
 * its position equals that index. The index starts at 0, so the first filter appears marked until
 * a caller chooses another.
 */
package com.obvadex.renren.android.lib.camera.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.beans.FilterInfoBean;
import com.obvadex.renren.android.lib.camera.databinding.ItemImageFilterListBinding;

public class ImageFilterListAdapter extends BaseRecycleViewAdapter<FilterInfoBean, ImageFilterListAdapter.MyHolder> {


    private int checkFilterPosition;

    public ImageFilterListAdapter(@NonNull Context context) {
        super(context);
    }

    public int getCheckFilterPosition() {
        return checkFilterPosition;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_image_filter_list;
    }

    public void setCheckFilterPosition(int checkFilterPosition) {
        this.checkFilterPosition = checkFilterPosition;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateDefaultViewHolder(View convertView, int viewType) {
        return new MyHolder(convertView);
    }

    class MyHolder extends BaseViewHolder {

        /**
         * Shortcut to the binding's name view, taken once when the holder is built.
         */
        TextView tvItemImageFilterListName;
        ItemImageFilterListBinding binding;

        public MyHolder(View convertView) {
            super(convertView);
            binding = ItemImageFilterListBinding.bind(convertView);
            tvItemImageFilterListName = binding.tvItemImageFilterListName;
        }

        @Override
        public void setData2View(int position) {

            FilterInfoBean data = getItem(position);

            tvItemImageFilterListName.setText(data.name);

            // The check view is hidden before the comparison, since a reused holder may still show
            // the mark from its previous position.
            binding.clItemImageFilterListCheck.setVisibility(View.GONE);
            if (checkFilterPosition == position) {
                binding.clItemImageFilterListCheck.setVisibility(View.VISIBLE);
            }

        }
    }

}
