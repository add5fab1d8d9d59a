package unnamed;

/** A function of five arguments (Kotlin's Function5). */
public interface Function5Alias extends Descriptor, kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
