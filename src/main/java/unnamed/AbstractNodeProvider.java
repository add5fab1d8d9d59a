/*
 * Abstract NodeSource base that leaves getNode to subclasses, each returning a NodeLayers.
 */
package unnamed;

public abstract class AbstractNodeProvider implements NodeSource
{
    public abstract NodeLayers getNode();
}
