/*
 * Keeps an in-memory journal of PACS log entries and echoes each entry to the app log. The journal
 * is a MutableStateFlow holding an immutable list, newest entry first; observers get the read-only
 * view. log prepends an entry atomically and trims the list. It then formats one summary line and
 * writes it as a warning for ERROR outcomes and as info otherwise.
 */
package app.pacs;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.dicom.report.ErrorKind;
import app.flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.fragment.FragmentCollapse;
import app.runtime.NullChecks;
import logging.AppLog;

import java.util.List;

public final class RequestLogger {
    public final MutableStateFlow entries;
    /**
     * Read-only wrapper over entries, so observers cannot replace the list.
     */
    public final ReadOnlyStateFlow entriesView;

    public RequestLogger() {
        final EmptyList empty;
        empty = EmptyList.INSTANCE;
        // Starts empty, so readers never see a null list.
        this.entries = FlowUtils.createMutableStateFlow(empty);
        this.entriesView = new ReadOnlyStateFlow(this.entries);
    }

    /** Empties the journal. */
    public final void clear() {
        this.entries.setValue(EmptyList.INSTANCE);
    }

    public final void log(final PacsLogEntry pacsLogEntry) {
        final TransferStatus outcome = pacsLogEntry.outcome;
        MutableStateFlow flow;
        Object current;
        // newest entry first, at most 200 kept
        while (true) {
            flow = this.entries;
            current = flow.getValue();
            // Compare-and-set retry: if another thread replaced the list between getValue and
            // compareAndSet, the loop rereads and tries again, so no entry is lost. Prepending to
            // a full list of 200 gives 201 items, and take(200) drops the oldest.
            if (flow.compareAndSet(current, CollectionsKt.take(CollectionsKt.plus(FragmentCollapse.toEntry(pacsLogEntry), (List) current), 200))) {
                break;
            }
        }
        // Builds one line in the form: operation "server" address → outcome in N ms, followed by
        // optional parts. For example: ECHO "name" address → OK in 12 ms, 3 match(es).
        final StringBuilder sb = new StringBuilder();
        sb.append(pacsLogEntry.operation);
        sb.append(" \"");
        sb.append(pacsLogEntry.server);
        sb.append("\" ");
        sb.append(pacsLogEntry.address);
        sb.append(" \u2192 ");
        sb.append(outcome);
        sb.append(" in ");
        sb.append(pacsLogEntry.durationMillis);
        sb.append(" ms");
        Number n;
        // The count, keys, error and detail parts each appear only when their field is non-null.
        if ((n = pacsLogEntry.count) != null) {
            final int intValue = n.intValue();
            sb.append(", ");
            sb.append(intValue);
            sb.append(" match(es)");
        }
        String str;
        if ((str = pacsLogEntry.keys) != null) {
            sb.append(", keys: ");
            sb.append(str);
        }
        ErrorKind error;
        if ((error = pacsLogEntry.error) != null) {
            sb.append(", error: ");
            sb.append(error);
        }
        String detail;
        if ((detail = pacsLogEntry.detail) != null) {
            sb.append(" (");
            sb.append(detail);
            sb.append(')');
        }
        final String string = sb.toString();
        NullChecks.checkNotNullExpressionValue("toString(...)", string);
        // Only ERROR goes to warn; OK and CANCELLED are logged as info.
        if (outcome == TransferStatus.ERROR) {
            AppLog.warn("PACS", string, null);
            return;
        }
        AppLog.info("PACS", string);
    }
}
