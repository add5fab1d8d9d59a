package unnamed;

/** Another name for a readable state (see State). */
public interface StateRef extends State {
}
