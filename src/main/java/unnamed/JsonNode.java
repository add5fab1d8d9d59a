package unnamed;

/** Any JSON element (kotlinx's JsonElement) under the name the selector parser and validators use. */
public interface JsonNode {
}
