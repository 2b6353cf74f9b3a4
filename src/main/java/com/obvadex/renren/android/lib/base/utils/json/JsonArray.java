package com.obvadex.renren.android.lib.base.utils.json;

/**
 * The modules' name for the app's JSON array.
 */
public class JsonArray extends com.fenvador.zhiboapp.utils.json.JsonArray {
}
