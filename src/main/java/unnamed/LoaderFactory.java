/*
 * Declares one factory method that maps a ClassSource to a new LoadedClass; each implementation
 * decides how.
 */
package unnamed;

/**
 * Makes the worker thread a fork-join pool starts (streamsupport's ForkJoinWorkerThreadFactory, with
 * ClassSource as the pool).
 */
public interface LoaderFactory {
    LoadedClass create(ClassSource classSource);
}
