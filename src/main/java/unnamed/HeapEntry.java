/*
 * Only two public mutable fields and no methods, so all ordering logic lives in the code that owns
 * the heap.
 */
package unnamed;

/** An entry of the time-ordered heap SelectorParser keeps: its due time and its slot (0 when out). */
public class HeapEntry {
    public long time;
    public int heapIndex;
}
