// Stand-in for the face verification SDK (com.tencent.cloud.huiyansdkface, a remote service that is not served; the app holds five of its classes):
// the activity that hosts the verification pages. The service is absent: it shows no page and
// closes at once.
package com.tencent.cloud.huiyansdkface.facelight.ui;

import android.app.Activity;
import android.os.Bundle;

public class FaceVerifyActivity extends Activity {
    public enum FragmentType {
        FaceLiveFragment,
        FaceResultFragment
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void switchFragment(FragmentType type, Bundle arguments) {
        finish();
    }
}
