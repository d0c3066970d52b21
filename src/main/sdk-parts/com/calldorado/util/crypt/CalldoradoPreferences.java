/*
 * Supplies the encrypted preferences store "calldorado_sec" and migrates it once from an older key
 * setup. The constructor reads a "hasMigratedEncryption" flag kept in the plain file
 * "calldorado_migration". If the flag is unset, migrateToSecurePreferences tries several salts on
 * the existing file and, once one decrypts sdkIsInitialized as true, copies every entry into a
 * freshly keyed SecurePreferences. A completed attempt sets the flag, so later constructions open
 * a new SecurePreferences directly. An exception anywhere in the constructor falls back to plain
 * SharedPreferences under the same file name.
 */
package com.calldorado.util.crypt;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import c.SdkLog;

import com.calldorado.util.DeviceUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CalldoradoPreferences {

    /**
     * Holds whichever store the constructor settled on: a migrated SecurePreferences, a new
     * SecurePreferences, or plain SharedPreferences after an exception.
     */
    public SharedPreferences prefs;




    public CalldoradoPreferences(Context context) {
        try {

            // The migration flag lives in a separate plain file so it can be read before any keys
            // for the encrypted store exist.
            SharedPreferences preferences = context.getSharedPreferences("calldorado_migration",
                    Context.MODE_PRIVATE);
            boolean hasMigrated = preferences.getBoolean("hasMigratedEncryption", false);
            if (!hasMigrated) {
                SdkLog.i("CalldoradoPreferences", "Trying to migrate secure preference");

                prefs = migrateToSecurePreferences(context, preferences);
                if (prefs != null) {
                    // A non-null result is kept as prefs even when sdkIsInitialized reads false;
                    // only the log message differs.
                    if (prefs.getBoolean("sdkIsInitialized", false)) {
                        SdkLog.i("CalldoradoPreferences", "Migration is successful, using migrated instance");
                    } else {
                        SdkLog.i("CalldoradoPreferences", "Migration has failed, restarting cdo");

                    }
                } else {
                    SdkLog.i("CalldoradoPreferences", "Migration, nothing to migrate, restarting cdo");

                }


            }
            // Reached when migration already ran, found no file, or rejected every salt; the new
            // instance opens the same file name.
            if (prefs == null) {
                SdkLog.i("CalldoradoPreferences", "Using secure preferences new instance");
                prefs = new SecurePreferences(context,
                        "PREFERENCES_PASSWORD_PLACEHOLDER",
                        "calldorado_sec");
            }

        } catch (Exception e) {
            // The fallback reads and writes calldorado_sec without the SecurePreferences layer, so
            // prefs is still assigned after any failure.
            SdkLog.i("CalldoradoPreferences", "Using normal preferences");
            prefs = context.getSharedPreferences("calldorado_sec", Context.MODE_PRIVATE);
            e.printStackTrace();
        }


    }

    /**
     * The shared_prefs folder is derived by swapping the trailing "files" folder for "shared_prefs"
     * in the files directory path, e.g. /data/data/pkg/files becomes /data/data/pkg/shared_prefs.
     */
    public static synchronized boolean sharedPrefsExists(Context context, String name) {
        try {
            // The checks run in order, so a null context or a null files directory returns false
            // before any path work.
            if (context == null || context.getFilesDir() == null ||
                    context.getFilesDir().getPath() == null) {
                return false;
            }

            String path = context.getFilesDir().getPath();

            if (path != null) {
                // If the path has no "files" segment, lastIndexOf returns -1 and substring throws,
                // which the catch below turns into false.
                String sharedPrefFolder = path.substring(0, path.lastIndexOf("files")) + "shared_prefs/";
                // Android stores each named SharedPreferences as name plus ".xml", so this file's
                // presence shows that the store was written before.
                File pref = new File(sharedPrefFolder + name + ".xml");


                return pref.exists();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public boolean getBooleanSafe(String key, boolean defaultValue) {
        try {
            // A read that throws, such as a ClassCastException when another type is stored under
            // the key, overwrites the entry with defaultValue so the next read succeeds.
            return prefs.getBoolean(key, defaultValue);
        } catch (Exception e) {
            prefs.edit().putBoolean(key, defaultValue).apply();
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Checks if prefs exists, and if it contains a working fingerprint based on
     * Build.SERIAL, and if it does then it loads it and migrates the data
     * otherwise it returns null so our fingerprint is wiped
     *
     * @param context
     * @param sharedPreferences preferences in which the migration is marked as done
     * @return the migrated preferences, or null if nothing was migrated
     */
    @SuppressLint("MissingPermission")
    public final SecurePreferences migrateToSecurePreferences(Context context, SharedPreferences sharedPreferences) {
        // Migration needs an existing calldorado_sec file; without one the method only sets the
        // flag and returns null.
        if (sharedPrefsExists(context, "calldorado_sec")) {

            SecurePreferences prefs = new SecurePreferences(context, null,
                    "PREFERENCES_PASSWORD_PLACEHOLDER",
                    null, "calldorado_sec",
                    10000, true);

            SdkLog.d("CalldoradoPreferences", "Sec prefs exist!");

            boolean isSaltWorking = false;


            // Trying Build.SERIAL as salt
            if (prefs.getBoolean("sdkIsInitialized", false)) {
                SdkLog.d("CalldoradoPreferences", "Device serial salt works");
                isSaltWorking = true;
            } else {

                // getSerial() is only used on API 28 when READ_PHONE_STATE is granted
                String serial;
                // On API 28 with a target SDK of 28+, Build.getSerial() needs READ_PHONE_STATE,
                // so without it the deprecated Build.SERIAL is used. From API 29 getSerial() throws
                // for apps without privileged phone-state access, so Build.SERIAL is used there too.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && DeviceUtil.getTargetSdkVersion(context) >= Build.VERSION_CODES.P
                        && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    SdkLog.d("CalldoradoPreferences", "generateSalt: Generating salt with getSerial().");
                    serial = Build.getSerial();
                } else {
                    serial = Build.SERIAL;
                }

                // The same prefs instance is reused, and sdkIsInitialized is read again after each
                // rebuildKeys call.
                prefs.rebuildKeys(
                        "PREFERENCES_PASSWORD_PLACEHOLDER",
                        serial);
                if (prefs.getBoolean("sdkIsInitialized", false)) {
                    SdkLog.d("CalldoradoPreferences", "Device serial salt works as salt");
                    isSaltWorking = true;
                } else {
                    // Trying "unknown" as salt

                    prefs.rebuildKeys(
                            "PREFERENCES_PASSWORD_PLACEHOLDER",
                            "unknown");


                    if (prefs.getBoolean("sdkIsInitialized", false)) {
                        SdkLog.d("CalldoradoPreferences", "\"unknown\" works as salt");
                        isSaltWorking = true;
                    } else {
                        // Trying ANDROID_ID as salt
                        prefs.rebuildKeys(
                                "PREFERENCES_PASSWORD_PLACEHOLDER",
                                Settings.Secure.getString(context.getContentResolver(),
                                        Settings.Secure.ANDROID_ID));

                        if (prefs.getBoolean("sdkIsInitialized", false)) {
                            SdkLog.d("CalldoradoPreferences", "ANDROID_ID works as salt");
                            isSaltWorking = true;
                        } else {
                            // If none of the above works, it's a fresh user
                            SdkLog.d("CalldoradoPreferences", "New user, not migrating");
                            isSaltWorking = false;
                        }
                    }

                }
            }


            // Only a store that one of the salts could read is carried over; otherwise the method
            // returns null and the constructor creates a new instance.
            if (isSaltWorking) {


                // The cast is unchecked, so values keep their runtime types, which the instanceof
                // chain below dispatches on.
                HashMap<String, String> allEntries =
                        (HashMap<String, String>) prefs.getAll();

                Set<Map.Entry<String, String>> entrySet = allEntries.entrySet();

                // An empty map skips the rewrite and returns the rekeyed instance as it is.
                if (allEntries.size() > 0) {

                    // delete the old calldorado_sec
                    SecurePreferences.Editor clearEditor = prefs.edit();
                    // The old entries are cleared through the delegate and committed synchronously
                    // before the file is reopened under the new setup.
                    clearEditor.delegate.clear();
                    clearEditor.commit();
                    // Sets the next salt

                    prefs = new SecurePreferences(context,
                            null, "PREFERENCES_PASSWORD_PLACEHOLDER", null,
                            "calldorado_sec", 10000, false);

                    SdkLog.d("CalldoradoPreferences", "Sec prefs contains entries!");

                    // The reopened instance is built with false as its last argument, unlike the
                    // first one. noFingerPrint is off while entries are copied and is set back to
                    // true after the commit.
                    SecurePreferences.Editor editor = prefs.edit();
                    editor.noFingerPrint = false;
                    for (Map.Entry<String, String> entry : entrySet) {
                        String key = entry.getKey();
                        Object value = entry.getValue();

                        // Values of any other type, such as string sets, match none of these five
                        // branches and are not copied.
                        if (value instanceof Integer) {
                            editor.putInt(key, (Integer) value);
                        } else if (value instanceof String) {
                            editor.putString(key, (String) value);
                        } else if (value instanceof Boolean) {
                            editor.putBoolean(key, (Boolean) value);
                        } else if (value instanceof Long) {
                            editor.putLong(key, (Long) value);
                        } else if (value instanceof Float) {
                            editor.putFloat(key, (Float) value);
                        }
                    }
                    editor.commit();
                    editor.noFingerPrint = true;
                }

            } else {
                prefs = null;
            }

            // The flag is set whether or not data was copied, so later constructors skip the salt
            // search.
            sharedPreferences.edit().putBoolean("hasMigratedEncryption", true).apply();
            return prefs;
        } else {
            sharedPreferences.edit().putBoolean("hasMigratedEncryption", true).apply();

            return null;
        }
    }
}
