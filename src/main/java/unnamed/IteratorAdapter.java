/*
 * TypedIteratorAdapter under another name, built from a plain Iterator.
 */
package unnamed;

import java.util.Iterator;

/** TypedIteratorAdapter under the name TypedIterable's withIndex kind uses. */
public final class IteratorAdapter extends TypedIteratorAdapter {
    public IteratorAdapter(Iterator delegate) {
        super(delegate);
    }
}
