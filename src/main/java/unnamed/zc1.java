package unnamed;

/** A function of fifteen arguments (Kotlin's Function15), under its short name. */
public interface zc1 extends Descriptor, kotlin.jvm.functions.Function15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
