/*
 * Holds one composable lambda, under a fixed key, that shows the localized Done string as settings
 * row text.
 */
package unnamed;

/** The app selection list's composable pieces: the Done button's label. */
public final class SelectionScreenContents {
    public static final ComposableLambda button = new ComposableLambda(-1409364805,
            SettingRows.slot2((composer) -> SettingRowLayout.text(ComposeUtils2.stringResource(R.string.done, composer), composer)), false);

    private SelectionScreenContents() {
    }
}
