package unnamed;

/** A value computed once and handed back as it is. */
public interface CachedValue {
}
