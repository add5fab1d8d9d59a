/*
 * Two-argument callback that takes two strings and opens a dialog through
 * NotificationUtils.showDialog. At construction it captures state cells, a store, a loader, a
 * scope, a context and other collaborators, and it passes them through unchanged. Each call reads
 * two strings from the context's resources, wraps two of the cells in clear and click actions, and
 * bundles the loader, both argument strings and the dialog state into a deferred confirm action.
 * It always returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

public final class ConfirmDialogHandler implements Function2 {
    public final StateCell $dialogDescription$delegate;
    public final FilterListStore $dialogState;
    public final StateCell $dialogTitle$delegate;
    public final ContentBlockingController $evaluator;
    public final StateCell $isDialogError$delegate;
    public final StateCell $isDialogLoading$delegate;
    public final StateCell $isFinsihedLoading$delegate;
    public final StateCell $isDialogShown$delegate;
    public final StateCell $isLoading$delegate;
    public final UpdateJob $resourceProvider;
    public final FilterListLoader $store;

    public final TaskScope $supervisor;

    public final Notifier $themeProvider;

    public final Context context;

    public ConfirmDialogHandler(Context context, StateCell dialogTitle, StateCell dialogDescription,
                         FilterListLoader store, FilterListStore dialogState,
                         TaskScope supervisor,
                         StateCell isLoading, StateCell isDialogError, StateCell isDialogLoading,
                         UpdateJob resourceProvider, ContentBlockingController evaluator,
                         StateCell isFinsihedLoading, StateCell isDialogShown,
                         Notifier themeProvider) {
        this.context = context;
        this.$dialogTitle$delegate = dialogTitle;
        this.$dialogDescription$delegate = dialogDescription;
        this.$store = store;
        this.$dialogState = dialogState;
        this.$supervisor = supervisor;
        this.$isLoading$delegate = isLoading;
        this.$isDialogError$delegate = isDialogError;
        this.$isDialogLoading$delegate = isDialogLoading;
        this.$resourceProvider = resourceProvider;
        this.$evaluator = evaluator;
        this.$isFinsihedLoading$delegate = isFinsihedLoading;
        this.$isDialogShown$delegate = isDialogShown;
        this.$themeProvider = themeProvider;
    }

    @Override
    public final Object invoke(Object dialogTitle, Object dialogDescription) {
        // Despite the parameter names, both arguments are used only as values carried by the
        // DeferredAction; the strings passed to the dialog come from resources.
        String confirm = (String) dialogTitle;
        String value = (String) dialogDescription;
        // A null argument throws NullPointerException here, before any resource lookup or dialog
        // work.
        confirm.getClass();
        value.getClass();

        Context context = this.context;
        // Both resource strings are looked up again on each call rather than cached.
        String confirmStr = context.getString(R.string.filter_list_added);
        String cancelStr = context.getString(R.string.filter_list_adding);

        // Bytes 25 and 24 pick the behaviour of the shared ClearAction and ClickAction classes, so
        // changing them changes which action runs.
        ClearAction confirmLambda = new ClearAction(this.$dialogTitle$delegate, (byte) 25);
        ClickAction cancelLambda = new ClickAction(this.$dialogDescription$delegate, (byte) 24);
        FilterListStore filterListStore = this.$dialogState;
        // Byte 11 picks the DeferredAction variant, and the same filterListStore instance goes
        // both into it and into showDialog.
        DeferredAction onConfirm = new DeferredAction(this.$store, confirm, value, filterListStore,
                (byte) 11);

        // The false, the null between the confirm and cancel lambdas and the trailing 34816 are
        // positional arguments defined by showDialog, so their order must be kept.
        NotificationUtils.showDialog(this.$supervisor, this.$isLoading$delegate,
                this.$isDialogError$delegate, this.$isDialogLoading$delegate, this.$resourceProvider,
                this.$evaluator, filterListStore, this.$isFinsihedLoading$delegate,
                this.$isDialogShown$delegate, this.$themeProvider, this.context, false, confirmStr,
                cancelStr,
                confirmLambda, null, cancelLambda, onConfirm, 34816);

        return UnitValue.INSTANCE;
    }
}
