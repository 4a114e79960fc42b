/*
 * Hosts the app in a single activity. onCreate installs the splash screen before the superclass
 * call and gives it a debounce condition stamped with the uptime at creation. It then sets the
 * Compose content and checks the launch intent. onNewIntent checks each later intent the same way,
 * and an intent with open_paywall set to true posts a request for the home route to the app
 * container.
 */
package com.lanrovik.dicomviewer;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import activity.HostActivity;
import androidx.activity.compose.ComponentActivityKt;

import app.dicom.DebounceCondition;
import app.dicom.DicomAppContainer;
import app.dicom.MainActivityLambda;
import app.splash.SplashScreenController;

import routing.RouteRequest;

/** The one activity: the splash, then the app's Compose content; the reminder notification opens the paywall with the open_paywall extra. */
public final class MainActivity extends HostActivity {
    public static int DEFAULT_FLAGS;

    public final DicomAppContainer getAppComponent() {
        // Casts the application to the app's own class, so a different Application class would
        // throw ClassCastException here.
        return ((CoronaryApp) getApplication()).getContainer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SplashScreenController splash = new SplashScreenController(this);
        splash.install();
        super.onCreate(savedInstanceState);
        splash.attachCondition(new DebounceCondition(SystemClock.uptimeMillis()));
        ComponentActivityKt.setContent(this, new d1.b_2(-1310853150, new MainActivityLambda(this, 1), true));
        openPaywall(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent);
        openPaywall(intent);
    }

    private void openPaywall(Intent intent) {
        // A missing extra counts as false, so ordinary launches leave the route requests
        // unchanged.
        if (intent != null && intent.getBooleanExtra("open_paywall", false)) {
            getAppComponent().routeRequests.setValue(new RouteRequest("home", true));
        }
    }
}
