/*
 * Holds what one of two cleanups needs, chosen by kind. The list constructor fixes kind 0 and a
 * null key; the state constructor takes its kind from the caller. dispose either removes the entry
 * from its list, or saves the registry into the holder's value map under the key and then drops
 * the key from keyCounter.
 */
package unnamed;

import java.util.List;

/**
 * Undoes an entry's registration when its effect leaves. Kind 0 takes the entry out of the list it
 * was added to; kind 2 saves a saveable-state key's registry and unregisters the key.
 */
public final class DisposableEntry implements DisposableEffectResult {
    public final Object owner;
    public final Object key;
    public final Object entry;
    public final List list;
    public final byte kind;

    public DisposableEntry(EntryOwner owner, ListEntry entry, List list) {
        this.owner = owner;
        this.key = null;
        this.entry = entry;
        this.list = list;
        this.kind = 0;
    }

    public DisposableEntry(BundleStateHolder holder, Object key, RegistryHolder state, byte kind) {
        this.owner = holder;
        this.key = key;
        this.entry = state;
        this.list = null;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            BundleStateHolder holder = (BundleStateHolder) owner;
            ((RegistryHolder) entry).saveTo(holder.valueMap, key);
            holder.keyCounter.remove(key);
        } else {
            // entry is typed Object, so List.remove(Object) is chosen: the first equal element is
            // removed, not an index.
            list.remove(entry);
        }
    }
}
