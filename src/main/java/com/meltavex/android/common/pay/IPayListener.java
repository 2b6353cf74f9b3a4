package com.meltavex.android.common.pay;

/***
 * 支付结果回调
 */
public interface IPayListener {
	/***
	 * 回调
	 */
	public void onResult(boolean success, String message, int code);
}
