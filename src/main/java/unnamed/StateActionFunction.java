/*
 * A one-argument callback whose behaviour the variant byte selects, each branch delegating to the
 * stored Action. Variant 0 runs the action for its effect and returns Unit; 1 reads a float
 * progress and sets a progress-range semantics entry on the handler; 2 and every other value cast
 * the action's result to CallbackResult; 3 returns the result unchanged after checking the
 * argument for null.
 */
package unnamed;

public final class StateActionFunction implements CallbackConsumer {
    public final byte variant;
    public final Action compute;

    @Override
    public final Object apply(Object obj) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Action action = this.compute;
        switch (b) {
            case 0:
                {
                    // The argument is only cast, so a value of the wrong type throws
                    // ClassCastException; the action itself ignores it.
                    EventPayload payload = (EventPayload) obj;
                    action.get();
                    return unit;
                }
            case 1:
                {
                    ChannelHandler channelHandler = (ChannelHandler) obj;
                    Object value = action.get();
                    // NaN becomes 0, e.g. NaN gives a progress of 0.0; any other value must be a
                    // Float or the cast throws.
                    Float f = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                    float floatValue = f != null ? f.floatValue() : 0.0f;
                    FloatRange range = new FloatRange(0.0f, 1.0f);
                    // The range is fixed to 0..1 and the value is not clamped, so 1.5 is set as
                    // is.
                    FloatRangeState rangeState = new FloatRangeState(floatValue, 0, range);
                    PropertyRef[] properties = ShaderSpecs.properties;
                    SemanticsKey key = SemanticsKeys.progressRange;
                    PropertyRef property = ShaderSpecs.properties[1];
                    channelHandler.set(key, rangeState);
                    return unit;
                }
            case 2:
                {
                    CallbackRequest request = (CallbackRequest) obj;
                    return (CallbackResult) action.get();
                }
            case 3:
                {
                    // getClass throws NullPointerException on a null argument; otherwise the
                    // argument is not used.
                    obj.getClass();
                    return action.get();
                }
            default:
                {
                    CallbackRequest request = (CallbackRequest) obj;
                    return (CallbackResult) action.get();
                }
        }
    }

    public StateActionFunction(Action action, byte b) {
        this.variant = b;
        this.compute = action;
    }
}
