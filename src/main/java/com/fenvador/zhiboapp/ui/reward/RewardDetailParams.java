package com.fenvador.zhiboapp.ui.reward;

/**
 * The reward that the detail screen shows after a payment.
 */
class RewardDetailParams {
    long createTime;
    int status;
    int type;
    String rewardMoney;
    String msg;
    String tradeOrder;
    int payWay;
}
