/*
 * One constant pointing at the default dispatcher, fixed when the class loads.
 */
package unnamed;

/** The dispatcher the MQTT discovery store's periodic job runs on: Dispatchers.Default. */
public final class DispatcherProvider {
    public static final ModeValue dispatcher = ModeValue.DEFAULT;

    private DispatcherProvider() {
    }
}
