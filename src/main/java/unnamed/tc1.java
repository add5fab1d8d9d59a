package unnamed;

/** A function of ten arguments (Kotlin's Function10), under its short name. */
public interface tc1 extends Descriptor, kotlin.jvm.functions.Function10<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
