/*
 * Keeps the suspended state of awaitReady between resumes: the last result, the label and the
 * controller to call back. Each time invokeSuspend runs, it stores the result, marks the label and
 * enters awaitReady again with this same object, returning whatever that call returns.
 */
package unnamed;

/** The frame of ContentBlockingController.awaitReady while it waits for the loaded flag. */
public final class ReadyWait extends ContinuationBase {
    public Object result;
    public int label;
    public final ContentBlockingController controller;

    public ReadyWait(ContentBlockingController controller, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells awaitReady to reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return controller.awaitReady(this);
    }
}
