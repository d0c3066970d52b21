/*
 * Runs SDK initialization as a WorkManager coroutine worker. It stamps the init time and reads the
 * account id, app id and wsf flag from the app's manifest meta-data. It saves these, together with
 * the installing store's package name, into the shared config objects, and starts
 * GoogleSyncService when the secondary config reports a sync state other than "0". After marking
 * the SDK initialized, it either hands off to FallbackLauncher, when init is deferred and no
 * pending state exists, or passes an Intent built from the "action" input to
 * AbstractReceiver.handleIntent.
 */
package com.calldorado.services;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import c.FallbackLauncher;
import c.SecondaryConfig;
import c.SdkLog;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.ConfigValues;
import com.calldorado.configs.Configs;
import com.calldorado.configs.ConfigWriter;
import com.calldorado.configs.AccountConfig;
import com.calldorado.receivers.chain.AbstractReceiver;
import com.calldorado.receivers.chain.ChainConstants;

import kotlin.coroutines.Continuation;

public class InitSDKWorker extends CoroutineWorker {
    public final Context appContext;

    public InitSDKWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters params
    ){
        super(appContext,params);
        this.appContext = appContext;
    }
    @Nullable
    @Override
    public Object doWork(@NonNull Continuation<? super ListenableWorker.Result> continuation) {
        // The action comes from the work request's input data; when the key is absent it is null
        // and the Intent below is built with no action.
        String intentString = getInputData().getString("action");

        Context context = appContext;
        Intent intent = new Intent(intentString);

        int chainValue = ChainConstants.value;
        CalldoradoApplication calldoradoApplication = 
            CalldoradoApplication.getInstance(context);
        Configs configs = CalldoradoApplication.getInstance(context).configs;

        ConfigValues configValues = 
            configs.getConfigValues();
        // The assignment expression stores the current time in configValues.initTiming and passes
        // that same value to ConfigWriter.save, so memory and preferences hold one timestamp.
        ConfigWriter.save("initTiming", configValues.initTiming = System.currentTimeMillis(), true,
                configValues.preferences);
        // Logs milliseconds elapsed since the startup config's startTime; for example, initTiming
        // 1500 minus startTime 1000 logs 500.
        SdkLog.d("timing", "init receiver " + (configs
            .getConfigValues()
            .initTiming - configs
            .getStartupConfig()
            .startTime));

        try {
            // ApplicationInfo.metaData is null when the manifest declares no meta-data, so the
            // getString call below would throw NullPointerException, which the generic catch only
            // prints before init continues.
            Bundle metaData =  context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;
            String accountId = metaData.getString("com.calldorado.AccountId");
            String appId = metaData.getString("com.calldorado.AppId");
            boolean wsfActive = metaData.getBoolean("com.calldorado.wsf");
            metaData.getBoolean("showTopBar");

            // This IllegalStateException is thrown inside the try, so the generic Exception catch
            // below takes it and execution still reaches setSdkInitialized.
            if (accountId == null || accountId.isEmpty()) {
                throw new IllegalStateException("Missing account id --- "
                        + "Calldorado init failed! Please refer to the "
                        + "integration guide at my.calldorado.com.");
            }

            AccountConfig accountConfig = 
                calldoradoApplication.configs.getAccountConfig();
            accountConfig.accountId = accountId;
            ConfigWriter.save("accountID", accountId, true, accountConfig.accountPreferences);

            // The app id is written only when the manifest supplies one and none is stored yet, so
            // a stored value survives later runs.
            if (appId != null) {
                if (calldoradoApplication.configs.getAccountConfig().getAppId() == null) {
                    AccountConfig accountConfig2 = 
                        calldoradoApplication.configs.getAccountConfig();
                    accountConfig2.appId = appId;
                    ConfigWriter.save("apid", appId, true, accountConfig2.preferences);
                }
            }
            SecondaryConfig secondaryConfig = 
                calldoradoApplication.configs.getConfigValues().getSecondaryConfig();
            // Without a secondary config the state defaults to "0", which skips starting the sync
            // service.
            String syncState = secondaryConfig != null ?
                    secondaryConfig.getSyncState() : "0";

            if (!syncState.equals("0")) {
                // Send intent to Google Sync service
                Intent googleSyncService = new Intent(context, GoogleSyncService.class);
                context.startService(googleSyncService);
            }

            String installer =
                    context.getPackageManager().getInstallerPackageName(context.getPackageName());
            // The installer name is null for packages not installed through a store, and then
            // storeId keeps its previous value.
            if (installer != null && !installer.isEmpty()) {
                AccountConfig accountConfig2 = 
                    calldoradoApplication.configs.getAccountConfig();
                accountConfig2.storeId = installer;
                ConfigWriter.save("storeId", installer, true, accountConfig2.preferences);
            }
            ConfigValues configValues2 = 
                calldoradoApplication.configs.getConfigValues();
            // Bundle.getBoolean returns false when the key is missing, so a manifest without the
            // wsf entry stores false.
            configValues2.wsf = wsfActive;
            ConfigWriter.save("wsf", wsfActive, true, configValues2.preferences);
            SdkLog.d("Qmq", "wsf=" + wsfActive);

        } catch (PackageManager.NameNotFoundException e) {
            SdkLog.e("Qmq", "Failed to load meta-data, " +
                    "NameNotFound: " + e.getMessage());
            // This is thrown outside the try, so doWork itself fails and the SDK is never marked
            // initialized.
            throw new IllegalStateException("Missing account id --- Calldorado init failed!" +
                    " Meta data can\u00b4t be found in the manifest, " +
                    "please refer to the integration guide at my.calldorado.com.");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after both a normal pass and any swallowed exception, so missing ids do not stop
        // the initialized flag from being set.
        configs.getConfigValues().setSdkInitialized(true);

        // Deferred init with no pending state goes to FallbackLauncher instead of the receiver
        // chain.
        if (calldoradoApplication.configs.getConfigValues().getPendingState() == null
                && calldoradoApplication.configs.getConfigValues().deferInit) {
            new FallbackLauncher(context, "Qmq", null);
        } else {
            AbstractReceiver.handleIntent(context, intent);
        }
        // The continuation is never used because all work above runs synchronously before this
        // return.
        return ListenableWorker.Result.success();
    }
}
