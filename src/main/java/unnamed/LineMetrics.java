/*
 * Measures text by fixed rules: the constructor records the offset where each line begins, and
 * every query is arithmetic on lineStarts and LINE_HEIGHT. Example: "ab\ncd" gives lineStarts {0,
 * 3}, lineCount 2 and height 32. lineOf scans linearly, so a lookup costs time in proportion to
 * the line count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of a laid-out text (Compose's MultiParagraph as the selection code reads it). Stand-in
 * for the text renderer: lines break only at '\n', every line is LINE_HEIGHT tall and nothing
 * wraps, so no line limit is ever exceeded.
 */
public final class LineMetrics {
    public static final float LINE_HEIGHT = 16.0f;

    private final String text;
    private final int[] lineStarts;
    public final int lineCount;
    public final float height;
    public final boolean exceededMaxLines;

    public LineMetrics(String text) {
        this.text = text;
        List<Integer> starts = new ArrayList<>();
        // The first line starts at offset 0, so even "" has one line and a height of 16.
        starts.add(0);
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                starts.add(i + 1);
            }
        }
        this.lineStarts = new int[starts.size()];
        for (int i = 0; i < lineStarts.length; i++) {
            lineStarts[i] = starts.get(i);
        }
        this.lineCount = lineStarts.length;
        this.height = lineCount * LINE_HEIGHT;
        this.exceededMaxLines = false;
    }

    public float getHeight() {
        return height;
    }

    /** The line holding offset; offsets past the text fall on the last line. */
    public int lineOf(int offset) {
        int line = 0;
        // Negative offsets stay on the first line; the scan stops before the first line whose
        // start lies past offset.
        while (line + 1 < lineCount && lineStarts[line + 1] <= offset) {
            line++;
        }
        return line;
    }

    public int lineForOffset(int offset) {
        return lineOf(offset);
    }

    public int lineStart(int line) {
        return lineStarts[line];
    }

    /** The end of line: after its '\n' when visibleEnd is false, before it when true. */
    public int lineEnd(int line, boolean visibleEnd) {
        if (line + 1 >= lineCount) {
            return text.length();
        }
        int next = lineStarts[line + 1];
        // Example with "ab\ncd": lineEnd(0, true) is 2 and lineEnd(0, false) is 3; the last line
        // ends at the text length either way.
        return visibleEnd ? next - 1 : next;
    }

    public int getLineEnd(int line, boolean visibleEnd) {
        return lineEnd(line, visibleEnd);
    }

    public float lineTop(int line) {
        return line * LINE_HEIGHT;
    }

    /** The line at a vertical position, clamped to the lines there are. */
    public int lineForVerticalPosition(float y) {
        // The cast truncates toward zero and the clamp maps negative y or y below the last line to
        // a real line; y 40 gives 2, clamped to 1 for two lines.
        int line = (int) (y / LINE_HEIGHT);
        return Math.max(0, Math.min(line, lineCount - 1));
    }

    /**
     * Fills array with the boxes (left, top, right, bottom) of the characters in range (start in
     * the high 32 bits, end in the low 32), each CHAR_WIDTH wide on its line.
     */
    public void fillBoundingBoxes(long range, float[] array) {
        int end = (int) range;
        // array must hold four floats per character, written from index 0; for "ab\ncd" and range
        // start 3, end 4, the one box has left 0 and top 16.
        for (int i = (int) (range >>> 32), at = 0; i < end; i++, at += 4) {
            int line = lineOf(i);
            float left = (i - lineStarts[line]) * TextLayoutData.CHAR_WIDTH;
            array[at] = left;
            array[at + 1] = lineTop(line);
            array[at + 2] = left + TextLayoutData.CHAR_WIDTH;
            array[at + 3] = lineTop(line) + LINE_HEIGHT;
        }
    }
}
