/*
 * Holds a single shared TextStyle constant, built once at class initialisation.
 */
package unnamed;

public abstract class DefaultTextStyles {

    public static final TextStyle DEFAULT_STYLE = new TextStyle(new Handler2(0L, Bits.sp(16), Color.DEFAULT, Bits.em(0.5), 0, Bits.sp(24), 16645977), 32255);

}
