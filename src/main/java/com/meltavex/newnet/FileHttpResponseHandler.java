/*
 * Saves a response body to the download path held in the request's RequestParams and returns that
 * File. It checks for cancellation before starting and after each 1 KB read, and sends progress
 * after each write. It returns null when cancelled, when no wrapper or path is set, or after an
 * IOException, which is first passed to sendFailure with the file.
 */
package com.meltavex.newnet;

import android.text.TextUtils;

import com.meltavex.newnet.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public abstract class FileHttpResponseHandler extends HttpResponseHandler<File> {

	/**
	 * Hook that subclasses can override to supply the stream that gets copied to the file.
	 */
	protected InputStream getContentStream(HttpEntity entity) throws IllegalStateException, IOException {
		return entity.getContent();
	}

	@Override
	protected File handleEntity(int statusCode, HttpEntity entity) {
		if (isCancelled()) {
			sendCancel();
			return null;
		}

		// requestWrapper is set by HttpRequestWrapper.setResponseHandler through setRequest.
		if (requestWrapper == null) {
			return null;
		}

		RequestParams params = requestWrapper.getParams();
		String path = params != null ? params.getDownloadFilePath() : null;
		if (TextUtils.isEmpty(path)) {
			return null;
		}

		FileOutputStream out = null;
		File file = null;
		InputStream input = null;
		try {
			file = new File(path);
			// createNewFile fails if parent directories are missing; the IOException then reaches
			// sendFailure.
			file.createNewFile();
			out = new FileOutputStream(path);

			input = getContentStream(entity);
			int currentLength = 0;
			long totalLength = entity.getContentLength();
			// A length of 0 is replaced with 1 so the percentage below never divides by zero.
			totalLength = totalLength != 0 ? totalLength : 1;
			byte[] buffer = new byte[1024];
			int len;
			// The loop ends when read returns 0 or -1.
			while ((len = input.read(buffer, 0, buffer.length)) > 0) {
				if (isCancelled()) {
					sendCancel();
					// On cancel the bytes already written stay in the file; only the stream is
					// closed in finally.
					return null;
				}
				out.write(buffer, 0, len);

				currentLength += len;
				// With totalLength 2048 and 512 bytes written, this sends 25.
				sendProgress((int) (currentLength * 100f / (float) totalLength), currentLength);
			}
			return file;
		}
		catch (IOException e) {
			sendFailure(e, file);
			e.printStackTrace();
		}
		finally {
			if (out != null) {
				try {
					out.flush();
					out.close();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
}
