/*
 * A PacsEvent value that carries the argument list for a message text that is the same in every
 * instance.
 */
package app.pacs.ui;

import java.util.List;

import ru.angiografist.viewer.R;

/* Message event whose text is always R.string.pacs_send_done. */

public final class PacsMessage implements PacsEvent {

    public final List args;

    public PacsMessage(List args) { this.args = args; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PacsMessage)) return false;
        PacsMessage other = (PacsMessage) o;
        // Only args are compared, because the text id cannot differ between instances.
        return args.equals(other.args);
    }
    /**
     * The fixed id adds the same offset to every hash, so equal args always produce equal hashes.
     */
    @Override public int hashCode() { return 31 * Integer.hashCode(R.string.pacs_send_done) + args.hashCode(); }
    @Override public String toString() { return "Message(text=2131624419, args=" + args + ")"; }
}
