/*
 * Immutable holder pairing a LayoutNode with five numbers, each set once in the constructor.
 */
package unnamed;

public final class PackedEntry {

  public final LayoutNode style;
  public final short weight;
  public final int columns;
  public final int rows;
  public final int spacing;
  public final long seed;

  public PackedEntry(LayoutNode style, int weight, int columns, int rows, int spacing, long seed) {
    this.style = style;
    // The weight is narrowed to short, so an int outside -32768 to 32767 wraps; for example, 40000
    // is stored as -25536.
    this.weight = (short) weight;
    this.columns = columns;
    this.rows = rows;
    this.spacing = spacing;
    this.seed = seed;
  }
}
