/*
 * Applies semantics to a SemanticsConfig receiver according to kind. Only kind 3 is handled, and
 * every other kind throws IllegalStateException naming that kind.
 */
package unnamed;

import java.util.Collections;

/** Semantics blocks keyed by kind; kind 3 is Icon's: the content description and the Image role. */
public final class HostMatcher implements CallbackConsumer {
    private final Object value;
    private final byte kind;

    public HostMatcher(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 3) {
            // The receiver must be a SemanticsConfig and value a String, or the casts throw
            // ClassCastException; a null value becomes a one-element list holding null.
            SemanticsConfig config = (SemanticsConfig) receiver;
            config.set(SemanticsProps.CONTENT_DESCRIPTION, Collections.singletonList((String) value));
            config.set(SemanticsProps.ROLE, ModifierLocal.IMAGE);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("HostMatcher kind " + kind);
    }
}
