package unnamed;

/** A function of eight arguments (Kotlin's Function8), under its short name. */
public interface od1 extends Descriptor, kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
