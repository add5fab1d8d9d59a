package unnamed;

/** A function of seven arguments (Kotlin's Function7). */
public interface SevenArgFunction extends Descriptor, kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
}
