package unnamed;

/** Another name for a readable state (see State). StateHolder2's LiveData-like box of the same name is StateHolder2.StateBox. */
public interface StateBox extends State {
}
