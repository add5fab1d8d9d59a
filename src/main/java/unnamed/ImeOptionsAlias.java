package unnamed;

/** The size transform a drawer applies (short name; see TextInputStarter). */
public interface ImeOptionsAlias {
}
