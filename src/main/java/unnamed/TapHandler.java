package unnamed;

/** A modifier node that handles taps (the part of pointer input that the tree keeps). */
public interface TapHandler {
    /** A tap at position, packed as an Offset (x in the high 32 bits, y in the low, as float bits). */
    void onTap(long position);
}
