/*
 * Restart block for two of ErrorHandler's settings rows, chosen by kind: 9 composes the immersive
 * mode row again, 26 the lock task system info row.
 */
package unnamed;

/** Restart blocks of ErrorHandler's settings rows: each composes its row again with the caller's flags. */
public final class RestartLambdas implements Function2<Object, Object, Object> {
    private final int flags;
    private final int kind;

    public RestartLambdas(int flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the caller's flags, as the other restart blocks do. For example, flags 6
        // are passed on as 7. No updateChangedFlags step is applied here.
        int changed = flags | 1;
        switch (kind) {
            case 9:
                ErrorHandler.immersiveModeSetting(changed, (UiComposer) composer);
                break;
            case 26:
                ErrorHandler.lockTaskSystemInfoSetting(changed, (UiComposer) composer);
                break;
            default:
                throw new IllegalStateException("RestartLambdas kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
