package unnamed;

/** A measured child under its short name (see LayoutResult): f is its width, g its height. */
public abstract class bb3 extends PlacedItem {
    public int f;
    public int g;
}
