// Stand-in for the face verification SDK (com.tencent.cloud.huiyansdkface, a remote service that is not served; the app holds five of its classes):
// the settings of a verification, with the texts of its dialogs.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyConfig {
    private final TextConfig textConfig = new TextConfig();
    private boolean returnUserImage;

    public boolean isReturnUserImage() {
        return returnUserImage;
    }

    public TextConfig getTextConfig() {
        return textConfig;
    }

    public static class TextConfig {
        public String kyc_try_again = "重试";
        public String kyc_no_more = "退出";
    }
}
