/*
 * Holds one immutable snapshot of the server-edit form: the draft, whether it is new, saved-secret
 * and certificate flags, validation problems and the last check result. copy builds the next
 * snapshot from the current one, keeping each field whose mask bit is set. parseCertificate reads
 * the draft's trusted certificate text and returns its details, or null.
 */
package app.pacs.ui;

import java.util.Set;

import app.dicom.report.CertificateInfo;
import app.tls.PemCertificates;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ServerEditState {
    public final ServerDraft draft;
    public final boolean isNew;
    public final boolean hasSavedSecret;
    public final Set problems;
    public final boolean showProblems;
    public final ServerResult check;
    public final boolean done;
    public final boolean certificateError;

    public ServerEditState(ServerDraft draft, boolean isNew, boolean hasSavedSecret, Set problems,
            boolean showProblems, ServerResult check, boolean done, boolean certificateError) {
        this.draft = draft;
        this.isNew = isNew;
        this.hasSavedSecret = hasSavedSecret;
        this.problems = problems;
        this.showProblems = showProblems;
        this.check = check;
        this.done = done;
        this.certificateError = certificateError;
    }

    /** Copies [state]; each set bit of [mask] keeps that field's current value. */
    public static ServerEditState copy(ServerEditState state, ServerDraft draft, kotlin.collections.builders.SetBuilder problems, ServerResult check,
            boolean certificateError, int mask) {
        // Mask bits are 1 for draft, 8 for problems, 0x10 for showProblems, 0x20 for check, 0x40
        // for done and 0x80 for certificateError. For example, mask 0xE9 keeps every field except
        // showProblems, which becomes true.
        ServerDraft newDraft = (mask & 1) != 0 ? state.draft : draft;
        // isNew and hasSavedSecret have no parameters and are always carried over. Mask bits 2 and
        // 4 are never read.
        boolean isNew = state.isNew;
        boolean hasSavedSecret = state.hasSavedSecret;
        Set newProblems = (mask & 8) != 0 ? state.problems : problems;
        // showProblems and done take no parameter. A clear bit sets them to true rather than to a
        // passed value.
        boolean showProblems = (mask & 0x10) != 0 ? state.showProblems : true;
        ServerResult newCheck = (mask & 0x20) != 0 ? state.check : check;
        boolean done = (mask & 0x40) != 0 ? state.done : true;
        boolean newCertificateError = (mask & 0x80) != 0 ? state.certificateError : certificateError;
        return new ServerEditState(newDraft, isNew, hasSavedSecret, newProblems, showProblems, newCheck, done,
                newCertificateError);
    }

    /** Parses the draft's certificate; null when there is none or it cannot be read. */
    public final CertificateInfo parseCertificate() {
        // draft and draft.server must be non-null. A null trustedCertificate returns null without
        // any parsing.
        String pem = draft.server.trustedCertificate;
        CertificateInfo info = null;
        Object value = null;
        if (pem != null) {
            Object result;
            try {
                // decode runs before describe, and any Throwable from either call is caught and
                // turned into a Result failure.
                result = PemCertificates.describe(PemCertificates.decode(pem));
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            // A failure leaves value null, so an unreadable certificate also yields null, the same
            // as a missing one.
            if (!(result instanceof Result.Failure)) {
                value = result;
            }
            info = (CertificateInfo) value;
            value = info;
        }
        return info;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerEditState)) {
            return false;
        }
        ServerEditState state = (ServerEditState) other;
        if (!Intrinsics.areEqual(draft, state.draft)) {
            return false;
        }
        if (isNew != state.isNew) {
            return false;
        }
        if (hasSavedSecret != state.hasSavedSecret) {
            return false;
        }
        if (!Intrinsics.areEqual(problems, state.problems)) {
            return false;
        }
        if (showProblems != state.showProblems) {
            return false;
        }
        if (!Intrinsics.areEqual(check, state.check)) {
            return false;
        }
        if (done != state.done) {
            return false;
        }
        return certificateError == state.certificateError;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiply-by-31. draft, problems and check
        // must be non-null here.
        int result = ((draft.hashCode() * 31 + Boolean.hashCode(isNew)) * 31 + Boolean.hashCode(hasSavedSecret)) * 31;
        result = ((problems.hashCode() + result) * 31 + Boolean.hashCode(showProblems)) * 31;
        result = ((check.hashCode() + result) * 31 + Boolean.hashCode(done)) * 31;
        return Boolean.hashCode(certificateError) + result;
    }

    @Override
    public final String toString() {
        return "ServerEditState(draft=" + draft + ", isNew=" + isNew + ", hasSavedSecret=" + hasSavedSecret
                + ", problems=" + problems + ", showProblems=" + showProblems + ", check=" + check + ", done="
                + done + ", certificateError=" + certificateError + ")";
    }
}
