/*
 * Value key of four packed longs, one per corner, whose equality and hash cover all four fields,
 * so keys with the same corners can stand in for each other in hash collections.
 */
package unnamed;

public final class QuadLongKey
{
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    public QuadLongKey(long topLeft, long topRight, long bottomRight, long bottomLeft)
    {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this != o)
        {
            if (o != null && o instanceof QuadLongKey)
            {
                QuadLongKey other = (QuadLongKey) o;
                long otherTopLeft = other.topLeft;
                int marker = ColorUtils.INIT_MARKER;
                // Fields are compared by position, topLeft with topLeft and so on, so the same
                // four values in rotated order make the keys unequal.
                if (UnsignedLongs.valuesEqual(this.topLeft, otherTopLeft) && UnsignedLongs.valuesEqual(topRight, other.topRight) && UnsignedLongs.valuesEqual(bottomRight, other.bottomRight) && UnsignedLongs.valuesEqual(bottomLeft, other.bottomLeft))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int marker = ColorUtils.INIT_MARKER;
        // Folds the corner hashes in field order with multiplier 31 and adds bottomLeft's hash
        // last, so keys that are equal always get equal hashes.
        int combined = HashCombiner.combine(HashCombiner.combine(LongHashes.hash(topLeft) * 31, 31, topRight), 31, bottomRight);
        return LongHashes.hash(bottomLeft) + combined;
    }
}
