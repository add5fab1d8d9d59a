/*
 * Value wrapper around an Android KeyEvent whose equality, hash and text all come from the wrapped
 * event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.event = nativeKeyEvent;
    }

    public final boolean equals(Object other) {
        return (other instanceof KeyEventWrapper) && Equality.equal(this.event, ((KeyEventWrapper) other).event);
    }

    /**
     * A null wrapped event makes this throw NullPointerException.
     */
    public final int hashCode() {
        return this.event.hashCode();
    }

    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.event + ")";
    }
}
