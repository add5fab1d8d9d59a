/*
 * Runs one of two updates, chosen by the kind byte fixed at construction, over a ConfigSource and
 * two MutableStates. Kind 0 sets the query to an empty string, runs and then drops any Action held
 * in sourceState, and sets targetState to false. Every other kind copies the String in sourceState
 * into targetState and stores it in the settings' preferences.
 */
package unnamed;

public final class ClearInputAction implements Action {
    public final byte kind;
    public final ConfigSource settings;
    public final MutableState sourceState;
    public final MutableState targetState;

    public ClearInputAction(ConfigSource settings, MutableState sourceState, MutableState targetState, byte kind) {
        this.kind = kind;
        this.settings = settings;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    /** For states held under their MutableValue name (the same objects at run time). */
    public ClearInputAction(ConfigSource settings, MutableValue sourceState, MutableValue targetState, byte kind) {
        this(settings, (MutableState) sourceState, (MutableState) targetState, kind);
    }

    /**
     * Always returns Unit.INSTANCE. For kind 0, sourceState must hold an Action or null; for other
     * kinds it must hold a String or null. Anything else makes the cast throw ClassCastException.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.targetState;
        MutableState sourceState = this.sourceState;
        ConfigSource settings = this.settings;
        switch (kind) {
            case 0:
                settings.setQuery("");
                Action action = (Action) sourceState.getValue();
                if (action != null) {
                    action.invoke();
                }
                sourceState.setValue(null);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue((String) sourceState.getValue());
                String str = (String) sourceState.getValue();
                settings.preferences.put(ConfigSource.delegatedProperties[74], str);
                return unit;
        }
    }
}
