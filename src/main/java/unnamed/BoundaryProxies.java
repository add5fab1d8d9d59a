/*
 * Collects small helpers used by unrelated screens. The heavier ones are two suspending
 * pointer-gesture routines written as resumable state machines. Each keeps a frame that holds a
 * label and the locals it needs, returns the suspension marker while it waits, and carries on from
 * the saved label when it is resumed with that frame.
 */
package unnamed;

import android.os.Trace;

/** Platform helpers: async trace sections. */
public final class BoundaryProxies {
    /** The surface and on-surface colour roles of the colour scheme. */
    public static final ColorToken surfaceKey = ColorToken.Surface;
    public static final ColorToken onSurfaceKey = ColorToken.OnSurface;
    /** Material3's default ripple alpha (RippleDefaults.RippleAlpha). */
    public static final TransitionSpec FALLBACK = TransitionDefaults.defaultSpec;

    private BoundaryProxies() {
    }

    /** A dialog (visible, onDismiss) that ComposableContentWrapper kinds 5/6 restart (see FlagHelper.dialog). */
    public static void boundarySetting(boolean visible, Action onDismiss, Composer composer, int changed) {
        // The two kind bytes choose which ComposableContentWrapper kinds rebuild this dialog; the
        // integer key is passed through as it is.
        FlagHelper.dialog(visible, onDismiss, composer, changed, -1609011586, (byte) 6, (byte) 5);
    }

    /**
     * drag(pointerId, onDrag) on a gesture scope (GestureSupport.trackPointer): hands each change of
     * the pointer to callback until it is released (true) or its change is consumed or lost (false).
     * frame keeps the scope and callback across a wait; the pointer id is read back from the change.
     */
    public static Object awaitCall(PendingCall call, long pointerId, CallbackConsumer callback, Continuation continuation) {
        CallContinuation frame;
        // A frame handed back in carries the high label bit, and clearing it restores the real
        // label; any other continuation gets a fresh frame that wraps it.
        if (continuation instanceof CallContinuation && (((CallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CallContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CallContinuation(continuation);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object change;
        // Label 0 is the first entry; label 1 is a resume, where the saved call and callback come
        // back and the awaited change arrives as the frame's result.
        if (frame.label == 0) {
            Closeables.throwIfFailed(frame.result);
            change = nextChange(call, pointerId, callback, frame);
        } else if (frame.label == 1) {
            Closeables.throwIfFailed(frame.result);
            call = frame.call;
            callback = frame.callback;
            change = frame.result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Each pass handles one change: null means the pointer was lost or consumed (false), a
        // released change ends the drag (true), and a pressed change goes to callback before the
        // next wait. A suspending wait returns the marker, and the loop continues on resume.
        while (change != suspended) {
            if (change == null) {
                return Boolean.FALSE;
            }
            EventPayload moved = (EventPayload) change;
            if (!moved.pressed) {
                return Boolean.TRUE;
            }
            callback.invoke(moved);
            // The id is read back from the change, so the next wait follows the pointer as
            // reported.
            change = nextChange(call, moved.id, callback, frame);
        }
        return suspended;
    }

    /**
     * Saves call and callback and sets label 1 before waiting, so a resume enters the label-1
     * branch with everything it needs.
     */
    private static Object nextChange(PendingCall call, long pointerId, CallbackConsumer callback, CallContinuation frame) {
        frame.call = call;
        frame.callback = callback;
        frame.label = 1;
        return GestureSupport.nextChange((PointerScopeRef) call, pointerId, frame);
    }

    /**
     * awaitLongPressOrCancellation(pointerId) on a gesture scope (GestureSupport.awaitRelease): null
     * when the pointer is already up; else, once the long-press timeout passed, the latest change of
     * the press (or its first down), and null when the press ended or was consumed before. frame
     * keeps the first down and the latest change across the timed wait.
     */
    public static Object retry(PointerScopeRef scope, long pointerId, Continuation continuation) {
        RetryingContinuation frame;
        if (continuation instanceof RetryingContinuation && (((RetryingContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (RetryingContinuation) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new RetryingContinuation(continuation);
        }
        try {
            // Label 1 is a resume after the timed wait ended normally, which means the press ended
            // or was consumed first, so the result is null.
            if (frame.labelBits == 1) {
                Closeables.throwIfFailed(frame.result);
                return null;
            }
            if (frame.labelBits != 0) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            Closeables.throwIfFailed(frame.result);
            EventPayload initialDown = null;
            // The first down is found by id in the latest pointer event; if it is absent or
            // already released, there is nothing to wait on.
            for (Object item : scope.getPointerNode().getLatestEvent().changes) {
                if (((EventPayload) item).id == pointerId) {
                    initialDown = (EventPayload) item;
                    break;
                }
            }
            if (initialDown == null || !initialDown.pressed) {
                return null;
            }
            // holder and client stay in the frame so the timeout handler can reach them however
            // the wait ends.
            frame.holder = initialDown;
            frame.client = new RequestClient();
            frame.labelBits = 1;
            Object waited = GestureSupport.longPressWait(scope, initialDown, frame.client, frame);
            // A wait that returns without suspending means the press did not outlast the timeout,
            // so the result is null.
            return waited == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? waited : null;
        } catch (TimeoutCancellationException timedOut) {
            // The press outlasted the timeout: it is a long press.
            return frame.client.element != null ? frame.client.element : frame.holder;
        }
    }

    /** Opens an async trace section named name with the cookie. */
    public static void beginAsyncTrace(int cookie, String name) {
        // The platform call takes the name first and the cookie second; the section is closed with
        // the same pair.
        Trace.beginAsyncSection(name, cookie);
    }

    /** A crypto object over an AES key made for it in the Android keystore; null when that fails. */
    public static CryptoObjectHolder createDefaultCrypto() {
        // Each call generates a new key under a fixed alias, reads it back and starts a CBC cipher
        // in encrypt mode with it.
        try {
            java.security.KeyStore keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore must be loaded, here with null, before it can be queried.
            keyStore.load(null);
            javax.crypto.KeyGenerator generator = javax.crypto.KeyGenerator.getInstance("AES", "AndroidKeyStore");
            generator.init(new android.security.keystore.KeyGenParameterSpec.Builder("androidxBiometric", 3)
                    .setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").build());
            generator.generateKey();
            javax.crypto.SecretKey key = (javax.crypto.SecretKey) keyStore.getKey("androidxBiometric", null);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
            return new CryptoObjectHolder(cipher);
        } catch (Exception | LinkageError e) {
            android.util.Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
            return null;
        }
    }

    /** The boundary interface iface over a handler of the WebView's glue (null stays null). */
    public static Object castTo(Class<?> iface, java.lang.reflect.InvocationHandler handler) {
        // Delegates to BoundaryReflection, which wraps the handler in a dynamic proxy.
        return BoundaryReflection.castToSuppLibClass(iface, handler);
    }

    /** The first max characters of text (Kotlin's take); shorter text is returned as it is. */
    public static String ellipsize(int max, String text) {
        // No ellipsis is added; for example, max 3 turns "hello" into "hel", and a negative max
        // makes substring throw.
        return text.length() <= max ? text : text.substring(0, max);
    }
}
