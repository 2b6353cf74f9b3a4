/*
 * Shows a bottom dialog with an optional title and two horizontal rows of icon-and-label menu
 * items, all configured through the nested Builder. The Builder collects two item lists, a title
 * and one click listener, and build() hands itself to the private constructor, which keeps it by
 * reference. initData reads the binding created in getContentView and fills the upper RecyclerView
 * from bottomItems and the lower one from topItems, hiding any empty row. Every item click
 * dismisses the dialog before the Builder's listener is called.
 */
package com.meltavex.mobile.android.feed.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.views.BaseBottomDialog;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonAdapter;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonViewHolder;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.beans.ShareDialogMenuItem;
import com.meltavex.mobile.android.feed.databinding.DialogShareLayoutBinding;
import com.meltavex.mobile.android.feed.databinding.ItemShareDialogMenuLayoutBinding;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BaseBottomDialog {
    private DialogShareLayoutBinding binding;

    /**
     * Fed from builder.bottomItems and shown in topRecycler; bottomAdapter likewise shows
     * builder.topItems in bottomRecycler.
     */
    private MenuAdapter topAdapter;
    private MenuAdapter bottomAdapter;
    private Activity activity;
    /**
     * Read when initData runs, so it sees the Builder's fields as they are at that moment, not a
     * copy taken at build().
     */
    private Builder builder;

    /**
     * Reachable only through Builder.build().
     */
    private ShareDialog(@NonNull Activity context, Builder builder) {
        super(context);
        this.activity = context;
        this.builder = builder;
    }

    public static Builder createBuilder(Activity context) {
        return new Builder(context);
    }

    /**
     * Starts with the five default entries in bottomItems, which also makes build() set the
     * heading.
     */
    public static Builder createDefaultBuilder(Activity context) {
        return new Builder(context).useDefaultItems();
    }

    @Override
    protected View getContentView() {
        binding = DialogShareLayoutBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        CommonAdapter.OnItemClickListener<ShareDialogMenuItem> clickListener= new CommonAdapter.OnItemClickListener<ShareDialogMenuItem>() {
            @Override
            public void clickItem(List<ShareDialogMenuItem> items, int position) {
                // The dialog is dismissed first, then the listener gets the clicked row's list and
                // position; a null listener just closes the dialog.
                dismiss();
                if (builder.itemClickListener != null) {
                    builder.itemClickListener.clickItem(items, position);
                }
            }
        };
        //初始化顶部操作item
        if (ListUtils.isEmpty(builder.bottomItems)) {
            // With no bottomItems, the upper row and the divider are hidden.
            binding.topRecycler.setVisibility(View.GONE);
            binding.centerLine.setVisibility(View.GONE);
        } else {
            topAdapter = new MenuAdapter(activity, builder.bottomItems);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.topRecycler.setLayoutManager(linearLayoutManager);
            binding.topRecycler.setAdapter(topAdapter);
            topAdapter.setOnItemClickListener(clickListener);
        }

        //初始化底部操作item
        if (ListUtils.isEmpty(builder.topItems)) {
            // The divider is hidden when either list is empty, so it shows only when both rows are
            // present.
            binding.bottomRecycler.setVisibility(View.GONE);
            binding.centerLine.setVisibility(View.GONE);
        } else {
            bottomAdapter = new MenuAdapter(activity, builder.topItems);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.bottomRecycler.setLayoutManager(linearLayoutManager);
            binding.bottomRecycler.setAdapter(bottomAdapter);
            bottomAdapter.setOnItemClickListener(clickListener);
        }

        // A null or empty title hides the title view; build() sets it to an empty string when
        // bottomItems is empty.
        if (TextUtils.isEmpty(builder.title)) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(builder.title);
        }
    }

    /**
     * 分享弹窗构造者
     */
    public static class Builder {
        /**
         * topItems fill the lower row and bottomItems the upper row; both start empty and are
         * replaced by reference in the list setters.
         */
        private List<ShareDialogMenuItem> topItems = new ArrayList<>();
        private List<ShareDialogMenuItem> bottomItems = new ArrayList<>();
        private Activity activity;
        private CharSequence title;
        private CommonAdapter.OnItemClickListener<ShareDialogMenuItem> itemClickListener;

        public Builder(Activity context) {
            this.activity = context;
        }

        public Builder addTopItem(ShareDialogMenuItem dialogMenuItem) {
            topItems.add(dialogMenuItem);
            return this;
        }

        public Builder addBottomItem(ShareDialogMenuItem dialogMenuItem) {
            bottomItems.add(dialogMenuItem);
            return this;
        }

        /**
         * Removes only the first item whose title equals the given one, compared null-safely by
         * TextUtils.equals; no match leaves the list as is.
         */
        public Builder removeTopItem(String title) {
            for (int a = 0; a < topItems.size(); a++) {
               ShareDialogMenuItem menuItem =  topItems.get(a);
                if (TextUtils.equals(menuItem.title,title)) {
                    topItems.remove(menuItem);
                    break;
                }
            }
            return this;
        }

        /**
         * Overwrites any title set earlier: empty bottomItems give an empty title, which initData
         * hides; otherwise the fixed heading is used.
         */
        public ShareDialog build() {

            if (ListUtils.isEmpty(bottomItems)) {
               setTitle("");
            } else {
                setTitle("分享到");
            }
            return new ShareDialog(activity, this);
        }


        /**
         * Same as removeTopItem, applied to bottomItems.
         */
        public Builder removeBottomItem(String title) {
            for (int a = 0; a < bottomItems.size(); a++) {
                ShareDialogMenuItem menuItem =  bottomItems.get(a);
                if (TextUtils.equals(menuItem.title,title)) {
                    bottomItems.remove(menuItem);
                    break;
                }
            }
            return this;
        }

        /**
         * Clears bottomItems and fills it with five fixed entries; topItems is left as is.
         */
        public Builder useDefaultItems() {
            bottomItems.clear();
            bottomItems.add(new ShareDialogMenuItem("QQ", R.drawable.icon_share_qq));
            bottomItems.add(new ShareDialogMenuItem("Qzone", R.drawable.icon_share_qzone));
            bottomItems.add(new ShareDialogMenuItem("微信", R.drawable.icon_share_wechat));
            bottomItems.add(new ShareDialogMenuItem("朋友圈", R.drawable.icon_share_wechat_friend));
            bottomItems.add(new ShareDialogMenuItem("微博", R.drawable.icon_share_weibo));
            return this;
        }

        /**
         * Keeps the caller's list itself, so later addTopItem calls add to that list.
         */
        public Builder setTopItems(List<ShareDialogMenuItem> topItems) {
            this.topItems = topItems;
            return this;
        }

        public Builder setItemClickListener(CommonAdapter.OnItemClickListener<ShareDialogMenuItem> clickListener) {
            this.itemClickListener = clickListener;
            return this;
        }

        /**
         * Stores the list by reference, as setTopItems does; whatever list is here when build()
         * runs decides the heading.
         */
        public Builder setBottomItems(List<ShareDialogMenuItem> bottomItems) {
            this.bottomItems = bottomItems;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

    }

    /**
     * Binds ShareDialogMenuItem lists into fixed-width cells; onBindViewHolder only delegates to
     * CommonAdapter.
     */
    private static class MenuAdapter extends CommonAdapter<ShareDialogMenuItem> {
        public MenuAdapter(@NonNull Activity context, List<ShareDialogMenuItem> objects) {
            super(context, objects);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup viewGroup, int viewType) {
            ItemShareDialogMenuLayoutBinding menuLayoutBinding = ItemShareDialogMenuLayoutBinding.inflate(inflater);
            // Each item takes a fifth of the width computed here, so five items fill the row and
            // any more scroll; a 1080 px width gives 216 px items.
            int itemWidth = (ObvaDexDimensionUtilsKt.getScreenWidth(context, true) - ObvaDexDimensionUtilsKt.dpToPx(0)) / 5;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            menuLayoutBinding.getRoot().setLayoutParams(layoutParams);
            return new ViewHolder(menuLayoutBinding);
        }

        static class ViewHolder extends CommonViewHolder<ItemShareDialogMenuLayoutBinding, ShareDialogMenuItem> {

            public ViewHolder(@NonNull ItemShareDialogMenuLayoutBinding binding) {
                super(binding);
            }

            @Override
            public void bindView(int position, ShareDialogMenuItem item) {
                getBinding().ivShareDialogMenuIcon.setImageResource(item.iconRes);
                getBinding().tvShareDialogMenuName.setText(item.title);
            }
        }
    }
}
