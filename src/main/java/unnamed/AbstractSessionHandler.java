/*
 * Base class for session handlers. Subclasses must implement the lifecycle operations (start,
 * open, update, flush, stop, close), channel and spec creation, and error handling; every other
 * hook has a default. By default a handler reports itself inactive and unpaused, with a one-second
 * timeout, no config and the DEFAULT scope, and its reset, start, attach, detach and tag hooks do
 * nothing.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractSessionHandler {
    public void onReset() {
    }

    public boolean isEnabled() {
        // Reads the shared flag on every call; the cast and unboxing throw if the flag holds null
        // or a non-Boolean.
        return (Boolean) CompositionFlags.enabled.get();
    }

    public boolean isActive() {
        return false;
    }

    public boolean isPaused() {
        return false;
    }

    public long getTimeoutMillis() {
        return 1000L;
    }

    public SessionConfig getConfig() {
        return null;
    }

    public CompositionScope getPolicy() {
        return DefaultScope.DEFAULT;
    }

    public void setTags(Set set) {
    }

    public void onAttach(GroupComposer composer) {
    }

    public void onStart() {
    }

    public void onDetach(GroupComposer composer) {
    }

    public abstract void start(Session session, ComposableContent content);

    public abstract SessionState open(Session session, TypedDispatcher dispatcher, ComposableContent content);

    public abstract CoroutineContext2 createSpec();

    public abstract void close(Session session);

    public abstract SessionChannel createChannel(ChannelConfig config);

    public abstract SessionState update(Session session, TypedDispatcher dispatcher, SessionState state);

    public abstract void onError(RestartableScope scope);

    public abstract void flush(Session session);

    public abstract void stop(Session session);
}
