/*
 * Describes Alipay for the pay menu, giving its label, icon, id 2, key and one shared executor.
 */
package com.meltavex.android.common.pay.alipay;

import com.meltavex.android.common.pay.IPayDescriptor;
import com.meltavex.android.common.pay.IPayExecutor;
import com.meltavex.android.common.pay.R;

public class AlipayDescriptor implements IPayDescriptor {

    @Override
    public String getName() {
        return "支付宝支付";
    }

    @Override
    public int getIconRes() {
        return R.drawable.ali_logo;
    }

    @Override
    public int getId() {

        // PayManager.startPay uses this as payChannel.
        return 2;
    }

    @Override
    public String getKey() {

        return "alipay";
    }

    @Override
    public IPayExecutor getExecutor() {

        return LazyLoader.getInstance();
    }

    /**
     * Every descriptor instance returns this same executor, so each init replaces the activity and
     * data used by the next pay.
     */
    private static final class LazyLoader {
        private static final AlipayExecutor INSTANCE = new AlipayExecutor();

        public static AlipayExecutor getInstance() {
            return INSTANCE;
        }
    }

}
