/*
 * Holds a single animation state, h, created with the initial value 0.0f.
 */
package unnamed;

/**
 * Holder of an animated offset whose h ActionCoroutine block 3 springs back to 0 (the name is also
 * used by ViewLoadCoroutine for an input-method manager built from a view, which is another class).
 */
public class is1 {
    public final vj h = new vj(0.0f);
}
