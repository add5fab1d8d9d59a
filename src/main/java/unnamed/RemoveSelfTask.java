package unnamed;

/**
 * Runnable that calls remove0 on the owner it was built with.
 */
public final class RemoveSelfTask implements Runnable {
    final SelfRemovable this$0;

    public RemoveSelfTask(SelfRemovable y) {
        this.this$0 = y;
    }

    @Override
    public void run() {
        this.this$0.remove0();
    }
}
