/*
 * Reports the platform's long-press timeout in milliseconds through c().
 */
package unnamed;

/** Compose's ViewConfiguration: c() is the long-press timeout in milliseconds. */
public class ComposeViewConfiguration {
    public long c() {
        return android.view.ViewConfiguration.getLongPressTimeout();
    }
}
