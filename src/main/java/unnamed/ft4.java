package unnamed;

/** A composition local's value holder under its obfuscated name (ValueHolder; see ResultConverter). */
public interface ft4 extends ResultConverter {
}
