package unnamed;

/** A function of nineteen arguments (Kotlin's Function19), under its short name. */
public interface dd1 extends Descriptor, kotlin.jvm.functions.Function19<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
