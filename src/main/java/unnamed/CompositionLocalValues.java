package unnamed;

/** The current composition locals (CompositionLocalMap) under the name the settings rows type them with. */
public interface CompositionLocalValues {
}
