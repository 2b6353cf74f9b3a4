/*
 * Lists candidate locations for a post and keeps a single check mark by flipping the isChecked
 * flag on the beans themselves, tracking the current one in selectedLocation. A click moves the
 * check from the previous choice to the tapped item before passing the click on to CommonAdapter.
 * Binding also records an item that is already marked checked, so a preselected location is picked
 * up once it is shown.
 */
package com.meltavex.mobile.android.feed.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.beans.LocationBean;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.AdapterInterface;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonAdapter;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonViewHolder;
import com.meltavex.mobile.android.feed.databinding.ItemPublishLocationLayoutBinding;

import java.util.List;

public class PublishLocationListAdapter extends CommonAdapter<LocationBean> {

    /**
     * Stays null until an item is clicked or a checked item has been bound.
     */
    private LocationBean selectedLocation;

    public LocationBean getSelectedLocation() {
        return selectedLocation;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPublishLocationLayoutBinding.inflate(layoutInflater), this);
    }

    public PublishLocationListAdapter(@NonNull Activity mContext, List<LocationBean> data) {
        super(mContext, data);
    }

    /**
     * Tapping the already-checked item returns early, so it is neither unchecked nor passed to
     * super.onItemClick. Only a change of selection reaches the base class.
     */
    @Override
    protected void onItemClick(List<LocationBean> mData, int position) {
        LocationBean locationBean = mData.get(position);
        if (locationBean.isChecked) {
            return;
        }
        locationBean.isChecked = true;
        if (selectedLocation != null) {
            selectedLocation.isChecked = false;
        }
        selectedLocation = locationBean;
        notifyAdapter();
        super.onItemClick(mData, position);
    }

    class ViewHolder extends CommonViewHolder<ItemPublishLocationLayoutBinding, LocationBean> {

        public ViewHolder(@NonNull ItemPublishLocationLayoutBinding binding, AdapterInterface<LocationBean> anInterface) {
            super(binding, anInterface);
        }

        @Override
        public void bindView(int position, LocationBean locationBean) {
            getBinding().tvPublishLocationItemTitle.setText(locationBean.poiName);
            getBinding().tvPublishLocationItemSubTitle.setText(locationBean.address);
            getBinding().tvPublishLocationItemSubTitle.setVisibility(TextUtils.isEmpty(locationBean.address) ? View.GONE : View.VISIBLE);
            getBinding().tvPublishLocationItemTitle.setSelected(locationBean.isChecked);
            getBinding().tvPublishLocationItemSubTitle.setSelected(locationBean.isChecked);
            getBinding().ivPublishLocationItemChecked.setVisibility(locationBean.isChecked ? View.VISIBLE : View.GONE);
            // Lets a bean that arrived already checked become the selection, so
            // getSelectedLocation and the next click's unchecking step both see it.
            if (locationBean.isChecked) {
                selectedLocation = locationBean;
            }
        }
    }
}
