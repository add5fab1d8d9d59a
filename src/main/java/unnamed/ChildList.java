/*
 * Gives positional access to children, plus the backing vector returned untyped.
 */
package unnamed;

/** A layout node's children as the layout code reads them: by index, and their vector. */
public interface ChildList {
    Object getVector();

    Object get(int index);
}
