/*
 * Lays out photo thumbnails in a three-column grid of square cells, with a nested Adapter that
 * creates the ImageViews and loads thumbnails through GlideBuild. setAdapter sets the row count,
 * adds or removes children to match the photo count, and stores the list that onMeasure and
 * onLayout read. Before that, onMeasure reports zero height and onLayout does nothing. Cell clicks
 * go from the Adapter back to this view, which forwards them to the OnItemClickListener.
 */
package com.meltavex.mobile.android.feed.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.utils.ClipOutLineProvider;
import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanBodyImage;
import com.meltavex.mobile.android.feed.beans.PhotoItem;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 多张图片 展示的view
 */
public class MultipleImageView extends ViewGroup {
    /**
     * Cap on the number of cells shown, 9 unless the ngv_maxSize attribute or setMaxSize changes
     * it; setAdapter applies no cap when it is 0 or less.
     */
    private int maxSize = 9;
    private int columns;//列数
    private int rows;//行数
    private int gridSpacing = ObvaDexDimensionUtilsKt.dpToPx(5);//格子间距
    private int itemWidth;
    private int itemHeight;
    /**
     * Photos currently shown, possibly a sublist of the adapter's list. It stays null until
     * setAdapter first gets a non-empty list, and its size is the old child count on the next
     * call.
     */
    private List<PhotoItem> photos;

    private Adapter adapter;
    private OnItemClickListener itemClickListener;
    private View[] childViews;// 所有孩子View

    public MultipleImageView(Context context) {
        this(context, null);
    }

