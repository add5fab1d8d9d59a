package unnamed;

/** The app theme's colours under a short name: b(composer) reads them, k is the background colour. */
public final class ar4 {
    public final long k;

    private ar4(long background) {
        this.k = background;
    }

    public static ar4 b(be0 composer) {
        return new ar4(j90.e(i90.Background, composer));
    }
}
