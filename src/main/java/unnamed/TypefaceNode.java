/*
 * Forms an immutable singly linked list. New nodes go in front, because next is fixed at
 * construction.
 */
package unnamed;

/**
 * One typeface a text's spans resolved, kept in a list so the text can tell when a font that
 * was still loading changes it (TypefaceDirtyTracker): value is the typeface resolved at the time.
 */
public final class TypefaceNode {
    public final ResolvedTypeface result;
    public final TypefaceNode next;
    public final Object value;

    public TypefaceNode(ResolvedTypeface result, TypefaceNode next) {
        this.result = result;
        this.next = next;
        // Records result.value at this moment so a later value can be compared against it.
        this.value = result.value;
    }
}
