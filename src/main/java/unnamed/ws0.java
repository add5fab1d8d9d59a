package unnamed;

/**
 * The "dialog" navigator (navigation-compose's DialogNavigator) under its short name, as its
 * DialogHost (vz1.g) receives it; DialogScreenNavigator is the one the controller registers.
 */
public abstract class ws0 extends NavigatorAlias {
}
