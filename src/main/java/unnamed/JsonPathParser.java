/*
 * Parses JSONPath-style text into nested JSON arrays and objects, and separately runs a compiled
 * matching program over a string by stepping a set of threads one code point at a time.
 * parseSelectors reads a path into segments of the form [recursive, selectors, filter]. Bracket
 * filters go to parseExpression, which builds || and && chains of comparisons and calls back into
 * parseSelectors for relative paths, while parseValue, parseNumber and parseRegex read single
 * tokens. The parse methods share the cursor pos over text and reject input past fixed limits on
 * depth, counts and number ranges. The second constructor makes the class hold a compiled program
 * instead: pos then carries anchor flags, reserved a lock-free stack of MatchState objects that
 * execute pops and pushes back, and complex the longest-match mode.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public final class JsonPathParser {

   /**
    * In parseExpression this counts condition atoms, and more than 64 are refused. In execute, the
    * value held by the match state's parser is compared with the next code point before a prefix
    * jump.
    */
   public int recursionCount;
   /**
    * Set to 0 by the text constructor and 1 by the program constructor; only toString reads it.
    */
   public final byte kind;
   /**
    * The text the parse methods scan; the program form's toString returns it.
    */
   public final String text;
   /**
    * A PathPattern for bare names in the text parser; the program constructor stores the program
    * here instead.
    */
   public final Object identifierPattern;
   /**
    * A PathPattern for integer indices in the text parser; execute reads the match state parser's
    * value as a String literal prefix.
    */
   public Serializable indexPattern;
   /**
    * The set of refused names for the text parser; for the program form, an AtomicReference
    * holding the top of the MatchState stack.
    */
   public final Object reserved;
   /**
    * Counts segments across every parseSelectors call on this parser, capped at 64.
    */
   public int depth;
   /**
    * The cursor into text for parsing; in the program form, the anchor flags execute reads, with
    * bit 4 meaning the match must start at 0.
    */
   public int pos;
   /**
    * Set to true by slices, parenthesized groups and multi-operand chains; on the match state's
    * parser it selects longest-match mode in execute.
    */
   public boolean complex;

   /**
    * Walks the instruction chain from program.start through kinds 3, 4 and 7, ORs the flags of
    * each kind-4 instruction into pos, and stops at the first other kind. A kind-5 instruction
    * stores -1 instead, which makes execute skip the scan entirely. reserved starts as an empty
    * AtomicReference, the top of the MatchState stack.
    */
   public JsonPathParser(String text, JsonPathProgram program, int depth, boolean complex) {
      this.kind = 1;
      this.reserved = new AtomicReference<>();
      this.text = text;
      this.identifierPattern = program;
      this.depth = depth;
      int index = program.start;
      // Collects the anchor flags of the leading instructions; -1 marks a program that never matches.
      int flags = 0;
      while (true) {
         Instruction instruction = ((Instruction[]) program.instructions)[index];
         byte instructionKind = instruction.kind;
         if (instructionKind != 3) {
            if (instructionKind != 4) {
               if (instructionKind == 5) {
                  flags = -1;
                  this.pos = flags;
                  this.complex = complex;
                  return;
               }
               if (instructionKind != 7) {
                  this.pos = flags;
                  this.complex = complex;
                  return;
               }
            } else {
               flags |= instruction.flags;
            }
         }
         index = instruction.next;
      }
   }

   /**
    * Reads one selector or operand token at parser.pos, steered by the low two bits of flags. Bit
    * 1 allows quoted strings and integer indices, forbids / regexes and limits bare names to "*".
    * Bit 2 subjects quoted strings to the reserved-name check. Calls pass 3 inside brackets, 2
    * after a dot and 1 for a single-quoted comparison operand. Bare names in the reserved set are
    * refused under every flag value.
    */
   public static JsonValue parseValue(JsonPathParser parser, int flags) {
      boolean singleQuoted = (flags & 1) != 0;
      boolean allowWildcard = (flags & 2) != 0;
      Set reservedSet = (Set) parser.reserved;
      String input = parser.text;
      Character currentChar = StringOps.charAtOrNull(parser.pos, input);
      // A / starts a regex selector, read without the i flag; it is allowed only when bit 1 is
      // clear, as after a dot.
      if (currentChar != null && currentChar == '/') {
         if (!singleQuoted) {
            return parser.parseRegex(false);
         }
         Logger3.illegalArgument("Failed requirement.");
         return null;
      }
      if (currentChar != null && currentChar == '\'' || currentChar != null && currentChar == '\"') {
         if (!singleQuoted) {
            Logger3.illegalArgument("Failed requirement.");
            return null;
         }
         // Skips the opening quote. The loop stops on the matching quote without consuming it, so
         // the closing check below can read it.
         ++parser.pos;
         StringBuilder value = new StringBuilder();
         while (parser.pos < input.length()) {
            char c = input.charAt(parser.pos);
            if (c == currentChar) {
               break;
            }
            char c2 = input.charAt(parser.pos++);
            // A backslash may only escape the quote that opened the string or another backslash:
            // 'it\'s' yields it's, while \n is refused. A backslash as the last character of the
            // text is refused too.
            if (c2 == '\\') {
               Character nextChar = StringOps.charAtOrNull(parser.pos++, input);
               if (!Equality.areEqual(nextChar, currentChar) && (nextChar == null || nextChar != '\\')) {
                  Logger3.illegalArgument("Failed requirement.");
                  return null;
               }
               value.append(nextChar.charValue());
               continue;
            }
            value.append(c2);
         }

         // Consumes the closing quote; a string that runs off the end of the text fails this
         // check.
         if (Equality.areEqual(StringOps.charAtOrNull(parser.pos++, input), currentChar)) {
            if (allowWildcard && reservedSet.contains(value.toString())) {
               Logger3.illegalArgument("Failed requirement.");
               return null;
            }
            return JsonPrimitives.ofString(value.toString());
         }
         Logger3.illegalArgument("Failed requirement.");
         return null;
      }
      // find may return a match further along, so only one starting exactly at pos counts. The
      // pattern takes at most six digits: in [1234567] it reads 123456, and the bracket then fails
      // on the 7 where it expects a comma or ].
      RegexMatch indexMatch = ((PathPattern) parser.indexPattern).find(parser.pos, input);
      if (indexMatch == null || indexMatch.range().first != parser.pos) {
         indexMatch = null;
      }
      if (indexMatch != null) {
         if (!singleQuoted) {
            Logger3.illegalArgument("Failed requirement.");
            return null;
         }
         parser.pos = indexMatch.value().length() + parser.pos;
         return JsonPrimitives.ofNumber(Integer.parseInt(indexMatch.value()));
      }
      // The cursor moves past the name before the reserved check, so a refused name has already
      // been consumed.
      RegexMatch nameMatch = ((PathPattern) parser.identifierPattern).find(parser.pos, input);
      if (nameMatch == null || nameMatch.range().first != parser.pos) {
         nameMatch = null;
      }
      if (nameMatch != null) {
         parser.pos = nameMatch.value().length() + parser.pos;
         if (!reservedSet.contains(nameMatch.value())) {
            if (singleQuoted && !nameMatch.value().equals("*")) {
               Logger3.illegalArgument("Failed requirement.");
               return null;
            }
            return JsonPrimitives.ofString(nameMatch.value());
         }
         Logger3.illegalArgument("Failed requirement.");
         return null;
      }
      // Nothing matched at pos, which includes the end of the text.
      Logger3.illegalArgument("Required value was null.");
      return null;
   }

   /**
    * Parses a filter with || binding looser than &&. A call with endOnOr false collects ||
    * operands, and each of those is a recursive call with endOnOr true that collects && operands,
    * each a single atom. A lone operand is returned bare; two or more become ["||" or "&&",
    * operand...]. For "@.a==1 && @.b" the outer call gets back ["&&", A, B] as its only operand
    * and returns it unchanged.
    */
   public final JsonValue parseExpression(int depth, boolean endOnOr) {
      // Guards nesting through parentheses and through filters inside relative paths, both of
      // which raise depth.
      if (depth > 8) {
         Logger3.illegalArgument("Failed requirement.");
         return null;
      }
      String operator = endOnOr ? "&&" : "||";
      ArrayList rules = new ArrayList<>();
      String input;
      do {
         if (!rules.isEmpty()) {
            // Each operand after the first is reached with the cursor on the operator the loop
            // condition found, so its two characters are skipped here.
            this.pos = operator.length() + this.pos;
         }
         this.skipSpaces();
         input = this.text;
         JsonValue value;
         if (endOnOr) {
            // recursionCount is only ever increased in this class, so it caps the atoms over
            // everything this parser reads at 64.
            if (depth > 8 || ++this.recursionCount > 64) {
               Logger3.illegalArgument("Failed requirement.");
               return null;
            }
            Character currentChar = StringOps.charAtOrNull(this.pos, input);
            // A leading ! negates either a parenthesized group or a comparison; a regex comparison
            // refuses it further down.
            boolean negateRoot = currentChar != null && currentChar == '!';
            if (negateRoot) {
               ++this.pos;
               this.skipSpaces();
            }
            Character openChar = StringOps.charAtOrNull(this.pos, input);
            if (openChar != null && openChar == '(') {
               this.complex = true;
               ++this.pos;
               JsonValue rootValue = this.parseExpression(depth + 1, false);
               Character closeChar = StringOps.charAtOrNull(this.pos++, input);
               if (closeChar == null || closeChar != ')') {
                  Logger3.illegalArgument("Failed requirement.");
                  return null;
               }
               // A group becomes ["!", inner] when negated and ["()", inner] otherwise, so the
               // negation mark takes the place of the grouping mark rather than wrapping it.
               List list = CollectionUtils.listOf(new JsonValue[]{JsonPrimitives.ofString(negateRoot ? "!" : "()"), rootValue});
               value = new JsonArray(list);
            } else {
               int relStartPos = this.pos;
               Character currentChar2 = StringOps.charAtOrNull(relStartPos, input);
               // Records whether the path began with $ rather than @; the flag becomes the last
               // element of the comparison array.
               boolean inComposite = currentChar2 != null && currentChar2 == '$';
               ArrayList relSegments = this.parseSelectors(depth + 1);
               // A bare "@" or "$" yields no segments and is accepted. Anything else with no
               // segments, such as a literal 5, is refused.
               if (relSegments.isEmpty()) {
                  List roots = CollectionUtils.listOf(new Character[]{'@', '$'});
                  if (!CollectionOps.contains(StringOps.charAtOrNull(relStartPos, input), roots)) {
                     Logger3.illegalArgument("Failed requirement.");
                     return null;
                  }
               }
               this.skipSpaces();
               String operatorToken;
               // =/ is checked first and stands for a regex match. The other operators are tried
               // in list order, so the two-character forms come first and "<=" is not read as "<"
               // followed by "=".
               if (!StringUtils.startsWith(input, "=/", false, this.pos)) {
                  Iterator iterator = CollectionUtils.listOf(new String[]{"==", "!=", "<=", ">=", "^=", "$=", "*=", "<", ">"})
                        .iterator();
                  Object candidate;
                  do {
                     if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                     }
                     candidate = iterator.next();
                  } while (!StringUtils.startsWith(input, (String) candidate, false, this.pos));
                  operatorToken = (String) candidate;
                  // With no operator the atom only tests the path, with an empty operator string
                  // and an EmptyNode operand.
                  if (operatorToken == null) {
                     operatorToken = "";
                  }
               } else {
                  operatorToken = "re";
               }
               JsonValue operand;
               if (operatorToken.equals("re")) {
                  if (negateRoot) {
                     Logger3.illegalArgument("Failed requirement.");
                     return null;
                  }
                  // Steps over the = so that parseRegex starts on the /; the i flag is allowed
                  // here.
                  ++this.pos;
                  operand = this.parseRegex(true);
               } else if (operatorToken.length() > 0) {
                  int operatorLength = operatorToken.length();
                  this.pos = this.pos + operatorLength;
                  this.skipSpaces();
                  Character currentChar3 = StringOps.charAtOrNull(this.pos, input);
                  // A single-quoted operand is read by parseValue; anything else is cut out as raw
                  // text and decoded as JSON.
                  if (currentChar3 == null || currentChar3 != '\'') {
                     int literalStartPos = this.pos;
                     // A double-quoted literal is scanned to its closing quote, skipping each
                     // escaped character, so the decoder receives the whole string with its
                     // quotes.
                     if (currentChar3 != null && currentChar3 == '\"') {
                        ++this.pos;
                        boolean isEscaped = false;
                        while (this.pos < input.length()) {
                           char next = input.charAt(this.pos++);
                           if (isEscaped) {
                              isEscaped = false;
                              continue;
                           }
                           if (next == '\\') {
                              isEscaped = true;
                              continue;
                           }
                           if (next == '\"') {
                              break;
                           }
                        }
                     } else {
                        // An unquoted literal runs until a space, ], &, |, ) or the end of the
                        // text; in @.n>=10] the literal is 10.
                        while (true) {
                           Character quoteChar = StringOps.charAtOrNull(this.pos, input);
                           if (quoteChar == null || StringOps.contains(" ]&|)", quoteChar)) {
                              break;
                           }
                           ++this.pos;
                        }
                     }
                     String literal = input.substring(literalStartPos, this.pos);
                     // Only a value decoded as a JsonObject2 that passes JsonEditRules.isSafeJson
                     // at depth 0 is kept.
                     operand = (JsonValue) JsonParser.DEFAULT.decodeFromString(JsonElementSerializer.INSTANCE, literal);
                     if (!(operand instanceof JsonObject2)) {
                        Logger3.illegalArgument("Failed requirement.");
                        return null;
                     }
                     if (!JsonEditRules.isSafeJson(operand, 0)) {
                        Logger3.illegalArgument("Failed requirement.");
                        return null;
                     }
                  } else {
                     operand = parseValue(this, 1);
                  }
               } else {
                  operand = EmptyNode.INSTANCE;
               }
               // A comparison is stored as [negated, segments, operator, operand, began with $].
               List list = CollectionUtils.listOf(new JsonValue[]{JsonPrimitives.ofBoolean(negateRoot), new JsonArray(relSegments),
                     JsonPrimitives.ofString(operatorToken), operand, JsonPrimitives.ofBoolean(inComposite)});
               value = new JsonArray(list);
            }
         } else {
            value = this.parseExpression(depth, true);
         }
         rules.add(value);
         this.skipSpaces();
      } while (StringUtils.startsWith(input, operator, false, this.pos));
      // Only a chain of two or more operands sets complex.
      if (rules.size() == 1) {
         return (JsonValue) rules.get(0);
      }
      this.complex = true;
      ArrayList list = CollectionOps.plus(CollectionUtils.listOfSingle(JsonPrimitives.ofString(operator)), rules);
      return new JsonArray(list);
   }

   /**
    * Searches element.text from pos up to limit with the compiled program. On a match it copies
    * 2*slotCount capture positions into dst, which must hold that many ints, and returns true. All
    * live threads advance in lock step: at each code point, every thread in threadsA either stops
    * or moves into threadsB at the next position, and then the two lists swap. A new thread starts
    * at each position until some thread matches, so the search is unanchored unless anchor bit 4
    * is set.
    */
   public final boolean execute(Element element, int pos, int limit, int[] dst, int slotCount) {
      // A start past the limit fails before any match state is taken from the stack.
      if (pos > limit) {
         return false;
      }
      String input = element.text;
      CodePointScanner codePointScanner = new CodePointScanner(input, limit);
      // Each capture group takes a start slot and an end slot; slots 0 and 1 hold the whole match.
      int slots = slotCount << 1;
      AtomicReference cache = (AtomicReference) this.reserved;
      MatchState state;
      // Takes a cached match state, if any, off the shared stack.
      acquire:
      while (true) {
         state = (MatchState) cache.get();
         if (state == null) {
            break;
         }
         MatchState next = state.next;
         // The compare-and-set pops state. If another thread changes the top meanwhile, the whole
         // pop restarts from the new top.
         while (!cache.compareAndSet(state, next)) {
            if (cache.get() != state) {
               continue acquire;
            }
         }
         break;
      }
      int fresh;
      // A popped entry is used directly only when its next link is null; otherwise a copy is made
      // with new MatchState(state). fresh records whether the object in hand came from a
      // constructor, which the push at the end checks.
      if (state == null) {
         state = new MatchState(this);
         fresh = 1;
      } else if (state.next == null) {
         fresh = 0;
      } else {
         state = new MatchState(state);
         fresh = 1;
      }
      state.slotCount = slots;
      // Thread capture arrays only grow. A larger slot count reallocates them all, while a smaller
      // or equal one just zeroes the first slots entries.
      if (slots > state.captures.length) {
         for (int i = 0; i < state.threadCount; ++i) {
            state.threads[i].captures = new int[slots];
         }
         state.captures = new int[slots];
      } else {
         for (int i = 0; i < state.threadCount; ++i) {
            Arrays.fill(state.threads[i].captures, 0, slots, 0);
         }
      }
      JsonPathProgram program = state.program;
      JsonPathParser cpTree = state.parser;
      // This is the value the program constructor left in pos.
      int anchorFlags = cpTree.pos;
      int[] result = null;
      boolean matched;
      if (anchorFlags != -1) {
         state.matched = false;
         // Every slot the program uses starts at -1, meaning unset.
         Arrays.fill(state.captures, 0, program.slots, -1);
         SavedStateStore threadsA = state.current;
         SavedStateStore threadsB = state.pending;
         // codePointInfoAt packs a code point and its length as codePoint << 3 | length, with the
         // length in the low three bits. For a at pos it returns 97*8+1 = 777. The value -8
         // decodes to code point -1 with length 0, which is used here when there is no next code
         // point.
         int cpInfo = codePointScanner.codePointInfoAt(pos);
         int codePoint = cpInfo >> 3;
         int cpLength = cpInfo & 7;
         int nextLength;
         int nextCodePoint;
         if (cpInfo != -8) {
            int cpInfo2 = codePointScanner.codePointInfoAt(pos + cpLength);
            nextCodePoint = cpInfo2 >> 3;
            nextLength = cpInfo2 & 7;
         } else {
            nextLength = 0;
            nextCodePoint = -1;
         }
         // At pos 0 there is no previous code point, so the boundary flags are computed against
         // -1.
         int flags = pos == 0 ? ComposeHelper.boundaryFlags(-1, codePoint) : codePointScanner.classifyBoundary(pos);
         SavedStateStore rest;
         while (true) {
            if (threadsA.size == 0) {
               // The scan stops when the program is anchored (bit 4) and the start has moved past
               // 0, or when a match is recorded and no thread is left to extend it.
               if ((anchorFlags & 4) != 0 && pos != 0 || state.matched) {
                  rest = threadsB;
                  break;
               }
               // If the state's parser holds a non-empty literal prefix in indexPattern, and the
               // next code point is not its recursionCount value, the scan jumps to the next
               // occurrence of that prefix found by String.indexOf. No occurrence ends the search.
               // index is made relative to pos so that pos += index lands on the prefix.
               if (!((String) cpTree.indexPattern).isEmpty() && nextCodePoint != cpTree.recursionCount) {
                  String prefix = (String) cpTree.indexPattern;
                  int index = codePointScanner.text.indexOf(prefix, pos);
                  if (index >= 0) {
                     index -= pos;
                  }
                  if (index < 0) {
                     rest = threadsB;
                     break;
                  }
                  pos += index;
                  int cpInfo3 = codePointScanner.codePointInfoAt(pos);
                  codePoint = cpInfo3 >> 3;
                  cpLength = cpInfo3 & 7;
                  int cpInfo4 = codePointScanner.codePointInfoAt(pos + cpLength);
                  nextCodePoint = cpInfo4 >> 3;
                  nextLength = cpInfo4 & 7;
               }
            }
            // The length of the code point after the current one, kept for the advance at the
            // bottom of the loop.
            int prevLength = nextLength;
            // Until a match is found, a fresh thread starts at every position, with its match
            // start in slot 0.
            if (!state.matched) {
               if (state.slotCount > 0) {
                  state.captures[0] = pos;
               }
               state.addThread(threadsA, program.start, pos, state.captures, flags, null);
            }
            int nextPos = pos + cpLength;
            flags = codePointScanner.classifyBoundary(nextPos);
            // The state parser's complex selects longest-match mode; otherwise the first thread in
            // list order to match wins.
            boolean longestMatch = cpTree.complex;
            int i = 0;
            while (true) {
               int size = threadsA.size;
               StateThread[] items = (StateThread[]) threadsA.items;
               if (i >= size) {
                  break;
               }
               StateThread thread = items[i];
               if (thread != null) {
                  // In longest-match mode, once a match exists, threads that started later than it
                  // are dropped.
                  if (longestMatch && state.matched && state.slotCount > 0 && state.captures[0] < thread.captures[0]) {
                     state.release(thread);
                  } else {
                     Instruction instruction = thread.instruction;
                     consumed:
                     {
                        accept:
                        switch (instruction.kind) {
                           // Kind 6 is a match. In longest-match mode the recorded captures are
                           // replaced only by a match that ends further on. In the other mode the
                           // lower-priority threads after i are cleared, so the earliest-listed
                           // matching thread wins.
                           case 6: {
                              int count = state.slotCount;
                              if (count > 0 && (!longestMatch || !state.matched || state.captures[1] < pos)) {
                                 int[] captures = thread.captures;
                                 captures[1] = pos;
                                 System.arraycopy(captures, 0, state.captures, 0, count);
                              }
                              if (!longestMatch) {
                                 state.clearFrom(threadsA, i + 1);
                              }
                              state.matched = true;
                              break consumed;
                           }
                           // Kind 8 tests the current code point against a single code point
                           // (ranges of length 1) or against a class of sorted, inclusive [low,
                           // high] pairs. break accept, or a plain break out of the switch, lets
                           // the thread advance; break consumed stops it.
                           case 8: {
                              int[] ranges = instruction.ranges;
                              if (ranges.length != 1) {
                                 int group = 0;
                                 while (true) {
                                    int[] bounds = instruction.ranges;
                                    // Short classes are scanned linearly, longer ones by binary search.
                                    if (group < bounds.length && group <= 8) {
                                       // The pairs are sorted, so a code point below the current
                                       // low bound cannot fall in any later pair and is refused at
                                       // once. With ranges [48,57,65,90] and C (67): 67 is above
                                       // 57, so the scan moves on to the next pair, where 65 <= 67
                                       // <= 90 accepts.
                                       if (codePoint >= bounds[group]) {
                                          if (codePoint > bounds[group + 1]) {
                                             group += 2;
                                             continue;
                                          }
                                          break accept;
                                       }
                                       break;
                                    }
                                    // Binary search over pair indices. If the pair at mid starts
                                    // at or below the code point but ends before it, the search
                                    // moves to the pairs after mid; otherwise it moves to those
                                    // before.
                                    int high = bounds.length / 2;
                                    int low = 0;
                                    int mid;
                                    for (; low < high; high = mid) {
                                       mid = (high - low) / 2 + low;
                                       int[] sorted = instruction.ranges;
                                       int boundIndex = mid << 1;
                                       if (sorted[boundIndex] <= codePoint) {
                                          boundIndex++;
                                          if (codePoint <= sorted[boundIndex]) {
                                             break accept;
                                          }
                                          mid++;
                                          low = mid;
                                          mid = high;
                                       }
                                    }
                                    break;
                                 }
                              } else {
                                 int expected = ranges[0];
                                 // Flag bit 1 compares case-insensitively. In ASCII, A–Z are
                                 // folded to lower case by setting bit 0x20, so an expected K (75)
                                 // becomes 107 and matches k. Outside ASCII, each member of the
                                 // expected code point's CaseFolding.nextFolded cycle is compared
                                 // until the cycle returns to the start.
                                 if ((instruction.flags & 1) != 0) {
                                    if (expected < 0 || codePoint < 0 || expected == codePoint) {
                                       break;
                                    }
                                    if (expected > 127 || codePoint > 127) {
                                       for (int folded = CaseFolding.nextFolded(expected); folded != expected; folded = CaseFolding.nextFolded(folded)) {
                                          if (folded == codePoint) {
                                             break accept;
                                          }
                                       }
                                    } else {
                                       if ('A' <= expected && expected <= 'Z') {
                                          expected |= 0x20;
                                       }
                                       if (expected == ('A' <= codePoint && codePoint <= 'Z' ? codePoint | 0x20 : codePoint)) {
                                          break;
                                       }
                                    }
                                 } else if (codePoint == expected) {
                                    break;
                                 }
                              }
                              break consumed;
                           }
                           // Kind 9 compares one code point exactly, with no case folding.
                           case 9:
                              if (codePoint == instruction.ranges[0]) {
                                 break;
                              }
                              break consumed;
                           // Kind 10 accepts any code point; kind 11 accepts any except 10, the
                           // line feed.
                           case 10:
                              break;
                           case 11:
                              if (codePoint != 10) {
                                 break;
                              }
                              break consumed;
                           default:
                              Logger3.illegalState("bad inst");
                              return false;
                        }
                        // The advanced thread moves to threadsB with the boundary flags of
                        // nextPos. addThread also receives the thread itself; a non-null result is
                        // released below and its slot cleared, as is every thread that stopped at
                        // a match or a mismatch.
                        thread = state.addThread(threadsB, instruction.next, nextPos, thread.captures, flags, thread);
                     }
                     if (thread != null) {
                        state.release(thread);
                        items[i] = null;
                     }
                  }
               }
               ++i;
            }
            rest = threadsB;
            // threadsA is emptied here and swapped in as the pending list at the bottom of the
            // loop.
            threadsA.size = 0;
            // A zero length means this step ran at the end of the text. When no capture slots are
            // wanted, any match is enough to stop.
            if (cpLength == 0 || state.slotCount == 0 && state.matched) {
               break;
            }
            int followingCodePoint;
            // Rolls the two-code-point window forward: the next code point becomes current and the
            // one after it is read, unless the text has already run out (-1), in which case the
            // window stays at its end.
            if (nextCodePoint != -1) {
               int cpInfo5 = codePointScanner.codePointInfoAt(nextPos + prevLength);
               followingCodePoint = cpInfo5 >> 3;
               nextLength = cpInfo5 & 7;
            } else {
               followingCodePoint = nextCodePoint;
               nextLength = prevLength;
            }
            codePoint = nextCodePoint;
            threadsB = threadsA;
            pos = nextPos;
            cpLength = prevLength;
            threadsA = rest;
            nextCodePoint = followingCodePoint;
         }
         // Releases the threads left in the last pending list.
         state.clearFrom(rest, 0);
         matched = state.matched;
      } else {
         matched = false;
      }
      if (matched) {
         int count = state.slotCount;
         // With zero slots a match yields the shared empty array, so nothing is written into dst.
         result = count == 0 ? ComposeHelper.EMPTY_INT_ARRAY : Arrays.copyOf(state.captures, count);
      }
      // Pushes the state back onto the shared stack for reuse.
      while (true) {
         // Pushes the state back. A directly reused entry is first copied when the stack is not
         // empty, so in that case the pushed object always comes from a constructor.
         MatchState observed = (MatchState) cache.get();
         if (fresh == 0 && observed != null) {
            state = new MatchState(state);
            fresh = 1;
         }
         if (state.next != observed) {
            state.next = observed;
         }
         do {
            // After a lost race the inner loop retries only while the top is unchanged; otherwise
            // the outer loop re-reads the top and relinks next. The result reaches dst only after
            // the push succeeds.
            if (cache.compareAndSet(observed, state)) {
               if (result == null) {
                  return false;
               }
               System.arraycopy(result, 0, dst, 0, result.length);
               return true;
            }
         } while (cache.get() == observed);
      }
   }

   /**
    * Reads path segments from pos after an optional $ or @, stopping without error at the first
    * character that cannot start a segment. "$..a[0,'b']" yields [true, ["a"], EmptyNode] and
    * [false, [0, "b"], EmptyNode].
    */
   public final ArrayList parseSelectors(int depth) {
      if (depth > 8) {
         Logger3.illegalArgument("Failed requirement.");
         return null;
      }
      List roots = CollectionUtils.listOf(new Character[]{'$', '@'});
      int start = this.pos;
      String input = this.text;
      if (CollectionOps.contains(StringOps.charAtOrNull(start, input), roots)) {
         ++this.pos;
      }
      ArrayList segments = new ArrayList<>();
      while (this.pos < input.length()) {
         this.skipSpaces();
         boolean descendant = StringUtils.startsWith(input, "..", false, this.pos);
         int segmentStart = this.pos;
         boolean recursive;
         if (descendant) {
            segmentStart += 2;
            this.pos = segmentStart;
            recursive = true;
         } else {
            Character currentChar = StringOps.charAtOrNull(segmentStart, input);
            if (currentChar != null && currentChar == '.') {
               // A single dot must be followed by a name, a regex or *; ".[" is refused.
               Character nextChar = StringOps.charAtOrNull(++this.pos, input);
               if (nextChar != null && nextChar == '[') {
                  Logger3.illegalArgument("Failed requirement.");
                  return null;
               }
            } else {
               Character nextChar = StringOps.charAtOrNull(this.pos, input);
               // Any character other than a dot or [ ends the path and is left under the cursor
               // for the caller.
               if (nextChar == null || nextChar != '[') {
                  return segments;
               }
            }
            recursive = false;
         }
         // this.depth counts segments over every call on this parser, up to 64; a single path
         // holds at most 24 segments.
         if (++this.depth > 64 || segments.size() >= 24) {
            Logger3.illegalArgument("Failed requirement.");
            return null;
         }
         ArrayList selectors = new ArrayList<>();
         JsonValue filter = EmptyNode.INSTANCE;
         Character currentChar = StringOps.charAtOrNull(this.pos, input);
         bracket:
         {
            if (currentChar != null && currentChar == '[') {
               // [? opens a filter. The segment then gets no selectors, and the parsed expression
               // becomes its filter at the same depth.
               boolean isFilter = StringUtils.startsWith(input, "[?", false, this.pos);
               int bracketStart = this.pos;
               if (!isFilter) {
                  bracketStart++;
                  this.pos = bracketStart;
                  this.skipSpaces();
                  while (true) {
                     int itemStart = this.pos;
                     Character firstChar = StringOps.charAtOrNull(itemStart, input);
                     JsonValue selector;
                     // An item starting with a digit, a minus or a colon may be a slice.
                     // parseNumber reads the start, giving EmptyNode when the item begins with the
                     // colon. If no colon follows, the cursor returns to the item start and
                     // parseValue reads an index, so [3] and [3:] take different paths.
                     if (firstChar != null && StringOps.contains("-:0123456789", firstChar)) {
                        JsonObject2 sliceStart = this.parseNumber();
                        Character afterStart = StringOps.charAtOrNull(this.pos, input);
                        if (afterStart != null && afterStart == ':') {
                           this.complex = true;
                           ++this.pos;
                           this.skipSpaces();
                           JsonObject2 sliceEnd = this.parseNumber();
                           Character afterEnd = StringOps.charAtOrNull(this.pos, input);
                           JsonObject2 sliceStep;
                           if (afterEnd != null && afterEnd == ':') {
                              ++this.pos;
                              this.skipSpaces();
                              sliceStep = this.parseNumber();
                           } else {
                              sliceStep = EmptyNode.INSTANCE;
                           }
                           // [1:5:2] gives {"slice": [1, 5, 2]}, and [:3] gives [EmptyNode, 3,
                           // EmptyNode].
                           List slice = CollectionUtils.listOf(new JsonValue[]{sliceStart, sliceEnd, sliceStep});
                           Map map = Collections.singletonMap("slice", new JsonArray(slice));
                           selector = new JsonObject(Objects.requireNonNull(map));
                        } else {
                           this.pos = itemStart;
                           selector = parseValue(this, 3);
                        }
                     } else {
                        selector = parseValue(this, 3);
                     }
                     selectors.add(selector);
                     // A seventeenth selector leaves the loop and is refused after it, so a
                     // bracket holds at most 16.
                     if (selectors.size() > 16) {
                        break;
                     }
                     this.skipSpaces();
                     Character separator = StringOps.charAtOrNull(this.pos, input);
                     if (separator != null && separator == ',') {
                        ++this.pos;
                        this.skipSpaces();
                        continue;
                     }
                     // The closing character is consumed even when it is not ].
                     Character closing = StringOps.charAtOrNull(this.pos++, input);
                     if (closing != null && closing == ']') {
                        break bracket;
                     }
                     Logger3.illegalArgument("Failed requirement.");
                     return null;
                  }
                  Logger3.illegalArgument("Failed requirement.");
                  return null;
               }
               bracketStart += 2;
               this.pos = bracketStart;
               filter = this.parseExpression(depth, false);
               this.skipSpaces();
               Character closing = StringOps.charAtOrNull(this.pos++, input);
               if (closing == null || closing != ']') {
                  Logger3.illegalArgument("Failed requirement.");
                  return null;
               }
            } else {
               // After a dot or a double dot, the segment has exactly one selector, read with flag
               // 2.
               selectors.add(parseValue(this, 2));
            }
         }
         List segment = CollectionUtils.listOf(new JsonValue[]{JsonPrimitives.ofBoolean(recursive), new JsonArray(selectors), filter});
         segments.add(new JsonArray(segment));
      }
      return segments;
   }

   /**
    * Reads a {min,max} quantifier at pos and returns (min, max) as JSON numbers, moving pos past
    * the closing brace. Without a brace it returns (1, 1000000) and leaves pos where it was.
    */
   public final Pair parseQuantifier() {
      int start = this.pos;
      String input = this.text;
      Character currentChar = StringOps.charAtOrNull(start, input);
      int max = 1000000;
      if (currentChar != null && currentChar == '{') {
         // A closing brace that is missing, or not after the opening one, is refused.
         int endPos = StringOps.indexOf(input, '}', this.pos, 4);
         int openPos = this.pos;
         if (endPos > openPos) {
            String body = input.substring(openPos + 1, endPos);
            // The body is n, n followed by a comma and up to seven digits, or ,m: {3} gives (3,
            // 3), {2,} gives (2, 1000000) and {,4} gives (0, 4).
            Pattern pattern = Pattern.compile("[0-9]{1,7}|[0-9]{1,7},[0-9]{0,7}|,[0-9]{1,7}");
            if (pattern.matcher(body).matches()) {
               Integer parsedMin = StringUtils.toIntOrNull(StringOps.substringBefore(body, ','));
               int min;
               if (parsedMin != null) {
                  min = parsedMin;
               } else {
                  min = 0;
               }
               if (StringOps.contains(body, ',')) {
                  Integer parsedMax = StringUtils.toIntOrNull(StringOps.substringAfter(',', body, body));
                  if (parsedMax != null) {
                     max = parsedMax;
                  }
               } else {
                  max = min;
               }
               // min must not exceed max, and max must stay within 1000000, so {9999999} is
               // refused. A comma form with max 0, such as {0,0}, is refused, while {0} passes.
               if (min <= max && max < 1000001) {
                  if (StringOps.contains(body, ',') && max == 0) {
                     Logger3.illegalArgument("Failed requirement.");
                     return null;
                  }
                  this.pos = endPos + 1;
                  return new Pair(JsonPrimitives.ofNumber(min), JsonPrimitives.ofNumber(max));
               }
               Logger3.illegalArgument("Failed requirement.");
               return null;
            }
            Logger3.illegalArgument("Failed requirement.");
            return null;
         }
         Logger3.illegalArgument("Failed requirement.");
         return null;
      }
      JsonObject2 jsonObject2 = JsonPrimitives.ofNumber(1);
      JsonObject2 jsonObject22 = JsonPrimitives.ofNumber(1000000);
      return new Pair(jsonObject2, jsonObject22);
   }

   /**
    * Reads /body/ at pos, plus a trailing i when allowFlags is set, and returns {"regex": body,
    * "flags": "" or "i"}. The body keeps its backslashes as written, and an escaped slash does not
    * end it. The first character is consumed before the / check, so the cursor moves even when the
    * check fails.
    */
   public final JsonObject parseRegex(boolean allowFlags) {
      int start = this.pos++;
      String input = this.text;
      Character currentChar = StringOps.charAtOrNull(start, input);
      if (currentChar != null && currentChar == '/') {
         int bodyStart = this.pos;
         boolean escaped = false;
         while (this.pos < input.length()) {
            char c = input.charAt(this.pos++);
            if (escaped) {
               escaped = false;
               continue;
            }
            if (c == '\\') {
               escaped = true;
               continue;
            }
            if (c == '/') {
               String body = input.substring(bodyStart, this.pos - 1);
               Character flagChar;
               String flags;
               if (allowFlags && (flagChar = StringOps.charAtOrNull(this.pos, input)) != null && flagChar == 'i') {
                  ++this.pos;
                  flags = "i";
               } else {
                  flags = "";
               }
               // The whole literal, flag included, must pass RuleValidator.isValidRegex.
               if (RuleValidator.isValidRegex("/" + body + "/" + flags)) {
                  JsonObject2 regexValue = JsonPrimitives.ofString(body);
                  Pair regexEntry = new Pair("regex", regexValue);
                  JsonObject2 flagsValue = JsonPrimitives.ofString(flags);
                  Map map = MapUtils.mapOf(regexEntry, new Pair("flags", flagsValue));
                  return new JsonObject(map);
               }
               Logger3.illegalArgument("Failed requirement.");
               return null;
            }
         }
         // Text that ends before the closing slash is reported through illegalState rather than
         // illegalArgument.
         Logger3.illegalState("Unterminated JSONPath regex");
         return null;
      }
      Logger3.illegalArgument("Failed requirement.");
      return null;
   }

   /**
    * Reads an optional minus and a run of digits at pos. Reading nothing gives EmptyNode, which
    * stands for an omitted slice bound. Anything read must be 0 or an integer with a nonzero first
    * digit, so 007, -0 and a lone - are refused.
    */
   public final JsonObject2 parseNumber() {
      int start = this.pos;
      String input = this.text;
      Character character = StringOps.charAtOrNull(start, input);
      if (character != null && character == '-') {
         ++this.pos;
      }
      while (true) {
         Character digit = StringOps.charAtOrNull(this.pos, input);
         if (digit == null || !Character.isDigit(digit.charValue())) {
            break;
         }
         ++this.pos;
      }
      int end = this.pos;
      if (start == end) {
         return EmptyNode.INSTANCE;
      }
      String string2 = input.substring(start, end);
      Pattern pattern = Pattern.compile("0|-?[1-9][0-9]*");
      if (pattern.matcher(string2).matches()) {
         // A value beyond the range of long gives null here and is reported as a missing value.
         Number number = StringUtils.toLongOrNull(string2);
         if (number != null) {
            long value = number.longValue();
            // Restricted to integers a double represents exactly.
            if (-9007199254740991L <= value && value < 9007199254740992L) {
               // Trailing spaces are skipped so that a colon after the number is found.
               this.skipSpaces();
               return JsonPrimitives.ofNumber(value);
            }
            Logger3.illegalArgument("Failed requirement.");
            return null;
         }
         Logger3.illegalArgument("Required value was null.");
         return null;
      }
      Logger3.illegalArgument("Failed requirement.");
      return null;
   }

   /**
    * Only the space character is skipped; tabs and newlines are not.
    */
   public final void skipSpaces() {
      while (true) {
         String input = this.text;
         Character character = StringOps.charAtOrNull(this.pos, input);
         if (character == null || character != ' ') {
            return;
         }
         ++this.pos;
      }
   }

   /**
    * The program form prints its text; the text parser falls back to Object.toString.
    */
   @Override
   public final String toString() {
      switch (this.kind) {
         case 1:
            return this.text;
         default:
            return super.toString();
      }
   }

   /**
    * Sets up the text parser. Names are letters, digits and underscores not starting with a digit,
    * or *; indices are an optional minus and one to six digits; the three names in reserved are
    * refused as keys. pos, depth and recursionCount start at 0.
    */
   public JsonPathParser(String text) {
      this.kind = 0;
      this.text = text;
      this.identifierPattern = new PathPattern("[A-Za-z_][A-Za-z_0-9]*|\\*");
      this.indexPattern = new PathPattern("-?[0-9]{1,6}");
      this.reserved = ArrayOps.toSet(new String[]{"__proto__", "prototype", "constructor"});
   }

   // The JSON-edit rules read the parser under other names: position is the cursor, source the
   // text, requiresV2 whether the path used v2-only syntax. They are brought in step around each
   // call, since the rules move position themselves between calls.
   public int position;
   public String source;
   public boolean requiresV2;

   /** The segments from position on (parseSelectors). */
   public final ArrayList parseSegments(int depth) {
      // The finally block writes the cursor back on every exit, including an exception thrown
      // during the parse, so position never lags behind pos.
      this.pos = this.position;
      try {
         return this.parseSelectors(depth);
      } finally {
         this.syncNames();
      }
   }

   /** The quantifier of a condition block at position: "{min,max}", or 1 to 1000000 without one. */
   public final Pair parseCondition() {
      // Without a brace the quantifier leaves the cursor alone, so position comes back unchanged.
      this.pos = this.position;
      try {
         return this.parseQuantifier();
      } finally {
         this.syncNames();
      }
   }

   /**
    * requiresV2 copies complex, which the parse methods only ever set to true, so once a call has
    * used v2-only syntax it stays set for later calls.
    */
   private void syncNames() {
      this.position = this.pos;
      this.source = this.text;
      this.requiresV2 = this.complex;
   }
}
