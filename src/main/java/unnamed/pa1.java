package unnamed;

/** Font weights (FontWeight's companion) under a short name: j is Bold. See Color. */
public final class pa1 extends Color {
    public static final pa1 j = new pa1(700);

    private pa1(int weight) {
        super(weight);
    }
}
