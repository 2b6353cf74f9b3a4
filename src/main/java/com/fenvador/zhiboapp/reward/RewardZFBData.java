/*
 * Plain holder for one account string and one name string, either of which may be null.
 */
package com.fenvador.zhiboapp.reward;

/**
 * An Alipay account of the wallet.
 */
public class RewardZFBData {
    public String account;
    public String name;
}
