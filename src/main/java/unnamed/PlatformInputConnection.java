package unnamed;

import android.view.inputmethod.InputConnection;

/** The platform input connection as the text input session hands it to its wrapper. */
public interface PlatformInputConnection extends InputConnection {
}
