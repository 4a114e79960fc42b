/*
 * Refreshes subscription state through SubscriptionManager when its broadcast arrives. Any
 * throwable from the refresh is caught, so a failure is only logged as a warning and never escapes
 * onReceive.
 */
package com.lanrovik.dicomviewer.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import i7.k_2;

import logging.AppLog;

import app.subscription.SubscriptionManager;

import u3.b_2;

public final class SubscriptionReminderReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Object result;
        k_2.f("context", context);
        k_2.f("intent", intent);
        try {
            Context applicationContext = context.getApplicationContext();
            k_2.e("getApplicationContext(...)", applicationContext);
            result = new SubscriptionManager(applicationContext).refresh();
        } catch (Throwable throwable) {
            // A caught throwable is passed through b_2.f, so a failure and a successful refresh
            // both end up in result and go through the same check below.
            result = b_2.f(throwable);
        }
        Throwable failure = u6.k_2.a(result);
        if (failure != null) {
            AppLog.warn("Subscription", "The reminder could not be updated", failure);
        }
    }
}
