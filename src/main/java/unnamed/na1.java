package unnamed;

/** A font style (FontStyle: 0 normal, 1 italic) under a short name; see FontAttribute. */
public final class na1 extends FontAttribute {
    public na1(int value) {
        super(value);
    }
}
