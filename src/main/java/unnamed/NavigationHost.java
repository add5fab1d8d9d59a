package unnamed;

/** The navigation controller under the name the web-view window effect uses (see NavController). */
public interface NavigationHost {
}
