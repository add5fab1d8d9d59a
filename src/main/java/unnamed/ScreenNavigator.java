package unnamed;

/** The navigation controller under the name the screens take it as (see NavController). */
public interface ScreenNavigator {
}
