package unnamed;

/** stringResource under a short name (see ResourceUtils). */
public final class xy3 {
    private xy3() {
    }

    public static String W(int id, ComposeContext composer) {
        return ResourceUtils.stringResource(id, composer);
    }
}
