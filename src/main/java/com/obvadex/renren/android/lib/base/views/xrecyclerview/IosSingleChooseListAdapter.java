/*
 * Shows a list of strings, one per row, using the item layout returned by getItemLayout; each
 * holder binds its view through the generated ViewBinding. On bind, the top spacer is shown on
 * every row except the first, so the first item has no gap above it and each later item is
 * separated by the spacer.
 */
package com.obvadex.renren.android.lib.base.views.xrecyclerview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.databinding.ItemPopuIosSingleChooseListLayoutBinding;

/**
 * IOS单选列表的适配器
 */
public class IosSingleChooseListAdapter extends BaseRecycleViewAdapter<String, IosSingleChooseListAdapter.MyHolder> {
    public IosSingleChooseListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_popu_ios_single_choose_list_layout;
    }

    @Override
    public MyHolder onCreateDefaultViewHolder(View view, int viewType) {
        return new MyHolder(view);
    }

    /**
     * Extends the raw BaseViewHolder through its View constructor, so the base binding stays null
     * and this holder keeps its own binding.
     */
    class MyHolder extends BaseViewHolder{

        ItemPopuIosSingleChooseListLayoutBinding binding;

        public MyHolder(View itemView) {
            super(itemView);
            binding = ItemPopuIosSingleChooseListLayoutBinding.bind(itemView);
        }

        @Override
        public void setData2View(int position) {
            // Reset to visible first, because a holder last bound at position 0 can be recycled
            // with its spacer still GONE.
            binding.vItemIosSingleChooseListTopSpace.setVisibility(View.VISIBLE);
            if(position == 0){
                binding.vItemIosSingleChooseListTopSpace.setVisibility(View.GONE);
            }
            String s = getItem(position);
            binding.tvItemIosSingleChooseListContext.setText(s);
        }
    }
}
