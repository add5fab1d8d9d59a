package unnamed;

/** A fragment manager as the biometric prompt reads it: fragments looked up by tag. */
public interface FragmentRegistry {
    /** The fragment added under tag, or null. */
    Object findByTag(String tag);
}
