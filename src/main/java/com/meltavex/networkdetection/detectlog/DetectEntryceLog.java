/*
 * Fields start empty, and collectNetworkInfo records nothing while url stays empty.
 */
package com.meltavex.networkdetection.detectlog;

/**
 * What the caller of a detection hands in: who runs it, the app version and the address probed.
 */
public class DetectEntryceLog {
	public String uid = "";
	public String version = "";
	public String url = "";
}
