/*
 * Handles back-gesture events for a BackPressedDispatcher, branching on the variant byte. Variant
 * 0 picks the last enabled callback in the dispatcher's list and cancels any previously active
 * one. It then stores the new choice in activeCallback and calls its onBackStarted. Any other
 * variant sends onBackProgressed to activeCallback, or to the last enabled callback when none is
 * active. Both branches read and write the dispatcher's shared state. Progress events work without
 * a prior start event, but then no callback is recorded as active.
 */
package unnamed;

import java.util.ListIterator;

public final class DispatcherCallback implements CallbackConsumer {

    // 0 starts a back gesture, any other value reports its progress
    public final byte variant;

    public final BackPressedDispatcher dispatcher;

    public DispatcherCallback(BackPressedDispatcher backPressedDispatcher, byte variant) {
        this.variant = variant;
        this.dispatcher = backPressedDispatcher;
    }

    @Override // unnamed.CallbackConsumer
    public final Object accept(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        BackPressedDispatcher backPressedDispatcher = this.dispatcher;
        // A non-Event argument throws ClassCastException before either branch runs.
        Event backEvent = (Event) obj;
        switch (variant) {
            case 0:
                AppSetupConfig appSetupConfig = backPressedDispatcher.callbacks;
                // The iterator starts past the last element, so previous() walks from newest to
                // oldest; with [A enabled, B disabled], B is skipped and A is returned.
                ListIterator listIterator = appSetupConfig.listIterator(appSetupConfig.getSize());
                // last enabled callback, searched from the end
                Object previous;
                while (true) {
                    if (listIterator.hasPrevious()) {
                        previous = listIterator.previous();
                        if (((TaskBase) previous).enabled) {
                            break;
                        }
                    } else {
                        // With no enabled callback, activeCallback becomes null below and no start
                        // event is delivered.
                        previous = null;
                        break;
                    }
                }

                TaskBase taskBase = (TaskBase) previous;
                // The old callback is cancelled before being replaced, even when the new choice is
                // null or the same callback.
                if (backPressedDispatcher.activeCallback != null) {
                    backPressedDispatcher.cancelActiveCallback();
                }
                backPressedDispatcher.activeCallback = taskBase;
                if (taskBase != null) {
                    taskBase.onBackStarted(backEvent);
                }
                return unit;
            default:
                // Progress goes to the callback chosen at start, even if enabled flags have
                // changed since.
                TaskBase taskBase2 = backPressedDispatcher.activeCallback;
                if (taskBase2 == null) {
                    AppSetupConfig appSetupConfig2 = backPressedDispatcher.callbacks;
                    ListIterator listIterator2 = appSetupConfig2.listIterator(appSetupConfig2.getSize());
                    // last enabled callback, searched from the end
                    Object previous2;
                    while (true) {
                        if (listIterator2.hasPrevious()) {
                            previous2 = listIterator2.previous();
                            if (((TaskBase) previous2).enabled) {
                                break;
                            }
                        } else {
                            previous2 = null;
                            break;
                        }
                    }
                    // This fallback is used for this event only and is not stored in
                    // activeCallback.
                    taskBase2 = (TaskBase) previous2;
                }
                // When no callback is enabled, the progress event is dropped.
                if (taskBase2 != null) {
                    taskBase2.onBackProgressed(backEvent);
                }
                return unit;
        }
    }
}
