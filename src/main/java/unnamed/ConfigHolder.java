/*
 * Immutable wrapper exposing one Settings2 instance through a public final field.
 */
package unnamed;

public final class ConfigHolder {

    public final Settings2 config;


    public ConfigHolder(Settings2 config) {
        this.config = config;
    }
}
