/*
 * Turns JSON text into a JsonElement tree through JsonTextReader, then decodes the tree with a
 * JsonRootReader and the given serializer. Encoding runs the other way: a JsonRootWriter builds a
 * tree, and the tree's toString is the text. Each call builds fresh readers or writers, so between
 * calls an instance keeps only its settings and the inherited cache.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * The Json instance (kotlinx's Json): encodes values to JSON text or trees and decodes them back
 * through their serializers. DEFAULT (also instance) has kotlinx's default settings.
 */
public class JsonParser extends JsonAlias {
    /**
     * Positional settings: explicitNulls and useAlternativeNames are true, the other flags false,
     * and the discriminator is type; instance names the same object.
     */
    public static final JsonParser DEFAULT = new JsonParser(new JsonConfiguration(false, false, false, false, true, false, true, "type"));
    public static final JsonParser instance = DEFAULT;
    /** The serializers module (Json.serializersModule): none here, as ParentWriter.getValueSink says. */
    public final PlatformTextHelper platformHelper = null;

    public JsonParser(JsonConfiguration configuration) {
        super(configuration);
    }

    /** A Json with from's settings changed by configure (kotlinx's Json(from) { ... }). */
    public static JsonParser create(JsonAlias from, Consumer<JsonConfigBuilder> configure) {
        JsonConfigBuilder builder = new JsonConfigBuilder(from);
        configure.accept(builder);
        return new JsonParser(builder.build());
    }

    public final JsonElement parseToJsonElement(String text) {
        // Lenient reading follows isLenient, held in the one-letter field c.
        return new JsonTextReader(text, a.c).readDocument();
    }

    public final Object decodeFromJsonElement(KSerializer deserializer, JsonElement element) {
        // JsonRootReader answers every tag with element; the serializer drives the rest.
        return new JsonRootReader(this, element).decodeSerializableValue(deserializer);
    }

    public final Object decodeFromString(KSerializer deserializer, String text) {
        return decodeFromJsonElement(deserializer, parseToJsonElement(text));
    }

    /**
     * Same as decodeFromString under a shorter name.
     */
    public final Object decode(KSerializer deserializer, String text) {
        return decodeFromString(deserializer, text);
    }

    public final JsonElement encodeToJsonElement(KSerializer serializer, Object value) {
        JsonRootWriter writer = new JsonRootWriter(this);
        // writeValue must run first; current then returns the structure handed back, or else the
        // primitive kept.
        writer.writeValue(serializer, value);
        return writer.current();
    }

    public final String encodeToString(KSerializer serializer, Object value) {
        // The whole tree is built first and then printed with no spaces.
        return encodeToJsonElement(serializer, value).toString();
    }
}
