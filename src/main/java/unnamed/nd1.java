package unnamed;

/** A function of seven arguments (Kotlin's Function7), under its short name. */
public interface nd1 extends Descriptor, kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
}
