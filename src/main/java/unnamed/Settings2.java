package unnamed;

/** The settings a ConfigHolder holds. */
public final class Settings2 {
}
