/*
 * Parses JSON text in one forward pass, with position as its only cursor, so each instance reads
 * exactly one text. readDocument calls readValue, which dispatches on the first char. Strings go
 * to readQuoted and bare words to readLiteral. Arrays go to readArray on the Java stack. Objects
 * go to readObject until depth reaches the limit; after that, read runs them as heap frames under
 * DeepRecursiveFunction. Every failure comes from fail as a JsonDecodingException naming the
 * offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.DeepRecursiveFunction;
import kotlin.DeepRecursiveKt;
import kotlin.DeepRecursiveScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Reads JSON text into a {@link JsonElement} tree (kotlinx's JsonTreeReader). Lenient mode also takes
 * unquoted strings and keys. An object nested DEPTH_LIMIT objects deep is read on a
 * DeepRecursiveFunction, so what it holds is not read on the thread's stack.
 */
public final class JsonTextReader implements SuspendingReader {
    /**
     * One limit serves two rules: the 200th nested object switches to heap reading, while a 201st
     * nested array fails.
     */
    private static final int DEPTH_LIMIT = 200;

    private final String source;
    private final boolean lenient;
    private int position;
    /**
     * depth counts the objects opened through readValue, and read never changes it; arrayDepth is
     * kept apart because arrays never leave the Java stack.
     */
    int depth;
    private int arrayDepth;
    /** ElementDecoder.kt's names: the depth limit and the token view of this text. */
    final int depthLimit = DEPTH_LIMIT;
    final Tokens lexer = new Tokens();

    public JsonTextReader(String source, boolean lenient) {
        this.source = source;
        this.lenient = lenient;
    }

    /** Reads one complete value; anything but whitespace after it fails. */
    public JsonElement readDocument() {
        // For the text 1 2, the 1 is read, whitespace is skipped, and the leftover 2 fails with
        // Expected EOF.
        JsonElement element = readValue();
        skipWhitespace();
        if (position != source.length()) {
            throw fail("Expected EOF after parsing, but had " + source.charAt(position) + " instead");
        }
        return element;
    }

    private JsonElement readValue() {
        skipWhitespace();
        if (position >= source.length()) {
            throw fail("Unexpected end of input");
        }
        char c = source.charAt(position);
        switch (c) {
            case '{': {
                // Objects past the limit are read deep-recursively, as in kotlinx.
                JsonElement object = ++depth >= DEPTH_LIMIT ? readDeepRecursive() : readObject();
                // Undone after the read, so sibling objects at the same level start from the same
                // count.
                depth--;
                return object;
            }
            case '[': {
                // Arrays are read on the stack, so their nesting keeps the limit.
                if (++arrayDepth > DEPTH_LIMIT) {
                    throw fail("JSON nesting is deeper than " + DEPTH_LIMIT);
                }
                JsonArray array = readArray();
                arrayDepth--;
                return array;
            }
            case '"':
                return JsonPrimitives.ofString(readQuoted());
            default:
                // Anything else, including a stray closing bracket or comma, is tried as a bare
                // literal and fails there.
                return readValue(false);
        }
    }

    /** A quoted string (isString) or a literal (null, true, false, a number) at the position. */
    JsonElement readValue(boolean isString) {
        skipWhitespace();
        if (isString) {
            return JsonPrimitives.ofString(readQuoted());
        }
        // Peeked first so that an empty literal can name the char it stopped at; at the end of
        // input, peek itself fails.
        char c = peek();
        String literal = readLiteral();
        if (literal.isEmpty()) {
            throw fail("Unexpected character '" + c + "'");
        }
        if (literal.equals("null")) {
            return JsonNull.INSTANCE;
        }
        // Strict mode takes only true, false and numbers that match isNumber; lenient mode keeps
        // any other bare word, such as hello, and the next line builds it the same way as a
        // number.
        if (!lenient && !literal.equals("true") && !literal.equals("false") && !isNumber(literal)) {
            throw fail("Unexpected literal '" + literal + "'");
        }
        return new NamedFlag(literal, false, null);
    }

    /** The object at the position; the caller counts the depth. */
    JsonObject readObject() {
        position++;
        LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>();
        skipWhitespace();
        if (peek() == '}') {
            position++;
            return new JsonObject(map);
        }
        do {
            // A repeated key replaces the earlier value but keeps its first place:
            // {"a":1,"b":2,"a":3} gives a=3, before b.
            String key = readKey();
            map.put(key, readValue());
        } while (!endOfObject());
        return new JsonObject(map);
    }

