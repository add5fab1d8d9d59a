package unnamed;

/** Compose's ViewConfiguration under its short name: c() is the long-press timeout in milliseconds. */
public class lv4 {
    public long c() {
        return android.view.ViewConfiguration.getLongPressTimeout();
    }
}
