package unnamed;

/** A function of fourteen arguments (Kotlin's Function14). */
public interface FourteenArgFunction extends Descriptor, kotlin.jvm.functions.Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
