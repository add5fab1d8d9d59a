/*
 * Keeps app state in one PreferenceStore over "system_settings" and exposes it through typed
 * accessors, plus several alias names for the same calls. Registered properties are read and
 * written by their position in PROPERTIES. Site permissions and client-certificate aliases are
 * JSON strings stored directly under their own keys in the underlying prefs. History is a JSON
 * array plus an index, and both are rewritten whole on every change. Three snapshot states carry
 * startup readiness, the start-page decision and the last requested URL to observers.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The app's own state, kept apart from the user settings in SharedPreferences "system_settings":
 * the browsing history with its current index, the URL waiting to be loaded, the app instance id
 * and whether the start page was shown. Managed configuration does not apply here. Also answers
 * as HistoryController.
 */
public class SystemSettingsStore implements PageModel {
    public static final String PREFS_NAME = "system_settings";

    /** Flags this store contributes to WebViewConfig.DEFAULT_FLAGS; it sets none. */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Callers index this array by position: 0 is the instance id, 1 the history, 2 the history
     * index, 5 the pending URL and 6 the start-page flag. Reordering the entries changes which
     * setting each accessor reads.
     */
    public static final PropertyRef[] PROPERTIES = {
            ConfigSource.register(SystemSettingsStore.class, "appInstanceId", "app_instance_id", ""),
            ConfigSource.register(SystemSettingsStore.class, "history", "history", "[]"),
            ConfigSource.register(SystemSettingsStore.class, "historyIndex", "history_index", -1),
            // The kiosk menu's flag (toggled with an on/off toast, read by the toolbar items).
            ConfigSource.register(SystemSettingsStore.class, "menuFlag", "menu_flag", Boolean.FALSE),
            // The switch that the history and permission screens keep in step with their state.
            ConfigSource.register(SystemSettingsStore.class, "switchFlag", "switch_flag", Boolean.FALSE),
            ConfigSource.register(SystemSettingsStore.class, "pendingUrl", "pending_url", ""),
            ConfigSource.register(SystemSettingsStore.class, "startPageOpened", "start_page_opened", Boolean.FALSE),
    };
    /**
     * properties and l point to this very same array, so a change through one name is seen through
     * all three.
     */
    public static final PropertyRef[] properties = PROPERTIES;
    /** The composer's empty-slot sentinel, as one caller reaches it through this class. */
    public static final Empty empty = Empty.DEFAULT;
    public static final PropertyRef[] l = PROPERTIES;

    /** The store over "system_settings", under the names the callers use. */
    public final PreferenceStore store;
    public final PreferenceStore preferences;
    public final PreferenceStore prefs;
    public final PreferenceStore f;

    /** Set once the activity has its receivers, MQTT and coroutines in place. */
    public final MutableState ready = new SnapshotState(Boolean.FALSE);
    /** True until the first web view of this process has decided on the start page. */
    public final MutableState pendingStartup;
    /** The URL last asked for through loadUrl; the web view screen loads it. */
    public final MutableState requestedUrl = new SnapshotState(null);

    /** The context the store was opened with (the UnifiedPush store is opened from it). */
    private final Context context;

    public SystemSettingsStore(Context context) {
        this.context = context;
        store = new PreferenceStore(context, PREFS_NAME, false);
        // All four fields name one store instance, so writes through any of them are seen by the
        // others.
        preferences = prefs = f = store;
        // Starts true only when the flag at index 6 is still false, that is, when the start page
        // was never marked opened.
        pendingStartup = new SnapshotState(!((Boolean) store.get(PROPERTIES[6])));
    }

