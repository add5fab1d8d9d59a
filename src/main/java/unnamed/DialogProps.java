package unnamed;

/**
 * The kiosk menu dialog's properties: whether it may be dismissed by back and by an outside tap
 * (both follow the animating state: an opening menu can be dismissed), and the default bits.
 */
public final class DialogProps {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final int defaults;

    public DialogProps(boolean dismissOnBackPress, boolean dismissOnClickOutside, int defaults) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.defaults = defaults;
    }
}
