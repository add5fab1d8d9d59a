package unnamed;

/** A lazily computed value (Kotlin's Lazy under this name). */
public interface LineIndexState extends kotlin.Lazy<Object> {
}
