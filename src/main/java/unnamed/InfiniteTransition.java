/*
 * Runs a set of animations for as long as they are in composition. The composable a launches a
 * frame loop only while b is true. Every 16 ms the loop builds a DispatchTask of kind 11 that
 * steps the animations, passing the transition, the remembered tooling override and the duration
 * scale. Recomposition re-enters a through the restart block.
 */
package unnamed;

/**
 * A transition that runs its animations until they are removed (Compose's InfiniteTransition)
 *: a holds the animations (TransitionAnimationState), c the start time of the current run
 * (Long.MIN_VALUE before the first frame), d whether any animation still runs; a(changed,
 * composer) is its run() composable.
 */
public class InfiniteTransition {
    public final MutableVector a = new MutableVector();
    /**
     * Long.MIN_VALUE marks that no frame has yet set the start time.
     */
    public long c = Long.MIN_VALUE;
    public final MutableState d = (MutableState) Bits.mutableStateOf(Boolean.FALSE);
    /** Whether the transition is running (the animations' m.b). */
    public final MutableState b = (MutableState) Bits.mutableStateOf(Boolean.TRUE);

    /**
     * run(): while the transition is running, an effect keyed on it advances its animations once a
     * frame (DispatchTask kind 11 is the frame step); it stops when it leaves the composition.
     */
    public void a(int changed, ComposerBase composer) {
        Composer c = (Composer) composer;
        c.startRestartGroup(-318043801);
        // Bit value 4 marks this transition as changed since the last composition and 2 as
        // unchanged; either is ORed into the caller's flags.
        int dirty = changed | (c.changed(this) ? 4 : 2);
        // The body is skipped when nothing changed and skipping is allowed.
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The tooling override state is created once and then remembered across
            // recompositions.
            Object toolingOverride = c.rememberedValue();
            if (toolingOverride == Empty.DEFAULT) {
                toolingOverride = Bits.mutableStateOf(null);
                c.updateRememberedValue(toolingOverride);
            }
            // The replace group keeps the slot layout stable whether or not the effect is present.
            c.startReplaceGroup(-318043800);
            // While b is false no effect is launched, so the animations do not advance.
            if ((Boolean) b.getValue()) {
                Effects.launchedEffectSingle(c, new FrameLoop(this, (MutableStateAlias) toolingOverride, null), this);
            }
            c.endReplaceGroup();
        } else {
            c.skipToGroupEnd();
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes a with this transition when the scope is invalidated.
            scope.block = new ComposableLambda2(this, (byte) 13);
        }
    }

    /** The effect of run(): waits for a frame (about 16 ms), then steps the animations, again and again. */
    static final class FrameLoop extends SuspendLambdaAlias implements Function2 {
        private final InfiniteTransition transition;
        private final MutableStateAlias toolingOverride;
        private final LambdaFloatRef durationScale = new LambdaFloatRef();
        private Object scope;
        private int label;

        FrameLoop(InfiniteTransition transition, MutableStateAlias toolingOverride, ContinuationAlias completion) {
            super(2, completion);
            this.transition = transition;
            this.toolingOverride = toolingOverride;
            // The duration scale starts at 1, that is unscaled, until the frame step changes it.
            this.durationScale.f = 1.0f;
        }

        @Override
        public Object h(Object scope, Object completion) {
            // Each start creates a fresh frame with the scope, then runs it from label 0.
            return ((FrameLoop) n((ContinuationAlias) completion, scope)).p(UnitAlias.a);
        }

        @Override
        public ContinuationAlias n(ContinuationAlias completion, Object receiver) {
            FrameLoop frame = new FrameLoop(transition, toolingOverride, completion);
            frame.scope = receiver;
            return frame;
        }

        @Override
        public Object p(Object result) {
            u61.N(result);
            while (true) {
                // On the first pass label is 0, so no step runs before the first delay; every
                // later pass steps once.
                if (label == 1) {
                    // Milliseconds become nanoseconds: an uptime of 1000 ms gives a frame time of
                    // 1,000,000,000 ns.
                    long frameTimeNanos = android.os.SystemClock.uptimeMillis() * 1_000_000L;
                    new DispatchTask((Object) transition, (Object) toolingOverride, (Object) durationScale, scope, (byte) 11)
                            .invoke(frameTimeNanos);
                }
                // label is set before the delay, so resuming through p runs the step first.
                label = 1;
                // When the delay suspends, the loop returns and resumes later through p; when it
                // completes at once, the loop goes round and steps immediately.
                Object suspended = kotlinx.coroutines.DelayKt.delay(16L, this);
                if (suspended == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return suspended;
                }
            }
        }
    }
}
