package unnamed;

/** KeyMap (a MutableScatterMap) under the name the focus order keeps its view-to-view links in. */
public final class ViewMap extends KeyMap {
}
