/*
 * Parses one parameter-removal rule text. A leading '~' negates the rule. The rest is a
 * slash-delimited regex, a '|'-prefixed anchored regex, or a plain literal that must not contain
 * '|'. For plain, non-negated, all-ASCII literals, the constructor also stores
 * DomainUtils.hashPrefixIgnoreCase taken at the longest word-like run. Equality, hashing and
 * toString use only the original text.
 */
package unnamed;

public final class ParameterRemoval {
  public final boolean negated;
  public final CompiledPattern regex;
  public final Integer longestLiteralIndex;
  public final String pattern;
  public final String text;

  public ParameterRemoval(String text) {
    text.getClass();
    this.text = text;
    // The '~' only sets negated; pattern is the text without it, and negated rules never get the
    // literal hash.
    negated = StringOps.startsWith(text, '~');
    String source = text;
    this.pattern = StringOps.removePrefix(source, "~");
    CompiledPattern compiled = null;
    if (StringOps.startsWith(pattern, '/')) {
      // a regex pattern is written between forward slashes: /pattern/, with an optional
      // case-insensitivity flag (/pattern/i)
      int closingSlash = StringOps.lastIndexOf(pattern, '/', 0, 6);
      // A closing slash at index 1 or less, as in "//", fails, and so does anything after it other
      // than "" or "i", as in "/ab/x".
      if (closingSlash <= 1 || !ArrayOps.toSet(new String[]{"", "i"}).contains(this.pattern.substring(closingSlash + 1))) {
        Logger3.failArgument("Failed requirement.");
        throw null;
      }
      String substring = pattern.substring(1, closingSlash);
      // The "/i" check runs on the whole pattern, and compilePattern receives true when that
      // suffix is absent.
      boolean noIgnoreCaseFlag = !StringUtils.endsWith(pattern, "/i", false);
      compiled = DomainUtils.compilePattern(substring, noIgnoreCaseFlag);
    } else if (StringOps.startsWith(pattern, '|')) {
      // otherwise a leading '|' marks the rest of the pattern as a regex, anchored to the start
      String anchored = "^".concat(StringOps.drop(1, pattern));
      // The '|' form passes false, the same flag value that a pattern ending in "/i" gets.
      compiled = DomainUtils.compilePattern(anchored, false);
    } else if (StringOps.contains(pattern, '|')) {
      Logger3.failArgument("Failed requirement.");
      throw null;
    }
    this.regex = compiled;
    // Length is checked on the full text, '~' included, after any regex compile: 2048 characters
    // pass and 2049 fail.
    if (!(text.length() <= 2048)) {
      Logger3.failArgument("Failed requirement.");
      throw null;
    }
    Integer num = null;
    if (!negated && compiled == null && pattern.length() > 0) {
      // Any character at code 128 or above means no literal hash is computed.
      boolean hasNonAscii = true;
      int index = 0;
      while (true) {
        if (index >= pattern.length()) {
          hasNonAscii = false;
          break;
        } else if (pattern.charAt(index) >= 128) {
          break;
        } else {
          index++;
        }
      }
      if (!hasNonAscii) {
        // start of the longest run of at least four letters, digits, '_' or '-'
        String literal = pattern;
        literal.getClass();
        int length = literal.length();
        int bestStart = -1;
        if (length >= 0) {
          int bestLength = 0;
          int pos = 0;
          int runStart = 0;
          while (true) {
            // The end of the string counts as a separator so the last run is measured too; "ab-cd"
            // is one run of 5 because '-' counts as a run character.
            if (pos == literal.length() || ((!Character.isLetterOrDigit(literal.charAt(pos)) && literal.charAt(pos) != '_' && literal.charAt(pos) != '-'))) {
              int runLength = pos - runStart;
              // The >= makes ties go to the later run; in "abcd=efgh" both runs have length 4, and
              // bestStart ends at 5.
              if (runLength >= 4 && runLength >= bestLength) {
                bestLength = runLength;
                bestStart = runStart;
              }
              runStart = pos + 1;
            }
            if (pos == length) {
              if (bestStart >= 0) {
                // Without any run of four or more characters, longestLiteralIndex stays null.
                num = DomainUtils.hashPrefixIgnoreCase(bestStart, literal);
              }
              break;
            } else {
              pos++;
            }
          }
        }
      }
    }
    this.longestLiteralIndex = num;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ParameterRemoval)) {
      return false;
    }
    ParameterRemoval parameterRemoval = (ParameterRemoval) obj;
    // Two rules are equal only if their texts match exactly, so "~foo" and "foo" differ.
    if (!Equality.objectEquals(text, parameterRemoval.text)) {
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return this.text.hashCode();
  }

  @Override // java.lang.Object
  public final String toString() {
    return ClientIdProvider.wrap("ParameterRemoval(text=", this.text, ")");
  }
}
