package unnamed;

import android.os.Trace;

/** Platform helpers: async trace sections. */
public final class BoundaryProxies {
    /** The surface and on-surface colour roles of the colour scheme. */
    public static final ColorToken surfaceKey = ColorToken.Surface;
    public static final ColorToken onSurfaceKey = ColorToken.OnSurface;
    /** Material3's default ripple alpha (RippleDefaults.RippleAlpha). */
    public static final TransitionSpec FALLBACK = TransitionDefaults.defaultSpec;

    private BoundaryProxies() {
    }

    /** A dialog (visible, onDismiss) that ComposableContentWrapper kinds 5/6 restart (see FlagHelper.dialog). */
    public static void boundarySetting(boolean visible, Action onDismiss, Composer composer, int changed) {
        FlagHelper.dialog(visible, onDismiss, composer, changed, -1609011586, (byte) 6, (byte) 5);
    }

    /** Opens an async trace section named name with the cookie. */
    public static void beginAsyncTrace(int cookie, String name) {
        Trace.beginAsyncSection(name, cookie);
    }

    /** A crypto object over an AES key made for it in the Android keystore; null when that fails. */
    public static CryptoObjectHolder createDefaultCrypto() {
        try {
            java.security.KeyStore keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            javax.crypto.KeyGenerator generator = javax.crypto.KeyGenerator.getInstance("AES", "AndroidKeyStore");
            generator.init(new android.security.keystore.KeyGenParameterSpec.Builder("androidxBiometric", 3)
                    .setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").build());
            generator.generateKey();
            javax.crypto.SecretKey key = (javax.crypto.SecretKey) keyStore.getKey("androidxBiometric", null);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
            return new CryptoObjectHolder(cipher);
        } catch (Exception | LinkageError e) {
            android.util.Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
            return null;
        }
    }

    /** The boundary interface iface over a handler of the WebView's glue (null stays null). */
    public static Object castTo(Class<?> iface, java.lang.reflect.InvocationHandler handler) {
        return BoundaryReflection.castToSuppLibClass(iface, handler);
    }

    /** The first max characters of text (Kotlin's take); shorter text is returned as it is. */
    public static String ellipsize(int max, String text) {
        return text.length() <= max ? text : text.substring(0, max);
    }
}
