package com.fenvador.zhiboapp.net;

/** 网络请求提供者接口。 */
public interface INetProvider {

    void addRequest(INetRequest request);

    /**
     * Passes an error code for the request, and optionally stops the service.
     */
    void dispatch(INetRequest req, int errorCode, boolean stopService);

    /**
     * 启动网络请求
     * @param req 请求对象
     * @param sync 是否同步
     */
    void execute(INetRequest req, boolean sync);

    /**
     * 重新请求
     *
     * @param req 请求对象
     * @param milliSeconds milliSeconds
     */
    void retry(INetRequest req, int milliSeconds);

    /** 取消网络请求 */
    void cancel();

    /** 停止 */
    void stop();
}
