package unnamed;

/**
 * The accessibility manager a composition sees (Compose's AccessibilityManager); on Android it is
 * an AndroidA11yManager over the platform service.
 */
public interface A11yManager {
}
