/*
 * Exposes the registry's subselections as a view keyed by selectable id.
 */
package unnamed;

/** The selection registrar (see SelectionRegistry); a() is its subselections by selectable id. */
public interface SelectionRegistrar {
    LongObjectMapView a();
}
