/*
 * Holds two shared AnchorConstant instances that differ only in their last byte: 0 for start, 1
 * for end.
 */
package unnamed;

public abstract class AnchorValues {
    public static final AnchorConstant startConstant = new AnchorConstant(3, null, (byte) 0);
    public static final AnchorConstant endConstant = new AnchorConstant(3, null, (byte) 1);
}
