package unnamed;

/** A cold flow (kotlinx's Flow) under a short name. */
public interface q61 extends kotlinx.coroutines.flow.Flow<Object> {
}
