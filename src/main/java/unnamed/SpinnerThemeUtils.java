package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

/**
 * Sets the adapter's drop-down theme only when it differs from the current one. Objects.equals
 * makes the comparison null-tolerant.
 */
public abstract class SpinnerThemeUtils {
	public static void applyDropDownTheme(ThemedSpinnerAdapter adapter, Resources.Theme theme) {
		if (!Objects.equals(adapter.getDropDownViewTheme(), theme)) {
			adapter.setDropDownViewTheme(theme);
		}
	}
}
