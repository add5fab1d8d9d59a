package unnamed;

import java.util.concurrent.CancellationException;

/** A job (kotlinx's Job) under its short name: b cancels it with an optional cause. */
public interface ix1 extends kotlinx.coroutines.Job {
    default void b(CancellationException cause) {
        cancel(cause);
    }
}
