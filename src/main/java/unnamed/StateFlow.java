package unnamed;

/** The state derivedStateOf gives (see DerivedState): read with getValue, recomputed when what it read changes. */
public interface StateFlow extends State {
}
