package unnamed;

/** The theme's shapes (Material's Shapes) under a short name: c the medium shape (ShapeSet.medium). */
public abstract class b24 {
    public CornerShape c;
}
