// Stand-in for navigation-compose's NavController saver restore lambda (an R8-merged lambda class):
// kind 17 restores a NavHostController for the context; nothing is saved here, so it starts anew.
package common;

import android.content.Context;

public final class NavigatorLambda implements h7.Function1 {
    public final int kind;
    public final Context context;

    public NavigatorLambda(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object saved) {
        if (kind == 17) {
            return new navigation.NavController(context);
        }
        throw new IllegalArgumentException("NavigatorLambda kind " + kind);
    }
}
