/*
 * Abstract base that passes its arity to ByteCodeEnum unchanged.
 */
package unnamed;

/** A Kotlin lambda of the given arity; another name of ByteCodeEnum. */
public abstract class LambdaBase extends ByteCodeEnum {
    public LambdaBase(int arity) {
        super(arity);
    }
}