    /**
     * kotlinx's readObject on a DeepRecursiveScope, compiled by hand: each value is read by
     * scope.callRecursive. SuspendContinuation is its frame; a frame whose label has the sign bit
     * set resumes here with the value of the key it saved.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object read(DeepRecursiveScope<Unit, JsonElement> scope, Continuation completion) {
        SuspendContinuation frame;
        // A resumed frame arrives with the sign bit of signature set, and clearing the bit leaves
        // the saved state 1. Any other completion, including a SuspendContinuation without the
        // bit, starts a fresh call with its own frame wrapping the completion.
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).signature & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.signature -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, completion);
        }
        LinkedHashMap<String, JsonElement> map;
        // State 0 is the fresh call, with position on the opening brace.
        if (frame.signature == 0) {
            position++;
            map = new LinkedHashMap<>();
            skipWhitespace();
            if (peek() == '}') {
                position++;
                return new JsonObject(map);
            }
        } else {
            // State 1 resumes after a child read. A failed child is rethrown; otherwise scope, the
            // map and the pending key are restored from the frame, and the child's value is stored
            // before the loop goes on.
            Results.throwOnFailure(frame.value);
            scope = frame.state;
            map = frame.savedFields;
            map.put(frame.label, (JsonElement) frame.value);
            if (endOfObject()) {
                return new JsonObject(map);
            }
        }
        do {
            String key = readKey();
            // The state is saved before each child call, because after a suspension the frame is
            // all that remains; the same frame is reused for every key.
            frame.stateMachine = this;
            frame.state = scope;
            frame.label = key;
            frame.savedFields = map;
            frame.signature = 1;
            Object value = scope.callRecursive(Unit.INSTANCE, frame);
            // On suspension the marker goes back up, and the rest of the object runs when the
            // frame resumes; otherwise the child finished inline and its value is stored here.
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
            map.put(key, (JsonElement) value);
        } while (!endOfObject());
        return new JsonObject(map);
    }

    /** kotlinx's readDeepRecursive: one element per call; objects go on through read. */
    private JsonElement readDeepRecursive() {
        // Builds a new DeepRecursiveFunction for each deep object; invoke runs DeepStep on the
        // value at the position and returns its element.
        return DeepRecursiveKt.invoke(new DeepRecursiveFunction<>(new DeepStep()), Unit.INSTANCE);
    }

    /**
     * readDeepRecursive's block. DeepRecursiveFunction wraps a block that is not a Kotlin frame in
     * one, and a finished frame resumes across Kotlin's frames and ContinuationBase by recursion;
     * so the block is of Kotlin's frame type but hands its completion straight on to read, as a
     * suspend call in tail position does, and the frames of read follow one another in a loop.
     */
    private final class DeepStep extends RestrictedSuspendLambda
            implements Function3<DeepRecursiveScope<Unit, JsonElement>, Unit, kotlin.coroutines.Continuation<? super JsonElement>, Object> {
        DeepStep() {
            super(3);
        }

        @Override
        public Object invoke(DeepRecursiveScope<Unit, JsonElement> scope, Unit unit, kotlin.coroutines.Continuation<? super JsonElement> completion) {
            // peekNextToken skips whitespace first. Commas, colons, closing brackets and the end
            // of input all reach the failing default.
            switch (lexer.peekNextToken()) {
                case 1: return readValue(true);
                case 0: return readValue(false);
                // position is still on the brace, which read steps over in state 0.
                case 6: return read(scope, ForeignContinuation.of(completion));
                // Arrays go back through readValue, so they keep arrayDepth's limit, and objects
                // inside them re-enter readDeepRecursive because depth is still at the limit.
                case 8: return readValue();
                default: return lexer.fail("Can't begin reading element, unexpected token");
            }
        }

        @Override
        protected Object invokeSuspend(Object result) {
            throw new IllegalStateException("The block is never resumed: read resumes its callers");
        }
    }

    private String readKey() {
        skipWhitespace();
        // Quoted keys always work; a bare key such as the a in {a:1} passes only in lenient mode.
        String key = peek() == '"' ? readQuoted() : lenientKey();
        skipWhitespace();
        expect(':');
        return key;
    }

