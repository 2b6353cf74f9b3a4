/*
 * Plain data with public fields and no logic; numbers default to 0 and strings to null until they
 * are set.
 */
package com.fenvador.zhiboapp.ui.reward;

/**
 * What the reward result page shows after a tip is paid.
 */
public class RewardDetailParams {
    public long createTime;
    public int status;
    public int type;
    public String rewardMoney;
    public String msg;
    public String tradeOrder;
    public int payWay;
}
