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

	/** The press indication of the theme (ripple); the stand-in renderer draws none, so it is a plain marker per token. */
	public static Object rememberIndication(Object token, ComposeContext composer, int changed) {
		Composer c = (Composer) composer;
		Object remembered = c.rememberedValue();
		if (remembered == ProtocolDefaults.DEFAULT) {
			remembered = new Object[]{token};
			c.updateRememberedValue(remembered);
		}
		return remembered;
	}

	/** The settings list's web browsing row. */
	public static void settingRow(int changed, ComposeContext composer) {
		SettingsHome.row("settings/web-browsing", composer);
	}

	/** The alert dialog's shape and colour roles (Material's dialog tokens). */
	public static final String dialogShape = "extraLarge";
	public static final ColorToken dialogContainer = ColorToken.SurfaceContainerHigh;
	public static final ColorToken dialogIcon = ColorToken.Secondary;
	public static final ColorToken dialogTitle = ColorToken.OnSurface;
	public static final ColorToken dialogText = ColorToken.OnSurfaceVariant;
}
