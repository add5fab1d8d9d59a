package unnamed;

/** A function of thirteen arguments (Kotlin's Function13), under its short name. */
public interface xc1 extends Descriptor, kotlin.jvm.functions.Function13<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
