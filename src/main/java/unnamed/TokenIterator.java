/*
 * Iterator that forwards hasNext and next to the wrapped source; remove keeps Iterator's default,
 * which throws.
 */
package unnamed;

import java.util.Iterator;

/** An iterator over the tokens a sequence builder yields. */
public final class TokenIterator implements Iterator {
    private final Iterator source;

    public TokenIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
