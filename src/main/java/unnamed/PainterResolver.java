/*
 * Gathers unrelated static entry points under one name: URL parsing, forward-focus lookup,
 * painterResource and SelectionContainer forwards, checks on Json's decoder and encoder, MQTT
 * variable-length integer helpers, and read observation for modifier nodes. Most methods forward
 * to one other helper and add no state; the class holds none and cannot be instantiated. The
 * restart entries Screen, Section, preview and secondaryPreview throw on every call.
 */
package unnamed;

import okhttp3.HttpUrl;

/** Static helpers called under this name; parseUrl reads an http or https URL. */
public final class PainterResolver {
    private PainterResolver() {
    }

    /** The parsed URL, or null when the text is not a valid http or https URL. */
    public static ParsedUrl parseUrl(String input) {
        // OkHttp's HttpUrl.parse returns null for malformed text or any scheme other than http and
        // https, so a string with no scheme or with an ftp scheme gives null here.
        HttpUrl url = HttpUrl.parse(input);
        return url == null ? null : new ParsedUrl(url);
    }

    /** parseUrl under the name the add-list dialog checks its URL field with. */
    public static ParsedUrl resolve(String input) {
        return parseUrl(input);
    }

    /** parseUrl under the name the add-URL-list action uses. */
    public static ParsedUrl parseHttpUrl(String input) {
        return parseUrl(input);
    }

    /**
     * The view that view names as its next focus forward (direction View.FOCUS_FORWARD, the one
     * direction its callers ask), looked up in root; null when it names none.
     */
    public static android.view.View findNextFocusTarget(int direction, android.view.View view, android.view.ViewGroup root) {
        // Only FOCUS_FORWARD reads the view's id; any other direction becomes NO_ID, so the result
        // is null.
        int id = direction == android.view.View.FOCUS_FORWARD ? view.getNextFocusForwardId() : android.view.View.NO_ID;
        // Both NO_ID and 0 count as no target; an id that root's tree does not contain also yields
        // null from findViewById.
        return id == android.view.View.NO_ID || id == 0 ? null : root.findViewById(id);
    }

    /** SelectionContainer (see PainterResources.selectionContainer). */
    public static void container(ModifierBase modifier, Object content, Composer composer, int changed) {
        PainterResources.selectionContainer(modifier, content, composer, changed);
    }

    /** SelectionContainer under the name the details dialog's title uses. */
    public static void show(ModifierBase modifier, Object content, Composer composer, int changed) {
        container(modifier, content, composer, changed);
    }

    /** decoder as the JSON tree reader it must be (only Json decodes JSON elements). */
    public static JsonTreeReader asJsonDecoder(Decoder decoder) {
        // Any other decoder fails before anything is read, and the message names its class.
        if (!(decoder instanceof JsonTreeReader)) {
            throw new IllegalStateException("This serializer can be loaded only by Json format, expected Decoder to be JsonDecoder, got " + decoder.getClass());
        }
        return (JsonTreeReader) decoder;
    }

    /** Fails unless encoder is Json's tree writer. */
    public static ParentWriter checkEncoder(Encoder encoder) {
        // The writing-side counterpart of asJsonDecoder, failing the same way for any other
        // encoder.
        if (!(encoder instanceof ParentWriter)) {
            throw new IllegalStateException("This serializer can be saved only by Json format, expected Encoder to be JsonEncoder, got " + encoder.getClass());
        }
        return (ParentWriter) encoder;
    }

    /** painterResource(id). */
    public static PainterRef painter(int id, UiComposer composer) {
        return ComposeBuilders.painter(id, composer);
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** OpcodeBiFunction 1: a settings screen's restart the project has no screen for. */
    public static void Screen(NavController navController, Composer composer, int changed) {
        // Each of these four throws IllegalStateException at once, so a restart routed here fails
        // loudly rather than skipping the recomposition.
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 1");
    }

    /** OpcodeBiFunction 17: a settings screen's restart the project has no screen for. */
    public static void Section(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 17");
    }

    /** ActionDispatcher 10: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 10");
    }

    /** ActionDispatcher 14: a settings row's restart the project has no row for. */
    public static void secondaryPreview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 14");
    }

    /** painterResource(id) under the name icon rows use. */
    public static PainterRef resolve(int id, UiComposer composer) {
        return painter(id, composer);
    }

    /** SelectionContainer under the name the route details use. */
    public static void wrap(ModifierBase modifier, Object content, UiComposer composer, int changed) {
        // The cast to Composer throws ClassCastException for a UiComposer that is not also a
        // Composer; load below casts the other way.
        container(modifier, content, (Composer) composer, changed);
    }

    /** painterResource(id) under the name the dialog snippets use. */
    public static PainterRef load(int id, ComposeContext composer) {
        return painter(id, (UiComposer) composer);
    }

    /** painterResource(id) under its full name. */
    public static PainterRef painterResource(int id, UiComposer composer) {
        return painter(id, composer);
    }

    /** MQTT's variable byte integer (VarInts) under the names the SUBSCRIBE encoder uses. */
    public static void writeVarInt(int value, WriteBuffer buf) {
        // Under MQTT's encoding each byte carries seven bits and a continuation flag, so 127 needs
        // one byte, 128 two, and 321 is written as 0xC1 0x02.
        VarInts.write(value, buf);
    }

    public static int varIntSize(int value) {
        return VarInts.sizeOf(value);
    }

    /**
     * ObserverModifierNode.observeReads: runs block (an Action) now, and when a state it read is
     * written, tells the node (onObservedReadsChanged, a Flusher's flush) through the shared
     * snapshot observer.
     */
    public static void observeReads(Flusher node, Object block) {
        ((TimerDelegate) TimeSource.lazyTimer.getValue()).schedule(node, new CallbackConsumer() {
            // The callback casts its argument to Flusher and flushes it, so the scope handed to
            // schedule along with it must be a Flusher; the anonymous class captures nothing from
            // the enclosing call.
            @Override
            public Object invoke(Object scope) {
                ((Flusher) scope).flush();
                return Unit.INSTANCE;
            }
        }, block);
    }

    /** Runs block (an Action) for node now: the focusable reads its pinnable container this way. */
    public static void runForNode(ModifierNode node, Action block) {
        // block runs at once on the caller's thread and its return value is dropped.
        block.invoke();
    }
}
