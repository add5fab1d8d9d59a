/*
 * Holds method handle fields; the no-argument constructor leaves the type null and sets both the
 * handle kind and the long id to zero.
 */
package unnamed;

import java.lang.invoke.MethodType;

public class MethodHandleBase {

    private final MethodType type;
    private MethodType nominalType;
    private MethodHandleBase cachedSpreadInvoker;
    protected final int handleKind;
    protected final long artFieldOrMethod;

    public MethodHandleBase(){
        this.type = null;
        this.handleKind = 0;
        this.artFieldOrMethod = 0L;
    }
}
