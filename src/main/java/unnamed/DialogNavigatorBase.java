package unnamed;

/**
 * The "dialog" navigator (navigation-compose's DialogNavigator), as its
 * DialogHost (vz1.g) receives it; DialogScreenNavigator is the one the controller registers.
 */
public abstract class DialogNavigatorBase extends NavigatorAlias {
}
