/*
 * Holds data in public fields only. infoList is null until set, and each methodValue is text that
 * the caller parses further.
 */
package com.obvadex.renren.android.lib.base.beans;

import java.util.List;

/**
 * Reply of the batch endpoint: one item per request, its URL (methodKey) with its reply text
 * (methodValue).
 */
public class BatchResultBean {
    public List<BatchItemResult> infoList;

    public static class BatchItemResult {
        public String methodKey;
        public String methodValue;
    }
}
