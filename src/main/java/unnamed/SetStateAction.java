/*
 * No-argument action that changes a MutableState only while enabled is false. Kind 0 sets the
 * state to null, kind 1 sets it to IndexHolder.RESET, and any other kind flips its Boolean value.
 */
package unnamed;

public final class SetStateAction implements Action {
	public final byte kind;
	public final boolean enabled;
	public final MutableState state;

	public SetStateAction(boolean enabled, MutableState mutableState, byte b) {
		kind = b;
		this.enabled = enabled;
		state = mutableState;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		byte kind = this.kind;
		MutableState state = this.state;
		boolean enabled = this.enabled;

		switch (kind) {
			case 0:
				if (!enabled) {
					state.setValue(null);
				}
				return unit;
			case 1:
				if (!enabled) {
					state.setValue(IndexHolder.RESET);
				}
				return unit;
			default:
				if (!enabled) {
					// Other kinds need the state to hold a non-null Boolean; for example, false
					// becomes true.
					state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
				}
				return unit;
		}
	}
}
