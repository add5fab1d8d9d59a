/*
 * One shared Mutex2; every user of the guarded files must take this same instance.
 */
package unnamed;

/** Locks over the app's unpacked assets: mutex guards the PDF.js files under filesDir. */
public final class AssetLocks {
    public static final Mutex2 mutex = new Mutex2();

    private AssetLocks() {
    }
}
