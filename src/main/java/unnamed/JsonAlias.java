/*
 * Base of JsonParser holding the state each Json instance keeps: a final configuration set once,
 * and its own DescriptorSchemaCache.
 */
package unnamed;

/**
 * Short name of the Json instance: a is its configuration, c its descriptor cache. {@link JsonParser} is the working class.
 */
public abstract class JsonAlias {
    public final JsonConfiguration a;
    public final DescriptorSchemaCache c = new DescriptorSchemaCache();

    protected JsonAlias(JsonConfiguration configuration) {
        this.a = configuration;
    }
}
