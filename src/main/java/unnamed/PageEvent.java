/*
 * Three page-load moments, each with a fixed lowercase label; entries wraps values() once, so it
 * lists them in declaration order.
 */
package unnamed;

/** The moments of a page load a kiosk can react to, each with the label it is named by in settings and messages. */
public enum PageEvent {
    ON_PAGE_STARTED("page_started"),
    ON_PAGE_FINISHED("page_finished"),
    ON_PAGE_ERROR("page_error");

    public static final EnumEntryList<PageEvent> entries = new EnumEntryList<>(values());

    public final String label;

    PageEvent(String label) {
        this.label = label;
    }
}
