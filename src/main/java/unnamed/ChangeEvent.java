package unnamed;

/** A change notification (a focus or value change) that carries nothing its listeners read. */
public final class ChangeEvent {
}
