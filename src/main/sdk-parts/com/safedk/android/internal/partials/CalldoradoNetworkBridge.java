/*
 * Wraps URLConnection, HttpURLConnection and WebView calls so that each is logged and its URL,
 * streams or headers reach CreativeInfoManager under the fixed SDK identifier before the result
 * goes back to the caller. When an input stream that comes back from CreativeInfoManager is an
 * f_2, it is recorded in NetworkBridge.a under its HttpURLConnection. httpUrlConnectionDisconnect
 * later removes that entry and calls a() on the stream before the real disconnect, so the two
 * methods share that registry. Exceptions from the wrapped calls reach the caller unchanged.
 */
package com.safedk.android.internal.partials;

import android.webkit.WebView;

import com.safedk.android.analytics.brandsafety.creatives.AdNetworkConfiguration;
import com.safedk.android.analytics.brandsafety.creatives.AdNetworkDiscovery;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.SafeDKWebAppInterface;
import com.safedk.android.internal.f_2;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * Bridge class for com.calldorado.
 */
public class CalldoradoNetworkBridge {

    private static final String SDK_ID = "com.calldorado";

    public static InputStream urlConnectionGetInputStream(final URLConnection targetInstance) throws IOException {

        Logger.d("CalldoradoNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/CalldoradoNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");

        // The URL and headers are read before the stream, so a null targetInstance throws
        // NullPointerException before anything is opened.
        final String url = targetInstance.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetInputStream : " + url);

        final Map<String, List<String>> responseHeaders = targetInstance.getHeaderFields();

        InputStream inputStream = null;
        // Errors from getInputStream are logged and rethrown to the caller, as the unwrapped call
        // would throw them.
        try {
            inputStream = targetInstance.getInputStream();
        } catch (Throwable e) {
            Logger.d("SafeDKNetwork", "Exception in urlConnectionGetInputStream : " + e.getMessage());
            throw e;
        }

        // The caller receives this returned stream, not necessarily the one from getInputStream.
        InputStream inputstreamReturn = CreativeInfoManager.a(SDK_ID, url, inputStream, responseHeaders);

        // Only HTTP connections whose returned stream is an f_2 are registered, so disconnect can
        // find the stream later; other streams are returned without registration.
        if (targetInstance instanceof HttpURLConnection && inputstreamReturn instanceof f_2) {
            Logger.d("SafeDKNetwork", "following HttpURLConnection:" + targetInstance + " and stream: " + inputstreamReturn);
            final f_2 safedkInputStream = (f_2) inputstreamReturn;
            final HttpURLConnection httpURLConnection = (HttpURLConnection) targetInstance;
            NetworkBridge.a.put(httpURLConnection, safedkInputStream);
            safedkInputStream.a(httpURLConnection);
        }

        return inputstreamReturn;
    }

    public static OutputStream urlConnectionGetOutputStream(URLConnection targetInstance) throws IOException {
        Logger.d("CalldoradoNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/CalldoradoNetworkBridge;->urlConnectionGetOutputStream(Ljava/net/URLConnection;)Ljava/io/OutputStream;");

        // The stream is obtained before the URL is read, so a failure in getOutputStream
        // propagates with only the entry line logged.
        OutputStream outputStream = targetInstance.getOutputStream();
        final String url = targetInstance.getURL().toString();

        Logger.d("SafeDKNetwork", "urlConnectionGetOutputStream url=" + url);
        return CreativeInfoManager.a(SDK_ID, url, outputStream);
    }

    public static int httpUrlConnectionGetResponseCode(final HttpURLConnection targetInstance) throws IOException {
        Logger.d("CalldoradoNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/CalldoradoNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");

        int responseCode = targetInstance.getResponseCode();

        // Only 2xx codes pass the input stream and headers on; for example 204 does, while 304 and
        // 404 do not. The result of that call is discarded, and the caller gets the code
        // unchanged.
        if (responseCode >= 200 && responseCode < 300) {
            final String url = targetInstance.getURL().toString();
            Logger.d("SafeDKNetwork", "httpUrlConnectionGetResponseCode url=" + url);
            CreativeInfoManager.a(SDK_ID, url, targetInstance.getInputStream(), targetInstance.getHeaderFields());
        }
        return responseCode;
    }

    public static void httpUrlConnectionDisconnect(HttpURLConnection targetInstance) {
        Logger.d("CalldoradoNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/CalldoradoNetworkBridge;->httpUrlConnectionDisconnect(Ljava/net/HttpURLConnection;)V");
        try {
            Logger.d("SafeDKNetwork", "httpUrlConnectionDisconnect");

            // Removing the entry finds the stream registered by urlConnectionGetInputStream and
            // drops the connection from the registry; a connection that was never registered
            // yields null.
            f_2 safedkInputStream = NetworkBridge.a.remove(targetInstance);
            if (safedkInputStream != null) {
                safedkInputStream.a();
            }
        } catch (Throwable e) {
            // ignore
        }
        // Any failure above is swallowed, so the real disconnect always runs.
        targetInstance.disconnect();
    }

    public static void webviewLoadUrl(WebView targetInstance, String url) {
        Logger.d("CalldoradoNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/CalldoradoNetworkBridge;->webviewLoadUrl(Landroid/webkit/WebView;Ljava/lang/String;)V");
        Logger.d("SafeDKNetwork", "webviewLoadUrl. url: " + url + ", WebView address : " + targetInstance.toString());
        NetworkBridge.logWebviewLoadURLRequest(SDK_ID, targetInstance, url);

        AdNetworkDiscovery creativeInfo = CreativeInfoManager.f(SDK_ID);
        // The extra call is made only when CreativeInfoManager.f returns non-null and d().b
        // reports USE_WEBVIEW_LOADURL_AS_RESOURCE_LOADED_INDICATION as set; otherwise only logging
        // and the web-app interface call happen.
        if (creativeInfo != null && creativeInfo.d().b(AdNetworkConfiguration.USE_WEBVIEW_LOADURL_AS_RESOURCE_LOADED_INDICATION)) {
            CreativeInfoManager.a(url, SDK_ID, targetInstance, SDK_ID);
        }

        SafeDKWebAppInterface.a(SDK_ID, targetInstance, url);

        // The real load runs last, so every call above sees the URL before the WebView starts
        // loading it.
        targetInstance.loadUrl(url);
    }

}