    /** After a member: true at the closing brace, false after a comma. */
    private boolean endOfObject() {
        skipWhitespace();
        char c = peek();
        // The char is consumed before the check, so the error offset points just past it.
        position++;
        if (c != '}' && c != ',') {
            throw fail("Expected ',' or '}' in object");
        }
        return c == '}';
    }

    /** The array at the position; the caller counts the depth. */
    JsonArray readArray() {
        position++;
        ArrayList<JsonElement> list = new ArrayList<>();
        skipWhitespace();
        if (peek() == ']') {
            position++;
            return new JsonArray(list);
        }
        while (true) {
            // readValue fails on a closing bracket as an empty literal, so [1,] is rejected, while
            // [] is caught above.
            list.add(readValue());
            skipWhitespace();
            char c = peek();
            position++;
            if (c == ']') {
                break;
            }
            if (c != ',') {
                throw fail("Expected ',' or ']' in array");
            }
        }
        return new JsonArray(list);
    }

    private String lenientKey() {
        String key = readLiteral();
        // An empty bare key fails even in lenient mode.
        if (!lenient || key.isEmpty()) {
            throw fail("Expected quoted string as object key");
        }
        return key;
    }

    private String readQuoted() {
        // Steps over the opening quote without checking it; callers only arrive here at a quote.
        position++;
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (position >= source.length()) {
                throw fail("Unterminated string");
            }
            char c = source.charAt(position++);
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (position >= source.length()) {
                throw fail("Unterminated escape");
            }
            char e = source.charAt(position++);
            switch (e) {
                case '"': sb.append('"'); break;
                case '\\': sb.append('\\'); break;
                case '/': sb.append('/'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'u':
                    // A u escape needs four hex digits and yields one char, so 0041 gives A; two
                    // such escapes make a surrogate pair.
                    if (position + 4 > source.length()) {
                        throw fail("Unexpected end of unicode escape");
                    }
                    try {
                        sb.append((char) Integer.parseInt(source.substring(position, position + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw fail("Invalid unicode escape");
                    }
                    position += 4;
                    break;
                default:
                    throw fail("Invalid escaped char '" + e + "'");
            }
        }
    }

    private String readLiteral() {
        int start = position;
        while (position < source.length()) {
            char c = source.charAt(position);
            // Stops at structural chars, quotes and whitespace, so a lenient bare word can't hold
            // spaces: hello world reads hello and leaves the rest.
            if (c == ',' || c == ':' || c == '{' || c == '}' || c == '[' || c == ']' || c == '"' || Character.isWhitespace(c)) {
                break;
            }
            position++;
        }
        return source.substring(start, position);
    }

    private static boolean isNumber(String s) {
        // Strict number grammar: -0.5e+3 and 10 pass, while 01, +1, .5 and 1. fail.
        return s.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
    }

    private char peek() {
        if (position >= source.length()) {
            throw fail("Unexpected end of input");
        }
        return source.charAt(position);
    }

    private void expect(char c) {
        if (peek() != c) {
            throw fail("Expected '" + c + "'");
        }
        position++;
    }

    private void skipWhitespace() {
        while (position < source.length() && Character.isWhitespace(source.charAt(position))) {
            position++;
        }
    }

    private JsonDecodingException fail(String message) {
        // Returned rather than thrown, so callers write throw fail and each branch visibly ends.
        return new JsonDecodingException("Unexpected JSON token at offset " + position + ": " + message);
    }

    /** kotlinx's lexer calls over this text: the next token's class and a failure at the position. */
    final class Tokens {
        /** 0 other, 1 string, 4 comma, 5 colon, 6 '{', 7 '}', 8 '[', 9 ']', 10 end of input. */
        byte peekNextToken() {
            // Moves position past whitespace as a side effect; codes 2 and 3 are never returned.
            skipWhitespace();
            if (position >= source.length()) {
                return 10;
            }
            switch (source.charAt(position)) {
                case '"': return 1;
                case ',': return 4;
                case ':': return 5;
                case '{': return 6;
                case '}': return 7;
                case '[': return 8;
                case ']': return 9;
                default: return 0;
            }
        }

        <T> T fail(String message) {
            // Always throws, with the current offset; the generic return type lets a call stand in
            // any expression.
            throw JsonTextReader.this.fail(message);
        }
    }
}
