/*
 * Adds nothing to TaggedHolder; the constructor passes kind through unchanged.
 */
package unnamed;

/** The kind-switched holder (TaggedHolder) under the name ContextRegistry kind 11 builds it by. */
public class KindedStore extends TaggedHolder {
    public KindedStore(byte kind) {
        super(kind);
    }
}
