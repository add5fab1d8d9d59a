package unnamed;

/**
 * Exposes one current value, and nothing here lets callers change it.
 */
public interface ValueHolder {

    /**
     * Get the current value.
     *
     * @return Current value.
     */
    Object getValue();
}
