/*
 * Two composable entry points that compose their content inside a container node only while it
 * should be shown: c decides from a plain boolean, and b applies a predicate to a transition's
 * target and current states. Both follow the restart-group protocol. They start a group, then
 * either run the body or skip to the group's end when the composer says nothing needs executing.
 * Finally they end the group and, if a restart scope comes back, store a block that calls the
 * function again with the same arguments.
 */
package androidx.compose.animation;

import unnamed.Bits;
import unnamed.CallbackConsumer;
import unnamed.ComposableLambda;
import unnamed.ComposeContext;
import unnamed.ComposeModifier;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.ModifierRoot;
import unnamed.RestartScope;
import unnamed.SettingRowLayout;
import unnamed.SlotColors;
import unnamed.SlotShape;
import unnamed.StateTransition;
import unnamed.Unit;
import unnamed.AnimatedSlotLambda;

/**
 * AnimatedVisibility (c) and its implementation over a transition (b) under their short names.
 * Content is composed while it is visible; the enter and exit animations are the renderer's.
 */
public final class a {
    private a() {
    }

    /**
     * AnimatedEnterExitImpl: content (with a null AnimatedVisibilityScope) in a node with modifier
     * while visible holds for the transition's current or target state.
     */
    public static void b(StateTransition transition, CallbackConsumer visible, ComposeModifier modifier, SlotColors enter,
            SlotShape exit, Function2 shouldDisposeBlock, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-891967166);
        if (composer.shouldExecute(changed & 1, true)) {
            // Checking the target as well as the current state keeps the content composed while
            // the transition heads toward visible or is still leaving it; for example, current
            // visible with target hidden still composes.
            if (Boolean.TRUE.equals(visible.invoke(transition.targetState()))
                    || Boolean.TRUE.equals(visible.invoke(transition.currentState()))) {
                SettingRowLayout.container(composer, -891967165, modifier == null ? ModifierRoot.INSTANCE : modifier,
                        () -> content.invoke(null, composer, 0));
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimatedSlotLambda(transition, visible, modifier, enter, exit, shouldDisposeBlock, content, changed);
        }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void c(boolean visible, ComposeModifier modifier, SlotColors enter, SlotShape exit, String label,
            ComposableLambda content, ComposeContext context, int changed) {
        Composer composer = (Composer) context;
        composer.startRestartGroup(2088733774);
        if (composer.shouldExecute(changed & 1, true)) {
            if (visible) {
                SettingRowLayout.container(composer, 2088733775, modifier == null ? ModifierRoot.INSTANCE : modifier,
                        () -> content.invoke(null, composer, 0));
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, f) -> {
                // changed | 1 sets bit 0, the bit passed to shouldExecute above, before
                // Bits.updateChangedFlags adjusts the flags for the re-run.
                c(visible, modifier, enter, exit, label, content, (Composer) nc, Bits.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
