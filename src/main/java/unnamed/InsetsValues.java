/*
 * Immutable set of four edge insets whose equality, hash and text are built from all four fields.
 */
package unnamed;

public final class InsetsValues
{
	
	public final int left, top, right, bottom;
	
	public InsetsValues(int l, int t, int r, int b)
	{
		this.left = l; this.top = t; this.right = r; this.bottom = b;
	}
	
	public boolean equals(Object other)
	{
		if (this == other) return true;
		if (!(other instanceof InsetsValues)) return false;
		InsetsValues that = (InsetsValues) other;
		return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
	}
	
	public int hashCode()
	{
		// Folds the fields with multiplier 31; e.g. (1, 2, 3, 4) gives ((33 * 31 + 3) * 31) + 4 =
		// 31810.
		return ((left * 31 + top) * 31 + right) * 31 + bottom;
	}
	
	public String toString()
	{
		return "InsetsValues(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
	}
}
