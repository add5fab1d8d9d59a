/*
 * Collects the card's interaction flow and keeps the snapshot list of live interactions up to
 * date. Each hover, press or drag start is appended; an Ending removes the start it names, so the
 * list holds only interactions still under way and its last entry is the most recent one. Because
 * the list is snapshot state, readers of it see each change.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The card's interaction collector (a LaunchedEffect block): follows interactionSource and keeps
 * in interactions the hover, press and drag interactions now in progress. An end (a ReleaseLike
 * interaction naming its start through {@link Ending}) removes its start.
 */
public final class CardInteractionCollector implements Function2<Object, Object, Object> {
    /** An interaction that ends an earlier one (Release, Exit, Stop, Cancel). */
    public interface Ending extends Interaction {
        Interaction start();
    }

    private final MutableInteractionSource source;
    private final SnapshotStateList interactions;
    private final byte kind;

    public CardInteractionCollector(MutableInteractionSource source, SnapshotStateList interactions, Object continuation, byte kind) {
        this.source = source;
        this.interactions = interactions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowCollector<Object> collector = new FlowCollector<Object>() {
            @Override
            public Object emit(Object interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
                // Endings are checked first; an ending whose start was never added, such as one
                // emitted before collection began, removes nothing and leaves the list as it was.
                if (interaction instanceof Ending ending) {
                    interactions.remove(ending.start());
                } else if (interaction instanceof HoverInteractionEnter || interaction instanceof PressInteractionPress || interaction instanceof DragInteractionStart) {
                    // Any interaction type other than these three starts and the endings is
                    // ignored.
                    interactions.add(interaction);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        // The raw continuation from invoke is the suspending caller's, cast so collect can suspend
        // on it; collect's result, possibly the coroutine suspension marker, is returned
        // unchanged.
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<? super kotlin.Unit> completion = (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation;
        return source.getInteractions().collect(collector, completion);
    }
}
