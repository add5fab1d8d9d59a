package unnamed;

/** A function of twenty arguments (Kotlin's Function20), under its short name. */
public interface fd1 extends Descriptor, kotlin.jvm.functions.Function20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
