package unnamed;

import java.util.List;

/** Small composables shared by the settings screens. */
public final class CommonComposables {
    /** A clear button's icon (see StockContent). */
    public static final StockContent clearIconContent = new StockContent(StockContent.CLEAR);

    private CommonComposables() {
    }

    /** One radio row per option; choosing one makes it the model's selection. */
    public static void OptionList(OptionListModel model, List options, Composer composer, int changed) {
        composer.startRestartGroup(520457614);
        int dirty = changed | (composer.changed(model) ? 4 : 2) | (composer.changedInstance(options) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object current = model.selected.getValue();
            for (Object option : options) {
                ButtonShape label = ComposableHelper.rememberLambda(520457615, new OptionLabel(option, (byte) 10), composer);
                OptionRows.OptionRow(0, 0L, 0L, label, composer, new SelectOptionAction(option, model.selected, (byte) 13), null,
                        current == option, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentFactory(model, options, (byte) 11));
        }
    }
}
