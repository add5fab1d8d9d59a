/*
 * Exposes DISABLED from AnchorPosition and requires implementors to report an ordinal.
 */
package unnamed;

/** The kiosk menu anchor under the name its settings label uses; the constants are AnchorPosition's. */
public interface FeatureState {
    AnchorPosition DISABLED = AnchorPosition.DISABLED;

    int ordinal();
}
