/*
 * Holds the results of one network detection as public string fields that start empty, and turns
 * them into a flat JSON object in toString. The KEY_ constants give the JSON name for each field.
 * Callers fill the fields directly and then call toString to get the JSON text.
 */
package com.meltavex.networkdetection.detectlog;

import org.json.JSONException;
import org.json.JSONObject;

public class DetectLog {

	private static final String KEY_EIP1 = "eip1";
	private static final String KEY_EDNS1 = "edns1";
	private static final String KEY_EIP2 = "eip2";
	private static final String KEY_EDNS2 = "edns2";
	private static final String KEY_URL = "url";
	private static final String KEY_CODE = "code";
	private static final String KEY_CLENGTH = "clength";
	private static final String KEY_TIME = "time";
	private static final String KEY_AGENT = "agent";
	private static final String KEY_RESOLVE = "resovle";
	private static final String KEY_PING = "ping";
	private static final String KEY_TRACERT = "tracert";
	private static final String KEY_TARGET = "target";
	private static final String KEY_VERSION = "version";
	private static final String KEY_FAILTIME = "failtime";
	private static final String KEY_ACCESSPOINT = "accesspoint";
	private static final String KEY_UID = "uid";
	private static final String KEY_IIP = "iip";
	private static final String KEY_ISP = "isp";
	private static final String KEY_NETWORK_ENVIRONMENT = "networkenvironment";
	private static final String KEY_IDNS = "idns";

	/**
	 * These fields and all those below are read only by toString, which puts each one under its
	 * KEY_ constant.
	 */
	public String uid = "";
	public String iip = "";
	public String isp = "";
	public String networkEnvironment = "";
	public String idns = "";

	public String eip1 = "";
	public String edns1 = "";
	public String eip2 = "";
	public String edns2 = "";
	
	public String url = "";
	public String code = "";
	public String clength = "";
	public String time = "";
	public String agent="";

	public String target="";
	
	public String ping = "";
	public String tracert = "";
	public String resolve = "";
	
	public String version = "";
	
	
	public String failTime = "";
	public String accessPoint = "";

	@Override
	public String toString() {
		// Starts as null so that the return below gives an empty string if no object was built; a
		// JSONObject is created before any put, though.
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject();
			// A field set to null is left out of the output, because JSONObject.put with a null
			// value removes the key instead of storing it.
			jsonObj.put(KEY_UID, uid);
			jsonObj.put(KEY_IIP, iip);
			jsonObj.put(KEY_IDNS, idns);
			jsonObj.put(KEY_EIP1, eip1);
			jsonObj.put(KEY_EDNS1, edns1);
			jsonObj.put(KEY_EIP2, eip2);
			jsonObj.put(KEY_EDNS2, edns2);
			jsonObj.put(KEY_NETWORK_ENVIRONMENT, networkEnvironment);
			jsonObj.put(KEY_ISP, isp);
			jsonObj.put(KEY_AGENT, agent);
			jsonObj.put(KEY_VERSION, version);
			jsonObj.put(KEY_PING, ping);
			jsonObj.put(KEY_RESOLVE, resolve);
			jsonObj.put(KEY_TARGET, target);
			jsonObj.put(KEY_TRACERT, tracert);
			jsonObj.put(KEY_URL, url);
			jsonObj.put(KEY_CODE, code);
			jsonObj.put(KEY_TIME, time);
			jsonObj.put(KEY_CLENGTH, clength);
			jsonObj.put(KEY_FAILTIME, failTime);
			jsonObj.put(KEY_ACCESSPOINT, accessPoint);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// If a put throws, the object is still non-null and its keys so far are returned, not an
		// empty string.
		return jsonObj == null ? "" : jsonObj.toString();
	}
	
}
