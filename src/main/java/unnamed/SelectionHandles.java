/*
 * A session counts as open exactly while the shared registry's current reference is this object.
 * The class never sets that reference itself; it only stores the registry and the listener.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A text field's input session (TextInputSession): it is open while its registry's current
 * session is this one; the listener (the platform input side) hears layout and focus changes.
 */
public final class SelectionHandles {
    /** The input service: holds the one open session. */
    public static final class Registry {
        /**
         * Holds at most one session, so storing another makes every earlier session report closed
         * without being told.
         */
        public final AtomicReference<SelectionHandles> current = new AtomicReference<>();
    }

    /** The platform side of a session. */
    public interface Listener {
        void onPositioned(PageState value, OffsetMap mapping, TextLayoutData layout, CallbackConsumer toWindow,
                BoundsRect innerBounds, BoundsRect decorationBounds);

        void onFocusedRect(BoundsRect rect);
    }

    public final Registry registry;
    public final Listener listener;

    public SelectionHandles(Registry registry, Listener listener) {
        this.registry = registry;
        this.listener = listener;
    }

    public boolean isOpen() {
        // An identity check, not equals.
        return registry.current.get() == this;
    }
}
