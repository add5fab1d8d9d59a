/*
 * An immutable pair carrying a finished activity's result code and optional intent, handed to
 * result handlers as one value.
 */
package unnamed;

import android.content.Intent;

/** An activity result: the result code and the returned intent (may be null). */
public final class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
