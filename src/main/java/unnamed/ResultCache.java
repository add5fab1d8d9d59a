/*
 * Gathers static helpers for composables and for the web and serialization code. Coroutine-scope
 * and effect aliases forward to Effects. rememberSaveable ties a remembered value to the
 * saveable-state registry through SavedValue. Small parsers read site-permission JSON and mutual
 * TLS entries. SavedValue is the only part with state: it registers a save provider when
 * remembered and unregisters it when forgotten or abandoned.
 */
package unnamed;

/**
 * Compose runtime entry points under another name: rememberCoroutineScope's scope, LaunchedEffect,
 * DisposableEffect (remember) and rememberSaveable.
 */
public final class ResultCache {
    private ResultCache() {
    }

    /** A new composition-bound scope for the caller to remember (see Effects.rememberScope). */
    public static CompositionCoroutineScope rememberCoroutineScope(ComposeContext composer) {
        return Effects.rememberScope(composer);
    }

    /**
     * Gives the same result as rememberCoroutineScope. The three names differ only in how callers
     * reach Effects.rememberScope.
     */
    public static CompositionCoroutineScope rememberScope(ComposeContext composer) {
        return Effects.rememberScope(composer);
    }

    public static CompositionCoroutineScope coroutineScope(ComposeContext composer) {
        return Effects.rememberScope(composer);
    }

    /**
     * Forwards the block and its key to Effects.LaunchEffect unchanged.
     */
    public static void launchedEffect(ComposeContext composer, Object block, Object key) {
        Effects.LaunchEffect(composer, block, key);
    }

    /** DisposableEffect(key, effect). */
    public static void remember(Object key, Object effect, ComposeContext composer) {
        // Passes the key, the effect and the composer on to Effects.disposableEffect in that
        // order.
        Effects.disposableEffect(key, effect, composer);
    }

    /**
     * The value init makes, kept while inputs stay equal, and saved with the host's state: the
     * saveable-state registry in the composition locals gives back what was saved under this
     * place's compound key, through saver's restore when a saver is given, and asks for the value
     * (through saver's save) when the state is saved.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, ComposeContext composer, int changed, int defaults) {
        // A null inputs array counts as no inputs, so only an empty slot can cause a new value.
        Object[] keys = inputs == null ? new Object[0] : inputs;
        boolean invalid = false;
        // The |= operator never short-circuits, so composer.changed runs for every input on every
        // call. A change in any single input makes invalid true.
        for (Object key : keys) {
            invalid |= composer.changed(key);
        }
        SaveableRegistry registry = (SaveableRegistry) composer.consume(SaveableRegistryLocals.LOCAL_REGISTRY);
        // The compound key, written in base 36, names this call site in the registry. For example,
        // a compound key of 1295 gives "zz".
        String key = Integer.toString(composer.compoundKey, 36);
        Object stored = composer.rememberedValue();
        // Empty.DEFAULT marks a slot with nothing remembered yet. A new value is made in that case
        // or when an input changed.
        if (invalid || stored == Empty.DEFAULT) {
            Object value = null;
            // A saved value is looked up only when the slot is empty. When an input changed, any
            // saved value is ignored and init runs again.
            if (registry != null && stored == Empty.DEFAULT) {
                Object restored = registry.consumeRestored(key);
                // A null restoration falls through to init, and so does a SaverBase whose h
                // function yields null.
                if (restored != null) {
                    // With a SaverBase, the restored object is passed through its h function.
                    // Without one, the saved object is used as it is.
                    value = saver instanceof SaverBase ? Composer.invokeFunction1(((SaverBase) saver).h, restored) : restored;
                }
            }
            if (value == null) {
                value = Composer.invokeFunction0(init);
            }
            // The registry and the base-36 key of this call are captured now, so the SavedValue
            // registers under the same key when it is remembered.
            stored = new SavedValue(value, registry, key, saver);
            composer.updateRememberedValue(stored);
        }
        return ((SavedValue) stored).value;
    }

    /**
     * The remembered value (wrapped so that a null value is not taken for an empty slot); while it
     * is in the composition it is registered to be saved.
     */
    static final class SavedValue implements RememberObserver {
        final Object value;
        private final SaveableRegistry registry;
        private final String key;
        private final Object saver;
        /**
         * Non-null only between a successful registration in onRemembered and the next
         * onForgotten.
         */
        private SaveableRegistry.Entry entry;

        SavedValue(Object value, SaveableRegistry registry, String key, Object saver) {
            this.value = value;
            this.registry = registry;
            this.key = key;
            this.saver = saver;
        }

        /** The saveable form of the value. */
        private Object save() {
            // With a SaverBase, its g function receives the registry and the value. Without one,
            // the value itself is what gets saved.
            if (saver instanceof SaverBase) {
                return Composer.invokeFunction2(((SaverBase) saver).g, registry, value);
            }
            return value;
        }

        @Override
        public void onRemembered() {
            // save() runs here only to test canBeSaved. If the registry rejects the saveable form,
            // nothing is registered and the value lives only in the composition.
            if (registry != null && registry.canBeSaved(save())) {
                // The provider is this::save rather than a result captured now, so the saveable
                // form is computed again each time the registry asks for it.
                entry = registry.registerProvider(key, (java.util.function.Supplier<Object>) this::save);
            }
        }

        @Override
        public void onForgotten() {
            // The null check makes a second call, or a call after a rejected registration, do
            // nothing.
            if (entry != null) {
                entry.unregister();
                entry = null;
            }
        }

