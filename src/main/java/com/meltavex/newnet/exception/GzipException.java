/*
 * Unchecked wrapper for a failure while opening a gzip stream; which field holds the cause depends
 * on the constructor used.
 */
package com.meltavex.newnet.exception;

import java.io.IOException;

public class GzipException extends RuntimeException {

  IOException ioException;
  /**
   * Returns null when the Exception constructor was used, because only the IOException constructor
   * sets this field.
   */
  public IOException getIoException() {
    return ioException;
  }

  public GzipException(IOException ioException) {
    super();
    this.ioException = ioException;
  }
  Exception exception;
  public GzipException(Exception exception) {
    this.exception = exception;
  }
  
}
