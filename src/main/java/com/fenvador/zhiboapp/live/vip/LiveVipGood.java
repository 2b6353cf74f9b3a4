/*
 * Plain data holder for one VIP purchase option with price, period, display text and links. New
 * instances start with type VALUE_2, count 1, unselected, unrecommended and sort order 0.
 */
package com.fenvador.zhiboapp.live.vip;

public class LiveVipGood {

    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;

    public int id;
    public int months;
    public int type = VALUE_2;
    public int count = 1;
    public String unit;
    public double originalPrice;
    public double price;
    public String name;
    public String description;
    public String payUrl;

    public String imageUrl;
    public String subtitle;
    public boolean selected = false;
    public boolean recommended = false;
    public int sortOrder = 0;
    public long expireTime;
    public String iconUrl;

}
