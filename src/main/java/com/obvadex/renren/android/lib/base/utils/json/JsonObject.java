package com.obvadex.renren.android.lib.base.utils.json;

/**
 * The modules' name for the app's JSON object.
 */
public class JsonObject extends com.fenvador.zhiboapp.utils.json.JsonObject {
}
