package unnamed;

/** Another name for {@link CoroutineScope}. */
public interface TaskScope extends CoroutineScope {
    default CoroutineContext2 context() {
        return getCoroutineContext();
    }
}
