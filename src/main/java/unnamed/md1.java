package unnamed;

/** A function of six arguments (Kotlin's Function6), under its short name. */
public interface md1 extends Descriptor, kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
