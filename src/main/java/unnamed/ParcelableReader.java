/*
 * Reads a ComponentName out of a Bundle through the class-checked getParcelable overload added in
 * API 33.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;

/** Typed Bundle reads for API 33 and later. */
public final class ParcelableReader {
    /**
     * Private so the class is used only through its static method.
     */
    private ParcelableReader() {
    }

    /** The ComponentName stored under "component", or null when absent or of another type. */
    public static ComponentName readComponent(Bundle bundle) {
        return bundle.getParcelable("component", ComponentName.class);
    }
}
