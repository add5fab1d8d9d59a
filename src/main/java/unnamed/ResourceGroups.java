package unnamed;

/** stringResource inside a replace group of its own, under the name these screens use (see StringResources). */
public final class ResourceGroups {
    private ResourceGroups() {
    }

    public static String groupedString(ComposeContext composer, int key, int resId, ComposeContext reader, boolean isNode) {
        return StringResources.groupedString((Composer) composer, key, resId, (Composer) reader, isNode);
    }
}
