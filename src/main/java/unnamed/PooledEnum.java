/*
 * Named constants, each with an int and a string, looked up by name (optionally with a class) in
 * one static pool shared by every lookup. The public constructor ignores its owner argument.
 */
package unnamed;

public final class PooledEnum extends BaseConstant {
    private static final ValuePool pool = new PooledEnumPool();

    private PooledEnum(int i, String str) {
        super(i, str);
    }

    public PooledEnum(int i, String str, PooledEnumPool owner) {
        this(i, str);
    }

    public static <T> PooledEnum valueOf(Class<?> cls, String str) {
        return (PooledEnum) pool.valueOf(cls, str);
    }

    public static <T> PooledEnum valueOf(String str) {
        return (PooledEnum) pool.valueOf(str);
    }
}
