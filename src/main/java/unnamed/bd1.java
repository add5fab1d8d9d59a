package unnamed;

/** A function of seventeen arguments (Kotlin's Function17), under its short name. */
public interface bd1 extends Descriptor, kotlin.jvm.functions.Function17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
