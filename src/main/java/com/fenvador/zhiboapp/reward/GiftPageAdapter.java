/*
 * Shows a list of gifts as pages of a ViewPager, eight per page, with each page a GridView that
 * has its own inner grid adapter. setGifts copies the list, computes the page count, builds or
 * reuses one grid per page and hands each grid its slice; instantiateItem then attaches the stored
 * grid for a position. Overriding notifyDataSetChanged together with getItemPosition makes the
 * pager drop and re-add its pages after each data change. A tap on a checkable item looks the gift
 * up in the full list and reports it, with its overall index, to the GiftSelect listener, which
 * must be set through setSelectListener before any tap.
 */
package com.fenvador.zhiboapp.reward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;
import com.fenvador.zhiboapp.utils.Variables;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class GiftPageAdapter extends PagerAdapter{

    // 默认显示的页面大小为8
    public final static int PAGE_SIZE = 8;
    private Context context;

    private int pageCount;
    /**
     * Holds one grid per page, with list index equal to page position; grids outlive destroyItem
     * so the pager can reattach them.
     */
    private List<GridView> gridViews = new ArrayList<>();
    private List<MyGiftItem> gifts;
    /**
     * Number of upcoming getItemPosition calls that should still answer POSITION_NONE; it is set
     * to the page count on each notifyDataSetChanged.
     */
    private int pendingRefresh = 0;
    private GiftSelect selectListener;

    public GiftPageAdapter(Context context) {
        this.context = context;
        if (this.gifts == null) {
            this.gifts = new ArrayList<>();
        }
    }

    /**
     * Linear search by picUrl equality, not identity, returning the first match, or -1 for a null
     * list, a null gift or no match; when two gifts share a picture URL the earlier index is
     * returned.
     */
    private int indexOfGift(List<MyGiftItem> gifts, MyGiftItem gift) {
        if (gifts != null && gift != null) {
            for (int i = 0; i < gifts.size(); i++) {
                if (gifts.get(i).picUrl.equals(gift.picUrl)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the grid stays in gridViews and instantiateItem adds it again.
        container.removeView((View) object);

    }

    /**
     * for setting the non-fixed sized list of gift item
     * @param gifts the gifts to show, split into pages of PAGE_SIZE
     * @param reset whether to inflate new grid views instead of reusing the existing ones
     */
    public void setGifts(List<MyGiftItem> gifts, boolean reset) {
        // A null list leaves the old gifts, grids and page count untouched.
        if (gifts != null)  {
            if (!this.gifts.isEmpty()) {
                this.gifts.clear();
            }
            this.gifts.addAll(gifts);
            // Ceiling division: 17 gifts gives 17 / 8 = 2 with remainder 1, so 3 pages; 16 gives
            // exactly 2; an empty list gives 0 pages.
            this.pageCount = this.gifts.size() % PAGE_SIZE == 0 ? this.gifts.size() / PAGE_SIZE : this.gifts.size() / PAGE_SIZE + 1;
            GridView grid;
            if (reset) {
                gridViews.clear();
            }
            for (int i = 0; i < pageCount; i++) {
                // With reset, the old grids are dropped first, so page i reads the new grid.
                // Without reset, gridViews must already hold at least pageCount grids, or get(i)
                // throws.
                if (reset) {
                    grid = (GridView) View.inflate(this.context, R.layout.gift_group_grid_item, null);
                    gridViews.add(grid);
                } else {
                    grid = gridViews.get(i);
                }
                // get the gift list for every page in viewpager
                List<MyGiftItem> pages = this.gifts.subList(i * PAGE_SIZE, Math.min((i + 1) * PAGE_SIZE,
                                                                                  this.gifts.size()));
                GiftGridAdapter adapter = new GiftGridAdapter(this.context);
                grid.setAdapter(adapter);
                // The grid adapter copies this slice. That matters because the slice is a view
                // over this.gifts and would throw ConcurrentModificationException once the next
                // setGifts clears that list.
                adapter.setGifts(pages);
            }
            // Goes through the override below, so the pages are rebuilt.
            notifyDataSetChanged();
        }
    }

    void setSelectListener(GiftSelect selectListener) {
        this.selectListener = selectListener;
    }
    
    @Override
    public int getCount() {
        return pageCount ;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    
    @Override
    public int getItemPosition(Object object) {
        // ViewPager calls this for each page it holds during a data change. Answering
        // POSITION_NONE makes it destroy and re-instantiate that page, so after
        // notifyDataSetChanged up to pageCount pages are refreshed before the default answer comes
        // back.
        if (pendingRefresh > 0) {
            pendingRefresh--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position){
        // Out-of-range positions return null and add nothing.
        if (position > -1 && position < pageCount) {
            GridView grid = gridViews.get(position);
            // A View can have only one parent, so a grid still held by a pager is detached first;
            // otherwise addView would throw IllegalStateException.
            if (grid.getParent() instanceof ViewPager) {
                ((ViewPager) grid.getParent()).removeView(grid);
            }
            container.addView(grid);
            return grid;
        }
        return null;
    }

    @Override
    public void notifyDataSetChanged() {
        // Must be set before super.notifyDataSetChanged, because that call triggers the
        // getItemPosition calls that use up the counter.
        pendingRefresh = getCount();
        super.notifyDataSetChanged();
    }

    /**
     * Adapter for one page's grid; it keeps its own copy of that page's gifts.
     */
    private class GiftGridAdapter extends BaseAdapter {
        private List<MyGiftItem> gifts;
        private Context context;
        private LayoutInflater inflater;

        public GiftGridAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Replaces the contents with a copy of list and redraws; list must not be null, since
         * addAll is called on it.
         */
        public void setGifts(List<MyGiftItem> list) {
            if (this.gifts == null) {
                this.gifts = new ArrayList<>();
            }
            if (!this.gifts.isEmpty()) {
                this.gifts.clear();
            }
            this.gifts.addAll(list);
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            if (gifts == null) {
                return 0;
            } else {
                return gifts.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return gifts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            GiftHolder holder = null;
            final MyGiftItem gift = (MyGiftItem) getItem(position);
            // Only new rows are inflated and get their child views cached in a GiftHolder;
            // recycled rows reuse the holder stored in the tag.
            if (convertView == null) {
                holder = new GiftHolder();
                view = inflater.inflate(R.layout.gift_shop_item, null);
                holder.itemLayout = (LinearLayout) view.findViewById(R.id.gift_layout);
                holder.imageLayout = (FrameLayout) view.findViewById(R.id.gift_image_layout);

                holder.giftImage = (RoundedImageView) view.findViewById(R.id.gift_image);
                holder.selectIcon = (RoundedImageView) view.findViewById(R.id.gift_select);
                holder.nameView = (TextView) view.findViewById(R.id.gift_name);
                holder.countView = (TextView) view.findViewById(R.id.gift_num);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (GiftHolder) view.getTag();
            }
            // set the gift icon size
            int padding = 5; // the padding between gift items
            int side_padding = ObvaDexDimensionUtilsKt.dp2px(padding);
            // Four columns with five gaps: if screenWidthForPortrait is 1080 and dp2px returns 15,
            // width is (1080 - 75) / 4 = 251 px, with integer division dropping the remainder. The
            // image area is then made square.
            int width = (Variables.screenWidthForPortrait - side_padding * 5) / 4;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
            holder.imageLayout.setLayoutParams(params);

            holder.giftImage.loadImage(gift.picUrl);
            holder.nameView.setText(gift.giftName);
            holder.countView.setText("x " + gift.receivedCount);
            // For checkable gifts the unselected background is set first and is overwritten only
            // when the gift is checked. Non-checkable rows get a transparent background and no
            // select icon. Each branch sets both the background and the icon visibility, so a
            // recycled row does not keep those from the previous gift.
            if (gift.checkable) {
                holder.selectIcon.setVisibility(View.VISIBLE);
                holder.itemLayout.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.mygift_background_unselected);
                if(gift.checked) {
                    holder.selectIcon.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.mygift_favorites_icon_selected);
                    holder.itemLayout.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.mygift_background_selected);
                } else {
                    holder.selectIcon.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.mygift_favorites_icon_select);
                }
            } else {
                holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                holder.selectIcon.setVisibility(View.GONE);
            }
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is taken in the adapter's full list rather than in this page, so
                    // the third gift on the second page reports 10.
                    int index = GiftPageAdapter.this.indexOfGift(GiftPageAdapter.this.gifts, gift);
                    if (gift.checkable && index != -1) {
                        selectListener.onGiftSelected(gift, index);
                    }
                }
            });
            return view;
        }
    }
    public interface GiftSelect {
        void onGiftSelected(MyGiftItem gift, int pos);
    }

    /**
     * Stored as the row view's tag so recycled rows skip repeated findViewById calls.
     */
    public class GiftHolder{
        LinearLayout itemLayout;
        FrameLayout imageLayout;

        RoundedImageView giftImage;
        RoundedImageView selectIcon;

        TextView nameView;
        TextView countView;
    }
}
