package unnamed;

/** A Kotlin lambda of the given arity; another name of ByteCodeEnum. */
public abstract class e12 extends ByteCodeEnum {
    public e12(int arity) {
        super(arity);
    }
}
