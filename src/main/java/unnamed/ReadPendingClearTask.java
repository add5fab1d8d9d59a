/*
 * Runnable that clears the owner's read-pending state through clearReadPending0 when it runs.
 */
package unnamed;

public final class ReadPendingClearTask implements Runnable {
    final ReadPendingHolder owner;

    public ReadPendingClearTask(ReadPendingHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.clearReadPending0();
    }
}
