package com.fenvador.zhiboapp.reward;

/**
 * An Alipay account that rewards are withdrawn to.
 */
public class RewardZFBData {
    public String account;
    public String name;
}
