package unnamed;

/** The value LocalProviderNode kind 0 provides for ActivityLauncherKeys.parentKey. */
public class LocalProvidedNode {
}
