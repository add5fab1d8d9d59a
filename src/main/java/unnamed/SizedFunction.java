package unnamed;

/** A lambda that knows its arity (Kotlin's FunctionBase) under the name ByteCodeEnum implements. */
public interface SizedFunction extends Sized {
}
