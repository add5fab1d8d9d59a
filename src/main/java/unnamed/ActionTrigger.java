/*
 * Action that starts or cancels a BackPressedDispatcher, chosen by a mode byte, and returns Unit.
 */
package unnamed;

public final class ActionTrigger implements Action {
    public final byte mode;
    public final BackPressedDispatcher target;

    public ActionTrigger(BackPressedDispatcher target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        BackPressedDispatcher target = this.target;
        // Only mode 1 calls start(); mode 0 and every other byte call cancel().
        switch (mode) {
            case 0:
                target.cancel();
                break;
            case 1:
                target.start();
                break;
            default:
                target.cancel();
                break;
        }
        return unit;
    }
}
