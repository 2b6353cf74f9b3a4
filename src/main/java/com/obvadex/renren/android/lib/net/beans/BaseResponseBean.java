/*
 * Base class that the reply beans extend, so each one parses the shared status fields along with
 * its own payload; it holds data and decides nothing.
 */
package com.obvadex.renren.android.lib.net.beans;

import java.io.Serializable;

/**
 * The fields every reply of the backend carries beside its own payload. The new interfaces answer
 * with errorCode and errorMsg, the old ones with error_code and error_msg, and some with status
 * and error; ResponseUtils reads them all.
 */
public class BaseResponseBean implements Serializable {

    public int errorCode;

    public String errorMsg;

    public int error_code;

    public String error_msg;

    public int status;

    public String error;
}
