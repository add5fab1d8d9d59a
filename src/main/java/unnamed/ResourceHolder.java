/*
 * Holds a shared composition-local key and a check of whether an id is present in a registrar's
 * map.
 */
package unnamed;

public abstract class ResourceHolder {

    public static final ProvidableCompositionLocalKey DEFAULT_SPEC = new ProvidableCompositionLocalKey(new LocalDefaultFactory((byte) 16), (byte) 0);

    public static final boolean isVisible(SelectionRegistrar registrar, long id) {
        LongObjectMapView selections = registrar.a();
        // A registrar whose a() returns null reports false for every id.
        return selections != null && selections.b(id);
    }


}
