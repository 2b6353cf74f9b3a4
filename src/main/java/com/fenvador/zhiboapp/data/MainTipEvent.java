/*
 * Carries one mutable tip count, which starts at zero.
 */
package com.fenvador.zhiboapp.data;

public class MainTipEvent {
    public int tipCount;
}
