/*
 * Returns the processor count from one shared ProcessorInfo created when the class loads.
 */
package unnamed;

public abstract class ProcessorCount {
    private static final ProcessorInfo holder = new ProcessorInfo();

    public static int availableProcessors() {
        return holder.availableProcessors();
    }
}
