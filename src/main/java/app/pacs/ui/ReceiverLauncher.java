/*
 * Copies a study's instance uid to the clipboard as an AnnotatedString. It then launches a
 * SuspendTask2 on the given scope, with the snackbar host state and context.
 */
package app.pacs.ui;

import android.content.Context;
import coroutines.BuildersKt;
import coroutinesinternal.ContextScope;
import app.dicom.report.StudyRecord;
import functions.Function0;
import kotlin.Unit;
import material.SnackbarHostState;
import platform.AndroidClipboardManager;
import platform.ClipboardManager;
import app.dicom.task.SuspendTask2;
import text.AnnotatedString;

public final class ReceiverLauncher implements Function0 {
    public final ClipboardManager client;
    public final StudyRecord item;
    public final ContextScope scope;
    public final SnackbarHostState store;
    public final Context context;

    public ReceiverLauncher(ClipboardManager client, StudyRecord item, ContextScope scope, SnackbarHostState store, Context context) {
        this.client = client;
        this.item = item;
        this.scope = scope;
        this.store = store;
        this.context = context;
    }

    // Copies the study uid to the clipboard, then launches the follow-up task
    @Override
    public final Object invoke() {
        ((AndroidClipboardManager) this.client).setText(new AnnotatedString(this.item.studyInstanceUid, null, 6));
        // Runs only after setText returns. The cast above throws ClassCastException for a
        // ClipboardManager that is not an AndroidClipboardManager, and in that case no task is
        // launched.
        BuildersKt.launch(this.scope, null, new SuspendTask2(this.store, this.context, null, 25), 3);
        return Unit.INSTANCE;
    }
}
