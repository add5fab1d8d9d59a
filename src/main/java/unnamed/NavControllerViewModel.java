/*
 * Keeps a map from String keys to ViewModelStoreEntry objects. Every entry is cleared when this
 * view model is cleared.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModelBase {
    public final LinkedHashMap viewModelStores = new LinkedHashMap<>();

    @Override
    public final void onCleared() {
        // Each store is cleared first, then the map is emptied, so a cleared model keeps no stale
        // entries.
        LinkedHashMap linkedHashMap = this.viewModelStores;
        for (ViewModelStoreEntry store : (Collection<ViewModelStoreEntry>) linkedHashMap.values()) {
            store.clear();
        }
        linkedHashMap.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel{");
        int identityHashCode = System.identityHashCode(this);
        CharUtils.checkRadix(16);
        // Masking with 0xFFFFFFFFL reads the identity hash as unsigned, so a negative hash such as
        // -1 becomes 4294967295 and prints without a minus sign.
        sb.append(NumberFormatter.format(16, identityHashCode & 0xFFFFFFFFL));
        sb.append("} ViewModelStores (");
        Iterator it = this.viewModelStores.keySet().iterator();
        while (it.hasNext()) {
            // Keys are cast to String, so a key of any other type would throw here. LinkedHashMap
            // gives them in insertion order.
            sb.append((String) it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
