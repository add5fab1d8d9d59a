package unnamed;

/** Font weights (FontWeight.Medium...) under the name these screens use; see Color. */
public final class FontWeights {
    public static final Color medium = Color.MEDIUM;

    private FontWeights() {
    }
}
