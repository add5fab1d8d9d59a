/*
 * Exposes a children vector as a read-only List without copying it. get and size read the vector
 * on every call, so the list follows later changes to the vector. Writes throw, as AbstractList's
 * default methods do.
 */
package unnamed;

import java.util.AbstractList;

/** A read-only List view of a layout node's children vector. */
public final class NodeList extends AbstractList<Object> implements ChildList {
    public final NodeVector vector;

    public NodeList(NodeVector vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        return vector.get(index);
    }

    @Override
    public NodeVector getVector() {
        return vector;
    }

    @Override
    public int size() {
        return vector.size;
    }
}
