package unnamed;

/** A function of sixteen arguments (Kotlin's Function16). */
public interface Function16 extends Descriptor, kotlin.jvm.functions.Function16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
