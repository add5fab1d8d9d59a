/*
 * Value key pairing a non-null Integer with any object, with matching equals and hashCode so it
 * works as a hash-map key.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object obj){
        if(this != obj){
            if(obj instanceof JoinedKey){
                JoinedKey that = (JoinedKey) obj;
                // left is dereferenced, so a null left throws NullPointerException; right goes
                // through Equality.objectEquals and may be null on either side.
                return left.equals(that.left) && Equality.objectEquals(right, that.right);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times left's hash plus right's part, with null counting as 0; for
        // example, left 2 with a null right gives 62.
        int hash = left.hashCode() * 31;
        Object right = this.right;
        // Enums hash by ordinal so the value stays stable across runs.
        return (right instanceof Enum ? ((Enum) right).ordinal() : right != null ? right.hashCode() : 0) + hash;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
