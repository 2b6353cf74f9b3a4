/*
 * Implemented by whatever starts a request; isActive reports whether it is still active.
 */
package com.meltavex.newnet;

public interface IRequestHost {
	public boolean isActive();
}
