/*
 * Predicate over string keys that answers true when the wrapped bundle lacks the key, with the
 * same lookup for every mode value.
 */
package unnamed;

import android.os.Bundle;

public final class BundleKeyFilter implements CallbackConsumer {
    public final byte mode;
    public final Bundle bundle;

    public BundleKeyFilter(Bundle bundle, byte b) {
        this.mode = b;
        this.bundle = bundle;
    }

    @Override
    public final Object apply(Object obj) {
        final String str = (String) obj;
        final Bundle bundle = this.bundle;
        return !switch (mode) {
            case 0 -> {
                // The getClass call throws NullPointerException for a null key before the bundle
                // is consulted.
                str.getClass();
                yield bundle.containsKey(str);
            }
            default -> {
                str.getClass();
                yield bundle.containsKey(str);
            }
        };
    }
}
