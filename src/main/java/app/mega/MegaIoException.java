/*
 * An IOException subclass that carries only a message, so handlers for IOException also catch it.
 */
package app.mega;

import java.io.IOException;

public final class MegaIoException extends IOException {
    public MegaIoException(String message) {
        super(message);
    }
}
