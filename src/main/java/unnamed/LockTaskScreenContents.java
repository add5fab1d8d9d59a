/*
 * One static composable lambda, built at class load. Each time it runs, it reads the Done string
 * through the composer and renders it as row text.
 */
package unnamed;

/** The lock task screen's composable pieces: the Done button's label. */
public final class LockTaskScreenContents {
    public static final ComposableLambda button = new ComposableLambda(-1409364803,
            SettingRows.slot2((composer) -> SettingRowLayout.text(ComposeUtils2.stringResource(R.string.done, composer), composer)), false);

    private LockTaskScreenContents() {
    }
}
