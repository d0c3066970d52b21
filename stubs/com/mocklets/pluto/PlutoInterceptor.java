// Stand-in for Pluto (com.mocklets:pluto), an on-device debugging tool that no registry serves:
// the real interceptor records each call for Pluto's screens; with no screens to show them, the
// stand-in passes the request straight on.
package com.mocklets.pluto;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class PlutoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
