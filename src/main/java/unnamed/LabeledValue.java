package unnamed;

/**
 * Value holding an id and a display label.
 */
public final class LabeledValue extends BaseValue {
    public final String id;
    public final String label;

    /** The value a timing entry carries (null for an id and label). */
    public final Object value;

    public LabeledValue(String id, String label) {
        this.id = id;
        this.label = label;
        this.value = null;
    }

    /** A named figure, such as one timing of a rule compile; the label shows name=value. */
    public LabeledValue(String id, Long value) {
        this.id = id;
        this.label = id + "=" + value;
        this.value = value;
    }

    /**
     * Shows only the label, so two values with the same label print identically.
     */
    @Override
    public final String toString() {
        return this.label;
    }
}
