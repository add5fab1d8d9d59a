/*
 * A single-method interface, so any lambda taking these four parameters can serve as the callback.
 */
package unnamed;

import android.os.Bundle;
import java.util.List;

/**
 * Receives a back-stack entry being restored or navigated to: its destination, arguments, the
 * entry itself and the entries delivered with it (those up to and including it).
 */
public interface EntryCallback {
    void onEntry(Identifier destination, Bundle arguments, ComponentScope entry, List entries);
}
