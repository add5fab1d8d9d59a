/*
 * Caches the running device's SDK level as a boxed constant, read once at class load.
 */
package unnamed;

/** The device's API level (Build.VERSION.SDK_INT). */
public final class ApiLevel {
    public static final Integer sdkInt = android.os.Build.VERSION.SDK_INT;

    private ApiLevel() {
    }
}
