// Stand-in for the Calldorado caller-ID SDK (a host service that no registry serves): the SDK's
// after-call screen, reduced to the app's own part of it. It hands the app's after-call view the
// ended call and shows what the view's getRootView() returns.
package com.calldorado;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.calldorado.ui.views.custom.CallData;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class AftercallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalldoradoCustomView view = Calldorado.aftercallCustomView;
        if (view != null) {
            view.setCallData(new CallData(getIntent().getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)));
            setContentView(view.getRootView());
        }
    }
}
