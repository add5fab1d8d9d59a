/*
 * Holds one shared StaticValue created from DefaultContext.DEFAULT and a ParserFilter.
 */
package unnamed;

public abstract class DefaultHolder2 {
    public static final StaticValue defaultValue = NotificationUtils.createValue(DefaultContext.DEFAULT, new ParserFilter((byte) 23));
}
