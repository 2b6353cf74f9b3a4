package com.obvadex.renren.android.lib.net.beans;

import java.util.Collection;

/**
 * A reply parsed by HttpResultListener: the shared fields and the payload under data.
 */
public class BaseHttpResult<T> extends BaseResponseBean {

    public T data;

    public boolean resultIsOk() {
        return errorCode == 0;
    }

    /**
     * A successful reply that brings nothing more: no data, or an empty list.
     */
    public boolean noMore() {
        return resultIsOk() && (data == null || (data instanceof Collection && ((Collection<?>) data).isEmpty()));
    }
}
