/*
 * Restart block for two settings rows, chosen by kind: 13 reruns the subscribe-topic row and 25
 * reruns the mutual TLS row.
 */
package unnamed;

/** Restart blocks of ErrorHandler's settings rows: each composes its row again with the caller's flags. */
public final class TopicRestartLambdas implements Function2<Object, Object, Object> {
    private final int flags;
    private final int kind;

    public TopicRestartLambdas(int flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in bit 1 marks the rerun as forced; the second argument is not read.
        int changed = flags | 1;
        switch (kind) {
            case 13:
                ErrorHandler.mqttSubscribeTopicSetting(changed, (UiComposer) composer);
                break;
            case 25:
                ErrorHandler.mutualTlsSetting(changed, (UiComposer) composer);
                break;
            default:
                // Any other kind has no row here and fails.
                throw new IllegalStateException("TopicRestartLambdas kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
