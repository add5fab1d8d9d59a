package unnamed;

/** A function of seventeen arguments (Kotlin's Function17). */
public interface Function17 extends Descriptor, kotlin.jvm.functions.Function17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
