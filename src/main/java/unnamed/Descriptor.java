package unnamed;

/** Marker of every function type (Kotlin's Function). */
public interface Descriptor extends kotlin.Function<Object>, ed1 {
}