    public MultipleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttribute(context, attrs);
    }

    /**
     * 读取自定义属性
     */
    private void initAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NineGridView);
        gridSpacing = (int) typedArray.getDimension(R.styleable.NineGridView_ngv_gridSpacing, gridSpacing);
        maxSize = typedArray.getInt(R.styleable.NineGridView_ngv_maxSize, maxSize);
        typedArray.recycle();

        // Children are cached per position; the array grows when more photos are shown.
        childViews = new View[Math.max(maxSize, 0)];
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (photos == null) return;
        int childrenCount = photos.size();
        int childWidth = itemWidth;
        int childHeight = itemHeight;

        for (int i = 0; i < childrenCount; i++) {

            // Rebinds the existing child at this position, which reloads its thumbnail on every
            // layout pass.
            View childView = adapter.getView(i, this.getChildAt(i), this);
            int rowNum = i / columns;
            int columnNum = i % columns;

            // Four photos form a 2x2 block: index 2 goes to row 1, column 0 and index 3 to row 1,
            // column 1, leaving the third column empty; rows is already 2 for a length of 4.
            if (childrenCount == 4 && i > 1) {
                rowNum = 1;
                columnNum = i % 2;
            }

            int left = columnNum * (childWidth + gridSpacing);
            left += getPaddingLeft();

            int top = rowNum * (childHeight + gridSpacing);
            top += getPaddingTop();

            int right = left + childWidth;
            int bottom = top + childHeight;

            childView.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (photos != null && photos.size() > 0) {
            // Gaps are removed before the width is split, and the view width is recomputed to drop
            // the remainder: 331 px with no padding and 15 px spacing gives (331 - 30) / 3 = 100,
            // so the view measures 330 wide and, with 2 rows, 215 high.
            itemWidth = (contentWidth - gridSpacing * (columns - 1)) / columns;
            itemHeight = itemWidth;

            width = itemWidth * columns + gridSpacing * (columns - 1) + getPaddingLeft() + getPaddingRight();
            height = itemHeight * rows + gridSpacing * (rows - 1) + getPaddingTop() + getPaddingBottom();
        }
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);

        final int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = this.getChildAt(i);
            childView.measure(childWidthMeasureSpec, childWidthMeasureSpec);
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Supplies and binds the cell views and holds the full photo list. One constructor takes
     * PhotoItems directly, the other converts FeedDetailBeanBodyImage entries, and subclasses can
     * override dispatchClick.
     */
    public static class Adapter {
        protected Context context;
        private List<PhotoItem> photos;

        public Adapter(Context context, List<PhotoItem> photos) {
            this.context = context;
            this.photos = photos;
        }

        public Adapter(List<FeedDetailBeanBodyImage> eachMulti, Context context) {
            this.context = context;
            this.photos = convertImages(eachMulti);
        }

        /**
         * Copies each entry into a new PhotoItem in the same order; a null list throws a
         * NullPointerException.
         */
        private List<PhotoItem> convertImages(List<FeedDetailBeanBodyImage> eachMulti) {
            List<PhotoItem> list = new ArrayList<>();
            for (int a = 0; a < eachMulti.size(); a++) {
                PhotoItem photoItem = new PhotoItem();
                photoItem.id = eachMulti.get(a).getId();
                photoItem.height = eachMulti.get(a).getHeight();
                photoItem.thumbUrl = eachMulti.get(a).getThumbnail();
                photoItem.width = eachMulti.get(a).getWidth();
                photoItem.url = eachMulti.get(a).getUrl();
                list.add(photoItem);
            }
            return list;
        }

        private void notifyItemClick(MultipleImageView parent, int position, View v) {
            dispatchClick(v, parent, position, photos);
        }

        public List<PhotoItem> getPhotos() {
            return photos;
        }

        /**
         * A null contentView gets a new center-cropped ImageView with corner radius 10, a click
         * listener and a ViewHolder tag; an existing view is reused through its tag. Either way
         * the thumbnail is requested, with c_F2F6FD as the default resource.
         */
        public View getView(int position, View contentView, MultipleImageView parent) {
            ViewHolder viewHolder = null;
            if (contentView == null) {
                contentView = new ImageView(context);
                viewHolder = new ViewHolder();
                viewHolder.imageView = (ImageView) contentView;
                viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The listener captures the position the view was created for and reads
                // parent.adapter only when clicked.
                viewHolder.imageView.setOnClickListener(v -> {
                    parent.adapter.notifyItemClick(parent, position, v);
                });
                ClipOutLineProvider.setViewRadius(viewHolder.imageView, 10);
                contentView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) contentView.getTag();
            }
            GlideBuild.create()
                    .setImageView(viewHolder.imageView)
                    .setUrl(photos.get(position).thumbUrl)
                    .setDefaultRes(R.color.c_F2F6FD)
                    .request();
            return contentView;
        }

        /**
         * 刷新图片
         */
        public void refreshView(int position, View contentView) {
            if (contentView == null || !(contentView.getTag() instanceof ViewHolder)) {
                return;
            }
            ViewHolder viewHolder = (ViewHolder) contentView.getTag();
            GlideBuild.create()
                    .setImageView(viewHolder.imageView)
                    .setUrl(photos.get(position).thumbUrl)
                    .setDefaultRes(R.color.c_F2F6FD)
                    .request();
        }


        /**
         * The list passed on is the adapter's full list, not the sublist that setAdapter may have
         * cut to maxSize.
         */
        protected void dispatchClick(View v, MultipleImageView parent, int position, List<PhotoItem> list) {
            parent.dispatchItemClick(v, position, list);
        }

        public void setPhotos(List<PhotoItem> photos) {
            this.photos = photos;
        }

        static class ViewHolder {
            public ImageView imageView;
        }
    }

    public void dispatchItemClick(View v, int position, List<PhotoItem> photos) {
        if (itemClickListener == null) return;
        itemClickListener.onItemClick(v, position, photos);
    }

    public int getMaxSize() {
        return maxSize;
    }

    /**
     * A changed value replaces the cache with an empty array, and a negative value gives length 0;
     * existing children stay, and the new cap applies from the next setAdapter.
     */
    public void setMaxSize(int maxSize) {
        if (this.maxSize != maxSize) {
            childViews = new View[Math.max(maxSize, 0)];
        }
        this.maxSize = maxSize;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null or empty list hides the view and returns without touching the children or the stored
     * photos.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        List<PhotoItem> photoItems = adapter.getPhotos();

        if (photoItems == null || photoItems.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        int length = photoItems.size();
        if (maxSize > 0 && length > maxSize) {
            length = maxSize;
            photoItems = photoItems.subList(0, maxSize);
        }

        columns = 3;

        // Rows are rounded up: 7 photos give 7 / 3 + 1 = 3 rows, and 6 give exactly 2.
        rows = length / 3 + (length % 3 == 0 ? 0 : 1);

        if (photos == null) {
            // The first bind adds one child per photo; if the adapter yields null, the method
            // returns before storing the list.
            for (int i = 0; i < length; i++) {
                View childView = obtainChildView(i);
                if (childView == null) return;
                this.addView(childView, generateDefaultLayoutParams());
            }
        } else {
            // Later binds add or remove only the difference: going from 5 to 2 photos removes
            // children 2 to 4, and going from 2 to 5 adds positions 2 to 4. Kept children are
            // rebound in onLayout.
            final int oldChildCount = photos.size();
            if (oldChildCount > length) {
                removeViews(length, oldChildCount - length);
            } else if (oldChildCount < length) {
                for (int i = oldChildCount; i < length; i++) {
                    View childView = obtainChildView(i);
                    if (childView == null) return;
                    this.addView(childView, generateDefaultLayoutParams());
                }
            }
        }

        // Storing the list and requesting layout lets onMeasure and onLayout pick up the new
        // count.
        this.photos = photoItems;
        requestLayout();
    }

    /**
     * Grows the cache to position + 1 when needed, passes the cached view to the adapter for
     * reuse, and caches whatever view comes back.
     */
    private View obtainChildView(int position) {
        View view = null;
        if (position >= childViews.length) {
            childViews = Arrays.copyOf(childViews, position + 1);
        }
        View oldView = childViews[position];
        View newView = adapter.getView(position, childViews[position], this);
        if (newView != oldView) {
            view = newView;
            childViews[position] = view;
        } else {
            view = oldView;
        }

        return view;
    }

    public void setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int position, List<PhotoItem> photos);
    }
}
