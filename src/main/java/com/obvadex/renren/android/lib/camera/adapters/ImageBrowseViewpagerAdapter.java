/*
 * Feeds a ViewPager2 with one ImageBrowseFragment per local media item, passing each item to its
 * fragment as a Parcelable under the key "DATA". setData swaps in the list and refreshes the
 * pager, and getItemCount reports 0 until a list is set.
 */
package com.obvadex.renren.android.lib.camera.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.fragments.ImageBrowseFragment;

import java.util.ArrayList;

public class ImageBrowseViewpagerAdapter extends FragmentStateAdapter {

    private ArrayList<LocalMediaInfoBean> localMediaInfoBeanList;


    public ImageBrowseViewpagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Reads the list stored by setData; the pager asks only for positions below getItemCount.
        LocalMediaInfoBean localMediaInfoBean = localMediaInfoBeanList.get(position);

        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", localMediaInfoBean);

        return ImageBrowseFragment.newInstance(bundle);
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(localMediaInfoBeanList) ? 0 : localMediaInfoBeanList.size();
    }

    public void setData(ArrayList<LocalMediaInfoBean> localMediaPathList) {

        this.localMediaInfoBeanList = localMediaPathList;

        notifyDataSetChanged();
    }
}
