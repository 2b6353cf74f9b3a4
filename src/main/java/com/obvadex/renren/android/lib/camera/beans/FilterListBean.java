/*
 * Wraps a list of filter entries as one object.
 */
package com.obvadex.renren.android.lib.camera.beans;

import java.util.List;

public class FilterListBean {

    public List<FilterInfoBean> filters;
}
