// Stand-in for activity-compose's ManagedActivityResultLauncher (rememberLauncherForActivityResult): a
// launch asks the contract for its intent (createIntent) and starts it through the activity; the result
// goes through the contract (parseResult) to the latest callback.
package launch;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/**
 * Unlike activity-compose, this launcher uses no ActivityResultRegistry, and remember replaces the
 * contract and callback on every composition.
 */
public class Launcher {
    public ComponentActivity activity;
    public Object contract;
    public Function1 callback;

    protected Launcher() {
    }

    /** rememberLauncherForActivityResult(contract, onResult) */
    public static c.l_2 remember(Object contract, Function1 onResult, Composer composer) {
        Object v = composer.H();
        if (!(v instanceof c.l_2)) {
            v = new c.l_2();
            composer.b0(v);
        }
        c.l_2 launcher = (c.l_2) v;
        Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        launcher.activity = (ComponentActivity) context;
        launcher.contract = contract;
        launcher.callback = onResult;
        return launcher;
    }

    /** launch */
    public void S(Object input) {
        Intent intent = (Intent) call(contract, "createIntent", new Class<?>[] {Context.class, Object.class}, activity, input);
        activity.startForResult(intent, (resultCode, data) -> {
            callback.invoke(call(contract, "parseResult", new Class<?>[] {Intent.class, int.class}, data, resultCode));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The contract's method is found by reflection on its runtime class; an unchecked exception
     * thrown inside it is rethrown as it is.
     */
    private static Object call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method m = target.getClass().getMethod(name, types);
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(target.getClass().getName() + " has no " + name, e);
        }
    }
}
