/*
 * Receives installer results and a compressed-asset note. onCompressedAsset is a default that just
 * calls logCompressed, so implementers only provide the two abstract methods.
 */
package unnamed;

import java.io.Serializable;

/** The profile installer's diagnostics callback: result codes and diagnostic notes. */
public interface InstallCallback {
    void onResult(int resultCode, Serializable data);

    void logCompressed();

    /** logCompressed under the name the profile writer calls (an asset stored compressed). */
    default void onCompressedAsset() {
        logCompressed();
    }
}
