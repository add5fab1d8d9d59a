/*
 * Reads the property once, at class load, so later changes to it have no effect. A missing value,
 * or any value other than true, gives false.
 */
package unnamed;

/** Whether cancellations carry a fresh cause (system property guava.concurrent.generate_cancellation_cause); then CachedCancellation keeps no shared instances. */
public final class CacheSettings {
    public static final boolean disableCache =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private CacheSettings() {
    }
}
