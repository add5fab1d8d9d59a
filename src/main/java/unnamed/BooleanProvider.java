/*
 * Puts two unrelated boolean checks behind one Action and picks one by kind. first and second
 * carry the inputs and are cast on every call, so their types must match the kind. get() and
 * getValue() both just run invoke(), so the answer is recomputed each time. Any kind other than 1
 * or 8 throws.
 */
package unnamed;

/**
 * A yes/no asked again each time, by kind: 1 is whether a viewer's TLS set-up still counts (its
 * verifier not closed and its policy active); 8 removes a filter list from its store (the
 * filter-list screen's reset operation) and tells whether it was there.
 */
public final class BooleanProvider implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    public BooleanProvider(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            CertificateVerifier verifier = (CertificateVerifier) first;
            Policy policy = (Policy) second;
            // A missing policy counts as active, so in that case only the verifier's closed flag
            // decides.
            return !verifier.closed && (policy == null || policy.isActive());
        }
        if (kind == 8) {
            return removeList((ArticleSource) first, (FilterItem) second);
        }
        throw new IllegalStateException("BooleanProvider kind " + kind);
    }

    public Object get() {
        return invoke();
    }

    public Object getValue() {
        return invoke();
    }

    /** Kind 8: the store forgets the list (its entry and its file); true when it was stored. */
    private static boolean removeList(ArticleSource store, FilterItem item) {
        // Locking the store stops the read, the rewrite and the file delete of one removal from
        // interleaving with another removal on the same store.
        synchronized (store) {
            java.util.ArrayList<FilterItem> kept = new java.util.ArrayList<>();
            boolean removed = false;
            for (FilterItem stored : store.readLists()) {
                // Matching is by id, so every stored entry with that id is dropped; for example,
                // stored ids a, b, a with item a leave only b.
                if (stored.id.equals(item.id)) {
                    removed = true;
                } else {
                    kept.add(stored);
                }
            }
            // When nothing matched, the list is not rewritten and no file is touched.
            if (removed) {
                store.saveLists(kept);
                java.io.File file = store.fileFor(item.id);
                if (file != null) {
                    file.delete();
                }
            }
            return removed;
        }
    }
}
