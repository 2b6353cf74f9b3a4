/*
 * PayHttp.post looks this up through PayManager, prefixes its base url to each path, and throws
 * IllegalStateException when none is set.
 */
package com.meltavex.android.common.pay.net;

import com.meltavex.android.common.pay.IAppData;
import com.meltavex.android.common.pay.IPayConfig;

/**
 * A pay config that names the trade server PayHttp creates and verifies trades on.
 */
public interface IPayHttpServerConfig extends IPayConfig {
    String getBaseUrl();

    IAppData getAppData();
}
