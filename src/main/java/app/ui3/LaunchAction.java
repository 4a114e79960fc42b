/*
 * Performs one of three outward navigations chosen by kind: kind 0 opens this app's system
 * settings screen and logs whether that worked, kind 1 starts an email compose intent, and any
 * other kind opens a web page.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.ExecutorService;

import logging.AppLog;
import app.ui.util.ViewerUtilsKt;
import kotlin.Unit;
import h7.Function0;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final Context context;

    public LaunchAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object result;
                // Any Throwable from startActivity is caught and turned into a value, so a missing
                // settings activity is logged as opened=false instead of crashing.
                try {
                    this.context.startActivity(ViewerScreens.appSettingsIntent(this.context));
                    result = Unit.INSTANCE;
                } catch (Throwable t) {
                    result = u3.b_2.f(t);
                }
                boolean opened = !(result instanceof kotlin.Result.Failure);
                ExecutorService executor = AppLog.executor;
                AppLog.info("Permissions", "App info opened=" + opened);
                break;
            }
            case 1:
                // Kind 1 and every other kind go through launchExternalActivity rather than
                // startActivity, outside kind 0's try block.
                ViewerUtilsKt.launchExternalActivity(this.context, new Intent("android.intent.action.SENDTO", Uri.parse("mailto:support@company.example")));
                break;
            default:
                ViewerUtilsKt.launchExternalActivity(this.context, new Intent("android.intent.action.VIEW", Uri.parse("https://www.company.example")));
                break;
        }
        return Unit.INSTANCE;
    }
}
