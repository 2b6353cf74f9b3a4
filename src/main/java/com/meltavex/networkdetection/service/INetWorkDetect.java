/*
 * Contract for a detection routine that gets an Android Context and a DetectEntryceLog to work
 * with.
 */
package com.meltavex.networkdetection.service;

import android.content.Context;

import com.meltavex.networkdetection.detectlog.DetectEntryceLog;

public interface INetWorkDetect {
	void detect(Context context, DetectEntryceLog detectLog);
}
