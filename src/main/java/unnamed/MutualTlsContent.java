/*
 * Adapts a settings button row to ItemRenderer: the row is built once from the constructor's
 * arguments, and every render passes its four arguments to it unchanged and returns the row's
 * result.
 */
package unnamed;

import android.content.Context;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * The client-certificate ("web_engine.mutual_tls") field's trailing content under the name
 * ErrorHandler gives it: the two-button row of SettingsButtonRow.
 */
public final class MutualTlsContent implements ItemRenderer {
    private final SettingsButtonRow row;

    public MutualTlsContent(SystemSettingsStore viewModel, Context context, MainActivity activity) {
        this.row = new SettingsButtonRow(viewModel, context, activity);
    }

    @Override
    public Object render(Object value, Object onValueChange, Object composer, Object changed) {
        return row.render(value, onValueChange, composer, changed);
    }
}
