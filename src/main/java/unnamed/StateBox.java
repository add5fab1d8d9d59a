package unnamed;

/** Another name for a state that is read and written (the screens write it through value; see State). StateHolder2's LiveData-like box of the same name is StateHolder2.StateBox. */
public interface StateBox extends State, StateView, MutableValue {
}
