package unnamed;

/** A read-only state under its short name (State): getValue reads it. */
public interface mr0 {
    Object getValue();
}
