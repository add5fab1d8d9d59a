/*
 * Static pass-throughs to platform APIs: one turns a MethodHandle back into its reflected Field,
 * one starts a foreground service, one asks ShortcutManager to pin a shortcut, and six fetch named
 * ColorSpace instances. Each lowercase method such as aces() returns the matching
 * get...ColorSpace() result, so a change to a getter reaches both names. The noOp and prepare
 * methods have empty bodies.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.ColorSpace;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Member;

public abstract class ApiCompat {
    public static Member reflectFieldFromHandle(final MethodHandle methodHandle) {
        // MethodHandles.reflectAs throws if the handle is not a direct method handle or if the
        // member behind it is not a Field.
        return MethodHandles.reflectAs(Field.class, methodHandle);
    }

    public static void startForegroundServiceCompat(final Context context, final Intent intent) {
        // Context.startForegroundService exists from API 26, and the service it starts must then
        // call startForeground within the platform's time limit.
        context.startForegroundService(intent);
    }

    public static void requestPinnedShortcut(final ShortcutManager shortcutManager, final ShortcutInfo shortcutInfo) {
        // Passing null as the IntentSender means no callback is sent when the user accepts the pin
        // request.
        shortcutManager.requestPinShortcut(shortcutInfo, null);
    }

    public static void noOpOne() {
    }

    public static void noOpTwo() {
    }

    public static void noOpThree() {
    }

    public static ColorSpace getBt709ColorSpace() {
        // ColorSpace.get looks up the instance for a ColorSpace.Named constant; the other five
        // getters differ only in the constant they pass.
        return ColorSpace.get(ColorSpace.Named.BT709);
    }

    public static ColorSpace getBt2020ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.BT2020);
    }

    public static ColorSpace getAcesColorSpace() {
        return ColorSpace.get(ColorSpace.Named.ACES);
    }

    public static ColorSpace getAcesCgColorSpace() {
        return ColorSpace.get(ColorSpace.Named.ACESCG);
    }

    public static ColorSpace getCieLabColorSpace() {
        return ColorSpace.get(ColorSpace.Named.CIE_LAB);
    }

    public static ColorSpace getAdobeRgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
    }

    /** The named spaces under the names the colour space resolver calls. */
    public static ColorSpace aces() {
        return getAcesColorSpace();
    }

    public static ColorSpace acescg() {
        return getAcesCgColorSpace();
    }

    public static ColorSpace adobeRgb() {
        return getAdobeRgbColorSpace();
    }

    public static ColorSpace bt2020() {
        return getBt2020ColorSpace();
    }

    public static ColorSpace bt709() {
        return getBt709ColorSpace();
    }

    public static ColorSpace cieLab() {
        return getCieLabColorSpace();
    }

    /** API-level markers before the transfer parameters and the RGB space are made; they do nothing. */
    public static void prepareTransferParameters() {
    }

    public static void prepareRgb() {
    }
}
