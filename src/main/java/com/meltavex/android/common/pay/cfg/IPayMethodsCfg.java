/*
 * Pay config type that supplies the list of pay descriptors, each naming one pay method and its
 * executor.
 */
package com.meltavex.android.common.pay.cfg;

import com.meltavex.android.common.pay.IPayConfig;
import com.meltavex.android.common.pay.IPayDescriptor;

import java.util.List;

/**
 * A pay config that chooses the pay methods offered; PayManager.setEnv2 falls back to all methods
 * when it gives none.
 */
public interface IPayMethodsCfg extends IPayConfig {
    List<IPayDescriptor> getPayDescriptors();
}
