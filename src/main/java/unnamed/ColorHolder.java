/*
 * Holds a supplier instead of a colour, so each call to reference.get() can yield the current
 * colour.
 */
package unnamed;

import java.util.function.Supplier;

/** A colour read at draw time: reference yields the current colour (a PackedColor). */
public final class ColorHolder {
    public final Supplier<Object> reference;

    public ColorHolder(Supplier<Object> reference) {
        this.reference = reference;
    }
}
