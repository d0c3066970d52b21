/*
 * Wraps file stream construction so that each new FileOutputStream or FileInputStream is logged
 * and passed to CreativeInfoManager.a along with its path and the fixed SDK identifier. The output
 * method returns whatever that call returns in place of the raw stream. The input method ignores
 * that call's result and returns the stream it built.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Bridge class for com.calldorado.
 */
public class CalldoradoFilesBridge {

    private static final String SDK_ID = "com.calldorado";

    public static FileOutputStream fileOutputStreamCtor(File path) throws FileNotFoundException {
        Logger.d("CalldoradoFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/CalldoradoFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
        try {
            // The null check only guards this log line; a null path still reaches the constructor
            // below, which throws NullPointerException.
            Logger.d("SafeDKFiles", "fileOutputStreamCtor started, file = " + (path != null ? path.getPath() : "NA"));
        } catch (Throwable e) {
            Logger.d("SafeDKFiles", "fileOutputStreamCtor Exception : " + e.getMessage());
        }

        FileOutputStream fos = new FileOutputStream(path);

        // The caller gets the stream returned here, which need not be the fos opened above.
        return CreativeInfoManager.a(SDK_ID, path.getPath(), fos);
    }

    public static FileInputStream fileInputStreamCtor(String path) throws FileNotFoundException {
        Logger.d("CalldoradoFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/CalldoradoFilesBridge;->fileInputStreamCtor(Ljava/lang/String;)Ljava/io/FileInputStream;");
        Logger.d("SafeDKFiles", "fileInputStreamCtor started, path = " + path);
        FileInputStream inputStream = new FileInputStream(path);
        // The return value is discarded, so the caller always receives the stream constructed on
        // the previous line.
        CreativeInfoManager.a(SDK_ID, inputStream, path);
        return inputStream;
    }

}
