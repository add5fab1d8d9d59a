package unnamed;

/** A KeyMapper under the name TypedDispatcher implements. */
public interface KeyExtractor extends KeyMapper {
}
