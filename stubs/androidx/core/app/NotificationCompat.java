// Stand-in for androidx.core's NotificationCompat (builder and big-text style), handing on to the
// platform's Notification.Builder, which has every called feature on the app's minimum API level.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Each call goes straight to the platform Notification.Builder, whose channel constructor exists
 * only from API 26, unlike the library's Builder, which also runs on older levels and drops the
 * channel there.
 */
public final class NotificationCompat {
   private NotificationCompat() {
   }

   public abstract static class Style {
      abstract Notification.Style platform();
   }

   public static final class BigTextStyle extends Style {
      private final Notification.BigTextStyle style = new Notification.BigTextStyle();

      public BigTextStyle bigText(CharSequence text) {
         style.bigText(text);
         return this;
      }

      @Override
      Notification.Style platform() {
         return style;
      }
   }

   public static final class Builder {
      private final Notification.Builder builder;

      public Builder(Context context, String channelId) {
         builder = new Notification.Builder(context, channelId);
      }

      public Builder setSmallIcon(int icon) {
         builder.setSmallIcon(icon);
         return this;
      }

      public Builder setContentTitle(CharSequence title) {
         builder.setContentTitle(title);
         return this;
      }

      public Builder setContentText(CharSequence text) {
         builder.setContentText(text);
         return this;
      }

      public Builder setStyle(Style style) {
         builder.setStyle(style.platform());
         return this;
      }

      public Builder setContentIntent(PendingIntent intent) {
         builder.setContentIntent(intent);
         return this;
      }

      public Builder setAutoCancel(boolean autoCancel) {
         builder.setAutoCancel(autoCancel);
         return this;
      }

      public Notification build() {
         return builder.build();
      }
   }
}