        @Override
        public void onAbandoned() {
            // Takes the same path as forgetting. entry is still null unless onRemembered
            // registered a provider.
            onForgotten();
        }
    }
    /** Keys of the text context menu's copy and select-all items (TextContextMenuKeys). */
    public static final Object copyKey = new Object();
    /**
     * Like copyKey, a fresh Object that is equal only to itself.
     */
    public static final Object selectAllKey = new Object();

    /** The element names of descriptor, as a set (kotlinx's cachedSerialNames). */
    public static java.util.Set elementsOf(SerialDescriptor descriptor) {
        // A LinkedHashSet keeps the descriptor's order and drops repeated names. Elements a, b, a
        // give [a, b].
        java.util.LinkedHashSet<String> names = new java.util.LinkedHashSet<>();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }

    /**
     * The sites a site-permissions value names: the keys (origins) of its JSON object, in order;
     * null when text is not such an object.
     */
    public static java.util.ArrayList parseSites(String text) {
        try {
            // Only a JSON object is accepted. An array or plain text ends in the JSONException
            // branch and gives null.
            org.json.JSONObject object = new org.json.JSONObject(text);
            java.util.ArrayList<String> sites = new java.util.ArrayList<>();
            // An empty object {} gives an empty list, not null.
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                sites.add(keys.next());
            }
            return sites;
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** ActionDispatcher 3: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 3");
    }

    /** The restart button's content: the refresh icon. */
    private static final ComposableLambda RESTART_LABEL = new ComposableLambda(-1208713569, new StockContent(StockContent.REFRESH), false);

    /**
     * The screen shown for a failed result: the error's text, then a button that restarts the app
     * (onRestart) and one that goes back (onBack). Bits 1 to 3 of changed are the failure's.
     */
    public static void display(Failure failure, Action onRestart, Action onBack, Composer composer, int changed) {
        // The replace group opened here is closed by endGroup(false) at the end. Both calls must
        // run on every pass to keep the composer's groups balanced.
        composer.startReplaceGroup(-1390911420);
        // An AuthenticationError shows its error text. Any other failure shows String.valueOf, so
        // a null failure prints as "null".
        String message = failure instanceof AuthenticationError error ? error.error : String.valueOf(failure);
        SettingRowLayout.container(composer, -1390911421, androidx.compose.foundation.layout.a.j(ModifierRoot.INSTANCE, 16.0f), () -> {
            // Children are emitted in order: the error icon, the message, the restart button, then
            // the back button.
            ListFactory.errorIcon.invoke(composer, 0);
            SettingRowLayout.text(message, composer);
            // Both buttons pass true and the same null arguments, so they differ only in their
            // action and label.
            ListFactory.button(onRestart, ModifierRoot.INSTANCE, true, null, null, null, null, null, RESTART_LABEL, composer, 0, 0);
            ListFactory.button(onBack, ModifierRoot.INSTANCE, true, null, null, null, null, null, ListFactory.backButtonLabel, composer, 0, 0);
        });
        composer.endGroup(false);
    }

    /** The key a host's TLS decisions and client-certificate entries are kept under: host:port. */
    public static String hostKey(int port, String host) {
        // The port comes first in the parameters but last in the key: hostKey(8443, "h") gives
        // "h:8443".
        return host + ":" + port;
    }

    /**
     * The client-certificate entries of "web_engine.mutual_tls": one per line or comma, each a
     * host with an optional :port (443 when left out) and an optional =alias; null when none.
     */
    public static java.util.ArrayList parseEntries(String text) {
        // Null or blank text gives null. Text made only of separators, such as ", ,", still gives
        // an empty list.
        if (text == null || text.isBlank()) {
            return null;
        }
        java.util.ArrayList entries = new java.util.ArrayList();
        // Newlines and commas both separate entries. "h1:8443=k, h2" gives h1:8443 with alias k,
        // and h2:443 with no alias.
        for (String line : text.split("[\\n,]")) {
            String item = line.trim();
            if (item.isEmpty()) {
                continue;
            }
            String alias = null;
            // The alias is split off at the first '=' before any port is looked for, so an alias
            // may itself contain ':'. An empty alias after '=' becomes null.
            int eq = item.indexOf('=');
            if (eq >= 0) {
                alias = item.substring(eq + 1).trim();
                alias = alias.isEmpty() ? null : alias;
                item = item.substring(0, eq).trim();
            }
            int colon = item.lastIndexOf(':');
            String host = item;
            int port = 443;
            // colon > 0 rules out a leading colon. Requiring any ']' to come before the colon
            // keeps a bracketed IPv6 address whole: [::1]:8443 gives host [::1] with port 8443,
            // while [::1] alone keeps port 443.
            if (colon > 0 && item.indexOf(']') < colon) {
                try {
                    port = Integer.parseInt(item.substring(colon + 1).trim());
                    host = item.substring(0, colon).trim();
                } catch (NumberFormatException notPort) {
                    host = item;
                }
            }
            // Entries keep the order they appear in, and duplicates are not merged.
            entries.add(new PinEntry(hostKey(port, host), alias));
        }
        return entries;
    }

    /** The same entries, read to check that a selected entry is still configured. */
    public static java.util.ArrayList parseAliases(String text) {
        // Uses the same parse, so the same null, alias and port rules apply.
        return parseEntries(text);
    }

    /** Keeps the source state's current value in the cache state. */
    public static void cache(android.content.Context context, MutableStateAlias source, MutableStateAlias cached) {
        // Copies once per call. Later changes to source reach cached only when this method is
        // called again.
        cached.setValue(source.getValue());
    }

    /** The Netty logger of a class (InternalLoggerFactory.getInstance). */
    public static io.netty.util.internal.logging.InternalLogger forClass(Class<?> type) {
        return io.netty.util.internal.logging.InternalLoggerFactory.getInstance(type);
    }
}
