/*
 * Collects the interaction flow of source inside a coroutine and flips active to true when a press
 * finishes with a click. invoke builds a collector, then suspends in collect for as long as the
 * flow keeps emitting. active is only ever set to true here; nothing in this class turns it back
 * to false.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A LaunchedEffect block that follows an interaction source and sets active when a press ends
 * in a click (a press end other than PressCancel): a read-only field's way to notice a tap.
 */
public final class PressCollector implements Function2<Object, Object, Object> {
    private final MutableInteractionSource source;
    private final MutableStateAlias active;

    public PressCollector(MutableInteractionSource source, MutableStateAlias active, Object continuation, byte kind) {
        this.source = source;
        this.active = active;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowCollector<Object> collector = new FlowCollector<Object>() {
            @Override
            public Object emit(Object interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
                // Any CardInteractionCollector.Ending other than PressCancel counts, so a
                // PressRelease sets active while a cancelled press leaves it as it was.
                if (interaction instanceof CardInteractionCollector.Ending && !(interaction instanceof PressCancel)) {
                    active.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<? super kotlin.Unit> completion = (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation;
        // The continuation passed to invoke drives collect, and collect's own return value,
        // possibly a suspension marker, is handed back unchanged.
        return source.getInteractions().collect(collector, completion);
    }
}
