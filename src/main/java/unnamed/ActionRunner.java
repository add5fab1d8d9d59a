/*
 * Runs one of several actions chosen by the byte actionId against the stored Context; a() switches
 * on that id. Most branches open a system settings screen or panel, clear WebView data, or show a
 * message through StringFormat.showMessage with a Handler built on the context's main looper, and
 * then return the unit value. Case 2 builds a list of restriction entries from an XML resource,
 * and case 3 returns whatever FilterParser.load gives. Any id not listed falls to the default
 * branch, which checks the stored push distributor settings and then registers. Every Throwable
 * leaves a() unchecked through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import java.util.Set;

public final class ActionRunner implements Action {
    public final byte actionId;
    public final Context context;

    public ActionRunner(Context context, byte b) {
        this.actionId = b;
        this.context = context;
    }

    @Override
    public final Object a() {
        try {
            // Shared unit value, returned by every branch except cases 2 and 3, which return data.
            UnitAlias unit = UnitAlias.a;
            Context context = this.context;
            switch (this.actionId) {
                case 0:
                    AuthenticatorChecks.startActivity(context, new Intent("android.settings.NFC_SETTINGS"), null);
                    return unit;
                case 1:
                    AuthenticatorChecks.openScreen(context);
                    return unit;
                case 2: {
                    Set set = SettingKey.keys;
                    ListBuilder restrictions = new ListBuilder(10);
                    XmlResourceParser xml = context.getResources().getXml(2131820544);
                    try {
                        // Reads parser events until END_DOCUMENT (1). Only START_TAG events (2)
                        // whose name is restriction are handled; all other events are skipped.
                        while (xml.next() != 1) {
                            if (xml.getEventType() == 2 && fv1.N(xml.getName(), "restriction")) {
                                String attributeValue = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "key");
                                // A restriction tag with no android:key attribute adds nothing.
                                // The title and entryValues attributes fall back to resource id 0
                                // when they are absent.
                                if (attributeValue != null) {
                                    int attributeResourceValue = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "title", 0);
                                    int attributeResourceValue2 = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "entryValues", 0);
                                    // The label is whatever K0 returns for the key, with every '.'
                                    // and then every '_' turned into a space, followed by ': ' and
                                    // the title string. For example, a K0 result of no_wifi.extra
                                    // becomes no wifi extra: Title.
                                    String strReplace = KotlinStringTests.K0(attributeValue, '.').replace('.', ' ');
                                    String strReplace2 = strReplace.replace('_', ' ');
                                    String str = strReplace2 + ": " + context.getString(attributeResourceValue);
                                    // A missing entryValues resource (id 0) gives the empty list
                                    // EmptyListConstant.f.
                                    restrictions.add(new SettingKey(attributeValue, str, xml.getAttributeIntValue("http://schemas.android.com/apk/res/android", "restrictionType", 0), attributeResourceValue2 == 0 ? EmptyListConstant.f : up.E0(context.getResources().getStringArray(attributeResourceValue2))));
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // On failure, the parser and the exception are handed to ro4.w inside a
                        // finally, so that call runs before the exception continues outward. The
                        // success path below makes the same call with null.
                        try {
                            throw e;
                        } finally {
                            ro4.w(xml, e);
                        }
                    }
                    ro4.w(xml, null);
                    // The list built above is passed through ro4.s, and that value, not the unit,
                    // is the result of case 2.
                    return ro4.s(restrictions);
                }
                case 3:
                    return FilterParser.load(context);
                case 4:
                    h41.Z(context);
                    return unit;
                case 5:
                    // Cases 5 and 9 make the same openPanel call.
                    AuthenticatorChecks.openPanel(context);
                    return unit;
                case 6: {
                    String string = context.getString(2131625025);
                    Looper mainLooper = context.getMainLooper();
                    StringFormat.showMessage(context, string, new Handler(mainLooper));
                    return unit;
                }
                case 7:
                    AuthenticatorChecks.openPackage(context, "com.rosan.dhizuku", null, 12);
                    return unit;
                case 8: {
                    // All WebView storage data is deleted before the message is shown.
                    WebStorage.getInstance().deleteAllData();
                    String string2 = context.getString(2131624544);
                    Looper mainLooper2 = context.getMainLooper();
                    StringFormat.showMessage(context, string2, new Handler(mainLooper2));
                    return unit;
                }
                case 9:
                    AuthenticatorChecks.openPanel(context);
                    return unit;
                case 10:
                    AuthenticatorChecks.startActivity(context, new Intent("android.settings.SETTINGS"), null);
                    return unit;
                case 11:
                    AuthenticatorChecks.startActivity(context, new Intent("android.settings.HOME_SETTINGS"), null);
                    return unit;
                case 12: {
                    // The default-apps screen is opened only on API level 24 or higher. Below
                    // that, a message is formatted with the required level and the running one,
                    // for example (24, 23) on API 23, and shown instead.
                    if (Build.VERSION.SDK_INT >= 24) {
                        AuthenticatorChecks.startActivity(context, new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"), null);
                    } else {
                        String string3 = context.getString(2131624542, 24, Build.VERSION.SDK_INT);
                        Looper mainLooper3 = context.getMainLooper();
                        StringFormat.showMessage(context, string3, new Handler(mainLooper3));
                    }
                    return unit;
                }
                case 13:
                    AuthenticatorChecks.startActivity(context, new Intent("android.settings.WIFI_SETTINGS"), null);
                    return unit;
                case 14: {
                    // Same gate as case 12, here for the data usage screen with 28 as the required
                    // level.
                    if (Build.VERSION.SDK_INT >= 28) {
                        AuthenticatorChecks.startActivity(context, new Intent("android.settings.DATA_USAGE_SETTINGS"), null);
                    } else {
                        String string4 = context.getString(2131624542, 28, Build.VERSION.SDK_INT);
                        Looper mainLooper4 = context.getMainLooper();
                        StringFormat.showMessage(context, string4, new Handler(mainLooper4));
                    }
                    return unit;
                }
                case 15: {
                    // Cookies are removed without a completion callback, then flush writes the
                    // cookie store to persistent storage.
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                    String string5 = context.getString(2131624539);
                    Looper mainLooper5 = context.getMainLooper();
                    StringFormat.showMessage(context, string5, new Handler(mainLooper5));
                    return unit;
                }
                default: {
                    ConnectivityState connectivityState = Diagnostics.state;
                    // The default branch reads the distributor, message and VAPID key from a fresh
                    // DistributorRepository. It logs each outcome to Diagnostics under the
                    // instance name from getInstanceName.
                    DistributorRepository distributorRepository = new DistributorRepository(context);
                    String strC = Diagnostics.getInstanceName(context);
                    String message;
                    Handler handler;
                    // When s0 holds for the distributor, a blank-distributor error is logged, and
                    // its message is shown at the end of this branch.
                    if (KotlinStringTests.s0(distributorRepository.getDistributor())) {
                        Diagnostics.log("register error", TrimIndent.Q("\n                instance=" + strC + "\n                messageForDistributor=" + distributorRepository.getMessageForDistributor() + "\n                error: distributor cannot be blank\n                "));
                        message = context.getString(2131624741);
                        Looper mainLooper6 = context.getMainLooper();
                        handler = new Handler(mainLooper6);
                    } else {
                        String distributor = distributorRepository.getDistributor();
                        try {
                            // getPackageInfo throws NameNotFoundException when the distributor
                            // package is not installed. That path logs the error, shows its own
                            // message and returns at once.
                            context.getPackageManager().getPackageInfo(distributor, 0);
                        } catch (PackageManager.NameNotFoundException e3) {
                            Diagnostics.log("register error", TrimIndent.Q("\n                instance=" + strC + "\n                messageForDistributor=" + distributorRepository.getMessageForDistributor() + "\n                error: distributor is not installed (" + distributorRepository.getDistributor() + ")\n                "));
                            String string8 = context.getString(2131624742);
                            Looper mainLooper8 = context.getMainLooper();
                            StringFormat.showMessage(context, string8, new Handler(mainLooper8));
                            return unit;
                        }
                        // Registration goes ahead when the VAPID key is empty or passes
                        // VapidKeys.isValid. A non-empty key that fails the check skips this block
                        // and reaches the invalid-key error below.
                        if (distributorRepository.getVapidKey().length() <= 0 || VapidKeys.isValid(distributorRepository.getVapidKey())) {
                            try {
                                String strI1 = distributorRepository.getDistributor();
                                try {
                                    // A failure to save the distributor is only logged;
                                    // registration is still attempted.
                                    UnifiedPush.g(context, strI1);
                                    Diagnostics.log("saved success", "distributor: ".concat(strI1));
                                } catch (Exception e) {
                                    Log.e(Diagnostics.class.getSimpleName(), "Failed to save distributor", e);
                                    Diagnostics.log("saved failed", "distributor: ".concat(strI1));
                                }
                                String strL1 = distributorRepository.getMessageForDistributor();
                                // A message for which StringBlank.check holds is passed as null.
                                // Likewise, a key for which s0 holds is passed as null, so those
                                // values are not forwarded to registration.
                                String messageForDistributor = StringBlank.check(strL1) ? null : strL1;
                                String strO1 = distributorRepository.getVapidKey();
                                String vapidKey = !KotlinStringTests.s0(strO1) ? strO1 : null;
                                RegexAlias registry = UnifiedPush.a;
                                UnifiedPush.e(context, strC, messageForDistributor, vapidKey, new PushKeyManager(context));
                                Diagnostics.log("registered", TrimIndent.Q("\n                instance=" + strC + "\n                messageForDistributor=" + distributorRepository.getMessageForDistributor() + "\n                "));
                                return unit;
                            } catch (Exception e2) {
                                Log.e(Diagnostics.class.getSimpleName(), "Failed to register distributor", e2);
                                Diagnostics.log("register error", TrimIndent.Q("\n                instance=" + strC + "\n                messageForDistributor=" + distributorRepository.getMessageForDistributor() + "\n                error: " + e2 + "\n                "));
                                return unit;
                            }
                        }
                        Diagnostics.log("register error", TrimIndent.Q("\n                instance=" + strC + "\n                messageForDistributor=" + distributorRepository.getMessageForDistributor() + "\n                error: invalid VAPID public key\n                "));
                        message = context.getString(2131624744);
                        Looper mainLooper7 = context.getMainLooper();
                        handler = new Handler(mainLooper7);
                    }
                    // The blank-distributor and invalid-key paths both reach this call, with the
                    // message and handler chosen above.
                    StringFormat.showMessage(context, message, handler);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the parser or other calls are rethrown unchanged. Writing
            // throw before rethrow lets the compiler accept this path even though rethrow never
            // returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from the XML parser) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable object is
        // the one that propagates.
        throw (T) thrown;
    }
}
