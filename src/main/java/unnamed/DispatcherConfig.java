package unnamed;

/** Another name for the default dispatcher's type ({@link ModeValue}). */
public interface DispatcherConfig extends CoroutineContext2 {
}
