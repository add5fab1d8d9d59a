/*
 * Action that writes a fixed value, chosen by mode, into one MutableState and returns Unit. Most
 * modes set TRUE or FALSE. Modes 22 and 24 flip the current Boolean, 23 and 25 store a PageState
 * with empty text, 5 stores null and 6 stores IndexHolder.EMPTY. Modes 3, 4, 16 and 17 go through
 * helper setters instead of setValue.
 */
package unnamed;

public final class StateSetter2 implements Action {
    public final byte mode;
    public final MutableState target;

    public StateSetter2(final MutableState target, final byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final Unit result = Unit.INSTANCE;
        final MutableState target = this.target;
        switch (this.mode) {
            case 0 -> target.setValue(Boolean.FALSE);
            case 1 -> target.setValue(Boolean.TRUE);
            case 2 -> target.setValue(Boolean.FALSE);
            // Modes 3 and 4 delegate to NotificationUtils, and 16 and 17 delegate to
            // NavigationHelper, rather than calling setValue directly.
            case 3 -> NotificationUtils.setBooleanState(target, true);
            case 4 -> NotificationUtils.setBooleanState(target, false);
            case 5 -> target.setValue(null);
            case 6 -> target.setValue(IndexHolder.EMPTY);
            case 7 -> target.setValue(Boolean.FALSE);
            case 8 -> target.setValue(Boolean.FALSE);
            case 9 -> target.setValue(Boolean.TRUE);
            case 10 -> target.setValue(Boolean.TRUE);
            case 11 -> target.setValue(Boolean.TRUE);
            case 12 -> target.setValue(Boolean.FALSE);
            case 13 -> target.setValue(Boolean.FALSE);
            case 14 -> target.setValue(Boolean.FALSE);
            case 15 -> target.setValue(Boolean.FALSE);
            case 16 -> NavigationHelper.setBooleanState(target, true);
            case 17 -> NavigationHelper.setBooleanState(target, false);
            case 18 -> target.setValue(Boolean.FALSE);
            case 19 -> target.setValue(Boolean.FALSE);
            case 20 -> target.setValue(Boolean.TRUE);
            case 21 -> target.setValue(Boolean.TRUE);
            // The toggle reads the current value as a Boolean, so a null value throws on unboxing
            // and a non-Boolean value throws on the cast.
            case 22 -> target.setValue(Boolean.valueOf(!((Boolean) target.getValue()).booleanValue()));
            case 23 -> target.setValue(new PageState("", 6, 0L));
            case 24 -> target.setValue(Boolean.valueOf(!((Boolean) target.getValue()).booleanValue()));
            case 25 -> target.setValue(new PageState("", 6, 0L));
            case 26 -> target.setValue(Boolean.FALSE);
            case 27 -> target.setValue(Boolean.FALSE);
            case 28 -> target.setValue(Boolean.FALSE);
            // Any mode above 28, or any negative mode, sets FALSE.
            default -> target.setValue(Boolean.FALSE);
        }
        return result;
    }
}
