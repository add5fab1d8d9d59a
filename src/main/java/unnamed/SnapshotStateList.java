/*
 * Keeps its elements in one ArrayList held by a mutable state, so reads go through that state.
 * Every change copies the list, edits the copy and stores it back with setValue.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A list whose reads are observed like a state (mutableStateListOf): the elements live in one
 * snapshot state, and each change stores a new copy, so readers recompose.
 */
public final class SnapshotStateList extends AbstractList<Object> {
    private final MutableState items = Bits.mutableStateOf(new ArrayList<Object>());

    @SuppressWarnings("unchecked")
    private List<Object> current() {
        return (List<Object>) items.getValue();
    }

    @Override
    public Object get(int index) {
        return current().get(index);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public void add(int index, Object element) {
        // Editing a copy leaves the stored list untouched until setValue replaces it. For example,
        // add(1, x) on [a, b] stores a new list [a, x, b].
        List<Object> copy = new ArrayList<>(current());
        copy.add(index, element);
        items.setValue(copy);
        // modCount rises for add and remove, which change the size.
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        List<Object> copy = new ArrayList<>(current());
        Object old = copy.set(index, element);
        items.setValue(copy);
        return old;
    }

    @Override
    public Object remove(int index) {
        List<Object> copy = new ArrayList<>(current());
        Object old = copy.remove(index);
        items.setValue(copy);
        modCount++;
        return old;
    }
}
