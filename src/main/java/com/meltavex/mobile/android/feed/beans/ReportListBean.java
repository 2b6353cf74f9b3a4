/*
 * Nests a data object holding a list of reasons, each pairing an integer id with text, all as
 * plain public fields.
 */
package com.meltavex.mobile.android.feed.beans;

import java.util.List;

public class ReportListBean {

    public ReportListDataBean data;

    public class ReportListDataBean {
        public List<ReportListReasonBean> reasons;
    }

    public class ReportListReasonBean {

        public int reasonId;
        public String reasonText;
    }
}
