package unnamed;

/** Kotlin's Function marker (see Descriptor). */
public interface KotlinFunction extends kotlin.Function<Object> {
}
