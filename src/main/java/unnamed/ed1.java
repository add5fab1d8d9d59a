package unnamed;

/** Kotlin's Function marker under its short name (see Descriptor). */
public interface ed1 extends kotlin.Function<Object> {
}
