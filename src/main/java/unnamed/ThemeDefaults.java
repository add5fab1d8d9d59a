package unnamed;

/**
 * Theme objects created once when the class is initialised.
 */
public abstract class ThemeDefaults {
	public static final ShapeHolder shape;
	public static final EdgeSnapBehavior typography;

	static {
		shape = new ShapeHolder(new ShapeSupplier((byte)18));
		typography = new EdgeSnapBehavior((byte)1);
	}
}
