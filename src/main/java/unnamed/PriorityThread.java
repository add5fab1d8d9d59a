/*
 * A thread named "fonts-androidx" that sets its own Android thread priority to 10 inside run, then
 * runs the given Runnable.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public final byte priority = (byte) 10;  // 0x0A

    public PriorityThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
