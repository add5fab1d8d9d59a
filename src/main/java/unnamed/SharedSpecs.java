/*
 * Holds one composition-local key whose default comes from a descriptor factory created once when
 * the class loads.
 */
package unnamed;

public abstract class SharedSpecs {
  public static final CompositionLocalKey defaultSpec;

  static {
    DescriptorFactory descriptorFactory = new DescriptorFactory((byte) 7);
    defaultSpec = new CompositionLocalKey(descriptorFactory, (byte) 1);
  }
}
