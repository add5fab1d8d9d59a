/*
 * One click-handler class where kind picks the action, and the type of target must match that
 * kind.
 */
package unnamed;

import android.content.Context;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * The click actions of the client-certificate (mutual TLS) button row, by kind: 26 forgets the
 * certificate aliases chosen so far (system settings); 27 lets the user pick a PKCS#12 file and
 * install it through KeyChain (MainActivity.pickClientCertificate).
 */
public final class CacheLoader implements Action {
    public final Object target;
    public final Context context;
    public final byte kind;

    public CacheLoader(Object target, Context context, byte kind) {
        this.target = target;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 26 expects a SystemSettingsStore as target; any other kind treats target as the
        // main activity, so a target of the wrong type throws ClassCastException.
        if (kind == 26) {
            ((SystemSettingsStore) target).clearAliases();
        } else {
            ((MainActivity) target).pickClientCertificate();
        }
        // Returns Unit, as Action callers expect.
        return Unit.INSTANCE;
    }
}
