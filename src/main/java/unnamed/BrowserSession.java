package unnamed;

/** The kiosk web view's session as a refresh sees it: whether it is the web view in front. */
public interface BrowserSession {
    boolean isActive();
}
