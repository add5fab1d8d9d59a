package unnamed;

/** A function of ten arguments (Kotlin's Function10). */
public interface TenArgFunction extends Descriptor, kotlin.jvm.functions.Function10<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
