/*
 * Handles a path change, taking the new path as the first argument. Nothing happens unless
 * CharUtils.canNavigate allows it for the current mode, navigator, file system, activity and path
 * state. It writes the path into the page state when not loading and cancels the job stored by an
 * earlier call. When the settings are ready and the normalized path differs from the original, it
 * launches a PathChangeCoroutine. The new job is kept in jobHolder so that the next call can
 * cancel it.
 */
package unnamed;

import android.app.Activity;

public final class PathChangeHandler implements Function2 {

    public final ConfigSource settings;
    public final CommandScope scope;
    public final int mode;
    public final NavController navigator;
    public final Disposable2 fileSystem;
    public final Activity activity;
    public final PathState pathState;
    public final MutableState loadingFlag;
    public final MutableState pathField;
    public final MutableState jobHolder;
    public final MutableState originalPathField;

    public PathChangeHandler(ConfigSource settings, CommandScope scope, int mode, NavController navigator,
                             Disposable2 fileSystem, Activity activity, PathState pathState, MutableState loadingFlag,
                             MutableState pathField, MutableState jobHolder, MutableState originalPathField) {
        this.settings = settings;
        this.scope = scope;
        this.mode = mode;
        this.navigator = navigator;
        this.fileSystem = fileSystem;
        this.activity = activity;
        this.pathState = pathState;
        this.loadingFlag = loadingFlag;
        this.pathField = pathField;
        this.jobHolder = jobHolder;
        this.originalPathField = originalPathField;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        String newPath = (String) o;
        String disposition = (String) o2;
        // A null path throws NullPointerException here, before any state is touched.
        newPath.getClass();
        if (CharUtils.canNavigate(this.mode, this.navigator, this.fileSystem, this.activity, this.pathState)) {
            boolean loading = ((Boolean) this.loadingFlag.getValue()).booleanValue();
            // While loading, the page state keeps its old path.
            if (!loading) {
                MutableState stateField = this.pathField;
                PageState oldState = (PageState) stateField.getValue();
                PageState copy = PageState.copyWithPath(oldState, newPath);
                stateField.setValue(copy);
            }
            MutableState jobField = this.jobHolder;
            JobElement currentJob = (JobElement) jobField.getValue();
            // The previous job is cancelled before the comparison, so even a call with the same
            // path stops a running job. jobHolder then keeps the cancelled job.
            if (currentJob != null) {
                currentJob.cancel(null);
            }
            ConfigSource source = this.settings;
            boolean ready = source.isReady();
            if (ready) {
                // Both paths go through normalizePath with '/', and paths that normalize to equal
                // strings launch nothing.
                String normalized1 = StringOps.normalizePath(newPath, '/');
                MutableState prevField = this.originalPathField;
                String currentPath = (String) prevField.getValue();
                String normalized2 = StringOps.normalizePath(currentPath, '/');
                boolean same = Equality.isEqual(normalized1, normalized2);
                if (!same) {
                    CommandScope cs = this.scope;
                    ConfigSource src = this.settings;
                    NavController nav = this.navigator;
                    Disposable2 cleaner = this.fileSystem;
                    Activity act = this.activity;
                    PathState state = this.pathState;
                    PathChangeCoroutine coroutine = new PathChangeCoroutine(src, newPath, this.mode, nav, cleaner, act,
                            state, prevField, (Continuation) null);
                    // Launched with 3 as the last argument; the job is stored so the next call can
                    // cancel it.
                    JobElement job = Equality.launch(cs, null, coroutine, 3);
                    jobField.setValue(job);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
