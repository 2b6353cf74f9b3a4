/*
 * Reports whether the current device model is on a fixed list of models that cannot record
 * (isCanNotRecorderSV), through a single instance built the first time getInstance is called.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.os.Build;

import java.util.ArrayList;

public class PhoneDeviceHelper {
 ArrayList<String> lowPhoneBandList;
    
  ArrayList<String> mLiveRecorderSVBandList;

    private PhoneDeviceHelper() {
        lowPhoneBandList = new ArrayList<String>();
        lowPhoneBandList.add("MI 3");
        lowPhoneBandList.add("PLK-CL00");
        lowPhoneBandList.add("GT-I9300");
        lowPhoneBandList.add("M351");
        mLiveRecorderSVBandList = new ArrayList<String>();
        mLiveRecorderSVBandList.add("MI 4LTE");
        mLiveRecorderSVBandList.add("Che1-CL20");
    }

    public boolean isCanNotRecorderSV() {
        boolean result = false;
        String phoneModel = Build.MODEL;
        // A model matches when Build.MODEL contains a listed entry as a substring, so "MI 4LTE"
        // also matches longer model strings that include it; the loop stops at the first hit, and
        // an empty list yields false.
        for (String band : mLiveRecorderSVBandList) {
            result = phoneModel.contains(band);
            if (result) {
                break;
            }
        }
        return result;

    }

    public static PhoneDeviceHelper getInstance() {
        return InstanceGen.getInstance2();
    }

    /**
     * The nested holder is initialised by the JVM only when getInstance2 is first called, so
     * creation is lazy, and class initialisation runs it once even across threads.
     */
    private static class InstanceGen {

        private static PhoneDeviceHelper instance = new PhoneDeviceHelper();

        static PhoneDeviceHelper getInstance2() {
            return instance;
        }
    }

}
