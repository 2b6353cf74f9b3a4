/*
 * Fixes the body type of HttpResponseHandler to String by reading the whole entity into memory.
 */
package com.meltavex.newnet;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

/**
 * Hands the response body on as UTF-8 text (null when there is none or it can't be read).
 */
public abstract class StringHttpResponseHandler extends HttpResponseHandler<String> {

	@Override
	protected String handleEntity(int statusCode, HttpEntity entity) {
		if (entity == null) {
			return null;
		}
		try {
			// UTF-8 is only the fallback: a charset named in the entity's Content-Type is used
			// instead.
			return EntityUtils.toString(entity, "UTF-8");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
