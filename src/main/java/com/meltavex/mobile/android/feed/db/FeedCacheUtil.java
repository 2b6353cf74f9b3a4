/*
 * Stores and restores one JSON snapshot of feed items per feed type in shared preferences, for
 * types 1 and 2 only. saveFeeds turns the list into JSON and wraps that string, with the type, in
 * a FeedCacheBean. It then turns the wrapper into JSON again and saves it under the key from
 * FeedCacheBean.buildKey. getCachedFeeds undoes both steps in reverse order.
 */
package com.meltavex.mobile.android.feed.db;

import com.obvadex.renren.android.lib.base.utils.GsonUtil;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.SPUtil;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.beans.FeedCacheBean;

import java.util.List;

public class FeedCacheUtil {

    /**
     * Created lazily by getInstance inside a lock on the class, so threads calling it at the same
     * time get the same object.
     */
    private static FeedCacheUtil instance;

    private FeedCacheUtil() {
    }

    public static FeedCacheUtil getInstance() {
        synchronized (FeedCacheUtil.class) {
            if (instance == null) {
                instance = new FeedCacheUtil();
            }
        }
        return instance;
    }

    /**
     * Returns null for any other type, when nothing is stored, or when parsing throws; initData
     * checks the result with ListUtils.isEmpty before using it.
     */
    public List<FeedBean> getCachedFeeds(int type) {
        // only feed types 1 and 2 are cached
        boolean isValid = (type == 1 || type == 2);
        if (isValid) {
            try {
                String json = SPUtil.getString(FeedCacheBean.buildKey(type), "");
                FeedCacheBean bean = GsonUtil.getInstance().fromJson(json, FeedCacheBean.class);
                if (bean != null) {
                    return GsonUtil.getInstance().fromJsonToList(bean.data, FeedBean.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void saveFeeds(int type, List<FeedBean> beans) {
        try {
            boolean isValid = (type == 1 || type == 2);
            // Null or empty lists are never written, so an empty response leaves the previous
            // snapshot in place.
            if (!ListUtils.isEmpty(beans) && isValid) {
                String json = GsonUtil.getInstance().toJson(beans);

                FeedCacheBean bean = new FeedCacheBean();
                bean.index = type;
                bean.data = json;

                SPUtil.putString(FeedCacheBean.buildKey(type), GsonUtil.getInstance().toJson(bean));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
