package unnamed;

/** The value type of ConfigSource setting 55, the app theme (ThemeMode implements it). */
public interface Setting55Value {
}
