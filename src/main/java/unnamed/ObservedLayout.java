package unnamed;

/** A layout whose state changes are reported to a listener (PlatformTextHelper.onLayoutChanged). */
public interface ObservedLayout {
}
