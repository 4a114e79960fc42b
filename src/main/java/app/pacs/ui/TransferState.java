/*
 * Records one transfer: its connection kind, stage, retrieve and send progress, and expected
 * count. copy$default builds an updated value that always keeps kind and takes each other field
 * from either the old value or the arguments according to the mask. equals, hashCode and toString
 * cover all five fields.
 */
package app.pacs.ui;

import app.dicom.report.RetrieveProgress;
import app.dicom.report.SendProgress;
import kotlin.jvm.internal.Intrinsics;

/**
 * One transfer: its kind, stage, progress and expected count.
 */
public final class TransferState {
    public final ConnectionAction kind;
    public final SendState stage;
    public final RetrieveProgress retrieve;
    public final SendProgress send;
    public final Integer expected;

    public TransferState(ConnectionAction kind, SendState stage, RetrieveProgress retrieve, SendProgress send,
            Integer expected) {
        this.kind = kind;
        this.stage = stage;
        this.retrieve = retrieve;
        this.send = send;
        this.expected = expected;
    }

    /** Copies [transfer]; each set bit of [mask] keeps that field's current value. */
    public static TransferState copy$default(TransferState transfer, SendState stage, RetrieveProgress retrieve, SendProgress send,
            Integer expected, int mask) {
        // kind has no parameter and is always kept, and bit 1 is never read. The other bits are 2
        // for stage, 4 for retrieve, 8 for send and 0x10 for expected. For example, mask 0x1C
        // keeps retrieve, send and expected and takes the given stage.
        ConnectionAction kind = transfer.kind;
        SendState newStage = (mask & 2) != 0 ? transfer.stage : stage;
        RetrieveProgress newRetrieve = (mask & 4) != 0 ? transfer.retrieve : retrieve;
        SendProgress newSend = (mask & 8) != 0 ? transfer.send : send;
        Integer newExpected = (mask & 0x10) != 0 ? transfer.expected : expected;
        return new TransferState(kind, newStage, newRetrieve, newSend, newExpected);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferState)) {
            return false;
        }
        TransferState transfer = (TransferState) other;
        // kind and stage compare by reference with !=, while the three nullable fields go through
        // Intrinsics.areEqual.
        if (kind != transfer.kind) {
            return false;
        }
        if (stage != transfer.stage) {
            return false;
        }
        if (!Intrinsics.areEqual(retrieve, transfer.retrieve)) {
            return false;
        }
        if (!Intrinsics.areEqual(send, transfer.send)) {
            return false;
        }
        if (!Intrinsics.areEqual(expected, transfer.expected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind and stage must be non-null here. A null retrieve, send or expected adds 0 before
        // the next multiply by 31.
        int result = kind.hashCode() * 31;
        result = (stage.hashCode() + result) * 31;
        RetrieveProgress retrieve = this.retrieve;
        result = (result + (retrieve == null ? 0 : retrieve.hashCode())) * 31;
        SendProgress send = this.send;
        result = (result + (send == null ? 0 : send.hashCode())) * 31;
        Integer expected = this.expected;
        return result + (expected != null ? expected.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Transfer(kind=" + kind + ", stage=" + stage + ", retrieve=" + retrieve + ", send=" + send
                + ", expected=" + expected + ")";
    }
}
