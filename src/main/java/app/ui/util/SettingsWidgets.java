package app.ui.util;

import androidx.compose.runtime.Composer;

/** The settings page's parts: a section's header, from its string resource, and the surface its rows sit on. */
public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    public static final void SectionHeader(int titleRes, Composer composer, int changed) {
        ViewerComponentsKt.SectionHeader(f.a_2.G(titleRes, composer), (runtime.UiComposer) composer, 0);
    }

    public static final void ContentSurface(kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        app.compose.AppHelpers.ContentSurface(content, composer, changed);
    }
}
