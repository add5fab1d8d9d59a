/*
 * Holds a shared ContextRegistry built with kind 11 and creates one Empty when the class loads.
 */
package unnamed;

public abstract class Defaults5 {
  public static final ContextRegistry DEFAULT_SETTINGS = new ContextRegistry((byte) 11);

  static {
    new Empty();
  }
}
