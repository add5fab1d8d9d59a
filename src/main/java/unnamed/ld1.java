package unnamed;

/** A function of five arguments (Kotlin's Function5), under its short name. */
public interface ld1 extends Descriptor, kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
