/*
 * Reads an HTTP response body into a byte array and reports progress while reading. handleEntity
 * wraps the entity stream in a FilterInputStream that adds up the bytes read and calls
 * sendProgress after each read. readStream then drains that wrapper into memory and closes it,
 * which also closes the entity stream.
 */
package com.meltavex.newnet;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public abstract class BinaryHttpResponseHandler extends HttpResponseHandler<byte[]> {

	/**
	 * 读取输入流中的数据为字节数组
	 * 
	 * @param inStream
	 *            输入流
	 * @return 字节数组
	 */
	public static byte[] readStream(InputStream inStream) {

		// Null in gives null out; no stream is opened or closed.
		if (inStream == null) {
			return null;
		}

		byte[] byteArray = null;
		ByteArrayOutputStream outSteam = null;
		try {
			outSteam = new ByteArrayOutputStream();
			// Reads in chunks of 100 KB (102,400 bytes).
			byte[] buffer = new byte[1024 * 100];
			int len = -1;
			while ((len = inStream.read(buffer)) != -1)
				outSteam.write(buffer, 0, len);
			// byteArray stays null if reading throws or memory runs out, so null also means a
			// failed read.
			byteArray = outSteam.toByteArray();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		catch (OutOfMemoryError om) {
			om.printStackTrace();
		}
		finally {
			// The input is closed on success and on failure alike.
			try {
				inStream.close();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			if (outSteam != null) {
				try {
					outSteam.close();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return byteArray;
	}

	@Override
	protected byte[] handleEntity(int statusCode, HttpEntity entity) {
		if (entity != null) {
			try {
				InputStream input = entity.getContent();
				// Read once, before the stream is wrapped, and used as the base for every progress
				// percentage.
				final long contentLength = entity.getContentLength();
				FilterInputStream fs = new FilterInputStream(input) {
					int totalRead = 0;

					@Override
					public int read() throws IOException {
						int readLen = super.read();
						totalRead += readLen;
						// Percent is the bytes read so far over the declared length; with
						// contentLength 204800 and 51200 bytes read, this sends 25.
						sendProgress((int) (totalRead * 100f / (float) contentLength), totalRead);
						return readLen;
					}

					@Override
					public int read(byte buffer[], int offset, int count) throws IOException {
						int readLen = super.read(buffer, offset, count);
						totalRead += readLen;
						sendProgress((int) (totalRead * 100f / (float) contentLength), totalRead);
						return readLen;
					}
				};

				// Any exception from getContent or readStream's callers ends in the null return
				// below.
				return readStream(fs);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
