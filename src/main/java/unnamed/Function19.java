package unnamed;

/** A function of nineteen arguments (Kotlin's Function19). */
public interface Function19 extends Descriptor, kotlin.jvm.functions.Function19<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
