/*
 * HttpClient calls retryRequest after each IOException to decide whether to send the request
 * again.
 */
package com.meltavex.newnet.http;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.HttpContext;

/**
 * Retries a failed request up to maxRetries times, except when a retry can't help: a timeout or
 * interruption, an unknown host or an SSL failure.
 */
class RetryHandler implements HttpRequestRetryHandler {

	private final int maxRetries;

	RetryHandler(int maxRetries) {
		this.maxRetries = maxRetries;
	}

	@Override
	public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
		// executionCount includes the first try, so maxRetries 2 allows attempts 1 to 3: after the
		// third failure, 3 > 2 stops it.
		if (executionCount > maxRetries) {
			return false;
		}
		return !(exception instanceof InterruptedIOException
				|| exception instanceof UnknownHostException
				|| exception instanceof SSLException);
	}
}
