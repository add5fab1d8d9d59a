package unnamed;

/** A handle whose dispose undoes a registration (kotlinx's DisposableHandle). */
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
