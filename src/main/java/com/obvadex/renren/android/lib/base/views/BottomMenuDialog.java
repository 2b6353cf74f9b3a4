/*
 * Content is built in getContentView, which BaseBottomDialog calls during onCreate. A ListView
 * adapter reads the menus, the selected index and the icon straight from the builder, so rows show
 * the builder's state at the time they are drawn. An item tap maps its position back to
 * builder.menus, and the cancel row only dismisses.
 */
package com.obvadex.renren.android.lib.base.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obvadex.renren.android.lib.base.databinding.ItemBottomMenuLayoutBinding;
import com.obvadex.renren.android.lib.base.databinding.LibCommonDialogBottomMenusLayoutBinding;

/**
 * Menu at the bottom of the screen, built by BottomMenuBuilder: a tap on an item closes it and
 * hands the item's position and text to the listener; cancel only closes it.
 */
public class BottomMenuDialog extends BaseBottomDialog {
    private final BottomMenuBuilder builder;

    BottomMenuDialog(BottomMenuBuilder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected View getContentView() {
        LibCommonDialogBottomMenusLayoutBinding binding =
                LibCommonDialogBottomMenusLayoutBinding.inflate(LayoutInflater.from(getContext()));
        binding.lvFeedBottomMenu.setAdapter(new MenuAdapter());
        binding.lvFeedBottomMenu.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog is dismissed before the listener is told.
            dismiss();
            if (builder.listener != null) {
                // position indexes builder.menus directly, which is the same list the adapter
                // counts.
                builder.listener.clickItem(position, builder.menus.get(position));
            }
        });
        binding.tvFeedBottomMenuCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    private class MenuAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return builder.menus.size();
        }

        @Override
        public Object getItem(int position) {
            return builder.menus.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are rebound rather than inflated again.
            ItemBottomMenuLayoutBinding item = convertView == null
                    ? ItemBottomMenuLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemBottomMenuLayoutBinding.bind(convertView);
            item.tvBottomMenuItemName.setText(builder.menus.get(position));
            // Visibility is set on every call because a recycled row may still show the mark from
            // another position. With selectedIndex 2 and a non-zero icon, only row 2 shows it;
            // with icon 0, no row does.
            boolean selected = position == builder.selectedIndex && builder.selectedIcon != 0;
            item.ivBottomMenuItemIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
            if (selected) {
                item.ivBottomMenuItemIcon.setImageResource(builder.selectedIcon);
            }
            return item.getRoot();
        }
    }

    /**
     * Told the position and text of the item tapped.
     */
    public interface OnMenuClickListener {
        void clickItem(int position, String item);
    }
}
