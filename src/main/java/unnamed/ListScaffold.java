/*
 * Collects static helpers that the layout code calls under several names: small composable
 * containers, aliases for ModifierUtils.materialize, closeFinally with its aliases, Kotlin-style
 * rounding and message truncation. The restartable composables share one sequence. They call
 * startRestartGroup, check bit 0 of changed with shouldExecute, then run either the body or
 * skipToGroupEnd, and finally call endRestartGroup. When that last call returns a scope, they
 * register a lambda that replays the same call. The non-composable helpers keep no state.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;

/**
 * Helpers the layout files reach under this name: Composer.materialize (inherited from
 * ModifierUtils) under its other names, Kotlin's closeFinally, rounding, and error-message
 * truncation.
 */
public class ListScaffold extends ModifierUtils {
    ListScaffold() {
    }

    /**
     * Layout(content, modifier): a node with modifier whose children are what content composes; its
     * measuring is the renderer's. Restarts through ComposableLambda4 kind 2.
     */
    public static void render(ComposeModifier modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1298353104);
        // When shouldExecute says no, skipToGroupEnd keeps the previously composed children
        // instead of running content.
        if (composer.shouldExecute(changed & 1, true)) {
            SettingRowLayout.container(composer, -1298353103, modifier, () -> content.invoke(composer, 0));
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and only then is no restart lambda registered. The
        // lambda gets the same changed flags this call received.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda4(modifier, content, changed, (byte) 2));
        }
    }

    /** Dialog(onDismissRequest, properties, content) as ContentRenderer calls it (see ToolbarUi.menuDialog). */
    public static void scaffold(ContentAction onDismissRequest, ContentOptions properties, Lambda content, Composer composer,
            int changed) {
        // The casts assume the caller passes ToolbarUi's concrete types. Any other implementation
        // of ContentAction, ContentOptions or Lambda fails here with ClassCastException.
        ToolbarUi.menuDialog((Action0) onDismissRequest, (DialogProps) properties, (ComposableBlock) content, composer, changed, 0);
    }

    /**
     * This method and the next four forward the same two arguments to the inherited materialize,
     * so they always give the same result.
     */
    public static ComposeModifier materializeModifier(ComposeContext composer, ModifierBase modifier) {
        return materialize(composer, modifier);
    }

    public static ComposeModifier resolveModifier(ComposeContext composer, ModifierBase modifier) {
        return materialize(composer, modifier);
    }

    public static ComposeModifier applyModifier(ComposeContext composer, ModifierBase modifier) {
        return materialize(composer, modifier);
    }

    public static ComposeModifier toComposeModifier(ComposeContext composer, ModifierBase modifier) {
        return materialize(composer, modifier);
    }

    public static ComposeModifier B(ComposeContext composer, ModifierBase modifier) {
        return materialize(composer, modifier);
    }

    /** Kotlin's closeFinally: closes after a failure without hiding it (the close error is suppressed). */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null closeable is accepted and does nothing, whether or not a failure is in flight.
        if (closeable == null) {
            return;
        }
        // With no earlier failure, a close error is the only error, so it propagates. An
        // IOException is wrapped in RuntimeException, and an unchecked exception passes through
        // unchanged.
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        // With a failure already in flight, the close error (any Throwable) is attached to cause
        // with addSuppressed and not thrown. This method never rethrows cause itself; the caller
        // does that.
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /**
     * closeQuietly and closeWithSuppressed are plain aliases. Despite the first name, a close
     * error with a null cause still propagates.
     */
    public static void closeQuietly(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** Kotlin's Float.roundToInt: rounds half up; NaN cannot be rounded. */
    public static int roundToInt(float value) {
        // NaN is rejected before Math.round, which would otherwise turn it into 0.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round adds 0.5 and floors, so 2.5f gives 3 and -2.5f gives -2. Values beyond the
        // int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
        return Math.round(value);
    }

    /** Kotlin's Double.roundToLong. */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Same rounding as roundToInt, for example 2.5 gives 3. Values beyond the long range clamp
        // to Long.MIN_VALUE or Long.MAX_VALUE.
        return Math.round(value);
    }

    /** Kotlin's Double.toLong: drops the fraction (NaN gives 0). */
    public static long toLong(double value) {
        // A Java narrowing cast, so 2.9 gives 2 and -2.9 gives -2. Infinities and out-of-range
        // values clamp to Long.MIN_VALUE or Long.MAX_VALUE.
        return (long) value;
    }

    /** Shortens an input quoted in an error message to at most maxLength characters plus "...". */
    public static String truncate(int maxLength, String input) {
        // An input of exactly maxLength characters comes back unchanged, with no ellipsis. A null
        // input throws NullPointerException here.
        if (input.length() <= maxLength) {
            return input;
        }
        // For maxLength 5 and "abcdefgh" the result is "abcde...", eight characters, so the result
        // can run three characters past maxLength. A negative maxLength makes substring throw.
        return input.substring(0, maxLength) + "...";
    }
    /**
     * A column of rows, one per item of list (its text); clicking a row passes that item to
     * onChange. Restarts through DispatchingComposable kind 0.
     */
    public static void showList(List list, CallbackConsumer onChange, ComposeModifier modifier, UiComposer c, int changed) {
        Composer composer = (Composer) c;
        composer.startRestartGroup(-1180339071);
        if (composer.shouldExecute(changed & 1, true)) {
            SettingRowLayout.container(composer, -1180339070, modifier, () -> {
                // list.size() is read on every pass. Each item gets a replace group with the same
                // key, so rows are matched by position, not by item.
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    composer.startReplaceGroup(-1180339069);
                    SettingRows.row(composer, -1180339068, String.valueOf(item), null, false,
                            SettingRows.action(() -> onChange.invoke(item)), null);
                    composer.endGroup(false);
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingComposable(list, onChange, modifier, changed, (byte) 0));
        }
    }

    /**
     * A settings panel: the panel's title, then content. Restarts through DispatchingComposable
     * kind 3.
     */
    public static void showPanel(ComposeModifier modifier, SettingsData settings, ButtonShape content, UiComposer c, int changed) {
        Composer composer = (Composer) c;
        composer.startRestartGroup(-1180339067);
        if (composer.shouldExecute(changed & 1, true)) {
            SettingRowLayout.container(composer, -1180339066, modifier, () -> {
                // The title is read from settings each time the container's content runs and is
                // drawn before content, so it always comes first.
                SettingRowLayout.text(settings.title, composer);
                content.invoke(composer, 0);
            });
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike showList's restart, this constructor takes no kind argument.
            scope.updateScope(new DispatchingComposable(modifier, settings, content, changed));
        }
    }

    /**
     * Material's Card: one node holding what content (a function of its scope, the composer and
     * the changed flags) composes. Shape, colours, elevation and border are the renderer's.
     */
    public static void row(ModifierBase modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            ComposeContext context, int changed, int defaults) {
        Composer composer = (Composer) context;
        // A replace group is opened, then a node inside it, and both are closed in reverse order
        // at the end. content composes inside the node, so everything it emits becomes the node's
        // children.
        composer.startReplaceGroup(1179185413);
        // A null modifier falls back to ModifierRoot.INSTANCE, so materialize never receives null
        // from here.
        ComposeModifier materialized = ModifierUtils.materialize(composer, modifier == null ? ModifierRoot.INSTANCE : modifier);
        composer.startNode();
        // While inserting, a new node is created with the constructor setter. On recomposition
        // useNode reuses the existing node. The two setters below update it in either case.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocals());
        // The card's column scope has no members its contents use, so none is passed.
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(null, composer, 0);
        // endGroup(true) closes the node opened by startNode, and endGroup(false) closes the
        // replace group. Swapping them would leave the composer's groups unbalanced.
        composer.endGroup(true);
        composer.endGroup(false);
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** ActionDispatcher 2: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        // Always throws, whatever the arguments.
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 2");
    }

    /** The part of a placed layout that is visible, in its own space. */
    public static BoundsRect visibleBoundsOf(NodeCoordinates coordinates) {
        // A detached layout gets BoundsRect.zero. An attached one is measured by boundsOf against
        // its own coordinates.
        return coordinates.isAttached() ? coordinates.boundsOf(coordinates, true) : BoundsRect.zero;
    }

    /** Tells the open input session of a focused field where the field now is (notifyFocusedRect). */
    public static void updateSelectionState(TextInputState state, PageState value, OffsetMap mapping) {
        SelectionHandles session = state.handles;
        // Nothing is sent unless all of these hold: the field has focus, a session exists, the
        // session is open, and the field has been placed.
        if (!state.hasFocus() || session == null || !session.isOpen() || state.coordinates == null) {
            return;
        }
        // Only the visible bounds are sent, so a field partly scrolled out of view reports its
        // clipped rectangle.
        session.listener.onFocusedRect(visibleBoundsOf(state.coordinates));
    }

    /** Modifier.composed(factory) under the name the text field's decoration content uses. */
    public static ComposeModifier withNode(ComposeModifier modifier, Object factory) {
        return ModifierUtils.composed(modifier, factory);
    }
}
