/*
 * Holds a response's error code, error message and a Bundle, with plain getters and setters and
 * Gson key mappings.
 */
package com.fenvador.zhiboapp.data;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

public class BaseResponseModel {
    /**
     * Gson maps the JSON key error_code here; an absent key leaves it 0.
     */
    @SerializedName("error_code")
    protected int errorCode;
    @SerializedName("error_msg")
    protected String errorMsg;
    /**
     * It has no SerializedName, so Gson uses the key data.
     */
    protected Bundle data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Bundle getData() {
        return data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setData(Bundle data) {
        this.data = data;
    }
}
