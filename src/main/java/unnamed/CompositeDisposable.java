/*
 * Groups Disposables so they can be disposed together, with the storage chosen by the variant
 * byte: 0 keeps them in an open-addressing hash set, and any other value keeps them in a
 * LinkedList. add and remove work only until dispose. After that, add disposes its argument at
 * once and returns false, and remove returns false. Each mutator checks the volatile disposed flag
 * again inside synchronized(this), so an add racing with dispose either lands before the container
 * is swapped out or disposes its own argument. dispose detaches the container under the lock, then
 * disposes the entries outside it and gathers their failures into one exception.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable {
    /**
     * volatile so the unlocked fast-path reads see a dispose from another thread; it only ever
     * moves from false to true.
     */
    public volatile boolean disposed;
    /**
     * Null until the first add, then an OpenHashSet for variant 0 or a LinkedList otherwise; it is
     * set back to null by dispose and written only while holding this.
     */
    public Object resources;
    /**
     * Fixed storage mode: 0 selects the hash set and any other value selects the linked list.
     */
    public final byte variant;

    public CompositeDisposable(final byte variant) {
        this.variant = variant;
    }

    private final boolean addToSet(final Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet set = (OpenHashSet) this.resources;
                    if (set == null) {
                        // The set is created lazily with 16 slots; mask 15 wraps the indexes, and
                        // maxSize 12 is 75% of the 16 slots.
                        set = new OpenHashSet((byte) 1);
                        set.mask = 15;
                        set.maxSize = 12;
                        set.keys = new Object[16];
                        this.resources = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached when the composite is already disposed: the newcomer is disposed instead of
        // stored, so nothing added late outlives the composite.
        disposable.dispose();
        return false;
    }

    private final boolean removeFromSet(final Disposable disposable) {
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (!disposed) {
                final OpenHashSet set = (OpenHashSet) this.resources;
                if (set != null) {
                    final Object[] keys = (Object[]) set.keys;
                    final int mask = set.mask;
                    // open-addressing lookup with a golden-ratio hash
                    final int hash = disposable.hashCode() * -1640531527;
                    // XOR-ing the high half into the low half before masking spreads the hash;
                    // with mask 15, only the low 4 bits of hash ^ (hash >>> 16) choose the first
                    // slot.
                    int index = (hash ^ hash >>> 16) & mask;
                    final Object current = keys[index];
                    if (current != null) {
                        // Linear probing steps to the next slot, wrapping with the mask, until it
                        // finds an equal entry or an empty slot; an empty slot means the
                        // disposable is absent.
                        if (!current.equals(disposable)) {
                            Object next;
                            do {
                                index = index + 1 & mask;
                                next = keys[index];
                                if (next == null) {
                                    return false;
                                }
                            } while (!next.equals(disposable));
                            set.removeEntry(index, mask, keys);
                        } else {
                            set.removeEntry(index, mask, keys);
                        }
                        // true only when a matching entry was found and removed.
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Dispose path for variant 0.
     */
    private final void disposeAll() {
        if (!disposed) {
            OpenHashSet set;
            List<Throwable> errors;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                // The flag is set and resources detached under the lock, so only one caller goes
                // on to dispose the entries.
                disposed = true;
                set = (OpenHashSet) this.resources;
                errors = null;
                this.resources = null;
            }
            if (set != null) {
                // The loop walks the raw key array; the instanceof test skips its empty null
                // slots.
                for (Object entry : (Object[]) set.keys) {
                    if (entry instanceof Disposable) {
                        try {
                            ((Disposable) entry).dispose();
                        } catch (Throwable t) {
                            // Failures that throwIfFatal lets through are collected, and the loop
                            // goes on with the remaining entries.
                            IntentExtras.throwIfFatal(t);
                            if (errors == null) {
                                errors = new ArrayList<>();
                            }
                            errors.add(t);
                        }
                    }
                }
                if (errors != null) {
                    // A single failure is rethrown through wrapOrThrow, and two or more are thrown
                    // together in a CompositeException.
                    if (errors.size() == 1) {
                        throw ExceptionHelper.wrapOrThrow(errors.get(0));
                    }
                    throw new CompositeException(errors);
                }
            }
        }
    }

    @Override
    public final void dispose() {
        switch (variant) {
            case 0:
                disposeAll();
                return;
            default:
                // List mode follows the same steps as disposeAll, but disposes entries in
                // insertion order.
                if (!disposed) {
                    List<Disposable> list;
                    List<Throwable> errors;
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }
                        disposed = true;
                        list = (LinkedList<Disposable>) this.resources;
                        errors = null;
                        this.resources = null;
                    }
                    if (list != null) {
                        for (Disposable disposable : list) {
                            try {
                                disposable.dispose();
                            } catch (Throwable t) {
                                IntentExtras.throwIfFatal(t);
                                if (errors == null) {
                                    errors = new ArrayList<>();
                                }
                                errors.add(t);
                            }
                        }
                        if (errors != null) {
                            if (errors.size() == 1) {
                                throw ExceptionHelper.wrapOrThrow(errors.get(0));
                            }
                            throw new CompositeException(errors);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    public final boolean add(final Disposable disposable) {
        switch (this.variant) {
            case 0:
                return this.addToSet(disposable);
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            // A list held in resources only ever belongs to this mode, because the
                            // variant never changes.
                            LinkedList<Disposable> list = (LinkedList<Disposable>) this.resources;
                            if (list == null) {
                                list = new LinkedList<>();
                                this.resources = list;
                            }
                            list.add(disposable);
                            return true;
                        }
                    }
                }
                // Reached after dispose: the argument is disposed immediately and not stored.
                disposable.dispose();
                return false;
        }
    }

    public final boolean remove(final Disposable disposable) {
        switch (this.variant) {
            case 0:
                return this.removeFromSet(disposable);
            default: {
                final boolean disposed = this.disposed;
                boolean removed = false;
                if (!disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            final LinkedList list = (LinkedList) this.resources;
                            // LinkedList.remove drops only the first equal element, so a
                            // disposable added twice stays in the list once.
                            if (list != null && list.remove(disposable)) {
                                removed = true;
                            }
                        }
                    }
                }
                return removed;
            }
        }
    }

    /**
     * Disposes the argument only if this call removed it, so an entry that is not held, or that
     * was already removed, is left alone and false is returned.
     */
    public final boolean removeAndDispose(final Disposable disposable) {
        final byte variant = this.variant;
        boolean removed = false;
        switch (variant) {
            case 0:
                if (this.remove(disposable)) {
                    disposable.dispose();
                    removed = true;
                }
                return removed;
            default:
                if (this.remove(disposable)) {
                    ((DisposableTask) disposable).dispose();
                    removed = true;
                }
                return removed;
        }
    }
}
