package unnamed;

/** A function of twenty-one arguments (Kotlin's Function21). */
public interface Function21Alias extends Descriptor, kotlin.jvm.functions.Function21<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
