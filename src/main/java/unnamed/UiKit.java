package unnamed;

/** stringResource under the name the settings helpers use (see ResourceUtils). */
public final class UiKit {
    private UiKit() {
    }

    public static String stringResource(int id, ComposeContext composer) {
        return ResourceUtils.stringResource(id, composer);
    }
}
