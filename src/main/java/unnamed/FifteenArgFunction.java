package unnamed;

/** A function of fifteen arguments (Kotlin's Function15). */
public interface FifteenArgFunction extends Descriptor, kotlin.jvm.functions.Function15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
