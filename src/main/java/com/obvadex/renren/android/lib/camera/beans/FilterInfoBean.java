/*
 * Plain holder for one filter's display data and intensity settings.
 */
package com.obvadex.renren.android.lib.camera.beans;

public class FilterInfoBean {

    public String icon;

    public String name;

    public float maxIntensity;

    public float intensity;

    public String desc;

    public String param;

    public float currentIntensity = 0;
}
