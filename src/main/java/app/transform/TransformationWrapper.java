/*
 * Wraps an optional delegate TransformationMethod. The delegate transforms the text first, and the
 * result then goes through y3.i.a().f when y3.i.a().b() returns 1; focus changes are only
 * forwarded to the delegate.
 */
package app.transform;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformationWrapper implements TransformationMethod {
    public final TransformationMethod delegate;

    public TransformationWrapper(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout editor the text is returned untouched, skipping both the delegate and the
        // processor.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // Post-process the text once the processor reports the ready state.
        if (charSequence != null && y3.i.a().b() == 1) {
            // The range 0 to charSequence.length() covers the whole text, so a five-character
            // string is handed over as positions 0 to 5.
            return y3.i.a().f(0, charSequence.length(), 0, charSequence);
        }
        return charSequence;
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z7, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z7, i, rect);
        }
    }
}
