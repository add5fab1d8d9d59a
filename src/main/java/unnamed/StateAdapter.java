/*
 * A state adapter that only passes its owner on to the base class.
 */
package unnamed;

public final class StateAdapter extends StateAdapterBase {
    public StateAdapter(StateOwner owner) {
        super(owner);
    }
}
