package unnamed;

/** A function of thirteen arguments (Kotlin's Function13). */
public interface ThirteenArgFunction extends Descriptor, kotlin.jvm.functions.Function13<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
