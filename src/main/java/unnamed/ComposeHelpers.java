/*
 * Compose helpers the settings and kiosk screens call: collecting flows as state, settings rows
 * and the managed-configuration banner, forwarding wrappers for UiHelpers composables, modifier
 * and composition-local access, remembered state, a Bundle builder and a vector pop. Most methods
 * forward to another class and only adapt argument types or default masks. The composer passed in
 * must be the one the calling composable runs in, because group keys and remembered slots are read
 * at its current position.
 */
package unnamed;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose helpers: collecting flows as state, the settings home screen's sections and the kiosk menu's tiles. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** collectAsState() of a state flow: its current value first. */
    public static StateBox collect(Object flow, UiComposer composer) {
        // Default mask 2 marks the initial argument as omitted, so the null passed for it is not
        // used.
        return StateHelpers.collectAsState(flow, null, composer, 0, 2);
    }

    /** collectAsState(initial). */
    public static StateBox collectWithInitial(Object flow, Object initial, UiComposer composer, int changed, int defaults) {
        // Clearing bit value 2 makes the given initial be used even when the caller's mask marks
        // it defaulted; defaults 2 becomes 0.
        return StateHelpers.collectAsState(flow, initial, composer, changed, defaults & ~2);
    }

    /** The event topic screen's (UiHelpers.SettingsHomeScreen) first row: the event QoS. */
    public static void headerSection(int changed, UiComposer composer) {
        RangeUtilsKt.PublishEventQosSetting(changed, (Composer) (Object) composer);
    }

    /** The event topic screen's last slot: empty, no other event row goes in it. */
    public static void footerSection(int changed, UiComposer composer) {
    }

    /** The notice at the top of the settings: shown while managed configuration sets any key. */
    public static void noticeBanner(Object modifier, UiComposer composer, int changed) {
        // Reads the Context from the local AndroidCompositionLocals_androidKt.b; a missing
        // RestrictionsManager counts as an empty restriction bundle, so the notice stays hidden.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        Bundle restrictions = manager != null ? manager.getApplicationRestrictions() : null;
        if (restrictions != null && !restrictions.isEmpty()) {
            // Each branch opens and closes its own replace group with a distinct key, the empty
            // branch included, so switching between shown and hidden replaces that group's slots
            // instead of misreading the other branch's.
            composer.startReplaceGroup(1120405218);
            SettingRowLayout.text(UiKit.stringResource(2131625078, composer), (Composer) composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1120405219);
            composer.endGroup(false);
        }
    }

    /** A kiosk menu tile: the toolbar button of action. */
    public static void featureTile(ToolbarAction action, boolean enabled, Action0 onClick, int iconRes, UiModifier modifier,
            UiComposer composer, int changed) {
        UiHelpers.ToolbarActionButton(action, enabled, onClick, iconRes, modifier, composer, changed);
    }

    /** The lazy items composable (UiHelpers.LazyItems) under the name its restart block calls. */
    public static void listItem(ListItemModel item, Modifier modifier, ItemStyle style, ItemCallbacks callbacks,
            UiComposer composer, int changed) {
        // The casts require a UiModifier, LazyState and LazyDimensions in those slots; any other
        // object throws ClassCastException here.
        UiHelpers.LazyItems(item, (UiModifier) modifier, (LazyState) style, (LazyDimensions) callbacks, composer, changed);
    }

    public static boolean booleanValue(StateBox state) {
        // Unboxing throws NullPointerException on a null value and ClassCastException on a
        // non-Boolean.
        return (Boolean) state.getValue();
    }

    /** The composite key hash folded to an int, as the node's hash setter takes it. */
    public static int keyHash(long compoundKeyHash) {
        return UiHelpers.hashLong(compoundKeyHash);
    }

    /** The modifier with its composed parts resolved for this composer. */
    public static ComposeModifier materializeModifier(Composer composer, ModifierBase modifier) {
        return ModifierUtils.materialize(composer, modifier);
    }

    /** bundleOf(pairs): each value put under its key with the Bundle setter of its type. */
    public static android.os.Bundle bundleOf(KeyValuePair[] pairs) {
        // The capacity is the pair count; a later pair with the same key overwrites an earlier
        // one, and every key must be a String or the cast throws.
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                // A null value is stored with putString, so the key is present with a null value.
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof String) {
                // Strings are tested before CharSequence, so they go through putString rather than
                // putCharSequence.
                bundle.putString(key, (String) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof android.os.Parcelable) {
                // Parcelable is tested before Serializable, so a value implementing both is stored
                // as a Parcelable.
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                // Any other type throws, naming the type and the key, and no bundle is returned.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /**
     * The value of a composition local where a modifier node sits (currentValueOf): the value
     * provided to its layout node, else the local's default.
     */
    public static Object currentValueOf(Object node, CompositionLocalKey key) {
        Object locals = NodeChainUtils.requireLayoutNode(node).compositionLocalMap;
        // A layout node whose locals are not a CompositionScope reads from CompositionScope.EMPTY
        // instead.
        CompositionScope scope = locals instanceof CompositionScope ? (CompositionScope) locals : CompositionScope.EMPTY;
        return scope.read(key);
    }

    /** The back arrow's icon content (see StockContent). */
    public static final StockContent iconContent = new StockContent(StockContent.BACK);

    /** Modifier.background(color). */
    public static ComposeModifier background(ModifierBase modifier, long color) {
        return androidx.compose.foundation.BackgroundKt.background(modifier, color, null);
    }

    /** The layout node a modifier node is attached to. */
    public static LayoutNode2 requireLayoutNode(ModifierNode node) {
        return node.requireLayoutNode();
    }

    /** rememberUpdatedState(value): a remembered state that holds the latest value. */
    public static MutableState rememberUpdated(Object value, ComposeContext composer, int changed) {
        Composer c = (Composer) composer;
        Object remembered = c.rememberedValue();
        // Only when the slot is empty is a new state created and stored, so later compositions
        // reuse the same object.
        if (remembered == ProtocolDefaults.DEFAULT) {
            remembered = Bits.mutableStateOf(value);
            c.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // Writing value on every call, not only at creation, keeps the state current: readers see
        // the argument from the latest composition.
        state.setValue(value);
        return state;
    }

    /** Gives content a dismiss handler, then places it (see SettingsItemLocals). */
    public static void provideDismissHandler(ComposeModifier modifier, ComposableLambda content, ComposeContext composer, int changed) {
        SettingsItemLocals.provideDismissHandler(modifier, content, composer, changed);
    }

    /** The log screen's clear button label. */
    public static final ComposableLambda clearButtonContent = new ComposableLambda(817889287, new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            TextUi.text(UiKit.stringResource(2131623988, (UiComposer) composer), ModifierRoot.INSTANCE, ColorUtils.UNSPECIFIED, 0L,
                    null, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 0, null, (ComposeContext) composer, 0, 0, 0x20000);
            return Unit.INSTANCE;
        }
    }, false);

    /** The last element taken off the vector, or null when there is none (MutableVector.removeAt(lastIndex)). */
    @SuppressWarnings("unchecked")
    public static <T> T pop(ObjectVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        // Example: size 3 returns content[2] and leaves size 2; the slot is nulled so the vector
        // stops holding the element. A null stack, an empty one and a popped null element all give
        // null.
        Object last = stack.content[--stack.size];
        stack.content[stack.size] = null;
        return (T) last;
    }
}
