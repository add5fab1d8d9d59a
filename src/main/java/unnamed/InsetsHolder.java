package unnamed;

/**
 * Compose's WindowInsetsHolder: the latest window insets of a view as state, kept up to date by
 * one listener while accessCount users hold it.
 */
public final class InsetsHolder {
    public final SnapshotState insets = Bits.mutableStateOf(null);
    public final InsetsListener listener = new InsetsListener(this);
    public int accessCount;

    /** The last insets applied (a WindowInsetsCompat), or null before the first. */
    public WindowInsetsCompat current() {
        return (WindowInsetsCompat) insets.getValue();
    }

    void update(WindowInsetsCompat value) {
        insets.setValue(value);
    }
}
