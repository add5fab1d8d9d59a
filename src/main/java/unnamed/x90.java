package unnamed;

/**
 * Runnable that calls remove0 on the owner it was built with.
 */
public final class x90 implements Runnable {
    final y90 this$0;

    public x90(y90 y) {
        this.this$0 = y;
    }

    @Override
    public void run() {
        this.this$0.remove0();
    }
}
