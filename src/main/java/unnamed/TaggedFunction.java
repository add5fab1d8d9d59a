/*
 * Bundles many small one-argument callbacks into one class and picks the behaviour with a switch
 * on the kind byte set at construction. Several cases are string validators, and some of these
 * accept the empty string before checking further. The other cases register JSON element
 * descriptors, format map entries, build an IntPair, find the Activity behind a composition
 * context, read a file or act on an Activity. Many cases ignore their input and return
 * Unit.INSTANCE. Each case casts the input to the type it expects, so a mismatched argument throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.unifiedpush.android.connector.internal.LinkActivity;

/**
 * One-argument function whose behaviour is selected by the {@code kind} tag.
 */
public final class TaggedFunction implements CallbackConsumer {
    public final byte kind;

    /**
     * Both arguments are ignored; this constructor always yields kind 6, which returns Unit.
     */
    public TaggedFunction(int unused, InitMarker marker) {
        this.kind = 6;
    }

    public TaggedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Shared by every MqttManager.validateInput case below.
        ValidationOptions validationOptions = ValidationOptions.DEFAULT;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                char c = (Character) input;
                // Checks for an ASCII digit, since ':' directly follows '9': '5' gives true and
                // ':' gives false.
                return Boolean.valueOf('0' <= c && c < ':');
            }
            case 1: {
                NamedElementRegistry registry = (NamedElementRegistry) input;
                DescriptorProvider primitiveProvider = new DescriptorProvider((byte) 9);
                // Registers five named descriptors, each wrapped in a LazyDescriptor around a
                // DescriptorProvider with its own kind from 9 to 13.
                NamedElementRegistry.addElement(registry, "JsonPrimitive", new LazyDescriptor(primitiveProvider));
                DescriptorProvider nullProvider = new DescriptorProvider((byte) 10);
                NamedElementRegistry.addElement(registry, "JsonNull", new LazyDescriptor(nullProvider));
                DescriptorProvider literalProvider = new DescriptorProvider((byte) 11);
                NamedElementRegistry.addElement(registry, "JsonLiteral", new LazyDescriptor(literalProvider));
                DescriptorProvider objectProvider = new DescriptorProvider((byte) 12);
                NamedElementRegistry.addElement(registry, "JsonObject", new LazyDescriptor(objectProvider));
                DescriptorProvider arrayProvider = new DescriptorProvider((byte) 13);
                NamedElementRegistry.addElement(registry, "JsonArray", new LazyDescriptor(arrayProvider));
                return unit;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) input;
                String key = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                KeyFormatter.appendKey(sb, key);
                // The result is the key as written by KeyFormatter, then a colon, then the
                // element's own toString.
                return sb.append(':').append(jsonElement).toString();
            }
            case 3:
                return null;
            case 4:
                return unit;
            case 5: {
                List list = (List) input;
                // Only the first two list elements are used, truncated by intValue, so 3.7 becomes
                // 3. A list shorter than two elements throws IndexOutOfBoundsException.
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10: {
                TaggedFunction linkCallback = LinkActivity.g;
                return unit;
            }
            case 11: {
                CompositionScope scope = (CompositionScope) input;
                CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.b;
                Context found = null;
                // Walk the ContextWrapper chain until an Activity turns up.
                for (Context current = (Context) LocalValues.read(scope, localContext); current instanceof ContextWrapper;
                        current = ((ContextWrapper) current).getBaseContext()) {
                    if (current instanceof Activity) {
                        found = current;
                        break;
                    }
                }
                // If the chain ends without an Activity, found stays null and null is returned.
                return (Activity) found;
            }
            case 12:
                return CharUtils.readText((File) input);
            case 13: {
                Activity activity = (Activity) input;
                ActivityActions.perform(activity, 2);
                return unit;
            }
            case 14:
                return unit;
            case 15:
                EventHooks.notifyEvent();
                // The event is notified first, and the result is always false.
                return Boolean.FALSE;
            case 16:
                return unit;
            case 17: {
                String s = (String) input;
                // A non-blank value is replaced by a masked string, so the real text never reaches
                // the output, while a blank one shows as "(blank)".
                return !StringOps.isBlank(s) ? StringUtils.repeat(20, "*") : "(blank)";
            }
            case 18: {
                String s2 = (String) input;
                // The empty string counts as valid so an unfilled field passes, and anything else
                // must be a valid topic.
                return Boolean.valueOf(s2.length() == 0 || TopicUtils.isValidTopic(s2));
            }
            case 19: {
                String s3 = (String) input;
                MqttManager mqttManager = MqttManager.INSTANCE;
                return MqttManager.validateInput(s3, validationOptions);
            }
            case 20: {
                String s4 = (String) input;
                return Boolean.valueOf(s4.length() == 0 || TopicUtils.isValidTopic(s4));
            }
            case 21: {
                String s5 = (String) input;
                MqttManager mqttManager2 = MqttManager.INSTANCE;
                return MqttManager.validateInput(s5, validationOptions);
            }
            case 22: {
                String s6 = (String) input;
                // Only the exact string "0" gets the explanatory suffix, so "00" passes through
                // unchanged.
                return s6.equals("0") ? "0 (immediate expiry)" : s6;
            }
            case 23: {
                String s7 = (String) input;
                // Like the topic cases above, but uses the filter check, which kinds 25 and 27
                // share.
                return Boolean.valueOf(s7.length() == 0 || TopicUtils.isValidTopicFilter(s7));
            }
            case 24: {
                String s8 = (String) input;
                MqttManager mqttManager3 = MqttManager.INSTANCE;
                return MqttManager.validateInput(s8, validationOptions);
            }
            case 25: {
                String s9 = (String) input;
                return Boolean.valueOf(s9.length() == 0 || TopicUtils.isValidTopicFilter(s9));
            }
            case 26: {
                String s10 = (String) input;
                MqttManager mqttManager4 = MqttManager.INSTANCE;
                return MqttManager.validateInput(s10, validationOptions);
            }
            case 27: {
                String s11 = (String) input;
                return Boolean.valueOf(s11.length() == 0 || TopicUtils.isValidTopicFilter(s11));
            }
            case 28: {
                String s12 = (String) input;
                MqttManager mqttManager5 = MqttManager.INSTANCE;
                return MqttManager.validateInput(s12, validationOptions);
            }
            default: {
                String s13 = (String) input;
                // Any kind above 28 lands here and accepts empty input or input for which
                // containsChar with '/' holds.
                return Boolean.valueOf(s13.length() == 0 || StringOps.containsChar(s13, '/'));
            }
        }
    }
}
