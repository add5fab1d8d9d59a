package unnamed;

public interface ProgressListener {
    void onProgress(float percentage);

    /**
     * A suspending-style handler that takes the worker and a continuation.
     */
    public Object handleEvent(FilterListWorker window, ContinuationBase task);

}
