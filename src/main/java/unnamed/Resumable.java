package unnamed;

/** A coroutine as the continuation of its own body; another name for {@link Continuation}. */
public interface Resumable extends Continuation {
}
