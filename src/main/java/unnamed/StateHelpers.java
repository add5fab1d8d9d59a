/*
 * Composable helpers for this package's composer. collectAsState and rememberState keep a
 * SnapshotState in the composer's remembered slots and create it only when the slot reads
 * Empty.DEFAULT. collectAsState also remembers a CollectBlock that it launches as an effect keyed
 * on the flow. Section is a restartable group that registers a ComposeContentFactory to rerun
 * itself. Remembered slots are read positionally, so call sites must call these helpers in the
 * same order on every composition.
 */
package unnamed;

/** collectAsState and rememberUpdatedState. */
public final class StateHelpers {
    private StateHelpers() {
    }

    /**
     * The latest value of flow as state. With bit 2 of defaults the second argument is the
     * (defaulted) context and the flow's current value is the initial one; otherwise it is the
     * initial value. A LaunchedEffect keyed on the flow collects it into the state.
     */
    public static SnapshotState collectAsState(Object flow, Object initialOrContext, ComposeContext composer, int changed, int defaults) {
        Object initial;
        // The current-value path is also taken when the argument is a CoroutineContext, even
        // without bit 2; e.g. defaults 2 with any argument, or defaults 0 with a context, both
        // read the flow's current value.
        if ((defaults & 2) != 0 || initialOrContext instanceof kotlin.coroutines.CoroutineContext) {
            initial = currentValue(flow);
        } else {
            initial = initialOrContext;
        }
        Object stored = composer.rememberedValue();
        // Only the first composition creates the state; later ones reuse it, so initial is ignored
        // after the first call.
        if (stored == Empty.DEFAULT) {
            stored = new SnapshotState(initial, StatePolicy.STRUCTURAL);
            composer.updateRememberedValue(stored);
        }
        SnapshotState state = (SnapshotState) stored;
        // changed records the flow in the composer, so passing a different flow object yields a
        // new block below.
        boolean changedFlow = composer.changed(flow);
        Object block = composer.rememberedValue();
        // A new block is made when the flow changed or on the first composition; otherwise the old
        // block is kept, so the effect receives the same block.
        if (changedFlow || block == Empty.DEFAULT) {
            block = new CollectBlock(flow, state);
            composer.updateRememberedValue(block);
        }
        Effects.LaunchEffect(composer, block, flow);
        return state;
    }

    /** A state that always holds the value of the latest composition (rememberUpdatedState). */
    public static SnapshotState rememberState(Object value, ComposeContext composer) {
        Object stored = composer.rememberedValue();
        if (stored == Empty.DEFAULT) {
            stored = new SnapshotState(value, StatePolicy.STRUCTURAL);
            composer.updateRememberedValue(stored);
        }
        SnapshotState state = (SnapshotState) stored;
        // Set on every call, not only at creation, so the state always holds this composition's
        // value; under STRUCTURAL a value equal to the current one is no change.
        state.setValue(value);
        return state;
    }

    /**
     * A value is needed at once, so only flows that hold one are accepted: a kotlinx StateFlow or
     * a ValueHolder; any other flow throws IllegalArgumentException.
     */
    private static Object currentValue(Object flow) {
        if (flow instanceof kotlinx.coroutines.flow.StateFlow) {
            return ((kotlinx.coroutines.flow.StateFlow<?>) flow).getValue();
        }
        if (flow instanceof ValueHolder) {
            return ((ValueHolder) flow).getValue();
        }
        throw new IllegalArgumentException("Not a state flow: " + flow);
    }

    /** The effect block: collects flow, writing each value to state. */
    static final class CollectBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final Object flow;
        final SnapshotState state;

        CollectBlock(Object flow, SnapshotState state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object scope, Object continuation) {
            // Each collected value overwrites the state; under STRUCTURAL an equal value does not
            // count as a change.
            kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, c) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            // The continuation is passed through, so the collection suspends in the effect's
            // coroutine.
            return ((kotlinx.coroutines.flow.Flow<Object>) flow).collect(collector,
                    (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
        }
    }

    /** A titled section: the title as a text, then content. */
    public static void Section(SectionSpec spec, ButtonShape content, Composer composer, int changed) {
        composer.startRestartGroup(-1997312458);
        // Bits 4 or 2 mark spec as changed or not, and bits 32 or 16 do the same for content; e.g.
        // with changed 0 and neither changed, dirty is 2 | 16 = 18.
        int dirty = changed | (composer.changed(spec) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16);
        // (dirty & 19) == 18 holds only when bit 0 is clear and both parameters are reported
        // unchanged; then the second argument is false and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            TextUi.text(spec.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // content runs after the title, so its output follows the title in the group.
            Composer.invokeFunction2(content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the same spec and content, so a restart recomposes with
            // these arguments.
            scope.updateScope(new ComposeContentFactory(spec, content, (byte) 20));
        }
    }

    /** A formatted string as the text a Text shows. */
    public static String asText(String text) {
        // Returns text unchanged.
        return text;
    }

    /** Writes a boolean into state. */
    public static void setBoolean(MutableValueState state, boolean value) {
        // The boolean is boxed on the way into the state.
        state.setValue(value);
    }
}
