package app.ui3;

import ru.angiografist.viewer.R;

/** The clear-history dialog's confirm button: closes the dialog, then clears the history. */
public final class ClearHistoryConfirm implements h7.e_2 {
    public final v0.s0_2 shown;
    public final kotlin.jvm.functions.Function0 onClearHistory;

    public ClearHistoryConfirm(v0.s0_2 shown, kotlin.jvm.functions.Function0 onClearHistory) {
        this.shown = shown;
        this.onClearHistory = onClearHistory;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        String text = f.a_2.G(R.string.clear, composer);
        kotlin.jvm.functions.Function0 onClick = () -> {
            this.shown.setValue(Boolean.FALSE);
            this.onClearHistory.invoke();
            return kotlin.Unit.INSTANCE;
        };
        material.Components.textButton(onClick, null, true, null, null, null,
                d1.g_2.b(-1, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
                    material.Labels.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) c, 0, 0,
                            131070);
                    return kotlin.Unit.INSTANCE;
                }, composer), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
