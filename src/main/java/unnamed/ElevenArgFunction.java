package unnamed;

/** A function of eleven arguments (Kotlin's Function11). */
public interface ElevenArgFunction extends Descriptor, kotlin.jvm.functions.Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
