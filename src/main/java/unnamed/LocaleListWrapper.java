/*
 * Adapts an Android LocaleList to LocaleListSource, passing each query, plus hashCode and
 * toString, straight to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListSource
{
    public final LocaleList localeList;
    
    public LocaleListWrapper(final Object o) {
        // The argument is cast at construction, so anything other than a LocaleList fails here
        // rather than later.
        this.localeList = (LocaleList)o;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two wrappers are equal when the other source's list equals this one's, as compared by
        // EqualityCompat.
        return EqualityCompat.isEqual(((LocaleListSource)o).getLocaleList(), (Object)this.localeList);
    }
    
    @Override
    public final Locale get(final int n) {
        return this.localeList.get(n);
    }
    
    @Override
    public final Object getLocaleList() {
        return this.localeList;
    }
    
    @Override
    public final String getLanguageTags() {
        return this.localeList.toLanguageTags();
    }
    
    @Override
    public final int hashCode() {
        // Hashes the wrapped list, in line with the list-based equals.
        return this.localeList.hashCode();
    }
    
    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }
    
    @Override
    public final int size() {
        return this.localeList.size();
    }
    
    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
