package com.meltavex.android.common.pay;

/**
 * Describes one payment method; getId is passed to the executor as the pay channel.
 */
public interface IPayDescriptor {

    /**
     * @return 支付方式显示的名称
     */
    String getName();

    /**
     * 支付方式图标的 resource id
     */
    int getIconRes();

    /**
     * @return 对支付方式分配的代号
     */
    int getId();

    /**
     * @return 支付方式的关键字
     */
    String getKey();

    /**
     * @return 该支付方式的执行者
     */
    IPayExecutor getExecutor();
}
