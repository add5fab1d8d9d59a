package unnamed;

/** A cold flow (kotlinx's Flow). */
public interface FlowRef extends kotlinx.coroutines.flow.Flow<Object> {
}
