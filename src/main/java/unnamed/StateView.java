package unnamed;

/** Another name for a readable state (see State). */
public interface StateView extends State {
}
