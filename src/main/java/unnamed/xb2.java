/*
 * Collects composition helpers and small utilities. B forwards to the inherited materialize and m
 * composes a text field's cursor handle. M and N turn a duration into milliseconds, v ends an
 * input session, and q closes a resource around a pending failure.
 */
package unnamed;

/**
 * Statics under a short name: B is Composer.materialize (see ModifierUtils), m a text field's
 * cursor handle (TextFieldCursorHandle).
 */
public final class xb2 extends ModifierUtils {
    private xb2() {
    }

    public static ComposeModifier B(ComposeContext composer, ModifierBase modifier) {
        return materialize(composer, modifier);
    }

    /**
     * TextFieldCursorHandle: while the manager shows its cursor handle, a node publishing the
     * handle's semantics (a cursor handle at its position, see SwitchedFunction kind 4).
     */
    public static void m(TextFieldSelectionManager manager, ComposerBase composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(-1436003720);
        // Bit 4 records that the manager changed and bit 2 that it did not; the body is skipped
        // only when the low two bits are exactly 2.
        int dirty = changed | (c.changed(manager) ? 4 : 2);
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The replace group wraps the optional node, so the slot table keeps the same shape
            // whether or not the handle is shown.
            c.startReplaceGroup(-1436003719);
            if ((Boolean) manager.cursorHandleVisible.getValue()) {
                CursorHandleNode handle = new CursorHandleNode(((Number) manager.cursorHandlePosition.getValue()).longValue());
                LeafNode.emit(c, -1436003718, ModifierRoot.INSTANCE.then(
                        new androidx.compose.ui.semantics.AppendedSemanticsElement(new SwitchedFunction(handle, (byte) 4), false)));
            }
            c.endReplaceGroup();
        } else {
            c.skipToGroupEnd();
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda2(manager, (byte) 4);
        }
    }

    /** Kotlin's toDuration(unit) as the milliseconds that a35.u (delay) takes. */
    public static long M(int amount, kotlin.time.DurationUnit unit) {
        return N(amount, unit);
    }

    public static long N(long amount, kotlin.time.DurationUnit unit) {
        // TimeUnit.toMillis truncates toward zero and saturates: 1500 microseconds give 1, and an
        // overflow gives Long.MAX_VALUE or Long.MIN_VALUE.
        return kotlin.time.DurationUnitKt.toTimeUnit(unit).toMillis(amount);
    }

    /** endInputSession: the host's input session, if any, stops being the service's current one. */
    public static void v(LegacyTextFieldState host) {
        TextInputSession session = host.e;
        if (session != null) {
            // The shared current session is cleared only when it is still this one, so a session
            // started since then is left in place.
            session.setup.b.compareAndSet(session, null);
        }
        host.e = null;
    }

    /** Closeable.closeFinally: closes, adding a failure to close to cause when there is one. */
    public static void q(java.io.Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                // With no failure pending, an IOException from close is rethrown unchecked, and
                // other exceptions propagate as they are.
                closeable.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            // With a failure pending, any error from close is attached to cause and swallowed, so
            // the original failure stays the one reported.
            cause.addSuppressed(closeError);
        }
    }
}
