// Stand-in for Compose UI's PlatformHapticFeedback under its shrunk name: a performs the feedback on its view
// (0 long press, else a text handle move), when it has one.
package v1;

public class b_2 implements a_2 {
    public final android.view.View view;

    public b_2(android.view.View view) {
        this.view = view;
    }

    @Override
    public void a(int type) {
        if (view != null) {
            view.performHapticFeedback(type == 0 ? android.view.HapticFeedbackConstants.LONG_PRESS
                    : android.view.HapticFeedbackConstants.TEXT_HANDLE_MOVE);
        }
    }
}
