package unnamed;

/** A LocaleListImpl over the platform LocaleList (LocaleListWrapper). */
public interface LocaleListSource extends LocaleListImpl {
}
