package unnamed;

/** A function of twenty-one arguments (Kotlin's Function21), under its short name. */
public interface gd1 extends Descriptor, kotlin.jvm.functions.Function21<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
