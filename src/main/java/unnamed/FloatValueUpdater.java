/*
 * A one-argument callback over an ItemIndexRef whose kind byte picks the direction of the update.
 * Kind 0 records a measured Sink's height and offset into the holder state's measurements list at
 * holder.index. Any other kind pushes the animation value at that index into a FloatTarget.
 */
package unnamed;

import java.util.ArrayList;

public final class FloatValueUpdater extends ByteCodeEnum implements CallbackConsumer {
    public final byte kind;
    public final ItemIndexRef holder;

    public FloatValueUpdater(ItemIndexRef holder, byte kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ItemIndexRef floatHolder = this.holder;
        switch (kind) {
            case 0:
                Sink sink = (Sink) obj;
                sink.getClass();
                ArrayList arrayList = floatHolder.state.measurements;
                int index = floatHolder.index;
                // A sink with no parent uses 0L as its position, so the offset comes out as
                // Float.intBitsToFloat(0) = 0.0f. The index must already exist in the list,
                // because ArrayList.set throws otherwise.
                Sink parent = sink.getParent();
                // lower 32 bits of the packed position and size
                float offsetY = Float.intBitsToFloat((int) ((parent != null ? parent.localPositionOf(sink, 0L) : 0L) & 4294967295L));
                int height = (int) (4294967295L & sink.getSize());
                arrayList.set(index, new ItemMeasurement(height, offsetY));
                return unit;
            default:
                FloatTarget floatTarget = (FloatTarget) obj;
                floatTarget.getClass();
                int position = floatHolder.index;
                floatTarget.setValue(((Number) ((FilterRepository) floatHolder.state.animations.get(position)).getValue()).floatValue());
                return unit;
        }
    }
}
