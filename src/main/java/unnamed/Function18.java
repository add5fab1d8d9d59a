package unnamed;

/** A function of eighteen arguments (Kotlin's Function18). */
public interface Function18 extends Descriptor, kotlin.jvm.functions.Function18<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
