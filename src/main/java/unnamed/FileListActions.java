package unnamed;

/** The files screen's import button (kind 1): opens the document picker for any type. */
public final class FileListActions implements Action {
    private final RegisteredLauncher launcher;
    private final android.content.Context context;
    private final int kind;

    public FileListActions(RegisteredLauncher launcher, android.content.Context context, int kind) {
        this.launcher = launcher;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(new String[] {"*/*"});
        return kotlin.Unit.INSTANCE;
    }
}
