/*
 * Application class that, on process start, sets up the log directory and a crash handler, logs
 * device details, builds the DicomAppContainer other code reaches through getContainer, and
 * forwards memory-pressure callbacks to the container's eventFlow.
 */
package com.lanrovik.dicomviewer;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.y_2;

import context.Holder;

import app.dicom.DicomAppContainer;

import i7.k_2;

import java.io.File;
import java.util.concurrent.ExecutorService;

import logging.AppLog;

import logging.CrashReportingHandler;

import r7.a0_2;

import app.download2.StartupModule;

import app.dicom.task.SuspendTask2;

import util.StringFormat;

import v6.l_2;

public final class CoronaryApp extends Application {

    public DicomAppContainer container;
    /**
     * Returns the container created in onCreate; called before that, it calls k_2.j with the field
     * name and then throws instead of returning null.
     */
    public final DicomAppContainer getContainer() {
        DicomAppContainer dicomAppContainer = this.container;
        if (dicomAppContainer != null) {
            return dicomAppContainer;
        }
        k_2.j("container");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Makes sure the startup module is initialised first
        StartupModule.instance.getClass();
        Holder.init(this);
        ExecutorService executor = AppLog.executor;
        File file = new File(getFilesDir(), "logs");
        file.mkdirs();
        AppLog.logDir = file;
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is handed to CrashReportingHandler, which then takes its
        // place as the process-wide default.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(defaultUncaughtExceptionHandler));
        String release = Build.VERSION.RELEASE;
        int sdkInt = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        k_2.e("SUPPORTED_ABIS", supportedAbis);
        String abiList = l_2.z(supportedAbis, 63);
        // Produces a line such as "Start v1.0.0 · Android 14 (API 34) · maker model · ABI list".
        StringBuilder sb = new StringBuilder("Start v1.0.0 · Android ");
        sb.append(release);
        sb.append(" (API ");
        sb.append(sdkInt);
        sb.append(") · ");
        StringFormat.appendAll(sb, manufacturer, " ", model, " · ABI ");
        sb.append(abiList);
        AppLog.info("App", sb.toString());
        this.container = new DicomAppContainer(this);
        // Runs only after the field is set, since getContainer fails while it is still null.
        getContainer().preferenceStore.refresh();
        a0_2.r(getContainer().scope, null, new SuspendTask2(this, null, 1), 3);
        if (((Boolean) getContainer().settings.deleteTempOnCloseState.getValue()).booleanValue()) {
            new Thread(new y_2(3, this)).start();
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        super.onTrimMemory(i);
        // Levels 40 and above send true, levels 20 to 39 send false, and lower levels send
        // nothing.
        if (i >= 40) {
            getContainer().eventFlow.q(Boolean.TRUE);
        } else if (i >= 20) {
            getContainer().eventFlow.q(Boolean.FALSE);
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        getContainer().eventFlow.q(Boolean.TRUE);
    }
}
