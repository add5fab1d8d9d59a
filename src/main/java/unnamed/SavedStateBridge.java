/*
 * Builds a SaveableRegistry for one view id on top of a ContextRegistry. create reads the Bundle
 * stored under "SaveableStateRegistry:" plus the id, turns it into a map of lists, and uses that
 * map to seed the registry. It then registers a provider that turns the result of performSave back
 * into a Bundle. canBeSavedToBundle is the registry's check on values, and toBundle and fromBundle
 * convert in the two directions.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Joins a ComposeView's saveable-state registry to its activity's saved-state registry
 * (DisposableSaveableStateRegistry): the values saved under the view's key last time are restored
 * into it, and the activity's state saving asks it for its values.
 */
final class SavedStateBridge {
    private SavedStateBridge() {
    }

    static SaveableRegistry create(ContextRegistry savedState, String id) {
        String key = "SaveableStateRegistry:" + id;
        // With no restored Bundle, fromBundle returns null and the registry starts empty.
        Map<String, List<Object>> restored = fromBundle(savedState.consumeRestoredState(key));
        SaveableRegistryImpl registry = new SaveableRegistryImpl(restored,
                (java.util.function.Function<Object, Object>) SavedStateBridge::canBeSavedToBundle);
        try {
            // The provider runs performSave only when the saved state is written, so it reflects
            // the providers registered at that moment.
            savedState.registerProvider(key, () -> toBundle(registry.performSave()));
        } catch (IllegalArgumentException alreadyRegistered) {
            // another view of the activity has this id: its values are not kept
        }
        return registry;
    }

    /** Whether a Bundle can hold value. */
    static boolean canBeSavedToBundle(Object value) {
        // Accepts null and types a Bundle stores directly; a List passes only as Serializable,
        // which ArrayList is.
        return value == null || value instanceof Serializable || value instanceof Parcelable
                || value instanceof CharSequence || value instanceof Bundle || value instanceof SparseArray
                || value instanceof Size || value instanceof SizeF;
    }

    private static Bundle toBundle(Map<String, List<Object>> values) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<Object>> entry : values.entrySet()) {
            // Copying into an ArrayList gives both Bundle put calls the concrete list type they
            // require.
            ArrayList<Object> list = new ArrayList<>(entry.getValue());
            // The list is stored as a Parcelable list only if every element is null or Parcelable,
            // for example [parcel, null]. A single String among the elements makes it a
            // Serializable ArrayList instead. An empty list counts as all Parcelable.
            boolean parcelables = true;
            for (Object value : list) {
                parcelables &= value == null || value instanceof Parcelable;
            }
            if (parcelables) {
                @SuppressWarnings("unchecked")
                ArrayList<Parcelable> asParcelables = (ArrayList<Parcelable>) (ArrayList<?>) list;
                bundle.putParcelableArrayList(entry.getKey(), asParcelables);
            } else {
                bundle.putSerializable(entry.getKey(), list);
            }
        }
        return bundle;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private static Map<String, List<Object>> fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        Map<String, List<Object>> values = new LinkedHashMap<>();
        // Keys whose value is not a List are skipped. Both put calls in toBundle store lists, so
        // every key that toBundle wrote comes back.
        for (String key : bundle.keySet()) {
            Object list = bundle.get(key);
            if (list instanceof List) {
                // The list is copied, so later edits by the registry do not reach the Bundle's
                // list.
                values.put(key, new ArrayList<>((List<Object>) list));
            }
        }
        return values;
    }
}
