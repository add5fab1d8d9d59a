/*
 * One shared, stateless instance; the private constructor prevents any other instance from being
 * created.
 */
package unnamed;

public final class SingletonHolder
{
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    //singleton

    private SingletonHolder()
    {
    }
}
