/*
 * Bundles several unrelated helpers behind one class, chosen by the kind byte and by what the
 * untyped data and store slots hold, which each method casts to the type it expects. The roles
 * are: a recursive dispatch of global-position callbacks through a UI node tree; entry fetching
 * and merging; whitespace-skipping cursor moves over a text; per-instance push key storage in a
 * "keys" table (kind 15); a doubly linked list with data as head and store as tail; saved-state
 * registry operations on a controller held in data; and window-inset animation bounds (kind 16).
 * Each method works only on an object built by the constructor that fills its slots with the
 * matching types.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.view.WindowInsetsAnimation;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class ContextRegistry implements Fetcher, EntryProvider, KeyStoreAccess, WhitespaceNavigator {
    /**
     * Selects which role this object plays; toString and the byte constructors switch on it, and
     * the other constructors store the value they are given.
     */
    public final byte kind;
   /**
    * Untyped first slot, holding whatever the chosen role needs, such as the list head, the
    * key-storage instance name, the saved-state controller or the lower inset bound.
    */
   public Object data;
   /**
    * Untyped second slot, holding the list tail, the key database helper, the recreator listener
    * or the upper inset bound, depending on the role.
    */
   public Object store;
   /** A pointer-input event's pointers (PointerData), in the order the platform reported them. */
   public java.util.List pointers;

    // Notifies every global-position listener in the node's modifier chain, then recurses into the children.
    public static void dispatchOnPositioned(UiNode node) {
        // Nodes with depth 0 are skipped together with their whole subtree, since the recursion
        // below runs only inside this branch.
        if (node.depth > 0) {
            NodeLayoutState state = node.layoutDelegate.state;
            NodeLayoutState idle = NodeLayoutState.Idle;
            int i = 0;
            // Listeners are called only when the node is idle, has no pending layout or measure,
            // is active and is placed; children are still visited when this test fails.
            if (state == idle && !node.isLayoutPending() && !node.isMeasurePending() && !node.deactivated && node.isPlaced()) {
                ModifierNodeBase head = (ModifierNodeBase) node.nodes.head;
                // Bit 0x100 marks modifier nodes of the global-position kind; aggregateKinds is
                // checked first so that a chain with no such node is skipped without walking it.
                if ((head.aggregateKinds & 0x100) != 0) {
                    for (; head != null; head = head.next) {
                        if ((head.kinds & 0x100) != 0) {
                            ModifierNodeBase current = head;
                            MutableNodeVector stack = null;
                            while (current != null) {
                                if (current instanceof GlobalPositionListener) {
                                    GlobalPositionListener listener = (GlobalPositionListener) current;
                                    // The same bit, 256, is passed so that the coordinator
                                    // returned matches the listener's kind.
                                    listener.onGloballyPositioned(NodeUtils.requireCoordinator(listener, 256));
                                } else if ((current.kinds & 0x100) != 0 && current instanceof DelegatingModifierNode) {
                                    // A delegating node is expanded instead of being called, and
                                    // each of its delegates that carry the bit is visited in turn.
                                    ModifierNodeBase delegate = ((DelegatingModifierNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kinds & 0x100) != 0) {
                                            // The first matching delegate replaces current
                                            // directly; from the second match on, current and the
                                            // new delegate go onto a stack. For example, matches A
                                            // and B give current A, then A and B are pushed, and
                                            // they are popped as B and then A.
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableNodeVector(new ModifierNodeBase[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match the while loop resumes on that
                                    // delegate without popping; with zero or several, the next
                                    // node comes from the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // popOrNull returns null when the stack was never created or is
                                // empty, which ends the walk for this head.
                                current = NodeUtils.popOrNull(stack);
                            }
                        }
                        // Once aggregateKinds of the current head lacks the bit, the loop stops,
                        // so later nodes in the chain are not visited.
                        if ((head.aggregateKinds & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // The dispatch flag is cleared whether or not listeners ran, and then each child is
            // processed by the same rules.
            node.needsPositionedDispatch = false;
            MutableNodeVector children = node.getChildren();
            Object[] content = children.content;
            int size = children.size;
            for (; i < size; i++) {
                dispatchOnPositioned((UiNode) content[i]);
            }
        }
    }

    /**
     * Always takes the fetcher's list for a null argument; the tracker in store then decides
     * whether indices for the given argument are merged in.
     */
    @Override
    public final List getEntries(Integer integer) {
        List list = ((Fetcher) data).getEntries(null);

        LocationTracker tracker = ((LocationTracker) store);
        int count = tracker.count;

        // A negative tracker count means there is nothing to collect, so the fetched list is
        // returned unchanged.
        if (count < 0) {
            return list;
        } else {
            // The collected indices come first in the merge call, ahead of the fetched list.
            List result = CoreUtils.collectIndices(tracker, integer, count, tracker.resolveRange(tracker.indices, count));

            return ListUtils.merge(result, list);
        }
    }

    /**
     * Reports whether the key database in store has a row for the instance name in data.
     */
    @Override
    public final boolean isLoaded() throws IOException {
        EntryIdentity entity = ((DatabaseHelper) store).findKey((String) data);
        return entity != null;
    }

    /**
     * Repeatedly moves with searchForward until it lands on a non-whitespace character, returning
     * -1 if the search fails or reaches the end of the text.
     */
    @Override
    public final int skipWhitespaceForward(int i) {
        TextDocument doc = ((TextDocument) store);
        CharSequence chars = ((CharSequence) data);

        do {
            i = doc.searchForward(i);

            if (i == -1 || i == chars.length()) {
                return -1;
            }
        } while (Character.isWhitespace(chars.charAt(i)));

        return i;
    }

    /**
     * Same loop and same end-of-text test as the forward version, but each step uses
     * searchBackward.
     */
    @Override
    public final int skipWhitespaceForwardBounded(int i) {
        TextDocument doc = ((TextDocument) store);
        CharSequence chars = ((CharSequence) data);

        do {
            i = doc.searchBackward(i);
            if (i == -1 || i == chars.length()) {
                return -1;
            }
        } while (Character.isWhitespace(chars.charAt(i)));

        return i;
    }

    /**
     * Tests the character before the returned boundary (i - 1), so a boundary at 0 has no
     * character before it and yields -1.
     */
    @Override
    public final int skipWhitespaceBackward(int i) {
        TextDocument doc = ((TextDocument) store);
        CharSequence chars = ((CharSequence) data);

        do {
            i = doc.searchBackward(i);

            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(chars.charAt(i - 1)));

        return i;
    }

    /**
     * Same test on the preceding character as skipWhitespaceBackward, but each step uses
     * searchForward.
     */
    @Override
    public final int skipWhitespaceBackwardBounded(int i) {
        TextDocument doc = ((TextDocument) store);
        CharSequence chars = ((CharSequence) data);

        do {
            i = doc.searchForward(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(chars.charAt(i - 1)));

        return i;
    }


    /**
     * Rebuilds a stored registration for the instance in data, or returns null when the table has
     * no row for it.
     */
    @Override
    public final ContextRegistry loadEntry() throws IOException, GeneralSecurityException {
        EntryIdentity entity = ((DatabaseHelper) store).findKey((String) data);

        if (entity == null) {
            return null;
        } else {

            // The auth and private-key columns are decoded from Base64 text; the public key is
            // parsed separately from its own encoding.
            byte[] auth = UnifiedPushHelpers.decodeBase64(entity.auth);
            byte[] pub = UnifiedPushHelpers.decodeBase64(entity.privkey);
            ECPublicKey public_key = UnifiedPushHelpers.parseEcPublicKey(entity.pubkey);

            // The private key bytes are read as a PKCS#8 EC key and paired with the parsed public
            // key.
            PrivateKey private_key_ec = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(pub));
            KeyPair key_pair = new KeyPair(public_key, private_key_ec);

            // The result is a kind-14 object holding the auth bytes in data and the key pair in
            // store.
            return new ContextRegistry(auth, key_pair, (byte) 14);
        }
    }

    /**
     * Deletes the instance's row from the "keys" table; the getClass calls throw
     * NullPointerException when either slot is null.
     */
    @Override
    public final void reset() {
        DatabaseHelper db = (DatabaseHelper) store;

        String key = (String) data;

        db.getClass();
        key.getClass();

        db.openHelper.getWritableDatabase().delete("keys", "instance = ?", new String[] { key });
    }

    /**
     * Makes a new registration: a P-256 (secp256r1) EC key pair plus a 16-byte random auth secret,
     * written to the database before being returned.
     */
    @Override
    public final ContextRegistry loadEntryOrNull() throws GeneralSecurityException {
        KeyPairGenerator key_pair_generator = KeyPairGenerator.getInstance("EC");
        ECGenParameterSpec spec = new ECGenParameterSpec("secp256r1");
        key_pair_generator.initialize(spec);
        KeyPair key_pair = key_pair_generator.generateKeyPair();
        key_pair.getClass();

        // The auth secret is 16 random bytes from SecureRandom.
        byte[] auth = new byte[16];

        SecureRandom random = new SecureRandom();
        random.nextBytes(auth);

        ContextRegistry registry = new ContextRegistry(auth, key_pair, (byte) 14);


        String instance = (String) data;
        // The auth secret and the PKCS#8 private key are stored as URL-safe Base64 with no padding
        // and no line breaks, which is the form loadEntry decodes.
        String new_reg_auth = Base64.encodeToString(auth, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        new_reg_auth.getClass();
        PublicKey public_key = key_pair.getPublic();
        public_key.getClass();
        String new_reg_pub = UnifiedPushHelpers.encodePublicKey((ECPublicKey) public_key);
        byte[] private_encoded = key_pair.getPrivate().getEncoded();
        private_encoded.getClass();
        String new_reg_priv = Base64.encodeToString(private_encoded, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        new_reg_priv.getClass();


        DatabaseHelper db = (DatabaseHelper) this.store;

        db.getClass();
        instance.getClass();
        SQLiteDatabase database = db.openHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        String column = "instance";
        values.put(column, instance);
        column = "auth";
        values.put(column, new_reg_auth);
        column = "pubkey";
        values.put(column, new_reg_pub);
        column = "privkey";
        values.put(column, new_reg_priv);
        // The iv column is written as null for these rows.
        values.putNull("iv");
        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes with a
        // unique constraint is replaced rather than causing an error.
        database.insertWithOnConflict("keys", (String)null, values, 5);

        return registry;
    }

    /**
     * Passes scope and value straight to the function object held in data.
     */
    @Override
    public final Object applyTo(ValueScope scope, Object value) {
        return ((Function2Alias)data).h(scope, value);
    }

    /**
     * The list is empty exactly when the head in data is null.
     */
    public final boolean isEmpty() {
        LinkedNode highest = (LinkedNode)data;

        return highest == null;
    }

    /**
     * Appends at the tail; on an empty list the node becomes both head and tail. The node's own
     * next link is not reset here.
     */
    public final void addNode(LinkedNode linked_node) {
        LinkedNode lowest = (LinkedNode)store;

        if (lowest == null) {
            store = linked_node;
            data = linked_node;
        } else {
            lowest.next = linked_node;
            linked_node.prev = lowest;
            store = linked_node;
        }
    }

    /**
     * Unlinks a node by joining its neighbours; a null prev makes next the new head and a null
     * next makes prev the new tail. The removed node keeps its own prev and next.
     */
    public final void removeNode(LinkedNode node) {
        LinkedNode prev = (LinkedNode)node.prev;
        LinkedNode next = (LinkedNode)node.next;

        if (prev == null) {
            data = next;
        } else {
            prev.next = next;
        }

        if (next == null) {
            store = prev;
        } else {
            next.prev = prev;
        }
    }

    /**
     * Hands out a restored bundle once per key: the entry is removed on read, so a second call for
     * the same key returns null.
     */
    public final Bundle consumeRestoredState(String key) {
        SavedStateController registry = (SavedStateController)data;
        // Before restore has run, a warning is logged and null is returned.
        if (registry.restored) {
            Bundle state = registry.restoredState;
            if (state == null) {
                return null;
            } else {
                Bundle value = null;

                // A missing key yields null; a key present with a null bundle goes to
                // failOnNullKey, and throw null ends the call with a NullPointerException if that
                // call returns.
                if (state.containsKey(key)) {
                    Bundle bundle = state.getBundle(key);

                    if (bundle == null) {
                        StateErrors.failOnNullKey(key);

                        throw null;
                    }

                    value = bundle;
                }

                // When the last key has been consumed, restoredState is dropped, so later calls
                // return null right away.
                state.remove(key);
                if (state.isEmpty()) {
                    registry.restoredState = null;
                }

                return value;
            }
        } else {
            Logger3.warn("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }
    }

    /**
     * Searches the registered providers, under the controller's lock, for the one registered under
     * the SavedStateHandlesProvider key, and returns null when none matches.
     */
    public final BundleStateProvider findSavedStateProvider() {
        SavedStateController registry = (SavedStateController) data;
        synchronized (registry.savedStateProvider) {
            Iterator iterator = registry.savedStateProviders.entrySet().iterator();

            Map.Entry entry;
            BundleStateProvider provider;
            boolean key;
            // provider is reset to null at each step, so the loop continues until a matching key
            // is found or the iterator runs out.
            do {
                boolean hasNext = iterator.hasNext();
                provider = null;
                if (!hasNext) {
                    return provider;
                }
                entry = (Map.Entry)iterator.next();
                BundleStateProvider value = (BundleStateProvider) entry.getValue();
                key = CoreUtils.objectEquals((String)entry.getKey(), "androidx.lifecycle.internal.SavedStateHandlesProvider");
                if (key) {
                    provider = value;
                }
            } while(provider == null);

            return provider;
        }
    }


    /**
     * Runs the controller's no-argument performRestore.
     */
    public final void performAttach(){
        ((SavedStateController)this.data).performRestore();
    }

    /**
     * Reads the nested saved-state bundle out of the given bundle, which may be null, and marks
     * the controller as restored.
     */
    public final void performRestore(Bundle bundle) {
        SavedStateController registry = ((SavedStateController)this.data);

        LifecycleOwnerAlias lifecycle_owner = registry.owner;

        // If the controller is not attached yet, the no-argument performRestore is run first.
        if (!registry.attached) {
            registry.performRestore();
        }

        // Restoring is allowed only while the owner's lifecycle state is below STARTED; otherwise
        // throwStatePrefixError is called with that state.
        if (lifecycle_owner.h().d.compareTo(Bound.STARTED) < 0) {
            if (!registry.restored) {
                Bundle restored_state = null;
                if (bundle != null) {
                    String key = "androidx.lifecycle.BundlableSavedStateRegistry.key";

                    if (bundle.containsKey(key)) {
                        Bundle value = bundle.getBundle(key);

                        if (value == null) {
                            StateErrors.failOnNullKey(key);
                            throw null;
                        }
                        restored_state = value;
                    }
                }
                // restoredState stays null when the bundle is null or lacks the key, but restored
                // is still set, so a second call only logs a warning.
                registry.restoredState = restored_state;
                registry.restored = true;
            } else {
                Logger3.warn("SavedStateRegistry was already restored.");
            }
        } else {
            Failures.throwStatePrefixError(lifecycle_owner.h().d, "performRestore cannot be called when owner is ");
        }
    }

    /**
     * Builds one nested bundle from the unconsumed restored state plus each provider's output, and
     * stores it under the registry key.
     */
    public final void saveState(Bundle bundle) {
        SavedStateController registry = ((SavedStateController)this.data);

        Bundle to_save = BundleUtils.bundleOf(Arrays.copyOf(new PairAlias[0], 0));
        Bundle restored_state = registry.restoredState;

        // Restored entries that were never consumed are carried forward so they are still there
        // after the next restore.
        if (restored_state != null) {
            to_save.putAll(restored_state);
        }

        synchronized(registry.savedStateProvider) {
            Iterator iterator = registry.savedStateProviders.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                String key = (String)entry.getKey();
                Bundle saved = ((BundleStateProvider) entry.getValue()).a();
                key.getClass();
                // Provider output is written after the restored entries, so a provider with the
                // same key replaces the old value; for example, restored keys "a" and "b" with a
                // provider "b" keep the old "a" and the new "b".
                to_save.putBundle(key, saved);
            }
        }

        // Nothing is written when the nested bundle is empty, so the outgoing bundle gains no key
        // in that case.
        if (!to_save.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", to_save);
        }

    }

    /**
     * Keys are unique: registering a key that is already present throws IllegalArgumentException,
     * and the map is left unchanged.
     */
    public final void registerProvider(String key, BundleStateProvider provider) {
        SavedStateController registry = (SavedStateController)this.data;
        synchronized (registry.savedStateProvider) {
            if (registry.savedStateProviders.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            } else {
                registry.savedStateProviders.put(key, provider);
            }
        }
    }

    /**
     * When restore is allowed, records SavedStateRecreator's class name in a listener kept in
     * store; otherwise it only logs a warning.
     */
    public final void registerRecreator() {
        if (((SavedStateController) data).allowRestore) {
            AppCompatContextListener recreator = (AppCompatContextListener) this.store;
            // The listener is created only if store does not hold one yet, and repeated calls
            // reuse it.
            this.store = recreator == null ? new AppCompatContextListener(this) : recreator;
            Object name;
            try {
                // Checks by reflection that SavedStateRecreator has a no-argument constructor, and
                // turns a missing one into an IllegalArgumentException.
                SavedStateRecreator.class.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                name = e;
                throw new IllegalArgumentException("Class " + SavedStateRecreator.class.getSimpleName() + " must have default constructor in order to be automatically recreated", (Throwable)name);
            }

            AppCompatContextListener recreator_new = (AppCompatContextListener)this.store;
            if (recreator_new != null) {
                String recreator_new_name = SavedStateRecreator.class.getName();
                ((LinkedHashSet)recreator_new.classNames).add(recreator_new_name);
            }
        } else {
            Logger3.warn("Can not perform this action after onSaveInstanceState");
        }

    }

    /**
     * Only kind 16 gets a custom text, showing the lower and upper bounds; every other kind uses
     * Object.toString.
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 16:
                return "Bounds{lower=" + (InsetBound) this.data + " upper=" + (InsetBound) this.store + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 6 gets two LinkedHashMaps, kind 11 a KindedStore with a 16-sized buffer, and kind 13 a
     * 16-slot reference vector with a ReferenceQueue.
     */
    public ContextRegistry(byte kind) {
        this.kind = kind;
        switch(kind) {
            case 6:
                this.data = new LinkedHashMap<>();
                this.store = new LinkedHashMap<>();
                return;
            case 11:
                this.data = new KindedStore((byte) 28);
                this.store = new SizedBuffer(16);
                return;
            case 13:
                this.data = new MutableNodeVector(new Reference[16]);
                this.store = new ReferenceQueue<>();
                return;
            // Any other kind gets a 16-slot UiNode vector in data and leaves store null.
            default:
                this.data = new MutableNodeVector(new UiNode[16]);
                return;
        }
    }

    /**
     * Takes both slots and the kind exactly as given.
     */
    public ContextRegistry(Object data, Object store, byte kind) {
        this.kind = kind;
        this.data = data;
        this.store = store;
    }

    /**
     * Sets only the kind, leaving data and store null; the boolean argument is not used.
     */
    public ContextRegistry(byte data, boolean kind) {
        this.kind = data;
    }

    /**
     * Kind 8 also puts a kind-7 object wrapping the same controller into store; any other kind
     * stores only the controller.
     */
    public ContextRegistry(SavedStateController data, byte kind) {
        this.kind = kind;
        switch(kind) {
            case 8:
                this.data = data;
                this.store = new ContextRegistry(data, (byte)7);
                break;
            default:
                this.data = data;
        }
    }

    /**
     * Builds the kind-15 key-storage role, throwing NullPointerException at once if the instance
     * name or database helper is null.
     */
    public ContextRegistry(String data, DatabaseHelper store) {

        this.kind = (byte)15;

        data.getClass();
        store.getClass();
        this.data = data;
        this.store = store;
    }

    /** Kind 16's lower and upper bounds (data and store) under the names the insets animation proxy reads. */
    public Object lowerBound;
    public Object upperBound;

    /**
     * Converts the platform lower and upper bounds into InsetBound values for data and store.
     */
    public ContextRegistry(WindowInsetsAnimation.Bounds boundsCompat) {
        this.kind = (byte) 16;
         this.data = InsetBound.fromPlatform(boundsCompat.getLowerBound());
         this.store = InsetBound.fromPlatform(boundsCompat.getUpperBound());
        // lowerBound and upperBound refer to the same objects as data and store.
        this.lowerBound = this.data;
        this.upperBound = this.store;
    }

}