    public final String getAppInstanceId() {
        String id = (String) store.get(PROPERTIES[0]);
        // When no id is stored, the value is empty. A random UUID is then generated and saved, so
        // every later call returns that same id.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            store.put(PROPERTIES[0], id);
        }
        return id;
    }

    // ---- history ----

    public final List<HistoryEntry> getEntries() {
        List<HistoryEntry> entries = new ArrayList<>();
        try {
            // Reads the JSON array of objects with "id" and "url". Any malformed text or item
            // discards the whole list, not only the bad entry.
            JSONArray array = new JSONArray((String) store.get(PROPERTIES[1]));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                entries.add(new HistoryEntry(item.getString("id"), item.getString("url")));
            }
        } catch (JSONException e) {
            return Collections.emptyList();
        }
        return entries;
    }

    /**
     * Rewrites the whole history as one JSON array in list order. Every element must be a
     * HistoryEntry, or the cast throws ClassCastException before anything is stored.
     */
    public final void setEntries(List<?> entries) {
        JSONArray array = new JSONArray();
        for (Object o : entries) {
            HistoryEntry entry = (HistoryEntry) o;
            try {
                array.put(new JSONObject().put("id", entry.id).put("url", entry.url));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        store.put(PROPERTIES[1], array.toString());
    }

    public final int getCurrentIndex() {
        return (Integer) store.get(PROPERTIES[2]);
    }

    public final void setCurrentIndex(int index) {
        store.put(PROPERTIES[2], index);
    }

    /** The URL of the current history entry, or "" when there is none. */
    public final String getCurrentUrl() {
        List<HistoryEntry> entries = getEntries();
        int index = getCurrentIndex();
        // Example: with 3 entries, index 2 returns the third URL, while -1 (the stored default) or
        // 3 returns "".
        return index >= 0 && index < entries.size() ? entries.get(index).url : "";
    }

    /** The current page's URL as a pull to refresh reloads it (PageModel). */
    @Override
    public final Object snapshot() {
        return getCurrentUrl();
    }

    public final String getCurrent() {
        return getCurrentUrl();
    }

    public final String current() {
        return getCurrentUrl();
    }

    /** The current page's URL under the name the URL rows read it by. */
    public final String currentName() {
        return getCurrentUrl();
    }

    /** Clears the history. */
    public final void reset() {
        // Writes an empty array and index -1, the same values the properties are registered with,
        // so a reset store reads like a new one.
        setEntries(Collections.emptyList());
        setCurrentIndex(-1);
    }

    public final List e() {
        return getEntries();
    }

    public final int d() {
        return getCurrentIndex();
    }

    public final void j(int index) {
        setCurrentIndex(index);
    }

    public final void k(List entries) {
        setEntries(entries);
    }

    public final void a() {
        reset();
    }

    // ---- URLs to load ----

    public final void setPendingUrl(String url) {
        store.put(PROPERTIES[5], url);
    }

    /**
     * Asks for url to be loaded: it is kept as the pending URL for a web view still to be created
     * and published in requestedUrl for the one showing.
     */
    public final void loadUrl(String url) {
        setPendingUrl(url);
        requestedUrl.setValue(url);
    }

    public final void onStartPageOpened() {
        // Persists the flag that the constructor reads, so pendingStartup starts false in every
        // SystemSettingsStore created afterwards.
        store.put(PROPERTIES[6], Boolean.TRUE);
    }

    // ---- site permissions: origin to the web resources granted to it (JSON under "site_permissions") ----

    public final java.util.Map<String, java.util.Set<String>> loadPermissions() {
        // LinkedHashMap and LinkedHashSet keep the keys and resources in the order the JSON parser
        // yields them.
        java.util.Map<String, java.util.Set<String>> permissions = new java.util.LinkedHashMap<>();
        try {
            // The JSON is kept directly in the underlying prefs, not in a registered property. A
            // missing key reads as "{}" and gives an empty map.
            JSONObject object = new JSONObject(store.prefs.getString("site_permissions", "{}"));
            java.util.Iterator<String> origins = object.keys();
            while (origins.hasNext()) {
                String origin = origins.next();
                JSONArray resources = object.getJSONArray(origin);
                java.util.Set<String> granted = new java.util.LinkedHashSet<>();
                for (int i = 0; i < resources.length(); i++) {
                    granted.add(resources.getString(i));
                }
                permissions.put(origin, granted);
            }
        } catch (JSONException e) {
            // Any malformed origin or resource entry discards all permissions, and a fresh empty
            // map is returned.
            return new java.util.LinkedHashMap<>();
        }
        return permissions;
    }

    /** Stores the map; an origin left with no resource is dropped. */
    public final void savePermissions(java.util.Map<?, ?> permissions) {
        JSONObject object = new JSONObject();
        try {
            for (java.util.Map.Entry<?, ?> entry : permissions.entrySet()) {
                java.util.Collection<?> resources = (java.util.Collection<?>) entry.getValue();
                // Example: {a: [], b: [camera]} is stored as {"b":["camera"]}. Null collections
                // are skipped too, and keys become strings through String.valueOf.
                if (resources != null && !resources.isEmpty()) {
                    object.put(String.valueOf(entry.getKey()), new JSONArray(resources));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // apply() writes to disk asynchronously but updates memory at once, so a loadPermissions
        // call right after sees the new value.
        store.prefs.edit().putString("site_permissions", object.toString()).apply();
    }

    /** The UnifiedPush endpoint the connector's store holds, or null before one was received. */
    public final UnifiedPushEndpoint currentEndpoint() {
        // Reads the endpoint row from the subscription database opened for this context; no row
        // gives null.
        Endpoint endpoint = SubscriptionDatabase.get(context).database.getEndpointRow();
        if (endpoint == null) {
            return null;
        }
        // Keys are attached only when both pubKey and auth are present; either one alone gives a
        // null key set.
        PubKeySet keys = endpoint.pubKey != null && endpoint.auth != null ? new PubKeySet(endpoint.pubKey, endpoint.auth) : null;
        return new UnifiedPushEndpoint(keys, endpoint.url, endpoint.temporary, false);
    }

    /** Forgets the UnifiedPush endpoint (the app unregistered). */
    public final void clearEndpoint() {
        SubscriptionDatabase.get(context).database.removeEndpoints();
    }

    // ---- client certificates: the KeyChain alias chosen for each client-certificate request key
    // (JSON under "client_cert_aliases"); ClientCertKeyManager reads it ----

    public final java.util.Map<String, String> aliasMap() {
        java.util.Map<String, String> aliases = new java.util.LinkedHashMap<>();
        try {
            // Key-to-alias pairs are kept as a flat JSON object in the prefs. A missing key reads
            // as "{}", and malformed text yields an empty map.
            JSONObject object = new JSONObject(store.prefs.getString("client_cert_aliases", "{}"));
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                aliases.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            return new java.util.LinkedHashMap<>();
        }
        return aliases;
    }

    /** Remembers the alias chosen for key, so later requests for it ask no more. */
    public final void saveAlias(String key, String alias) {
        // Reads, changes and writes back the whole map: an existing alias for key is replaced and
        // the others are kept.
        java.util.Map<String, String> aliases = aliasMap();
        aliases.put(key, alias);
        store.prefs.edit().putString("client_cert_aliases", new JSONObject(aliases).toString()).apply();
    }

    /** Forgets every chosen client-certificate alias, so the next request asks again. */
    public final void clearAliases() {
        // Removing the key lets aliasMap fall back to "{}" and return an empty map.
        store.prefs.edit().remove("client_cert_aliases").apply();
    }
}
