package unnamed;

/** A draw node whose drawing is built once into a cached result (CacheDrawModifierNode). */
public interface DrawResultHolder {
}
