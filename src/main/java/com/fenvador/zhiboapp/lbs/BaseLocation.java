package com.fenvador.zhiboapp.lbs;

/**
 * Both defaults are ints with no unit stated. DEFAULT_TIMEOUT is the fallback that loadPrefs uses
 * when no "edittimeout" value is stored.
 */
public interface BaseLocation {
	
	public static final int DEFAULT_TIMEOUT = 20;
	public static final int DEFAULT_INTERVAL = 20;
	
	
	public void setEnabled(boolean enabled);
	/**
	 * set service flags.
	 * @param noCache  passed to the service when a locate starts.
	 * @param force  bind the service when start is called.
	 */
	public void setServiceFlags(boolean noCache, boolean force);
	public void setAutoLocate(boolean auto);
	public void setTimeout(int timeout);

	/**
	 * get data from cache directly if cache valid.
	 * @param forceToService read the cache first if true.
	 */
	public void locate(boolean forceToService, BaseLocationImpl.LocateStatusListener statusListener);

	/**
	 * This works like locate. notifyMsg decides whether the handler passes results on to the
	 * listener, and locate always passes true.
	 */
	public void locateNow(boolean forceToService, BaseLocationImpl.LocateStatusListener statusListener, boolean notifyMsg);

}
