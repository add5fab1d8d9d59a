/*
 * Forwards two composable entry points and builds a clipboard entry. h adapts its callback and
 * calls SelectionSettings.enumSetting, and v wraps text as plain clip data. g runs as a
 * restartable group: it collects the back stack and the in-progress transitions as state, and it
 * schedules cleanup only when transitions are pending.
 */
package unnamed;

/**
 * Statics under a short name: h is the choice row (see SelectionSettings.enumSetting), g the
 * dialog host of the navigation graph.
 */
public final class vz1 {
    private vz1() {
    }

    public static void h(String title, String summary, Object entries, Object current, String key, boolean restricted,
            Object modifier, Object leading, Object trailing, UnaryFunction onChange, Object label, ComposeContext composer,
            int changed, int defaults) {
        // A callback that is already a CallbackConsumer is passed through; otherwise its i method
        // is wrapped.
        CallbackConsumer consumer = onChange instanceof CallbackConsumer c ? c : SettingRows.consumer(onChange::i);
        SelectionSettings.enumSetting(title, summary, entries, current, key, restricted, modifier, leading, trailing, consumer,
                label, composer, changed, defaults);
    }

    /**
     * DialogHost: shows the dialog navigator's back stack. Dialog destinations carry no content
     * of their own here (see DialogDestination), so nothing is drawn; what it keeps is the back
     * stack's bookkeeping: after each composition, every entry whose transition is in progress and
     * that is no longer on the back stack (a dialog popped) has its transition completed.
     */
    public static void g(DialogNavigatorBase navigator, ComposeContext composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(294589392);
        // Bit 4 marks the navigator as changed since the last composition and bit 2 as the same.
        // The group runs unless the low two bits are exactly 2.
        int dirty = changed | (c.changedInstance(navigator) ? 4 : 2);
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            NavigatorBackStack state = navigator.state();
            SnapshotState backStack = StateHelpers.collectAsState(state.backStack.flow, null, c, 0, 2);
            SnapshotState transitions = StateHelpers.collectAsState(state.transitionsInProgress.flow, null, c, 0, 2);
            java.util.List<?> shown = (java.util.List<?>) backStack.getValue();
            java.util.Set<?> inProgress = (java.util.Set<?>) transitions.getValue();
            // With no transitions in progress there is nothing to complete, so no side effect is
            // registered.
            if (!inProgress.isEmpty()) {
                Effects.sideEffect(new Action() {
                    @Override
                    public Object invoke() {
                        // The loop iterates over a copy, so marking entries complete cannot
                        // disturb it if the set changes meanwhile.
                        for (Object entry : new java.util.ArrayList<Object>(inProgress)) {
                            if (!shown.contains(entry)) {
                                state.markTransitionComplete((BackStackEntry) entry);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }, c);
            }
        } else {
            c.skipToGroupEnd();
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            // A non-null scope gets a block, built from the same navigator, so that the group can
            // run again on recomposition.
            scope.block = new ComposableLambda2(navigator, (byte) 8);
        }
    }

    /** A text as a clipboard entry (toClipEntry): plain text under the label "plain text". */
    public static androidx.compose.ui.platform.ClipEntry v(AnnotatedText text) {
        return new androidx.compose.ui.platform.ClipEntry(android.content.ClipData.newPlainText("plain text", text.text));
    }
}
