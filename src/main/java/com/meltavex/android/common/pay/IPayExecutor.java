package com.meltavex.android.common.pay;

import android.app.Activity;

/***
 * 支付执行
 */
public interface IPayExecutor {

	/**
	 * Must be called before pay; BasePayExecutor.pay implementations throw IllegalStateException
	 * otherwise.
	 */
	boolean init(Activity activity, IAppData appData, IPayConfig payConfig);
	
	/***
	 * 支付
	 * @param payChannel 渠道ID，支付宝传2
	 * @param subject 订单的显示标题
	 */
	void pay(String tradeNo, int orderType, int payChannel, String subject, IPayListener listener, String extraData);

}
