// Stand-in for the QQ SDK's com.tencent.connect.common.AssistActivity (not served): the screen through which
// a QQ sign-in answers the caller's activity result. QQ is absent here, so it answers at once that
// QQ is not installed, in the form Tencent.handleResultData reads.
package com.tencent.connect.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.Tencent;

public class AssistActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, Tencent.absentResult());
        finish();
    }
}
