package unnamed;

/** A function of twenty arguments (Kotlin's Function20). */
public interface Function20 extends Descriptor, kotlin.jvm.functions.Function20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
