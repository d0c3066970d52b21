// Stand-in for the Calldorado caller-ID SDK (a host service that no registry serves): the base of
// an app's own view on the SDK's after-call screen. The app creates the subclass and hands it to
// Calldorado.setAftercallCustomView; the host hands it the ended call with setCallData, and shows
// what getRootView() returns; linearViewGroup is the container the subclass may inflate into.
// Until call data is handed over, getCallData answers a call with an empty phone number.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public abstract class CalldoradoCustomView {

    private final LinearLayout linearViewGroup;
    private CallData callData = new CallData("");

    public CalldoradoCustomView(Context context) {
        linearViewGroup = new LinearLayout(context);
        linearViewGroup.setOrientation(LinearLayout.VERTICAL);
    }

    public abstract View getRootView();

    public LinearLayout getLinearViewGroup() {
        return linearViewGroup;
    }

    public CallData getCallData(Context context) {
        return callData;
    }

    public void setCallData(CallData callData) {
        this.callData = callData;
    }
}
