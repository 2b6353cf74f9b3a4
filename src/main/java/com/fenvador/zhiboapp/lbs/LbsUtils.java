/*
 * Holds an LBS code constant and a distance helper that returns -1 for every input.
 */
package com.fenvador.zhiboapp.lbs;

public class LbsUtils {

	public static long calculateDistance(long latitude, long longitude,
			long latitude2, long longitude2) {
		return -1;

	}

	public static final int LBS_CODE = 20401;
}
