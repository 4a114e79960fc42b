// Stand-in for androidx.core's ContextCompat: the permission check, handing on to the platform's
// Context.checkPermission for this process.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {
   private ContextCompat() {
   }

   public static int checkSelfPermission(Context context, String permission) {
      return context.checkPermission(permission, Process.myPid(), Process.myUid());
   }
}
