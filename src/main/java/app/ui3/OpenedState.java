/*
 * Share state marking a source as opened, identified only by its numeric sourceId; two instances
 * with the same id are equal and hash alike.
 */
package app.ui3;

public final class OpenedState implements ShareState {
    public final long sourceId;

    public OpenedState(long j) {
        this.sourceId = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenedState)) {
            return false;
        }
        OpenedState openedState = (OpenedState) other;
        return this.sourceId == openedState.sourceId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode mixes the high and low halves of the id with XOR.
        return Long.hashCode(this.sourceId);
    }

    @Override
    public final String toString() {
        return "Opened(sourceId=" + this.sourceId + ")";
    }
}
