/*
 * Reads and writes app settings by key, preferring the value in the managed-configuration bundle
 * over SharedPreferences and refusing writes to keys that bundle contains. The bundle is read on
 * each managed construction and on reloadFromRestrictions into one static field shared by all
 * managed instances; a distinct sentinel marks a failed read so isLoaded can report it. Every read
 * first touches a per-key state and every write bumps it, so a composition that read a key
 * recomposes after it changes. Delegated properties map through a static table to a key and
 * default, and the default's type picks the typed reader; the many named getters are fixed keys
 * over the same readers.
 */
package unnamed;

import android.content.Context;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The user settings: SharedPreferences "user_settings", overlaid by managed configuration (app
 * restrictions). A key that the restrictions supply wins over the stored value, shows as locked,
 * and is not stored. Also answers as FetchRepository, SettingsStore, UserSettings and
 * PreferenceStore (subclasses that add nothing).
 */
public class ConfigSource implements UserSettingsStore, KioskSettings {
    /**
     * The private preferences file the public constructor opens; other files go through the
     * protected constructor.
     */
    public static final String PREFS_NAME = "user_settings";

    /** Flags this store contributes to WebViewConfig.DEFAULT_FLAGS; it sets none. */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The delegated properties by position. Only the positions whose setting the code identifies
     * are filled; the key and default of each are in SETTINGS.
     */
    public static final PropertyRef[] properties = new PropertyRef[155];
    /**
     * The same array object as properties, so a slot filled by define is visible under both names.
     */
    public static final PropertyRef[] delegatedProperties = properties;

    /**
     * Key and default per property, guarded by locking the map itself in register and settingOf.
     */
    private static final Map<PropertyRef, Setting> SETTINGS = new HashMap<>();

    static {
        // 55 is the theme: StateSetter also pushes it into the live theme state.
        define(55, "theme", "appearance.theme", ThemeMode.SYSTEM.name());
        // An empty-string default makes get return a String for this property, because get falls
        // through to readString for any default that is not Boolean, Integer or Float.
        define(74, "customAuthPassword", "device.custom_auth_password", "");
        define(107, "mqttPassword", "mqtt.connection.password", "");
        define(150, "unifiedPushInstance", "unifiedpush.instance", "");
    }

    private static void define(int index, String name, String key, Object defaultValue) {
        // Slots not passed to define stay null; get or put with such a slot reaches settingOf,
        // which throws because nothing is registered under null.
        properties[index] = register(ConfigSource.class, name, key, defaultValue);
    }

