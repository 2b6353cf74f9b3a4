/*
 * Pay environment config that PayManager stores and passes to each executor's init.
 */
package com.meltavex.android.common.pay;

public interface IPayConfig {
	/**
	 * 设置支付环境
	 */
	void setEnvironment(int env);
}
