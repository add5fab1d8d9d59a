/*
 * Holds one shared PlatformTextHelper built with kind byte 15 when the class loads.
 */
package unnamed;

public final class SharedDefaults {
	public static final PlatformTextHelper DEFAULT = new PlatformTextHelper((byte)15);
}
