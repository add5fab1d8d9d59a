package unnamed;

import java.io.Serializable;

/** The profile installer's diagnostics callback: result codes and diagnostic notes. */
public interface InstallCallback {
    void onResult(int resultCode, Serializable data);

    void logCompressed();
}
