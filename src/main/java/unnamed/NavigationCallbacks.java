package unnamed;

/** The navigation controller as the kiosk web view's callbacks hold it; NavController is the full form. */
public interface NavigationCallbacks extends Navigator {
}
