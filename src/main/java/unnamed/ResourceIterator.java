package unnamed;

import java.util.Iterator;

/** An iterator over an enum's constant list, as RuntimeSupport.iteratorOf hands it out. */
public final class ResourceIterator implements Iterator {
    private final Iterator delegate;

    public ResourceIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
