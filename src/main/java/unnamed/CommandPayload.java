package unnamed;

import android.content.Context;

/** A remote command's work: what it does with the app's context (off the main thread). */
public interface CommandPayload {
    void execute(Context context, CommandCallback callback) throws Exception;
}
