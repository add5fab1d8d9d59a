/*
 * Exposes a KeyEventHandler as a KeyEventListener, returning the handler's result for each key
 * event unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventListener {
    public final KeyEventHandler delegate;

    public KeyEventForwarder(KeyEventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        return delegate.handleKeyEvent(event);
    }
}
