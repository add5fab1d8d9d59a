package unnamed;

/**
 * The object DefaultProviderSupplier kinds 0 to 5 touch before each builds a new FreshState (not
 * SharedDefaults, the text-helper holder of that name); nothing reads it.
 */
public final class FreshStateOwner {
    public static final FreshStateOwner INSTANCE = new FreshStateOwner();

    private FreshStateOwner() {
    }
}
