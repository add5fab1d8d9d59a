/*
 * Two callbacks: a result code with serializable data, and a note about a compressed profile.
 */
package unnamed;

import java.io.Serializable;

/** Hears how installing the app's baseline profile went (result codes and diagnostics). */
public interface InstallResultListener {
    void onResultCode(int code, Serializable data);

    void logCompressedProfile();
}
