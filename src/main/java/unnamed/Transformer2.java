/*
 * Two-method contract: transform an object within a continuation context, and unwrap an object.
 */
package unnamed;

public interface Transformer2 {
   Object transform(ContinuationAlias context, Object obj);
   Object unwrap(Object obj);
}
