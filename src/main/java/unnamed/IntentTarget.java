/*
 * Value pair of an optional upload Uri and an optional URL, with value-based equality, hashing and
 * a readable string form.
 */
package unnamed;

import android.net.Uri;

public final class IntentTarget {
    public final Uri uploadUri;
    public final String url;

    /**
     * Bit 1 of n forces uploadUri to null and bit 2 forces url to null, whatever was passed in; n
     * = 3 yields an instance with both fields null.
     */
    public IntentTarget(Uri uploadUri, String url, int n) {
        Uri uploadUri2 = (n & 1) != 0 ? null : uploadUri;
        String url2 = (n & 2) != 0 ? null : url;
        this.uploadUri = uploadUri2;
        this.url = url2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IntentTarget) {
            IntentTarget intentTarget = (IntentTarget)obj;
            if (Equality.objectEquals((Object)this.uploadUri, (Object)intentTarget.uploadUri) && Equality.objectEquals((Object)this.url, (Object)intentTarget.url)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, so two instances with matching null fields still hash alike.
        return (this.uploadUri == null ? 0 : this.uploadUri.hashCode()) * 31 + (this.url == null ? 0 : this.url.hashCode());
    }

    @Override
    public final String toString() {
        return "IntentResult(uploadUri=" + (Object)this.uploadUri + ", url=" + this.url + ")";
    }
}
