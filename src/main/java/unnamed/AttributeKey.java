package unnamed;

/** A key under which a parameter map holds a value. */
public interface AttributeKey {
}
