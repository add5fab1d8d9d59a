/*
 * Builds the list by running the content function against a fresh LazyListBuilder, then emits one
 * node carrying a LazyColumnRule and the materialized modifier and composes each item inside a
 * movable group. The arrangement, alignment, padding and direction are only stored on the rule and
 * are not applied here. The function re-registers itself through the restart scope, so
 * recomposition repeats the whole pass.
 */
package unnamed;

/**
 * LazyColumn. The stand-in renderer does not measure, so instead of composing the visible items
 * during measurement, the column composes every item of its content in order, each in a group
 * keyed by the item's key (or index), as children of one layout node. Its other names (LazyLists,
 * ListWidgets, SettingsWidgets) are subclasses.
 */
public class LazyListKt {
    LazyListKt() {
    }

    /** The layout node's measure policy: what the column was given (measuring is the renderer's). */
    public record LazyColumnRule(Object state, Object verticalArrangement, Object horizontalAlignment, Object contentPadding,
                                 boolean reverseLayout) implements MeasureRule {
    }

    /** The scope each item's content runs in (LazyItemScope, LazyItemScope): its index in the list. */
    public record ItemScope(int index) implements LazyItemScope {
    }

    /**
     * The parameters after composer are in the order the callers pass them: flingBehavior,
     * content (a one-argument function filling a LazyListBuilder), state, modifier, contentPadding
     * and reverseLayout; the three before composer are overscroll, verticalArrangement and
     * horizontalAlignment.
     */
    @SuppressWarnings("unchecked")
    public static void lazyColumn(int changed, int defaults, Object overscroll, Object verticalArrangement, Object horizontalAlignment,
                                  ComposeContext composeContext, Object flingBehavior, Object content, Object state, Object modifier,
                                  Object contentPadding, boolean reverseLayout) {
        // endRestartGroup later closes this group, and the scope it returns is how recomposition
        // re-enters.
        Composer composer = ((Composer) composeContext).startRestartGroup(-1208374951);
        // A new builder on every run, so the intervals reflect the current content and nothing
        // carries over between compositions.
        LazyListBuilder builder = new LazyListBuilder();
        ((kotlin.jvm.functions.Function1<Object, Object>) content).invoke(builder);
        ModifierBase base = modifier != null ? (ModifierBase) modifier : ModifierRoot.INSTANCE;
        ComposeModifier materialized = ModifierUtils.materialize(composer, base);
        composer.startNode();
        // The first composition creates the node; later ones reuse it, and the setters below
        // update it.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The rule is a new record on every run; records compare by their component values, so
        // equal arguments give an equal rule.
        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_RULE,
                new LazyColumnRule(state, verticalArrangement, horizontalAlignment, contentPadding, reverseLayout));
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        // index counts across all intervals; e.g. runs of 2 and 3 give global indices 0 to 1 and 2
        // to 4, with local 0 to 2 in the second run.
        int index = 0;
        for (LazyListBuilder.Interval interval : builder.intervals) {
            for (int local = 0; local < interval.count; local++, index++) {
                Object key = LazyListBuilder.keyOf(interval, local);
                // Movable groups keyed by item key let the composer carry an item's state with it
                // when items reorder; items with no key fall back to their global index.
                composer.startMovableGroup(-1071302536, key != null ? key : index);
                if (interval.single) {
                    // A single item's content takes the scope, composer and flags; a run's content
                    // also takes the boxed local index before the composer.
                    interval.content.invoke((Object) new ItemScope(index), composer, 6);
                } else {
                    interval.content.invoke((Object) new ItemScope(index), (Object) local, composer, 6);
                }
                composer.endMovableGroup();
            }
        }
        // Closes the node opened by startNode only after all items, so the items become its
        // children.
        composer.endGroup(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original arguments, so a restart reruns with the same
            // content and state and with the low bit of changed set.
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, nchanged) -> {
                lazyColumn(changed | 1, defaults, overscroll, verticalArrangement, horizontalAlignment, (ComposeContext) nc,
                        flingBehavior, content, state, modifier, contentPadding, reverseLayout);
                return Unit.INSTANCE;
            });
        }
    }
}
