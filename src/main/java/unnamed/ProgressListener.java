package unnamed;

public interface ProgressListener {
    void onProgress(float percentage);

    /**
     * A suspending-style handler that takes the worker and a continuation.
     */
    public Object handleEvent(FilterListWorker window, ContinuationBase task);

    /** drag(block) under the name a draggable calls it by. */
    default Object runDrag(FilterListWorker block, ContinuationBase task) {
        return handleEvent(block, task);
    }
}
