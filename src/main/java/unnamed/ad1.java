package unnamed;

/** A function of sixteen arguments (Kotlin's Function16), under its short name. */
public interface ad1 extends Descriptor, kotlin.jvm.functions.Function16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
