package unnamed;

/** Statics under a short name: N is the composite key hash a node records (the compound key as it is). */
public final class h41 {
    private h41() {
    }

    public static int N(int compoundKeyHash) {
        return compoundKeyHash;
    }
}
