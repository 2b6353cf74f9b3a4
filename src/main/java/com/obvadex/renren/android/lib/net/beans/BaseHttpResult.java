/*
 * A generic reply whose success rests only on errorCode, the field the new interfaces fill, while
 * noMore adds the test that the payload is empty.
 */
package com.obvadex.renren.android.lib.net.beans;

import java.util.Collection;

/**
 * A reply parsed by HttpResultListener: the shared fields and the payload under data.
 */
public class BaseHttpResult<T> extends BaseResponseBean {

    public T data;

    /** On a page of a list: the id of its last item, which the next page starts after. */
    public long tail_id;

    public boolean resultIsOk() {
        return errorCode == 0;
    }

    /**
     * A successful reply that brings nothing more: no data, or an empty list.
     */
    public boolean noMore() {
        // Data that isn't a Collection, such as a single object or a map, counts as more whenever
        // it is present.
        return resultIsOk() && (data == null || (data instanceof Collection && ((Collection<?>) data).isEmpty()));
    }
}
