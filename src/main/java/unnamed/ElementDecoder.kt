/*
 * Decodes one JSON element by peeking at its first token. Objects and arrays first raise
 * reader.depth and call DepthErrors.tooDeep once depth reaches depthLimit. Depth is lowered only
 * after a normal return. Any unrecognised token ends in jsonTape.fail.
 */
package unnamed

import kotlin.Unit
import unnamed.JsonTextReader as SourceLocation

private suspend fun DeepRecursiveScope<Unit, JsonNode>.decodeElement(
    reader: SourceLocation,
): JsonNode {
    val depthLimit = reader.depthLimit
    val jsonTape = reader.lexer

    return when (jsonTape.peekNextToken().toInt()) {
        1 -> reader.readValue(true)

        0 -> reader.readValue(false)

        6 -> {
            reader.depth++
            if (reader.depth >= depthLimit) {
                DepthErrors.tooDeep(depthLimit)
            }
            val value = with(reader) { readObject() }
            reader.depth--
            value
        }

        8 -> {
            reader.depth++
            if (reader.depth >= depthLimit) {
                DepthErrors.tooDeep(depthLimit)
            }
            val value = reader.readArray()
            reader.depth--
            value
        }

        else -> jsonTape.fail("Can't begin reading element, unexpected token")
    }
}
