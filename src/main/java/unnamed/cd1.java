package unnamed;

/** A function of eighteen arguments (Kotlin's Function18), under its short name. */
public interface cd1 extends Descriptor, kotlin.jvm.functions.Function18<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
