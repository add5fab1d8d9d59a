package unnamed;

/** A function of fourteen arguments (Kotlin's Function14), under its short name. */
public interface yc1 extends Descriptor, kotlin.jvm.functions.Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
