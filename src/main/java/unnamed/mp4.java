/*
 * Holds the fifteen type styles as final fields, assigned from one array in index order: styles[0]
 * becomes a and styles[14] becomes o.
 */
package unnamed;

/**
 * The type scale (Typography) under its short name: a to o are its fifteen styles in Material's
 * order (displayLarge ... labelSmall). TextStyleHolder, the readable form, extends it.
 */
public abstract class mp4 extends TypographySet {
    public final Handler2 a;
    public final Handler2 b;
    public final Handler2 c;
    public final Handler2 d;
    public final Handler2 e;
    public final Handler2 f;
    public final Handler2 g;
    public final Handler2 h;
    public final Handler2 i;
    public final Handler2 j;
    public final Handler2 k;
    public final Handler2 l;
    public final Handler2 m;
    public final Handler2 n;
    public final Handler2 o;

    /**
     * styles must hold at least fifteen entries. A shorter array throws
     * ArrayIndexOutOfBoundsException partway through the assignments, entries past index 14 are
     * ignored, and null entries are stored as they are.
     */
    protected mp4(Handler2[] styles) {
        a = styles[0];
        b = styles[1];
        c = styles[2];
        d = styles[3];
        e = styles[4];
        f = styles[5];
        g = styles[6];
        h = styles[7];
        i = styles[8];
        j = styles[9];
        k = styles[10];
        l = styles[11];
        m = styles[12];
        n = styles[13];
        o = styles[14];
    }
}
