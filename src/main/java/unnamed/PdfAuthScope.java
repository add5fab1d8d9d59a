/*
 * Value key that pairs a required origin with an optional realm; equals, hashCode and toString all
 * depend on both fields.
 */
package unnamed;

public final class PdfAuthScope {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String origin;

    public final String realm;

    public PdfAuthScope(String str, String str2) {
        this.origin = str;
        this.realm = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        Boolean bool;
        // A different object is equal only if it is a PdfAuthScope with an equal origin and a
        // realm equal by Equality.objectEquals, which also covers two null realms.
        if (this == obj) {
            bool = true;
        } else {
            Boolean bool2 = false;
            if (!(obj instanceof PdfAuthScope)) {
                bool = bool2;
            } else {
                PdfAuthScope pdfAuthScope = (PdfAuthScope) obj;
                boolean isMatch = this.origin
                        .equals(pdfAuthScope.origin);
                bool = bool2;
                if (isMatch) {
                    bool = bool2;
                    if (Equality.objectEquals(this.realm,
                            pdfAuthScope.realm)) {
                        bool = true;
                    }
                }
            }
        }
        return bool.booleanValue();
    }

    @Override
    public final int hashCode() {
        // A null realm hashes as 0. With an origin hash of 2 and a realm hash of 5, the result
        // is 5 + 62 = 67.
        return (this.realm == null ? 0 : this.realm.hashCode()) +
                (this.origin.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PdfAuthScope(origin=" + this.origin + ", realm=" +
                this.realm + ")";
    }
}
