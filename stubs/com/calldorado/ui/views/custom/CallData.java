// Stand-in for the Calldorado caller-ID SDK (a host service that no registry serves): the call
// that an after-call view is shown for.
package com.calldorado.ui.views.custom;

public class CallData {

    private final String phone;

    public CallData(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
