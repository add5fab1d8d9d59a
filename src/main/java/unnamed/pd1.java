package unnamed;

/** A function of nine arguments (Kotlin's Function9), under its short name. */
public interface pd1 extends Descriptor, kotlin.jvm.functions.Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
