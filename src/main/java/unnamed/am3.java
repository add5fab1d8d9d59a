package unnamed;

/** Alignment's companion under its short name: r CenterVertically, t Start, u CenterHorizontally. */
public final class am3 {
    public static final VerticalAlign r = Arrangement.centerVertically;
    public static final HorizontalAlign t = Arrangement.horizontalStart;
    public static final HorizontalAlign u = Arrangement.horizontalCenter;

    private am3() {
    }
}
