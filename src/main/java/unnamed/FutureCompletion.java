/*
 * Completes a dependent Stage from two source stages. It acts only when both have results, then
 * stores the first error found into the dependent, checking source before nextStage, or a nil
 * result when neither failed.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Completes the dependent stage once both source stages hold a result.
 */
public final class FutureCompletion extends PairCompletion {
    public Stage nextStage;

    @Override
    public final Stage fire(int mode) {
        Object r; Object sr; Stage f; Stage s; Throwable ex; Stage d;
        if ((f = this.source) != null && (r = f.result) != null &&
                (s = this.nextStage) != null && (sr = s.result) != null &&
                (d = this.dependent) != null) {
            // The null check and the compare-and-set together keep any result already stored in
            // the dependent.
            if (d.result == null) {
                if ((r instanceof ResultBox) &&
                        (ex = ((ResultBox) r).error) != null)
                    ClientIdProvider.compareAndSetResult(Stage.UNSAFE, d, Stage.RESULT_OFFSET, Stage.wrapFailure(ex, r));
                else if ((sr instanceof ResultBox) &&
                        (ex = ((ResultBox) sr).error) != null)
                    ClientIdProvider.compareAndSetResult(Stage.UNSAFE, d, Stage.RESULT_OFFSET, Stage.wrapFailure(ex, sr));
                else
                    ClientIdProvider.compareAndSetNil(Stage.UNSAFE, d, Stage.RESULT_OFFSET);
            }
        }
        else
            return null;
        // Clearing all three fields makes any later fire call return null, so the dependent is
        // completed once.
        this.source = null; this.nextStage = null; this.dependent = null;
        if (s.stack != null) {
            Object result = s.result;
            if (result == null)
                s.cleanup();
            // A negative mode skips propagation from nextStage.
            if (mode >= 0 && (result != null || s.result != null))
                s.propagate();
        }
        return d.finish(f, mode);
    }

    public FutureCompletion(Executor exec, Stage dep, Stage src) {
        super(exec, dep, src);
    }
}
