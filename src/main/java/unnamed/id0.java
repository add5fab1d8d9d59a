package unnamed;

/** A remembered value that hears when it is remembered and forgotten (Compose's RememberObserverHolder), under its short name. */
public class id0 {
}
