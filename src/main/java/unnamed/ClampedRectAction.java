/*
 * One callback with two behaviours, chosen by the type byte that each constructor fixes. Type 0
 * recomputes a rectangle from a layout size and places an x/y position inside it. Any other type
 * advances one animation frame and publishes it. The same loosely typed Object fields carry
 * different values in each mode, so each branch casts them back to what its constructor stored.
 * Both branches return Unit.INSTANCE.
 */
package unnamed;

public final class ClampedRectAction implements CallbackConsumer {
    // Selects which of the two behaviours below this instance runs.
    public final byte type;
    /**
     * In type 0 this is subtracted from the width and height. In the other mode it is passed on to
     * doAnimationFrame.
     */
    public final float padding;
    /**
     * What each Object field holds depends on type; the matching constructor shows the layout that
     * each branch casts back.
     */
    public final Object density;
    public final Object textStyle;
    public final Object colors;
    public final ValueHolder shape;
    public final Object insets;
    public final Object state;

    @Override
    public final Object invoke(final Object o) {
        final byte type = this.type;
        final Unit instance = Unit.INSTANCE;
        final Object insets = this.insets;
        final ValueHolder shape = this.shape;
        final Object state = this.state;
        final Object colors = this.colors;
        final Object density = this.density;
        switch (type) {
            // For every non-zero type, o is the frame time as a long. The branch builds a fresh
            // AnimationScopeState from the target animation's converter and target value, passing
            // the frame time in two argument slots. It then runs one frame on it.
            default: {
                final ObjectRef objectRef = (ObjectRef) density;
                final TargetAnimation animation = (TargetAnimation) colors;
                final AnimationVector velocity = (AnimationVector) state;
                final AnimationStateHolder animationState = (AnimationStateHolder) shape;
                final CallbackConsumer onFrame = (CallbackConsumer) insets;
                final long longValue = (long) o;
                final FunctionPair converter = animation.getTypeConverter();
                final Object targetValue = animation.getTargetValue();
                final ProducerTask producerTask = new ProducerTask(animationState, (byte)2);
                final Object textStyle = this.textStyle;
                final AnimationScopeState frame = new AnimationScopeState(textStyle, converter, velocity, longValue, targetValue, longValue, producerTask);
                StringChecks.doAnimationFrame(frame, longValue, this.padding, animation, animationState, onFrame);
                // The frame is written to objectRef only after doAnimationFrame has processed it.
                objectRef.element = frame;
                return instance;
            }
            // The bounds are recomputed from the layout size on every call. The position is
            // changed only when a stored coordinate is negative.
            case 0: {
                final CallbackRequest request = (CallbackRequest)density;
                final HistoryController historyController = (HistoryController)this.textStyle;
                final MutableState mutableState = (MutableState)colors;
                final FloatState floatState = (FloatState)shape;
                final FloatState floatState2 = (FloatState)insets;
                final MutableState mutableState2 = (MutableState)state;
                final LayoutInfo layoutInfo = (LayoutInfo)o;
                // Dereferences layoutInfo so that a null argument throws before any state is
                // written.
                layoutInfo.getClass();
                // Width and height are packed as float bits in the high and low 32 bits.
                final long size = Scheduler.toSize(layoutInfo.getSize());
                final Float value = Float.intBitsToFloat((int)(size >> 32));
                final Float value2 = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
                final float floatValue = value;
                final float padding = this.padding;
                // Example: a width of 300 with padding 16 gives maxX 284. A size smaller than the
                // padding gives 0 rather than a negative bound.
                final float n = floatValue - padding;
                final float n2 = value2 - padding;
                mutableState.setValue(new Bounds(0.0f, 0.0f, (n < 0.0f) ? 0.0f : n, (n2 < 0.0f) ? 0.0f : n2));
                // This runs when either coordinate is negative. Once both are non-negative, later
                // calls only refresh the bounds.
                if (floatState.getFloatValue() < 0.0f || floatState2.getFloatValue() < 0.0f) {
                    // The fixed 40 is converted through request.toPx and used as the inset from
                    // the far edge on both axes.
                    final float x = request.toPx(40.0f);
                    final PropertyDelegate offsetXDelegate = historyController.offsetX;
                    final PropertyRef[] properties = HistoryController.properties;
                    // The history controller's offsets are the candidate position. properties[0]
                    // and properties[1] select the x and y delegates.
                    final float floatValue2 = ((Number)offsetXDelegate.getValue(properties[0])).floatValue();
                    final float floatValue3 = ((Number)historyController.offsetY.getValue(properties[1])).floatValue();
                    // Keep the stored position if it lies inside the bounds, else place it near the far edge.
                    final float minX = ((Bounds)mutableState.getValue()).minX;
                    final float maxX = ((Bounds)mutableState.getValue()).maxX;
                    float f2;
                    if (floatValue2 <= maxX && minX <= floatValue2) {
                        f2 = floatValue2;
                    }
                    else {
                        // Example: with maxX 284, an inset of 40 and a stored x of 500, x becomes
                        // 244. If the bounds are narrower than the inset, say maxX 30, then 30 -
                        // 40 = -10 is raised to minX 0.
                        final float n3 = ((Bounds)mutableState.getValue()).maxX - x;
                        f2 = n3;
                        final float minX2 = ((Bounds)mutableState.getValue()).minX;
                        if (n3 < minX2) {
                            f2 = minX2;
                        }
                    }
                    final float minY = ((Bounds)mutableState.getValue()).minY;
                    float f3;
                    if (floatValue3 <= ((Bounds)mutableState.getValue()).maxY && minY <= floatValue3) {
                        f3 = floatValue3;
                    }
                    else {
                        final float n4 = ((Bounds)mutableState.getValue()).maxY - x;
                        f3 = n4;
                        final float minY2 = ((Bounds)mutableState.getValue()).minY;
                        if (n4 < minY2) {
                            f3 = minY2;
                        }
                    }
                    // clampToBounds gives the chosen point a final pass, and its Pair is unboxed
                    // into the two float states.
                    final Pair clamped = StringChecks.clampToBounds(f2, f3, (Bounds)mutableState.getValue());
                    final float floatValue4 = ((Number)clamped.first).floatValue();
                    final float floatValue5 = ((Number)clamped.second).floatValue();
                    floatState.setFloatValue(floatValue4);
                    floatState2.setFloatValue(floatValue5);
                    // Set to true only after both coordinates have been written.
                    mutableState2.setValue(true);
                }
                return instance;
            }
        }
    }
    
    /**
     * Type 0 layout: density holds the request, textStyle the history controller, colors the
     * bounds state, shape and insets the x and y float states, and state the boolean set after
     * placement.
     */
    public ClampedRectAction(final float n, final CallbackRequest callbackRequest, final HistoryController historyController, final MutableState mutableState, final FloatState floatState, final FloatState floatState2, final MutableState mutableState2) {
        this.type = 0;
        this.padding = n;
        this.density = callbackRequest;
        this.textStyle = historyController;
        this.colors = mutableState;
        this.shape = floatState;
        this.insets = floatState2;
        this.state = mutableState2;
    }
    
    /**
     * Type 1 layout: density holds the output ObjectRef, colors the target animation, state the
     * velocity vector, shape the animation state holder and insets the per-frame callback.
     * textStyle is passed through to the frame object.
     */
    public ClampedRectAction(final ObjectRef density, final Object textStyle, final TargetAnimation colors, final AnimationVector state, final AnimationStateHolder shape, final float padding, final CallbackConsumer insets) {
        this.type = 1;
        this.density = density;
        this.textStyle = textStyle;
        this.colors = colors;
        this.state = state;
        this.shape = shape;
        this.padding = padding;
        this.insets = insets;
    }
}
