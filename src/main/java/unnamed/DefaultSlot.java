/*
 * Always passes byte 0 to BaseSlot's constructor.
 */
package unnamed;

public final class DefaultSlot extends BaseSlot {
    public DefaultSlot(Object obj) {
        super((byte) 0);
    }
}
