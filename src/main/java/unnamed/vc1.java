package unnamed;

/** A function of eleven arguments (Kotlin's Function11), under its short name. */
public interface vc1 extends Descriptor, kotlin.jvm.functions.Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
