package unnamed;

// Styleable attribute resource ids.
public abstract class StyleableAttrs {
    public static final int[] attrIds = new int[]{2130968829};
}
