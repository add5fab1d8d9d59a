/*
 * Static helpers around the unifiedpush.instance setting. They render its entry through a
 * composer, convert Base64 text and EC public keys, and parse a discovery JSON document.
 * parseDiscovery checks the document against an expected origin and hands its classes and ids
 * arrays to parseTokenList. parseEcPublicKey builds on decodeBase64, and encodePublicKey uses the
 * same Base64 flag value. The remaining helpers turn rule lists into JSON, copy settings into
 * snapshots and run a TreeDecoder.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class UnifiedPushHelpers {

    public static final void UnifiedPushContent(int changed, be composer) {
        composer.c0(-1504447674);
        // Everything inside runs only when composer.S returns true for (changed & 1, changed !=
        // 0); otherwise only composer.V is called.
        if (composer.S(changed & 1, changed != 0)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // Each cached slot is read with composer.P and compared to SystemSettingsStore.empty;
            // on a match a new object is built, and for the controller, scope and callbacks it is
            // handed to composer.l0.
            Object cachedStore = composer.P();
            Empty empty = SystemSettingsStore.empty;
            FetchRepository store = (FetchRepository) (cachedStore == empty ? RepositoryFactory.create(context, composer) : cachedStore);
            Object cachedController = composer.P();
            if (cachedController == empty) {
                cachedController = new HistoryController(context);
                composer.l0(cachedController);
            }

            HistoryController controller = (HistoryController) cachedController;
            // The same isEnabled check is read twice: remote goes to the ProfileSettings lambda
            // and enabled to render.
            boolean remote = store.isEnabled("unifiedpush.instance");
            ComposeClipboard distributor = (ComposeClipboard) composer.j(UiLocals.localDistributor);
            Object cachedScope = composer.P();
            if (cachedScope == empty) {
                cachedScope = ResultCache.rememberScope(composer);
                composer.l0(cachedScope);
            }

            CommandScope scope = (CommandScope) cachedScope;
            String title = RangeUtils.getString(2131625113, composer);
            // ${APP_INSTANCE_ID} is literal text, since Java does not substitute inside string
            // literals; the format arguments carry it as written.
            String endpoint = RangeUtils.formatString(2131624491, new Object[]{"APP_INSTANCE_ID", "wk-${APP_INSTANCE_ID}", "default"}, composer);

            String hint = RangeUtils.formatString(2131624719, new Object[]{"wk-${APP_INSTANCE_ID}"}, composer);

            String value = store.getDisplayValue();
            boolean enabled = store.isEnabled("unifiedpush.instance");
            // Non-short-circuit | calls composer.h for all four values on every pass; the
            // DispatchTask is rebuilt if any reports a change or the slot is empty.
            boolean dispatchChanged = composer.h(scope) | composer.h(context) | composer.h(controller) | composer.h(distributor);

            Object cachedDispatch = composer.P();
            if (dispatchChanged || cachedDispatch == empty) {
                DispatchTask task = new DispatchTask(scope, context, controller, distributor, (byte) 18);
                composer.l0(task);
                cachedDispatch = task;
            }

            CallbackConsumer onDispatch = (CallbackConsumer) cachedDispatch;
            // The state setter depends only on store, and the switch callback below only on
            // context and controller.
            boolean storeChanged = composer.h(store);

            Object cachedSetter = composer.P();
            if (storeChanged || cachedSetter == empty) {
                StateSetter setter = new StateSetter(store, (byte) 19);
                composer.l0(setter);
                cachedSetter = setter;
            }

            CallbackConsumer onStateChange = (CallbackConsumer) cachedSetter;
            boolean switchChanged = composer.h(context) | composer.h(controller);

            Object cachedSwitch = composer.P();
            if (switchChanged || cachedSwitch == empty) {
                SwitchCallback switchCallback = new SwitchCallback(context, controller, (byte) 17);
                composer.l0(switchCallback);
                cachedSwitch = switchCallback;
            }

            HandleFailure.render(title, endpoint, hint, value, false, null, "unifiedpush.instance", enabled, onDispatch, null, null, onStateChange, null, false, (CallbackConsumer) cachedSwitch, null, null, Composer2.rememberLambda(305604986, new ProfileSettings((byte) 2, remote), composer), composer, 1597440, 100663296, 226848);
        } else {
            composer.V();
        }

        // Runs after both branches: if composer.t returns a holder, its updateBlock gets a
        // ScopeFactory built from the same changed value.
        ScopeHolder scopeHolder = composer.t();
        if (scopeHolder != null) {
            scopeHolder.updateBlock = new ScopeFactory(changed, (byte) 28);
        }
    }

    /**
     * The getClass calls throw NullPointerException on a null string or result; flag value 11
     * matches encodePublicKey.
     */
    public static final byte[] decodeBase64(String base64) {
        base64.getClass();
        byte[] decoded = Base64.decode(base64, 11);
        decoded.getClass();
        return decoded;
    }

    /**
     * The decoded bytes become an EC point and are paired with Helpers.curveParams(1); KeyFactory
     * failures surface as GeneralSecurityException.
     */
    public static final ECPublicKey parseEcPublicKey(String base64) throws GeneralSecurityException {
        byte[] bytes = decodeBase64(base64);
        ECPoint point = Helpers.decodePoint(bytes, 1, 1);
        ECParameterSpec params = Helpers.curveParams(1);
        KeyFactory factory = KeyFactory.getInstance("EC");
        PublicKey key = factory.generatePublic(new ECPublicKeySpec(point, params));
        key.getClass();
        return (ECPublicKey) key;
    }

    public static ModelEvent parseDiscovery(Uri expectedOrigin, String json) {
        // Input that is null or longer than 262144 characters is rejected before parsing, as is an
        // expected origin that fails isExternalHttpUrl once a slash is appended.
        if (json != null && json.length() <= 262144) {
            byte[] bytes = WebRequestHelper.EMPTY_BYTES;
            if (WebRequestHelper.isExternalHttpUrl(expectedOrigin + "/")) {
                Object result;
                try {
                    JSONObject object = new JSONObject(json);
                    int id = object.getInt("id");
                    String deviceKey = object.getString("url");

                    // id must be positive, and url must be at most 8192 characters and pass
                    // isExternalHttpUrl.
                    if (id <= 0 || deviceKey.length() > 8192 || !WebRequestHelper.isExternalHttpUrl(deviceKey)) {
                        return null;
                    }

                    Uri uri = Uri.parse(deviceKey);

                    // Scheme and host must match the expected origin through StringUtils.areEqual
                    // with its flag set to true.
                    if (!StringUtils.areEqual(uri.getScheme(), expectedOrigin.getScheme(), true) || !StringUtils.areEqual(uri.getHost(), expectedOrigin.getHost(), true)) {
                        return null;
                    }

                    // A missing port defaults to 443 for https and 80 otherwise. So an https url
                    // without a port matches an https origin with explicit port 443, but an http
                    // url on port 8080 never matches an http origin without a port.
                    int urlPort = uri.getPort() >= 0 ? uri.getPort() :
                            StringUtils.areEqual(uri.getScheme(), "https", true) ? 443 : 80;

                    int expectedPort = expectedOrigin.getPort() >= 0 ? expectedOrigin.getPort() :
                            StringUtils.areEqual(expectedOrigin.getScheme(), "https", true) ? 443 : 80;

                    if (urlPort != expectedPort) {
                        return null;
                    }

                    JSONArray classesArr = object.getJSONArray("classes");
                    classesArr.getClass();
                    // Both arrays go through parseTokenList; a missing key or wrong type throws
                    // JSONException inside the try.
                    List methods = parseTokenList(classesArr);

                    JSONArray idsArr = object.getJSONArray("ids");
                    idsArr.getClass();
                    List ids = parseTokenList(idsArr);

                    result = new ModelEvent(id, deviceKey, methods, ids);
                } catch (Throwable t) {
                    result = new ResultFailure(t);
                }

                if (result instanceof ResultFailure) {
                    return null;
                }
                return (ModelEvent) result;
            }
        }

        return null;
    }

    public static JSONArray toJsonArray(List rules) throws JSONException {
        ArrayList list = new ArrayList<>(CollectionUtils2.sizeOrDefault(rules, 10));

        for (CosmeticProcedure rule : (List<CosmeticProcedure>) rules) {
            JSONObject object = new JSONObject().put("selector", rule.selector);
            Object text = rule.text;
            // Null fields become JSONObject.NULL because org.json's put removes the key when given
            // null, so each such field still appears as JSON null.
            if (text == null) {
                text = JSONObject.NULL;
            }

            JSONObject withText = object.put("text", text);
            Object textSelector = rule.textSelector;
            if (textSelector == null) {
                textSelector = JSONObject.NULL;
            }

            JSONObject withPattern = withText.put("textSelector", textSelector).put("textPattern", rule.textPattern);
            Object media = rule.media;
            if (media == null) {
                media = JSONObject.NULL;
            }

            JSONObject withMedia = withPattern.put("media", media);
            Object operations = rule.operations;
            if (operations == null) {
                operations = JSONObject.NULL;
            }

            JSONObject withRemove = withMedia.put("operations", operations).put("upward", rule.upward).put("remove", rule.remove);
            Object style = rule.style;
            if (style == null) {
                style = JSONObject.NULL;
            }

            JSONObject withStyle = withRemove.put("style", style);
            Object removeAttribute = rule.removeAttribute;
            if (removeAttribute == null) {
                removeAttribute = JSONObject.NULL;
            }

            JSONObject withRemoveAttribute = withStyle.put("removeAttribute", removeAttribute);
            Object removeClass = rule.removeClass;
            if (removeClass == null) {
                removeClass = JSONObject.NULL;
            }

            JSONObject withRemoveClass = withRemoveAttribute.put("removeClass", removeClass);
            Object upwardSelector = rule.upwardSelector;
            if (upwardSelector == null) {
                upwardSelector = JSONObject.NULL;
            }

            list.add(withRemoveClass.put("upwardSelector", upwardSelector));
        }

        return new JSONArray(list);
    }

    public static final Object execute(JsonParser json, String discriminator, JsonObjectRef jsonTree, Serializer deserializer) {
        // getClass null-checks json and discriminator; the deserializer's descriptor fills two
        // TreeDecoder argument positions.
        json.getClass();
        discriminator.getClass();
        TypeDescriptor descriptor = deserializer.getDescriptor();
        return (new TreeDecoder(json, jsonTree, descriptor, discriminator, descriptor)).decode(deserializer);
    }

    public static final String encodePublicKey(ECPublicKey key) throws GeneralSecurityException {
        // The public point W is encoded with Helpers.encodePoint, then Base64-encoded with the
        // same flag value 11 that decodeBase64 uses.
        byte[] dh = Helpers.encodePoint(1, 1, key.getW());
        String encoded = Base64.encodeToString(dh, 11);
        encoded.getClass();
        return encoded;
    }

    public static final FetchSettingSnapshot convertSettings(FetchSetting fetchSetting) {
        // Copies the four fields positionally, first through fourth, into the snapshot
        // constructor.
        return new FetchSettingSnapshot(fetchSetting.first, fetchSetting.second, fetchSetting.third, fetchSetting.fourth);
    }

    public static List parseTokenList(JSONArray array) throws JSONException {
        // More than 256 elements fails; each failure path reports through CoroutineLogger and
        // returns null if that call returns.
        if (array.length() > 256) {
            CoroutineLogger.failArgument("Failed requirement.");
            return null;
        }

        IndexRange indices = RangeUtils.until(0, array.length());

        List tokens = new ArrayList(CollectionUtils2.sizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();

        while (((IntIteratorNext) iterator).hasNext) {
            Object element = array.get(((IntIteratorBase) iterator).nextInt());
            String token;
            // Only String elements count; numbers, objects and JSONObject.NULL all fail as
            // Expected a token string.
            if (element instanceof String) {
                token = (String) element;
            } else {
                token = null;
            }

            if (token == null) {
                CoroutineLogger.failState("Expected a token string");
                return null;
            }

            // A token longer than 128 characters or containing any ISO control character fails.
            if (token.length() > 128) {
                CoroutineLogger.failArgument("Failed requirement.");
                return null;
            }

            for (int i = 0; i < token.length(); ++i) {
                if (Character.isISOControl(token.charAt(i))) {
                    CoroutineLogger.failArgument("Failed requirement.");
                    return null;
                }
            }

            tokens.add(token);
        }

        // Passing through a set drops duplicates, so ["a", "b", "a"] yields two tokens.
        return CollectionOps.toList(CollectionOps.toSet(tokens));
    }
}
