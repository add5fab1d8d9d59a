/*
 * Holds one composable lambda, built when the class loads, that draws the localized Done string as
 * text.
 */
package unnamed;

/** The lock task apps list's composable pieces: the Done button's label. */
public final class ListScreenContents {
    public static final ComposableLambda button = new ComposableLambda(-1409364801,
            SettingRows.slot2((composer) -> SettingRowLayout.text(ComposeUtils2.stringResource(R.string.done, composer), composer)), false);

    private ListScreenContents() {
    }
}
