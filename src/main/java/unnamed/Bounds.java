/*
 * Immutable holder of four float coordinates with value-based equals, hashCode and toString.
 */
package unnamed;

public final class Bounds {
	public final float minX, minY, maxX, maxY;

	public Bounds(float minX, float minY, float maxX, float maxY) {
		this.minX = minX;
		this.minY = minY;
		this.maxX = maxX;
		this.maxY = maxY;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Bounds)) {
			return false;
		}
		Bounds bounds = (Bounds) obj;
		// Float.compare rather than == makes NaN equal to itself and tells 0.0f apart from -0.0f,
		// in line with hashCode's use of floatToIntBits.
		return Float.compare(minX, bounds.minX) == 0 && Float.compare(minY, bounds.minY) == 0 && Float.compare(maxX, bounds.maxX) == 0 && Float.compare(maxY, bounds.maxY) == 0;
	}

	@Override 
	public final int hashCode() {
		// Starts from minX's bits times 31, folds in minY and maxX through
		// CollectionsUtil.hashStep with multiplier 31, then adds maxY's bits.
		return Float.floatToIntBits(maxY) + CollectionsUtil.hashStep(maxX, CollectionsUtil.hashStep(minY, Float.floatToIntBits(minX) * 31, 31), 31);
	}

	@Override 
	public final String toString() {
		return "Bounds(minX=" + minX + ", minY=" + minY + ", maxX=" + maxX + ", maxY=" + maxY + ")";
	}
}
