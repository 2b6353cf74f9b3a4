/*
 * Adds only result to BaseResponseBean's fields. An unset result stays 0, which is not the done
 * value 1.
 */
package com.obvadex.renren.android.lib.base.beans;

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean;

/**
 * Reply data of a request whose success is all that counts: the common reply fields and result
 * (1 when the request was done).
 */
public class CommonResultBean extends BaseResponseBean {
    public int result;
}
