/*
 * Emits the lazy layout's single layout node during composition and composes the items under it.
 * invoke materializes the modifier and opens the node, creating it on first composition and
 * reusing it afterwards. It then sets the measure rule and the modifier, reads the current item
 * provider from its state box, and composes that provider's items before closing the node group.
 * The saveable state holder and the change flags passed to invoke are not read.
 */
package androidx.compose.foundation.lazy.layout;

import unnamed.Action;
import unnamed.ComposeModifier;
import unnamed.ContentContainer;
import unnamed.Composer;
import unnamed.ItemProviderImpl;
import unnamed.LazyDimensions;
import unnamed.LazyState;
import unnamed.MeasureRule;
import unnamed.ModifierUtils;
import unnamed.MutableStateBox;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.UiModifier;

/**
 * A lazy layout's body (LazyLayout's content under its saveable-state holder): one layout node
 * with the modifier and the measure policy. The stand-in renderer does not measure, so every item
 * of the current item provider is composed (ContentContainer.composeItems).
 */
public final class c implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /** The node's measure policy: the lazy layout's prefetch state and measure policy (measuring is the renderer's). */
    public record LazyLayoutRule(LazyState prefetchState, LazyDimensions measurePolicy) implements MeasureRule {
    }

    private final LazyState lazyState;
    private final UiModifier modifier;
    private final LazyDimensions lazyDimensions;
    private final MutableStateBox itemProvider;

    public c(LazyState lazyState, UiModifier modifier, LazyDimensions lazyDimensions, MutableStateBox itemProvider) {
        this.lazyState = lazyState;
        this.modifier = modifier;
        this.lazyDimensions = lazyDimensions;
        this.itemProvider = itemProvider;
    }

    @Override
    public Object invoke(Object saveableStateHolder, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The modifier is materialized before startNode, because Compose expects createNode or
        // useNode to follow startNode directly.
        ComposeModifier materialized = ModifierUtils.materialize(composer, modifier);
        composer.startNode();
        // On first composition inserting is true and the constructor builds the node. On
        // recomposition the existing node is reused, and only the setters below touch it.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // A new rule is built on every pass; as a record it equals the previous one whenever both
        // parts are the same objects.
        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_RULE, new LazyLayoutRule(lazyState, lazyDimensions));
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        // The provider is read on every invoke, so the latest value in the box is used. A provider
        // of any other type composes no items.
        Object provider = ((Action) itemProvider.getValue()).invoke();
        if (provider instanceof ItemProviderImpl items) {
            ContentContainer.composeItems(items, composer);
        }
        // Closes the group opened by startNode after the items, so the items are composed within
        // the node's group.
        composer.endGroup(true);
        return kotlin.Unit.INSTANCE;
    }
}
