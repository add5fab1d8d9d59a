package unnamed;

/** The owner a ResumableContinuation keeps across its suspension. */
public final class Owner {
}
