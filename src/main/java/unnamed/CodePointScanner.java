/*
 * Walks a string by code points from a mutable position without bounds checks, so reading past the
 * end throws StringIndexOutOfBoundsException. Scanners in mode 1 print their unread rest; those in
 * mode 0 print the default Object text.
 */
package unnamed;

/**
 * Scans a string by code point from a movable position.
 */
public final class CodePointScanner {
   public final byte mode;
   public int position;
   public final String input;
   /** input under the name the regex machine reads. */
   public final String text;

   public CodePointScanner(String input) {
      this.mode = 1;
      this.position = 0;
      this.input = input;
      this.text = input;
   }

   public CodePointScanner(String input, int startPosition) {
      this.mode = 0;
      this.input = input;
      this.position = startPosition;
      this.text = input;
   }

   public boolean hasMore() {
      return position < input.length();
   }

   public int peekCodePoint() {
      return input.codePointAt(position);
   }

   public int nextCodePoint() {
      int cp = input.codePointAt(position);
      // A surrogate pair advances position by 2, any other character by 1.
      position += Character.charCount(cp);
      return cp;
   }

   public String remaining() {
      return input.substring(position);
   }

   public void skip(int count) {
      // Moves by chars, not code points, and accepts any count without a range check.
      position += count;
   }

   /** Packed codepoint info at a position: codePoint << 3 | charCount. */
   public int codePointInfoAt(int pos) {
      if (pos >= position) return -8; // sentinel: code point -1, char count 0
      // Only positions before the current one are read. For example, 'A' (65) packs to 65 << 3 | 1
      // = 521, and the low three bits hold 1 or 2.
      int cp = Character.codePointAt(input, pos);
      return (cp << 3) | Character.charCount(cp);
   }

   public int classifyBoundary(int boundaryPos) {
      // A side that falls outside the string is passed as -1, so boundary 0 gives before -1 and
      // the string length gives after -1.
      int before = (boundaryPos > 0 && boundaryPos <= input.length())
            ? Character.codePointBefore(input, boundaryPos) : -1;
      int after = boundaryPos < input.length()
            ? Character.codePointAt(input, boundaryPos) : -1;
      return ComposeHelper.classify(before, after);
   }

   public boolean matchesCharAtPosition(char c) {
      return input.charAt(position) == c;
   }

   /**
    * absoluteStart must not exceed position, or substring throws.
    */
   public String substringFromPosition(int absoluteStart) {
      return input.substring(absoluteStart, position);
   }

   public boolean remainingStartsWith(String prefix) {
      return remaining().startsWith(prefix);
   }

   @Override
   public String toString() {
      switch (mode) {
         case 1:
            return remaining();
         default:
            return super.toString();
      }
   }
}
