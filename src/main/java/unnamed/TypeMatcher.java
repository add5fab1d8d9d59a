package unnamed;

/**
 * Checks whether a value is the given type or a subtype of it.
 */
public final class TypeMatcher extends Matcher {
	private final Class<?> type;

	public TypeMatcher(Class<?> type) {
		this.type = type;
	}

	@Override
	public boolean match(Object value) {
		return type.isInstance(value);
	}
}
