package unnamed;

import android.os.PowerManager;

import java.util.Locale;

/**
 * Thin static wrappers that report whether battery saver mode is on and format a Locale as a BCP
 * 47 language tag.
 */
public abstract class SystemUtils {
	public static boolean isPowerSaveEnabled(PowerManager pm) {
		return pm.isPowerSaveMode();
	}

	public static String getLanguageTag(Locale locale) {
		return locale.toLanguageTag();
	}
}
