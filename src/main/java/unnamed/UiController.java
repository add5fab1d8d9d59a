package unnamed;

/** The kiosk screen's UI controls (toolbar, overlays) as handed to a page reload. */
public interface UiController {
}
