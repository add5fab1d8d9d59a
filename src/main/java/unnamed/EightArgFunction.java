package unnamed;

/** A function of eight arguments (Kotlin's Function8). */
public interface EightArgFunction extends Descriptor, kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
