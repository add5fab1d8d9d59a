/*
 * Wraps a list supplied by the caller as a JSON array that is also a java.util.List. Reads such as
 * get, size, contains and indexOf go straight to content. Iteration and every mutator go through
 * view instead, an AbstractList that defines only get and size. Changes made to the backing list
 * by whoever holds it therefore show through.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A JSON array: an unmodifiable view of its element list, printed as JSON text.
 */
public class JsonArray extends JsonElement implements JsonValue, List<JsonElement> {
    public final List<JsonElement> content;
    private final List<JsonElement> view;

    public JsonArray(List content) {
        this.content = content;
        // view reads content on every call and copies nothing, so it always matches the backing
        // list.
        this.view = new AbstractList<JsonElement>() {
            @Override
            public JsonElement get(int index) {
                return JsonArray.this.content.get(index);
            }

            @Override
            public int size() {
                return JsonArray.this.content.size();
            }
        };
    }

    @Override public int size() { return content.size(); }
    @Override public boolean isEmpty() { return content.isEmpty(); }
    @Override public boolean contains(Object o) { return content.contains(o); }
    /**
     * The iterator comes from view, whose remove goes to AbstractList and throws.
     */
    @Override public java.util.Iterator<JsonElement> iterator() { return view.iterator(); }
    @Override public Object[] toArray() { return content.toArray(); }
    @Override public <T> T[] toArray(T[] a) { return content.toArray(a); }
    /**
     * The mutators reach AbstractList's defaults. add, set and remove by index always throw
     * UnsupportedOperationException. Bulk calls throw only once they would change something: for
     * example, addAll of an empty collection or a removeAll with no match returns false.
     */
    @Override public boolean add(JsonElement e) { return view.add(e); }
    @Override public boolean remove(Object o) { return view.remove(o); }
    @Override public boolean containsAll(java.util.Collection<?> c) { return content.containsAll(c); }
    @Override public boolean addAll(java.util.Collection<? extends JsonElement> c) { return view.addAll(c); }
    @Override public boolean addAll(int index, java.util.Collection<? extends JsonElement> c) { return view.addAll(index, c); }
    @Override public boolean removeAll(java.util.Collection<?> c) { return view.removeAll(c); }
    @Override public boolean retainAll(java.util.Collection<?> c) { return view.retainAll(c); }
    @Override public void clear() { view.clear(); }
    @Override public JsonElement get(int index) { return content.get(index); }
    @Override public JsonElement set(int index, JsonElement e) { return view.set(index, e); }
    @Override public void add(int index, JsonElement e) { view.add(index, e); }
    @Override public JsonElement remove(int index) { return view.remove(index); }
    @Override public int indexOf(Object o) { return content.indexOf(o); }
    @Override public int lastIndexOf(Object o) { return content.lastIndexOf(o); }
    @Override public java.util.ListIterator<JsonElement> listIterator() { return view.listIterator(); }
    @Override public java.util.ListIterator<JsonElement> listIterator(int index) { return view.listIterator(index); }
    @Override public List<JsonElement> subList(int from, int to) { return view.subList(from, to); }

    /**
     * Compares content with the other array's content, or with other itself. A JsonArray therefore
     * equals any List with equal elements in the same order, and hashCode keeps the List contract.
     */
    @Override
    public boolean equals(Object other) {
        return content.equals(other instanceof JsonArray ? ((JsonArray) other).content : other);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        // Joins the elements with bare commas and no spaces, each printed by its own toString; an
        // empty array prints [].
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < content.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(content.get(i));
        }
        return sb.append(']').toString();
    }
}