    /** Makes a property whose reads and writes go to key, with the type of its default. */
    static PropertyRef register(Class<?> owner, String name, String key, Object defaultValue) {
        // The signature is derived from the name: "theme" gives "getTheme()". An empty name would
        // throw at charAt(0).
        PropertyRef property = new PropertyRef(owner, name,
                "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "()");
        synchronized (SETTINGS) {
            // Registering a property equal to an earlier one replaces its key and default.
            SETTINGS.put(property, new Setting(key, defaultValue));
        }
        return property;
    }

    private static final class Setting {
        final String key;
        final Object defaultValue;

        Setting(String key, Object defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }

    public final Context context;
    public final SharedPreferences prefs;
    /**
     * False for stores over other files: they ignore the bundle entirely and never refresh the
     * shared one.
     */
    private final boolean managed;
    /** Managed configuration as last read, shared by every managed store so open screens see a change. */
    private static volatile Bundle shared = Bundle.EMPTY;

    /** Each property delegate is this store itself: the property names the key. */
    public final ConfigSource preferences;
    public final ConfigSource mqttPasswordPref;
    public final ConfigSource setting1, setting3, setting4, setting12, setting18, setting22, setting23,
            setting30, setting31, setting33, setting43, setting45, setting46, setting48, setting49,
            setting50, setting52, setting53, setting54, setting55, setting57, setting64, setting76,
            setting148, setting149, setting150, setting151, setting152, setting153, setting154;

    public ConfigSource(Context context) {
        this(context, PREFS_NAME, true);
    }

    /** A store over another preferences file; managed configuration applies only when managed. */
    protected ConfigSource(Context context, String prefsName, boolean managed) {
        // Keeps the application context when there is one, so the store does not hold on to an
        // activity passed in.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        this.managed = managed;
        if (managed) {
            // Each managed construction re-reads the restrictions and replaces the static bundle
            // for every managed instance.
            shared = readRestrictions(this.context);
        }
        // All delegate fields point at this instance, so a delegated property on any of them
        // resolves through this store's get and put.
        preferences = mqttPasswordPref = this;
        setting1 = setting3 = setting4 = setting12 = setting18 = setting22 = setting23 = this;
        setting30 = setting31 = setting33 = setting43 = setting45 = setting46 = setting48 = this;
        setting49 = setting50 = setting52 = setting53 = setting54 = setting55 = setting57 = this;
        setting64 = setting76 = setting148 = setting149 = setting150 = setting151 = this;
        setting152 = setting153 = setting154 = this;
    }

    static Bundle readRestrictions(Context context) {
        try {
            RestrictionsManager manager =
                    (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
            // A missing service or a null bundle counts as no managed configuration, giving
            // Bundle.EMPTY rather than the UNREADABLE marker.
            Bundle bundle = manager != null ? manager.getApplicationRestrictions() : null;
            return bundle != null ? bundle : Bundle.EMPTY;
        } catch (RuntimeException e) {
            Log.w("ConfigSource", "Unable to read managed configuration", e);
            // The distinct UNREADABLE instance is compared by identity in isLoaded; like EMPTY it
            // holds no keys, so reads fall back to stored values while it is in place.
            return UNREADABLE;
        }
    }

    // The empty bundle that stands for managed configuration that could not be read (isLoaded).
    private static final Bundle UNREADABLE = new Bundle();

    /**
     * Whether the settings are known: managed configuration does not apply or was read. While it could
     * not be read, a locked key may still show its stored value, so actions gated on the settings
     * wait (reloadFromRestrictions reads it again).
     */
    public final boolean isLoaded() {
        // Identity comparison: an empty bundle from a successful read is a different object, so it
        // counts as loaded; an unmanaged store is always loaded.
        return !managed || shared != UNREADABLE;
    }

    /** isLoaded under the name PathChangeHandler asks it by. */
    public final boolean isReady() {
        return isLoaded();
    }

    /** Reads managed configuration again (after APPLICATION_RESTRICTIONS_CHANGED). */
    public final void reloadFromRestrictions() {
        if (managed) {
            // Replaces the bundle for all managed instances at once, then bumps every key that was
            // ever read or written so each reader re-reads it.
            shared = readRestrictions(context);
            // The open screens show the managed values and locks.
            WRITES.keySet().forEach(ConfigSource::written);
        }
    }

    private Bundle restrictions() {
        // Unmanaged stores always see an empty bundle, so no key is locked for them and every
        // write goes through.
        return managed ? shared : Bundle.EMPTY;
    }

    // ---- managed configuration ----

    public final boolean isRestricted(String key) {
        // Registers the key as read before answering, so a composition that asked whether a key is
        // locked recomposes when a reload changes the lock.
        watch(key);
        // Presence alone decides the lock, whatever the value's type; a key whose managed value is
        // unusable is still locked.
        return restrictions().containsKey(key);
    }

    public final boolean isLocked(String key) {
        return isRestricted(key);
    }

    public final boolean isKeyRestricted(String key) {
        return isRestricted(key);
    }

    public final boolean hasKey(String key) {
        return isRestricted(key);
    }

    public final boolean isEnabled(String key) {
        // This overload reports a lock; the zero-argument isEnabled reports the MQTT switch
        // instead.
        return isRestricted(key);
    }

    // ---- typed reads and writes by key ----

    /** One state per key: a composition that read the key recomposes when it is written. */
    private static final java.util.Map<String, MutableState> WRITES = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * A global counter so each write stores a fresh value, making the state change even when the
     * same key is written twice in a row.
     */
    private static final java.util.concurrent.atomic.AtomicInteger WRITE_COUNT = new java.util.concurrent.atomic.AtomicInteger();

    private static MutableState writesOf(String key) {
        // Creates the state lazily on first read or write; computeIfAbsent on the concurrent map
        // yields one state per key even under concurrent first access.
        return WRITES.computeIfAbsent(key, k -> Bits.mutableStateOf(0));
    }

    private static void watch(String key) {
        // Reading the value is what records the dependency for whichever reader is observing.
        writesOf(key).getValue();
    }

    private static void written(String key) {
        // Storing a new count invalidates every reader of that key.
        writesOf(key).setValue(WRITE_COUNT.incrementAndGet());
    }

    public final boolean readBoolean(String key, boolean defaultValue) {
        watch(key);
        // A managed value wins only when its type is usable; a managed Integer, for example, falls
        // through to the stored value.
        Object managedValue = restrictions().get(key);
        if (managedValue instanceof Boolean) {
            return (Boolean) managedValue;
        }
        if (managedValue instanceof String) {
            // Trimmed first, so " true " gives true; any other text, such as "yes", gives false
            // instead of falling through.
            return Boolean.parseBoolean(((String) managedValue).trim());
        }
        try {
            // A stored value of another type makes getBoolean throw ClassCastException; the
            // default is returned then.
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public final int readInt(String key, int defaultValue) {
        watch(key);
        Object managedValue = restrictions().get(key);
        if (managedValue instanceof Number) {
            // Fractional managed numbers are truncated: 2.9 gives 2.
            return ((Number) managedValue).intValue();
        }
        if (managedValue instanceof String) {
            try {
                // " 42 " parses to 42; "abc" fails and drops to the stored value below.
                return Integer.parseInt(((String) managedValue).trim());
            } catch (NumberFormatException ignored) {
                // an unparsable managed value falls through to the stored one
            }
        }
        try {
            // A stored Long or String under this key throws ClassCastException and yields the
            // default.
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public final float readFloat(String key, float defaultValue) {
        watch(key);
        Object managedValue = restrictions().get(key);
        // Only numeric managed values count here; a managed String is ignored, unlike in readInt
        // and readBoolean.
        if (managedValue instanceof Number) {
            return ((Number) managedValue).floatValue();
        }
        try {
            return prefs.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public final String readString(String key, String defaultValue) {
        watch(key);
        Object managedValue = restrictions().get(key);
        if (managedValue != null) {
            // Any non-null managed value is turned into text, so a managed Boolean true reads as
            // "true".
            return String.valueOf(managedValue);
        }
        try {
            String value = prefs.getString(key, defaultValue);
            // Ensures a non-null result whenever defaultValue is non-null.
            return value == null ? defaultValue : value;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** Stores a value unless managed configuration supplies the key; null removes it. */
    public final void write(String key, Object value) {
        // A locked key is dropped silently, with no change notification, so readers keep showing
        // the managed value.
        if (isRestricted(key)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            // Clearing the stored value makes the next read return the caller's default.
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Enum) {
            // Enums are stored by constant name, the form readEnum parses back.
            editor.putString(key, ((Enum<?>) value).name());
        } else {
            // Everything else, Strings included, is stored as its toString text; a Double
            // therefore becomes a string, not a float.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory prefs at once and writes to disk later, so the notification
        // below already sees the new value.
        editor.apply();
        // Notified only after apply so a recomposition reads the new value.
        written(key);
    }

    // ---- access by delegated property ----

    private static Setting settingOf(PropertyRef property) {
        Setting setting;
        synchronized (SETTINGS) {
            setting = SETTINGS.get(property);
        }
        if (setting == null) {
            // An unregistered property fails here rather than reading some unrelated key.
            throw new IllegalArgumentException("No setting is defined for " + property);
        }
        return setting;
    }

    public final Object get(PropertyRef property) {
        Setting setting = settingOf(property);
        Object def = setting.defaultValue;
        // The default's runtime type picks the reader: the theme's default is a String name, so it
        // reads through readString.
        if (def instanceof Boolean) {
            return readBoolean(setting.key, (Boolean) def);
        }
        if (def instanceof Integer) {
            return readInt(setting.key, (Integer) def);
        }
        if (def instanceof Float) {
            return readFloat(setting.key, (Float) def);
        }
        // Every remaining default must be a String or null for this cast to succeed.
        return readString(setting.key, (String) def);
    }

    public final Object read(PropertyRef property) {
        return get(property);
    }

    public final void put(PropertyRef property, Object value) {
        // Only the key comes from the setting; the value's own type, not the default's, decides
        // how write stores it.
        write(settingOf(property).key, value);
    }

    public final void setValue(PropertyRef property, Object value) {
        put(property, value);
    }

    public final void putObject(PropertyRef property, Object value) {
        put(property, value);
    }

    public final void putValue(PropertyRef property, Object value) {
        put(property, value);
    }

    public final void putBoolean(PropertyRef property, Boolean value) {
        put(property, value);
    }

    public final void putString(PropertyRef property, String value) {
        put(property, value);
    }

    public final void g(PropertyRef property, Object value) {
        put(property, value);
    }

    // ---- web content ----

    public final String getHomeUrl() {
        return readString("web_content.home_url", "");
    }

    public final String homeUrl() {
        return getHomeUrl();
    }

    public final String getHomeTarget() {
        return getHomeUrl();
    }

    /** The blocked URL patterns, one regular expression a line. */
    public final String getBlacklist() {
        return readString("web_content.website_blacklist", "");
    }

    /** The allowed URL patterns, one regular expression a line; they win over the blocked ones. */
    public final String getWhitelist() {
        return readString("web_content.website_whitelist", "");
    }

    public final boolean getAllowLocalFiles() {
        return readBoolean("web_content.allow_local_files", false);
    }

    public final boolean isLocalFilesAllowed() {
        return getAllowLocalFiles();
    }

    public final boolean isContentBlockingEnabled() {
        return readBoolean("web_content.enable_content_blocking", false);
    }

    public final boolean isBlockingEnabled() {
        return isContentBlockingEnabled();
    }

    public final String startPageUrl() {
        return readString("web_content.start_page_url", "");
    }

    /** A start page shows on first start-up when one is set. */
    public final boolean hasStartPage() {
        return !StringOps.isBlank(startPageUrl());
    }

    public final String getBlockedMessage() {
        return readString("web_content.blocked_message", "");
    }

    public final String getCustomBlockPageHtml() {
        return readString("web_content.custom_blocked_page", "");
    }

    // ---- web browsing ----

    public final boolean getAllowBackwardsNavigation() {
        return readBoolean("web_browsing.allow_backwards_navigation", true);
    }

    public final boolean getAllowGoHome() {
        return readBoolean("web_browsing.allow_go_home", true);
    }

    public final boolean getAllowOtherUrlSchemes() {
        return readBoolean("web_browsing.allow_other_url_schemes", false);
    }

    public final String getSearchUrl() {
        return readString("web_browsing.search_provider_url", "https://duckduckgo.com?q=");
    }

    public final String searchProviderUrl() {
        return getSearchUrl();
    }

    public final boolean replaceHistoryUrlOnRedirect() {
        return readBoolean("web_browsing.replace_history_url_on_redirect", false);
    }

    public final boolean isReloadAllowed() {
        return readBoolean("web_browsing.allow_refresh", true);
    }

    public final boolean isReloadEnabled() {
        return isReloadAllowed();
    }

    public final boolean isPullToRefreshAllowed() {
        // Follows the general refresh setting, "web_browsing.allow_refresh", while
        // isPullToRefreshEnabled reads its own key.
        return isReloadAllowed();
    }

    public final boolean isPullToRefreshEnabled() {
        return readBoolean("web_browsing.allow_pull_to_refresh", false);
    }

    // ---- web engine ----

    public final boolean getDisplayZoomControls() {
        return readBoolean("web_engine.display_zoom_controls", false);
    }

    public final boolean getEnableJavascript() {
        return readBoolean("web_engine.enable_javascript", true);
    }

    /** The client-certificate entries for mutual TLS, as the user wrote them. */
    public final String mutualTls() {
        return readString("web_engine.mutual_tls", "");
    }

    public final String load() {
        return mutualTls();
    }

    public final boolean opensPdfInline() {
        return readBoolean("web_engine.open_pdf_inline", true);
    }

    public final boolean downloadsEnabled() {
        return readBoolean("web_engine.allow_downloads", true);
    }

    // ---- web lifecycle ----

    public final int refreshIntervalSeconds() {
        return readInt("web_lifecycle.auto_refresh_interval_seconds", 0);
    }

    public final boolean refreshOnNetworkAvailable() {
        return readBoolean("web_lifecycle.refresh_on_network_available", false);
    }

    public final void setRefreshOnNetwork(boolean value) {
        // Goes through write, so it is ignored while managed configuration supplies the key.
        write("web_lifecycle.refresh_on_network_available", value);
    }

    public final boolean refreshOnScreenWake() {
        return readBoolean("web_lifecycle.refresh_on_screen_wake", false);
    }

    public final int resetOnInactivitySeconds() {
        return readInt("web_lifecycle.reset_on_inactivity_seconds", 0);
    }

    /** A MAIN/HOME intent resets the kiosk to the home URL. */
    public final boolean shouldResetOnHome() {
        return readBoolean("web_lifecycle.reset_on_home", false);
    }

    /** Going home also clears the browsing history. */
    public final boolean isClearOnHome() {
        return readBoolean("web_lifecycle.clear_history_on_home", false);
    }

    public final boolean shouldReset() {
        return isClearOnHome();
    }

    // ---- appearance ----

    public final boolean immersiveModeEnabled() {
        return readBoolean("appearance.immersive_mode", false);
    }

    /** The immersive-mode setting as the settings row's choice. */
    public final ScreenMode immersiveMode() {
        return immersiveModeEnabled() ? ScreenMode.IMMERSIVE : ScreenMode.NORMAL;
    }

    public final boolean showLoadingProgressBar() {
        return readBoolean("appearance.show_loading_progress_bar", true);
    }

    /** The app theme ("appearance.theme", stored by name; SYSTEM when unset or unknown). */
    public final ThemeMode getTheme() {
        // Matched by exact, case-sensitive constant name; a stored name that matches no constant
        // falls back to SYSTEM.
        String name = readString("appearance.theme", ThemeMode.SYSTEM.name());
        for (ThemeMode mode : ThemeMode.values()) {
            if (mode.name().equals(name)) {
                return mode;
            }
        }
        return ThemeMode.SYSTEM;
    }

    // ---- device ----

    public final String getCustomAuthPassword() {
        // Slot 74 is registered with key "device.custom_auth_password" and default "", so an unset
        // password reads as empty.
        return (String) get(properties[74]);
    }

    /** Sets the settings password ("" removes it). */
    public final void setQuery(String password) {
        // Stored through put and write, so nothing changes while managed configuration supplies
        // the key.
        put(properties[74], password);
    }

    /** Sets the settings password once it was entered twice alike. */
    public final void applyValue(String password) {
        put(properties[74], password);
    }

    public final String getCustomShortcutInitial() {
        return readString("device.custom_unlock_shortcut", "");
    }

    public final boolean isKioskEnabled() {
        return readBoolean("device.kiosk_mode", false);
    }

    public final boolean isLockTaskEnabled() {
        return readBoolean("device.owner.lock_task", false);
    }

    public final boolean isHomeFeatureEnabled() {
        return readBoolean("device.owner.lock_task_feature.home", false);
    }

    public final boolean lockTaskHomeEnabled() {
        return isHomeFeatureEnabled();
    }

    public final boolean globalActionsEnabled() {
        return readBoolean("device.owner.lock_task_feature.global_actions", false);
    }

    public final void setGlobalActions(boolean value) {
        write("device.owner.lock_task_feature.global_actions", value);
    }

    public final boolean lockTaskSystemInfo() {
        return readBoolean("device.owner.lock_task_feature.system_info", false);
    }

    public final boolean isDhizukuPermissionRequested() {
        return readBoolean("device.owner.dhizuku.request_permission_on_launch", false);
    }

    /** Screen brightness, stored in percent (0 to 100), as 0 to 1; -1 leaves the system brightness. */
    public final float getScreenBrightness() {
        int percent = readInt("device.screen_brightness", -1);
        // Linear mapping: a stored 75 gives 0.75f; any negative value gives -1. Values above 100
        // pass through, so 150 gives 1.5f.
        return percent < 0 ? -1.0f : percent / 100f;
    }

    /** Low-RAM mode: forced on, forced off, or as the system reports (the default). */
    public final LowRamMode lowRamMode() {
        // An unknown stored name falls back to SYSTEM through readEnum.
        return readEnum("device.low_ram_mode", LowRamMode.class, LowRamMode.SYSTEM);
    }

    public final boolean isNfcEnabled() {
        return readBoolean("js_scripts.enable_web_nfc", false);
    }

    public final boolean isBrightnessApiEnabled() {
        return readBoolean("js_scripts.enable_brightness_api", false);
    }

    // ---- MQTT ----

    public final boolean isMqttEnabled() {
        return readBoolean("mqtt.enabled", false);
    }

    public final boolean isEnabled() {
        return isMqttEnabled();
    }

    public final boolean isAvailable() {
        return isMqttEnabled();
    }

    public final boolean useForegroundService() {
        return readBoolean("mqtt.use_foreground_service", false);
    }

    public final boolean isMqttBackgroundEnabled() {
        return useForegroundService();
    }

    public final String mqttServerHost() {
        return readString("mqtt.connection.server_host", "");
    }

    public final int serverPort() {
        return readInt("mqtt.connection.server_port", 1883);
    }

    public final String websocketServerPath() {
        return readString("mqtt.connection.websocket_server_path", "");
    }

    public final String getUsername() {
        return readString("mqtt.connection.username", "");
    }

    public final int connectTimeout() {
        return readInt("mqtt.connection.connect_timeout", 10);
    }

    public final int keepAlive() {
        return readInt("mqtt.connection.keep_alive", 60);
    }

    public final boolean autoReconnect() {
        return readBoolean("mqtt.connection.automatic_reconnect", true);
    }

    public final void setAutoReconnect(boolean value) {
        write("mqtt.connection.automatic_reconnect", value);
    }

    public final String responseTopic() {
        return readString("mqtt.publish.response.topic", "");
    }

    public final String subscribeRequestTopic() {
        return readString("mqtt.subscribe.request.topic", "");
    }

    public final String mqttSubscribeTopic() {
        return readString("mqtt.subscribe.settings.topic", "");
    }

    public final boolean requestResponseInformation() {
        return readBoolean("mqtt.restrictions.request_response_information", false);
    }

    public final void setRequestResponse(boolean value) {
        write("mqtt.restrictions.request_response_information", value);
    }

    /** The largest packet the client sends, in bytes ("mqtt.restrictions.send_maximum_packet_size"; MQTT's maximum by default). */
    public final int sendMaximumPacketSize() {
        return readInt("mqtt.restrictions.send_maximum_packet_size", 268435460);
    }

    public final boolean willRetain() {
        return readBoolean("mqtt.will.retain", false);
    }

    public final String homeAssistantStatusTopic() {
        return readString("mqtt.home_assistant.status_topic", "");
    }

    public final void setHomeAssistantStatus(String value) {
        write("mqtt.home_assistant.status_topic", value);
    }

    // ---- import ----

    /** The stored settings for export: one JSON object of key and value, what importFetch reads. */
    public final String exportFetch() {
        // Only the stored prefs are exported, so managed values and locks are not part of the
        // output.
        return new org.json.JSONObject(prefs.getAll()).toString();
    }

    /**
     * Imports settings from a JSON object of key to value (as exported). Keys that managed
     * configuration supplies are left alone. False when the text is not such an object.
     */
    public final boolean importFetch(String json) {
        org.json.JSONObject object;
        try {
            // A parse failure returns false before the editor is opened, so no stored key changes.
            object = new org.json.JSONObject(json);
        } catch (org.json.JSONException | NullPointerException e) {
            return false;
        }
        SharedPreferences.Editor editor = prefs.edit();
        java.util.Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Locked keys are skipped and keep their stored value, so imported text cannot change
            // what managed configuration supplies.
            if (isRestricted(key)) {
                continue;
            }
            Object value = object.opt(key);
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                // org.json yields Integer for whole numbers that fit in an int and Long for larger
                // ones, so each keeps its width.
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                // Remaining numbers, such as 0.5, are stored as float and read back through
                // readFloat.
                editor.putFloat(key, ((Number) value).floatValue());
            } else if (value == null || value == org.json.JSONObject.NULL) {
                // JSON null removes the stored key, as write does for null.
                editor.remove(key);
            } else {
                // Strings, and nested arrays or objects as their JSON text, are stored as strings.
                editor.putString(key, value.toString());
            }
        }
        editor.apply();
        // Notifies after apply and also for skipped locked keys, whose readers simply re-read the
        // managed value.
        for (java.util.Iterator<String> written = object.keys(); written.hasNext(); ) {
            written(written.next());
        }
        return true;
    }

    // ---- UnifiedPush ----

    public final String getDisplayValue() {
        // Slot 150 is registered with key "unifiedpush.instance" and default "".
        return (String) get(properties[150]);
    }

    // ---- enum settings of the Kotlin screens (stored by constant name) ----

    /** The Kotlin screens' name for isRestricted: true when managed configuration supplies the key. */
    public final boolean canEdit(String key) {
        return isRestricted(key);
    }

    private <E extends Enum<E>> E readEnum(String key, Class<E> type, E defaultValue) {
        try {
            // The managed or stored text must equal a constant name exactly; anything else,
            // including "", throws here and falls back to the default.
            return Enum.valueOf(type, readString(key, defaultValue.name()));
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public final FloatingToolbarMode floatingToolbarMode() {
        return readEnum("appearance.floating_toolbar_mode", FloatingToolbarMode.class, FloatingToolbarMode.HIDDEN);
    }

    public final void setFloatingToolbarMode(FloatingToolbarMode value) {
        write("appearance.floating_toolbar_mode", value.name());
    }

    public final RetainHandling retainHandling() {
        return readEnum("mqtt.subscribe.request.retain_handling", RetainHandling.class, RetainHandling.SEND);
    }

    public final void setRetainHandling(RetainHandling value) {
        write("mqtt.subscribe.request.retain_handling", value.name());
    }

    public final QosLevel willQos() {
        return readEnum("mqtt.will.qos", QosLevel.class, QosLevel.AT_LEAST_ONCE);
    }

    public final void setWillQos(QosLevel value) {
        write("mqtt.will.qos", value.name());
    }

    public final SslErrorMode sslErrorMode() {
        return readEnum("web_engine.ssl_error_mode", SslErrorMode.class, SslErrorMode.BLOCK);
    }

    public final void setSslErrorMode(SslErrorMode value) {
        write("web_engine.ssl_error_mode", value.name());
    }

    public final void setRefreshOnNetwork(RefreshOnNetworkMode value) {
        // Only the mode's enabled flag is kept in the boolean key; the mode itself is not stored.
        setRefreshOnNetwork(value.enabled);
    }

    /** When the address bar shows ("appearance.address_bar_mode"). */
    public final SettingsKey getAddressBarMode() {
        return readEnum("appearance.address_bar_mode", SettingsKey.class, SettingsKey.HIDDEN);
    }

    /** Where the kiosk menu's tap target sits ("appearance.menu_anchor"). */
    public final AnchorPosition getAnchor() {
        return readEnum("appearance.menu_anchor", AnchorPosition.class, AnchorPosition.TOP_LEFT);
    }

    /** QoS of the event messages ("mqtt.publish.event.qos"). */
    public final QosLevel publishEventQos() {
        return readEnum("mqtt.publish.event.qos", QosLevel.class, QosLevel.AT_LEAST_ONCE);
    }

    public final QosLevel getPublishResponseQos() {
        return readEnum("mqtt.publish.response.qos", QosLevel.class, QosLevel.AT_LEAST_ONCE);
    }

    public final QosLevel getSubscribeCommandQos() {
        return readEnum("mqtt.subscribe.command.qos", QosLevel.class, QosLevel.AT_LEAST_ONCE);
    }

    /** The name these settings are shown under: the app's label. */
    public String displayName() {
        // Not final, so a subclass store over another file may report a different name.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The SSL error mode under the name the viewer's TLS set-up reads. */
    public final SslErrorMode getErrorMode() {
        return sslErrorMode();
    }

    /** The client-certificate entries under the name the viewer's TLS set-up reads. */
    public final String getHostEntries() {
        return mutualTls();
    }

    /** The sizes a settings field's box is drawn with. */
    public final FieldDimensions dimensions() {
        return FieldDimensions.DEFAULT;
    }

    /** What a kiosk event does (KioskSettings): open the control panel unless the tap target is off. */
    @Override
    public final KioskAction getAction() {
        return EnvironmentUtilsScreensKt.triggerAction(this);
    }

    /** What the inactivity reset does (GoHomeHandler): go home while "web_lifecycle.reset_on_inactivity_seconds" is set. */
    public final StartAction getStartAction() {
        // Any positive interval, e.g. 30, gives GO_HOME; 0, the default, or a negative value gives
        // NONE.
        return resetOnInactivitySeconds() > 0 ? StartAction.GO_HOME : StartAction.NONE;
    }
}
