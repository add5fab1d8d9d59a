/*
 * Runnable that, when run, casts the held pipeline to DefaultPipeline and fires a
 * writability-changed event through it.
 */
package unnamed;

public final class FlushWritabilityTask
implements Runnable {
    final Pipeline pipeline;
    final OutboundBuffer outer;

    public FlushWritabilityTask(OutboundBuffer outer, Pipeline pipeline) {
        super();
        this.outer = outer;
        this.pipeline = pipeline;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException if the pipeline is any other Pipeline implementation.
        DefaultPipeline defaultPipeline = (DefaultPipeline)this.pipeline;
        defaultPipeline.fireChannelWritabilityChanged();
    }
}
