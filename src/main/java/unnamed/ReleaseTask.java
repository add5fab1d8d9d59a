/*
 * Runs on the executor as the last step of a stop request.
 */
package unnamed;

/**
 * The end of an MQTT stop request (kind 25): the manager lets go of the request and the waiting
 * reporter completes.
 */
public final class ReleaseTask implements Runnable {
    public final ExceptionReporter reporter;
    public final CredentialRequest request;
    public final byte kind;

    public ReleaseTask(ExceptionReporter reporter, CredentialRequest request, byte kind) {
        this.reporter = reporter;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        MqttManager.INSTANCE.release(request);
        // The release happens first, so the reporter completes only after MqttManager has let go
        // of the request.
        reporter.report(null);
    }
}
