// Stand-in for navigation-compose's rememberNavController factory lambda (an R8-merged lambda class):
// kind 21 makes the NavHostController for the context.
package common;

import android.content.Context;

public final class ContextLambda implements functions.Action0 {
    public final int kind;
    public final Context context;

    public ContextLambda(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        if (kind == 21) {
            return new navigation.NavController(context);
        }
        throw new IllegalArgumentException("ContextLambda kind " + kind);
    }
}
