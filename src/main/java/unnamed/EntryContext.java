package unnamed;

/** The context a ResumableContinuation keeps across its suspension. */
public final class EntryContext {
}
