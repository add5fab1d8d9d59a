package unnamed;

/** A three-argument function (Kotlin's Function3). */
public interface Function3Alias extends Descriptor, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
