/*
 * Plain data holder for a verification record; @Keep preserves the class and its field names
 * through code shrinking.
 */
package com.fenvador.zhiboapp.setting.beans;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class VerifyRecordVO {
    public int mainType;
    public int subType;
    public String idNum;
    public ArrayList<String> imageList;
    public String name;
    public String notes;
}
