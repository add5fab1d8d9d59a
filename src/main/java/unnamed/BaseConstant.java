/*
 * Passes a subclass's id and name straight to Netty's AbstractConstant, which supplies id(),
 * name() and identity-based equality.
 */
package unnamed;

import io.netty.util.AbstractConstant;

/** A named constant with a unique id (Netty's AbstractConstant). */
public abstract class BaseConstant extends AbstractConstant<BaseConstant> {
    protected BaseConstant(int id, String name) {
        super(id, name);
    }
}
