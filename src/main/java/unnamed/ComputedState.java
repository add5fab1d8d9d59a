package unnamed;

/** Another name for a readable state, the one derivedStateOf returns (see State). */
public interface ComputedState extends State {
}
