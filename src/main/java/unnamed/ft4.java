package unnamed;

/** A composition local's value holder under its short name (ValueHolder; see ResultConverter). */
public interface ft4 extends ResultConverter {
}
