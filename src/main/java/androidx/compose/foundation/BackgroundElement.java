/*
 * Carries a background's paint, which is either a packed colour or a brush, and its shape as plain
 * data; DataElement compares, hashes and prints the element by the array data returns.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.layout.DataElement;

/** background: a colour (packed) or brush under a shape, for the renderer (a stand-in here). */
public final class BackgroundElement extends DataElement {
    public final Object paint;
    public final Object shape;

    public BackgroundElement(Object paint, Object shape) {
        this.paint = paint;
        this.shape = shape;
    }

    @Override
    protected Object[] data() {
        return new Object[] {paint, shape};
    }
}
