/*
 * entries is the same table object as props, not a copy, so writes through either name are seen by
 * both; the two flags are separate fields.
 */
package unnamed;

/**
 * A name of the semantics configuration (see SemanticsConfig); every configuration is one. The
 * semantics tree reads the flags as mergesDescendants and clearsChildren and the map as entries:
 * the layout node sets these copies together with SemanticsConfig's, and copy() keeps them.
 */
public class ChannelHandler extends SemanticsConfig {
    public final PropertyTable entries = props;
    public boolean mergesDescendants;
    public boolean clearsChildren;

    public ChannelHandler() {
    }
}
