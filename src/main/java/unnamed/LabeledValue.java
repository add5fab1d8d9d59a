package unnamed;

/**
 * Value holding an id and a display label.
 */
public final class LabeledValue extends BaseValue {
    public final String id;
    public final String label;

    public LabeledValue(String id, String label) {
        this.id = id;
        this.label = label;
    }

    /**
     * Shows only the label, so two values with the same label print identically.
     */
    @Override
    public final String toString() {
        return this.label;
    }
}
