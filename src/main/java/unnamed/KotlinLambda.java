/*
 * Abstract base that passes its arity to ByteCodeEnum unchanged.
 */
package unnamed;

/** A Kotlin lambda of the given arity; another name of ByteCodeEnum. */
public abstract class KotlinLambda extends ByteCodeEnum {
    public KotlinLambda(int arity) {
        super(arity);
    }
}
