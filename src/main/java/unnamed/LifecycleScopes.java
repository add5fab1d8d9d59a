/*
 * Gathers static helpers: a per-lifecycle coroutine scope cache, a lazy iterator builder, packing
 * of two ints into a long text range, a panel composable with its restart wiring, image drawing
 * through the icon path, and the base of a message encoder whose subclasses override
 * createRetainedCopy. The scope cache is the only shared state, and it is guarded by its own lock.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Static helpers under this name (classes extend it to reach them). Coroutine part: lifecycle
 * scopes, one CoroutineScopeHolder2 per lifecycle, made on first use.
 */
public abstract class LifecycleScopes {
    /**
     * WeakHashMap is not thread-safe, so every access goes through synchronized (SCOPES).
     */
    private static final Map<LifecycleHolder, CoroutineScopeHolder2> SCOPES = new WeakHashMap<>();

    protected LifecycleScopes() {
    }

    /** The owner's lifecycle scope (AndroidX LifecycleOwner.lifecycleScope). */
    public static CoroutineScopeHolder2 of(Disposable2 owner) {
        return of(owner.lifecycle());
    }

    public static CoroutineScopeHolder2 of(LifecycleHolder lifecycle) {
        CoroutineScopeHolder2 scope;
        synchronized (SCOPES) {
            // Lookup and insert share one lock, so two threads asking at once get the same scope.
            scope = SCOPES.get(lifecycle);
            if (scope != null) {
                return scope;
            }
            // A SupervisorJob keeps one failed child from cancelling the rest; the immediate main
            // dispatcher runs work at once when already on the main thread.
            CoroutineContext2 context = Contexts.plus(new SupervisorJobImpl(null), MainDispatcherLoader.dispatcher.immediate);
            scope = new CoroutineScopeHolder2(lifecycle, context);
            SCOPES.put(lifecycle, scope);
        }
        // Outside the lock and only for a scope just made, so register runs once per lifecycle and
        // never while SCOPES is held.
        scope.register();
        return scope;
    }

    /** The owner's lifecycle scope, under the name the Kotlin files use. */
    public static CoroutineScopeHolder2 scopeOf(Disposable2 owner) {
        return of(owner);
    }

    /**
     * An iterator whose elements block yields (Kotlin's iterator { } builder): block runs as a
     * coroutine on the caller's thread, up to each yield, whenever the next element is asked for.
     */
    @SuppressWarnings("unchecked")
    public static java.util.Iterator<Object> async(kotlin.jvm.functions.Function2<?, ?, ?> block) {
        // Lazy: no part of block runs until hasNext or next is first called.
        return kotlin.sequences.SequencesKt.iterator(
                (kotlin.jvm.functions.Function2<? super kotlin.sequences.SequenceScope<? super Object>, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
    }

    /** A text range packed in a long: start in the high 32 bits, end in the low 32. */
    public static long packOffset(int start, int end) {
        // Example: start 2, end 5 give 0x0000000200000005. Masking end keeps a negative end from
        // filling the high 32 bits with ones; a negative start still sets the sign bit.
        return (long) start << 32 | (end & 0xffffffffL);
    }

    /** packOffset under the name the text field's set-text action uses (TextRange(start, end)). */
    public static long packTextRange(int start, int end) {
        return packOffset(start, end);
    }

    /** A panel: content in a node with the modifier. Restarts through DispatchingComposable kind 18. */
    public static void panel(PanelState state, ComposeModifier modifier, ButtonShape content, UiComposer c, int changed) {
        Composer composer = (Composer) c;
        composer.startRestartGroup(-560813281);
        // When shouldExecute reports nothing to do, the group is skipped and content is not
        // invoked.
        if (composer.shouldExecute(changed & 1, true)) {
            SettingRowLayout.container(composer, -560813280, modifier, () -> content.invoke(composer, 0));
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when the group needs no restart; otherwise the scope gets a
        // block holding the same state, content, modifier and changed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingComposable(state, content, modifier, changed, (byte) 18));
        }
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** OpcodeBiFunction 9 and 10: a settings screen's restart the project has no screen for. */
    public static void WebViewSettingsScreen(NavController navController, Composer composer, int changed) {
        // Like the three methods below, this only throws IllegalStateException, naming its restart
        // table entry in the message.
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 9 or 10");
    }

    /** OpcodeBiFunction 25: a settings screen's restart the project has no screen for. */
    public static void WebViewSettingsPanel(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 25");
    }

    /** ActionDispatcher 11: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 11");
    }

    /** ActionDispatcher 24: a settings row's restart the project has no row for. */
    public static void secondaryPreview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 24");
    }

    /**
     * Image(bitmap, contentDescription, modifier): a leaf node that carries its description in
     * its semantics; the pixels are the renderer's.
     */
    public static void drawImage(BitmapImage image, String contentDescription, ComposeModifier modifier, UiComposer composer,
            int changed, int defaults) {
        IconUi.icon(null, contentDescription, modifier, ColorUtils.UNSPECIFIED, composer, changed, 0);
    }

    /**
     * The MQTT message encoder part (HiveMQ's MqttMessageEncoder): the encoder table holds these,
     * one a packet type, and the encoder handler passes each outgoing message to its encoder.
     */
    public WriteBuffer encode(MqttMessage message, SelectorParser context) {
        // The cast throws ClassCastException for a message that isn't an OutgoingMessage; the
        // buffer itself comes from createRetainedCopy.
        return createRetainedCopy((OutgoingMessage) message, context);
    }

    /** Encodes message into a buffer of the context's allocator; each encoder overrides it. */
    public WriteBuffer createRetainedCopy(OutgoingMessage message, SelectorParser context) {
        // Reaching this base version means the encoder for message's type did not override it;
        // getType() names that type in the error.
        throw new UnsupportedOperationException(message.getType() + " has no encoder");
    }
}
