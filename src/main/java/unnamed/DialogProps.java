/*
 * Holds three values fixed at construction; the defaults mask can force either flag to true.
 */
package unnamed;

/**
 * The kiosk menu dialog's properties: whether it may be dismissed by back and by an outside tap
 * (both follow the animating state: an opening menu can be dismissed), and the default bits.
 */
public final class DialogProps implements ContentOptions {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final int defaults;

    public DialogProps(boolean dismissOnBackPress, boolean dismissOnClickOutside, int defaults) {
        // Set bits of defaults leave a parameter at its default (true), as Kotlin's default arguments do.
        this.dismissOnBackPress = (defaults & 1) != 0 || dismissOnBackPress;
        // Example: defaults 2 with dismissOnClickOutside false still gives true, while defaults 0
        // keeps the values passed in.
        this.dismissOnClickOutside = (defaults & 2) != 0 || dismissOnClickOutside;
        this.defaults = defaults;
    }
}
