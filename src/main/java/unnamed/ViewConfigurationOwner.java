/*
 * Holds one ViewConfigSpec in a final field; nodes read it from here.
 */
package unnamed;

/** What a node reads its view configuration from (the owner of its layout node). */
public final class ViewConfigurationOwner {
    public final ViewConfigSpec viewConfiguration;

    public ViewConfigurationOwner(ViewConfigSpec viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}
