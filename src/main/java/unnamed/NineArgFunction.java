package unnamed;

/** A function of nine arguments (Kotlin's Function9). */
public interface NineArgFunction extends Descriptor, kotlin.jvm.functions.Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
