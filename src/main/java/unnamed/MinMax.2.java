package unnamed;

/**
 * A representation of minimum and maximum.
 */
public enum MinMax {
	/**
	 * Represents min, which is less than max.
	 */
	Min,
	/**
	 * Represents max, which is greater than min.
	 */
	Max;

	/**
	 * Enum constants are declared in ascending order, so Min's ordinal is below Max's.
	 */
	MinMax() {}
}
