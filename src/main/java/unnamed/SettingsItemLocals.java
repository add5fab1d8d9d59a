/*
 * Declares two composition-local keys whose default factories return null, and two entry points
 * that each bind one key and then compose the caller's content in a box node. Both entry points go
 * through provideAndPlace: it remembers a composable lambda that places the box, then provides a
 * single entry around that lambda, so only the content inside sees the bound value. placeInBox
 * emits the node by hand: it materializes the modifier, creates or reuses the node, sets the
 * measure rule and modifier, and composes the children.
 */
package unnamed;

/**
 * The two composition locals a settings item gives its content, the press indication and the
 * dismiss handler, and the providers that supply a missing one before the content is placed in a
 * box with the item's modifier.
 */
public final class SettingsItemLocals {
    /** LocalIndication: none until a provider gives one. */
    public static final CompositionLocalKey INDICATION = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            return null;
        }
    }, (byte) 1);

    /** The settings item's dismiss handler: none outside an item. */
    public static final CompositionLocalKey DISMISS_HANDLER = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            return null;
        }
    }, (byte) 0);

    private SettingsItemLocals() {
    }

    /** Provides the theme's indication, then places content. */
    public static void provideIndication(ComposeModifier modifier, ComposableLambda content, ComposeContext composer, int changed) {
        // The theme's indication is fetched at each composition, before the local is bound.
        Object indication = ThemeDefaults.rememberIndication(null, composer, 0);
        provideAndPlace(INDICATION.provides(indication), -1976815179, modifier, content, composer);
    }

    /** Provides a dismiss handler that does nothing (no item around), then places content. */
    public static void provideDismissHandler(ComposeModifier modifier, ComposableLambda content, ComposeContext composer, int changed) {
        // Invoking this handler only returns Unit, so a dismiss request from the content has no
        // effect.
        Action none = new Action() {
            @Override
            public Object invoke() {
                return Unit.INSTANCE;
            }
        };
        provideAndPlace(DISMISS_HANDLER.provides(none), -1976965963, modifier, content, composer);
    }

    private static void provideAndPlace(ProvidedEntry entry, int key, ComposeModifier modifier, ComposableLambda content,
            ComposeContext composer) {
        // The fixed key ties the remembered lambda to its slot, and the two callers pass different
        // keys so their lambdas stay separate.
        ComposableLambda placed = ComposableLambdas.rememberLambda(key, new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object c, Object flags) {
                placeInBox(modifier, content, (Composer) c);
                return Unit.INSTANCE;
            }
        }, composer);
        // Exactly one entry is bound, and it is visible only to composition inside placed.
        LocalProviders.provide(new ProvidedEntry[]{entry}, placed, composer, 8);
    }

    /** Box(modifier, propagateMinConstraints = true) { content() }. */
    static void placeInBox(ComposeModifier modifier, ComposableLambda content, Composer composer) {
        // Composed modifier elements are resolved against this composer before the node group
        // starts.
        ComposeModifier materialized = ModifierUtils.materialize(composer, modifier);
        composer.startNode();
        // A new node is built only while inserting; on recomposition the existing node is reused
        // and only updated.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // Both setters run on the create path and the reuse path, so a changed modifier also
        // reaches an existing node.
        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_RULE, BoxUi.boxMeasureRule(Alignments.topStart, true));
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        // Content composes as this node's children, before endGroup(true) closes the node opened
        // by startNode.
        content.invoke(composer, 6);
        composer.endGroup(true);
    }
}
