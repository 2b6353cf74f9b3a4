/*
 * Pending-payment hook that PayManager either notifies with a result or cancels.
 */
package com.meltavex.android.common.pay;

public interface IPayResultNotify {

	public void onNotify(Object data);
	
	public void onCancel();
	
}
