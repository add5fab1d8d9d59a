package unnamed;

/** A flow that also holds a current value (the read side of kotlinx's StateFlow). */
public interface ValueSource extends ValueHolder {
}
