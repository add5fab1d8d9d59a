/*
 * Adds a listener to a shared collection as soon as the binding is constructed and removes it
 * again on unbind, so the binding's lifetime brackets the registration.
 */
package unnamed;

import java.util.Collection;

/** A listener added to a collection of listeners while an effect runs; unbind removes it. */
public class ListenerBinding {
    public final Collection listeners;
    public final Object listener;

    @SuppressWarnings("unchecked")
    public ListenerBinding(Collection listeners, Object listener) {
        this.listeners = listeners;
        this.listener = listener;
        // With a List, a listener bound twice appears twice, and each unbind removes one
        // occurrence.
        listeners.add(listener);
    }

    public void unbind() {
        listeners.remove(listener);
    }
}
