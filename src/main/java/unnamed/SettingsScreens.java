package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The content-blocking route's screen (RouteContent kind 21) until its own lands: the keys of the
 * managed-configuration descriptor (res/xml/app_restrictions) under the route's prefix, each a
 * row over ConfigSource; a key that managed configuration supplies shows locked.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /** A setting the descriptor lists: key, title and type ("bool", "string", "integer"). */
    static final class Entry {
        final String key;
        final String title;
        final String type;

        Entry(String key, String title, String type) {
            this.key = key;
            this.title = title;
            this.type = type;
        }
    }

    private static volatile List<Entry> entries;

    /** The route of each RouteContent kind that lists settings, and the key prefixes it shows. */
    static String routeOf(int kind) {
        switch (kind) {
            case 21: return "settings/web-content/content-blocking";
            default: throw new IllegalArgumentException("No settings screen for kind " + kind);
        }
    }

    static String[] prefixesOf(String route) {
        switch (route) {
            case "settings/web-content/content-blocking": return new String[]{"web_content.enable_content_blocking"};
            default: return new String[0];
        }
    }

    /** The screen of a RouteContent kind. */
    public static void Screen(int kind, AppNavController navController, UiComposer composer, int changed) {
        String route = routeOf(kind);
        composer.startReplaceGroup(route.hashCode());
        list(route, navController, composer);
        composer.endGroup(false);
    }

    private static void list(String route, AppNavController navController, UiComposer uiComposer) {
        Composer composer = (Composer) uiComposer;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Object stored = composer.rememberedValue();
        if (stored == Empty.DEFAULT) {
            stored = new ConfigSource(context);
            composer.updateRememberedValue(stored);
        }
        ConfigSource config = (ConfigSource) stored;
        // Reading the revision makes the screen recompose after a row wrote its value.
        MutableState revision = SettingRows.rememberValue(composer, 0);
        revision.getValue();
        int title = SettingsHome.titleRes(route);
        StateUtils.topBar(navController, title != 0 ? UiKit.stringResource(title, uiComposer) : route, false, null, null, null,
                uiComposer, 0, 60);
        for (Entry entry : entriesOf(context, prefixesOf(route))) {
            row(entry, config, revision, composer);
        }
    }

    private static void row(Entry entry, ConfigSource config, MutableState revision, Composer composer) {
        boolean locked = config.isRestricted(entry.key);
        composer.startReplaceGroup(entry.key.hashCode());
        if (entry.type.equals("bool")) {
            boolean on = config.readBoolean(entry.key, false);
            Action flip = SettingRows.action(() -> {
                config.write(entry.key, !config.readBoolean(entry.key, false));
                revision.setValue(((Integer) revision.getValue()) + 1);
            });
            SettingRows.row(composer, entry.key.hashCode(), entry.title, String.valueOf(on), locked, flip, null);
        } else {
            boolean number = entry.type.equals("integer");
            String value = number ? (config.hasKey(entry.key) ? String.valueOf(config.readInt(entry.key, 0)) : "")
                    : config.readString(entry.key, "");
            CallbackConsumer onChange = SettingRows.consumer(text -> {
                String s = String.valueOf(text).trim();
                if (number) {
                    try {
                        config.write(entry.key, Integer.parseInt(s));
                    } catch (NumberFormatException e) {
                        return;
                    }
                } else {
                    config.write(entry.key, s);
                }
                revision.setValue(((Integer) revision.getValue()) + 1);
            });
            boolean password = entry.key.endsWith("password");
            TextSettings.textSetting(entry.title, value, entry.title, value, false, null, entry.key, locked, null, null, null, onChange,
                    null, password, null, null, null, null, composer, 0, 0, 0);
        }
        composer.endGroup(false);
    }

    /** The descriptor's entries whose key starts with one of prefixes, in the descriptor's order. */
    static List<Entry> entriesOf(Context context, String[] prefixes) {
        List<Entry> all = entries;
        if (all == null) {
            all = read(context);
            entries = all;
        }
        List<Entry> matched = new ArrayList<>();
        for (Entry entry : all) {
            for (String prefix : prefixes) {
                if (entry.key.startsWith(prefix)) {
                    matched.add(entry);
                    break;
                }
            }
        }
        return matched;
    }

    /** The restriction type by name; compiled XML keeps the attribute's enum value (1 bool, 5 integer, 6 string). */
    private static String typeName(String raw) {
        if (raw == null) {
            return "string";
        }
        switch (raw) {
            case "1":
                return "bool";
            case "5":
                return "integer";
            case "6":
                return "string";
            default:
                return raw;
        }
    }

    private static List<Entry> read(Context context) {
        List<Entry> list = new ArrayList<>();
        int id = context.getResources().getIdentifier("app_restrictions", "xml", context.getPackageName());
        if (id == 0) {
            return list;
        }
        String ns = "http://schemas.android.com/apk/res/android";
        try (XmlResourceParser parser = context.getResources().getXml(id)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !parser.getName().equals("restriction")) {
                    continue;
                }
                String key = parser.getAttributeValue(ns, "key");
                int titleRes = parser.getAttributeResourceValue(ns, "title", 0);
                String title = titleRes != 0 ? context.getString(titleRes) : parser.getAttributeValue(ns, "title");
                String type = typeName(parser.getAttributeValue(ns, "restrictionType"));
                if (key != null) {
                    list.add(new Entry(key, title != null ? title : key, type != null ? type : "string"));
                }
            }
        } catch (Exception e) {
            android.util.Log.w("SettingsScreens", "Unable to read the settings descriptor", e);
        }
        return list;
    }
}
