package unnamed;

/** What a RequestWrapper wraps. */
public interface RequestDelegate {
}
