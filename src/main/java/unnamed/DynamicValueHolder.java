/*
 * Wraps an observable state so converting it in a composition scope returns the state's current
 * value. Equality follows the state's identity.
 */
package unnamed;

public final class DynamicValueHolder implements ValueHolderAlias {
	public final ObservableState state;

	public DynamicValueHolder(ObservableState state) {
		this.state = state;
	}

	/** {@inheritDoc} */
	@Override
	public final Object convert(CompositionScope scope) {
		return this.state.getValue();
	}

	/** {@inheritDoc} */
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof DynamicValueHolder)) return false;
		DynamicValueHolder that = (DynamicValueHolder) other;
		// This compares states by reference, so two holders over distinct but equal states are
		// unequal.
		return this.state == that.state;
	}

	/** {@inheritDoc} */
	@Override
	public final int hashCode() {
		return this.state.hashCode();
	}

	/** {@inheritDoc} */
	@Override
	public final String toString() {
		return "DynamicValueHolder(state="+ this.state +")";
	}
}
