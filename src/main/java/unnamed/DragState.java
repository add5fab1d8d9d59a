/*
 * Keeps two float offsets in FloatDelegate fields, and the getters pass the matching KProperty as
 * Kotlin delegated properties do. The order of the properties array matters: index 0 is offsetX
 * and index 1 is offsetY.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** Where a draggable overlay sits: its x and y offsets, each a float state behind a delegate. */
public final class DragState {
    /**
     * Built once per class, and the getter signatures describe Kotlin float properties.
     */
    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(DragState.class, "offsetX", "getOffsetX()F", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(DragState.class, "offsetY", "getOffsetY()F", 0)),
    };

    public final FloatDelegate offsetX;
    public final FloatDelegate offsetY;

    public DragState(float x, float y) {
        this.offsetX = new FloatDelegate(x);
        this.offsetY = new FloatDelegate(y);
    }

    public float getOffsetX() {
        return offsetX.getValue(properties[0]);
    }

    public float getOffsetY() {
        return offsetY.getValue(properties[1]);
    }
}
