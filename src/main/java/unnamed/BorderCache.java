package unnamed;

/**
 * A cache for borders: the image bitmap, its canvas, the draw scope and the border path.
 */
public final class BorderCache {
	/**
	 * All four fields start null and may stay null; equality and hashing treat null as a normal
	 * value.
	 */
	public ImageBitmapImpl imageBitmap = null;
	public CanvasImpl canvas = null;
	public CanvasDrawScope canvasDrawScope = null;
	public PathImpl borderPath = null;
	/** The draw scope the border is painted offscreen with. */
	public OffscreenDrawScope drawScope = null;

	/**
	 * Checks equality of this value with another value.
	 *
	 * @param o the other value to check equality for
	 * @return whether the value is equal to this value
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BorderCache)) return false;
		BorderCache that = (BorderCache) o;
		// Fields are compared by value in declaration order, so two caches with equal bitmaps,
		// canvases, scopes and paths are equal even if they are distinct objects.
		if (!Equality.areEqual(this.imageBitmap, that.imageBitmap)) return false;
		if (!Equality.areEqual(this.canvas, that.canvas)) return false;
		if (!Equality.areEqual(this.canvasDrawScope, that.canvasDrawScope)) return false;
		if (!Equality.areEqual(this.borderPath, that.borderPath)) return false;
		return true;
	}

	/** Gets the hash-code of this value. */
	@Override
	public final int hashCode() {
		// Combines each field's hash with the multiplier 31 in declaration order, using 0 for
		// null; with all fields null the result is 0.
		return (
				(((((
						(this.imageBitmap == null ? 0 : this.imageBitmap.hashCode()) * 31)
						+ (this.canvas == null ? 0 : this.canvas.hashCode())) * 31)
						+ (this.canvasDrawScope == null ? 0 : this.canvasDrawScope.hashCode())) * 31)
						+ (this.borderPath == null ? 0 : this.borderPath.hashCode())
		);
	}

	/** Gets the string of this value. */
	@Override
	public final String toString() {
		return (
				"BorderCache("
						+ "imageBitmap="		+ this.imageBitmap		+ ", "
						+ "canvas="				+ this.canvas			+ ", "
						+ "canvasDrawScope="	+ this.canvasDrawScope	+ ", "
						+ "borderPath="			+ this.borderPath
						+ ")"
		);
	}
}
