package unnamed;

/** Font weights (FontWeight's companion): j is Bold. See Color. */
public final class FontWeightCompanion extends Color {
    public static final FontWeightCompanion j = new FontWeightCompanion(700);

    private FontWeightCompanion(int weight) {
        super(weight);
    }
}
