package unnamed;

/** A function of six arguments (Kotlin's Function6). */
public interface SixArgFunction extends Descriptor, kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
