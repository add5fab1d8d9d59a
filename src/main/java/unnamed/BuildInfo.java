/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, during class initialization, and
 * keeps the result in sdkInt.
 */
package unnamed;

/** The Android SDK level the app runs on, or null when it is not Android (Kotlin's SDK_INT check). */
public final class BuildInfo {
    public static final Integer sdkInt = readSdkInt();

    private BuildInfo() {
    }

    private static Integer readSdkInt() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
