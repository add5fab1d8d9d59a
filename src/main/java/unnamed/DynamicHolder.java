/*
 * Multi-purpose holder in which each constructor sets a tag byte and fills target plus up to four
 * untyped slots. Each method reads those slots with the casts of one constructor's layout, so a
 * method must be used only on a holder built by the matching constructor. Built from a text
 * Layout, it records paragraph end offsets, a lazily filled Bidi cache and a reusable char buffer,
 * which findRunIndex, getRunStart, getBidi and getCursorX use together to place a cursor in
 * bidirectional text. Built from annotated text, it splits the string into styled ParagraphBlocks
 * that isAnyPlaceholder scans. The request-builder constructor backs newBuilder and toString, the
 * preferences constructor backs load and save, the five-reference constructor backs get, and the
 * map constructor backs set.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;

public final class DynamicHolder implements Provider, Labeled {
    // Selects which role this holder plays; the slots below are interpreted accordingly.
    public final byte tag;
    /**
     * Holds the role's primary object, depending on the constructor: a Layout, the annotated text,
     * an outline, a URL, a Ref, a ConfigLoader, or a copy of a map.
     */
    public final Object target;
    /**
     * The four slots are mutable and untyped. In the Layout role, first holds paragraph end
     * offsets, second the Bidi cache, third the computed-flags array, and fourth a scratch char
     * buffer that getBidi may replace.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public DynamicHolder(final Layout layout) {
        this.tag = 1;
        this.target = layout;
        // Each loop pass finds the next newline from start and records the offset just past it, or
        // the text length when the search returns a negative value. Every entry is therefore an
        // exclusive paragraph end, and the last entry equals the text length. For "ab\ncd" the
        // list is [3, 5], for "ab\n" it is [3], and for empty text it is [0].
        final ArrayList offsets = new ArrayList<>();
        int start = 0;
        int end;
        do {
            end = StringOps.indexOf(((Layout) target).getText(), '\n', start, 4);
            start = end < 0 ? ((Layout) target).getText().length() : end + 1;
            offsets.add(start);
        } while (start < ((Layout) target).getText().length());
        first = offsets;
        final int size = offsets.size();
        // The Bidi cache starts with one null per paragraph so getBidi can store results by index.
        // A separate boolean array of the same size marks which entries have been computed,
        // because null is also a valid cached result.
        final ArrayList cacheList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            cacheList.add(null);
        }
        second = cacheList;
        third = new boolean[((ArrayList) first).size()];
        ((ArrayList) first).size();
    }

    public DynamicHolder(final AnnotatedText text, final Handler2 baseStyle,
                         final List placeholders, final CallbackRequest contentBuilder,
                         final FontResolver fontFamilyResolver) {
        this.tag = 3;
        this.target = text;
        this.first = placeholders;
        // Both flows are created with KindProvider instances bound to this holder; the two
        // providers differ only in their byte argument.
        this.second = ComposeUtils2.createMutableFlow(SharingMode.NONE, new KindProvider(this, (byte) 0));
        this.third = ComposeUtils2.createMutableFlow(SharingMode.NONE, new KindProvider(this, (byte) 1));
        final SpanStyle baseSpanStyle = baseStyle.paragraphStyle;
        final AnnotatedText emptyText = AnnotationUtils.EMPTY;
        // Spans are processed in the order of a sorted copy made with OrderedComparator; when the
        // text has no spans, the empty list is used and only base-style ranges are emitted.
        final java.util.ArrayList spans = text.spans;
        final String str = text.text;
        final java.util.List annotations = spans != null ? CollectionOps.sortedCopy(spans, new OrderedComparator(
            (byte) 6)) : IndexHolder.EMPTY;
        final java.util.ArrayList spanAnnotations = new java.util.ArrayList<>();
        // styleStack holds the currently open, nested style ranges. currentIdx is the end of the
        // text already emitted into spanAnnotations, whose entries each carry one fully merged
        // style.
        final AppSetupConfig styleStack = new AppSetupConfig();
        int currentIdx = 0;
        final int size = annotations.size();
        // Worked example for text of length 10 with base style B, span X at [2,8) and span Y at
        // [4,6). Processing X emits [0,2) B and pushes [2,8) X. Processing Y emits [2,4) X and
        // pushes [4,6) with X merged with Y. The drain loop then emits [4,6) XY and [6,8) X, and
        // the tail emits [8,10) B.
        for (int i = 0; i < size; i++) {
            final Range annotation = (Range) annotations.get(i);
            final Range mergedAnnotation = Range.rangeWithStyle(annotation, baseSpanStyle.merge((SpanStyle) annotation.value), 0, 14);
            final Object currentStyle = mergedAnnotation.value;
            final int currentStart = mergedAnnotation.end;
            final int topStart = mergedAnnotation.start;
            // Before opening the next annotation, text up to its start is emitted. Without an open
            // range, the gap gets the base style. Otherwise the innermost range's style is used up
            // to the new start, or up to that range's end, after which every range ending there is
            // popped.
            while (currentIdx < topStart) {
                if (styleStack.isEmpty()) {
                    spanAnnotations.add(new Range(currentIdx, topStart, baseSpanStyle));
                    currentIdx = topStart;
                    break;
                }
                final Range stackEntry = (Range) styleStack.last();
                final int stackEnd = stackEntry.end;
                final Object stackValue = stackEntry.value;
                if (topStart < stackEnd) {
                    spanAnnotations.add(new Range(currentIdx, topStart, stackValue));
                    currentIdx = topStart;
                } else {
                    spanAnnotations.add(new Range(currentIdx, stackEnd, stackValue));
                    currentIdx = stackEnd;
                    while (!styleStack.isEmpty() && currentIdx == ((Range) styleStack.last()).end) {
                        styleStack.removeLast();
                    }
                }
            }
            final Range topEntry = (Range) styleStack.peek();
            if (topEntry != null) {
                final int topEnd = topEntry.end;
                final Object topValue = topEntry.value;
                final int topEntryStart = topEntry.start;
                // A range with exactly the same start and end as the open one is merged into that
                // entry instead of being nested.
                if (topEntryStart == topStart && topEnd == currentStart) {
                    styleStack.removeLast();
                    final SpanStyle merged = ((SpanStyle) topValue).merge((SpanStyle) currentStyle);
                    styleStack.addLast(new Range(topStart, currentStart, merged));
                } else if (topEntryStart == topEnd) {
                    spanAnnotations.add(new Range(topEntryStart, topEnd, topValue));
                    styleStack.removeLast();
                    styleStack.addLast(new Range(topStart, currentStart, currentStyle));
                } else {
                    // An annotation that starts inside the open range but ends past it is rejected
                    // with IllegalArgumentException. For example, [2,5) followed by [4,8) throws,
                    // whereas [2,5) followed by [5,8) does not, because the first range is closed
                    // before the second opens.
                    if (topEnd < currentStart) {
                        throw new IllegalArgumentException();
                    }
                    final SpanStyle merged = ((SpanStyle) topValue).merge((SpanStyle) currentStyle);
                    styleStack.addLast(new Range(topStart, currentStart, merged));
                }
            } else {
                styleStack.addLast(new Range(topStart, currentStart, currentStyle));
            }
        }
        // Drains the open ranges innermost first, emitting each from currentIdx to its end and
        // popping every entry that ends at that same offset.
        while (currentIdx <= str.length() && !styleStack.isEmpty()) {
            final Range stackEntry = (Range) styleStack.last();
            final Object stackValue = stackEntry.value;
            final int stackEnd = stackEntry.end;
            spanAnnotations.add(new Range(currentIdx, stackEnd, stackValue));
            currentIdx = stackEnd;
            while (!styleStack.isEmpty() && currentIdx == ((Range) styleStack.last()).end) {
                styleStack.removeLast();
            }
        }
        // Text after the last styled range gets the base style.
        if (currentIdx < str.length()) {
            spanAnnotations.add(new Range(currentIdx, str.length(), baseSpanStyle));
        }
        // With no spans and empty text, nothing has been emitted, so a single [0,0) base range
        // guarantees that at least one paragraph block is built.
        if (spanAnnotations.isEmpty()) {
            spanAnnotations.add(new Range(0, 0, baseSpanStyle));
        }
        final int blockCount = spanAnnotations.size();
        final java.util.ArrayList paragraphBlocks = new java.util.ArrayList<>(blockCount);
        final int resultSize = spanAnnotations.size();
        for (int index = 0; index < resultSize; index++) {
            final Range paragraphRange = (Range) spanAnnotations.get(index);
            final int rangeStart = paragraphRange.start;
            final int rangeEnd = paragraphRange.end;
            final String paragraphText = rangeStart != rangeEnd ? str.substring(rangeStart, rangeEnd) : "";
            // Annotations inside the range are collected with a KindFilter; a null result falls
            // back to the empty list.
            final java.util.List paragraphAnnotations = AnnotationUtils.getAnnotations(text, rangeStart, rangeEnd, new KindFilter((byte) 4));
            final java.util.List paraAnnotations = paragraphAnnotations != null ? paragraphAnnotations : IndexHolder.EMPTY;
            final AnnotatedText paragraphAnnotatedText = new AnnotatedText(paragraphText, paraAnnotations);
            SpanStyle paragraphSpanStyle = (SpanStyle) paragraphRange.value;
            // When the range style's baseline equals Integer.MIN_VALUE, a new SpanStyle replaces
            // it. The new style takes its baseline from the base style, and its weight, color,
            // indent, direction, decoration, line height, max lines and platform span from the
            // range style.
            if (paragraphSpanStyle.baseline == Integer.MIN_VALUE) {
                final int baselineShift = baseSpanStyle.baseline;
                final int fontWeight = paragraphSpanStyle.weight;
                final long color = paragraphSpanStyle.color;
                final TextIndentPair textIndent = paragraphSpanStyle.textIndent;
                final TextDirectionType textDirection = paragraphSpanStyle.direction;
                final Decoration textDecoration = paragraphSpanStyle.decoration;
                final int lineHeight = paragraphSpanStyle.lineHeight;
                final int maxLines = paragraphSpanStyle.maxLines;
                final PlatformSpan platformSpan = paragraphSpanStyle.platform;
                final SpanStyle patchedSpanStyle = new SpanStyle(fontWeight, baselineShift, color, textIndent,
                        textDirection, textDecoration, lineHeight, maxLines, platformSpan);
                paragraphSpanStyle = patchedSpanStyle;
            }
            // The block style pairs baseStyle.base with the base span style merged with the range
            // style.
            final Handler2 paragraphStyle = new Handler2(baseStyle.base, baseSpanStyle.merge(paragraphSpanStyle));
            java.util.List spanStyles = paragraphAnnotatedText.styles;
            if (spanStyles == null) {
                spanStyles = IndexHolder.EMPTY;
            }
            // Placeholders that overlap this range are kept, shifted to range-relative offsets;
            // for example, a placeholder at [12,13) in a range starting at 10 becomes [2,3). A
            // placeholder lying only partly inside the range is reported through
            // Preconditions3.illegalArgument.
            final java.util.List paragraphPlaceholders = (java.util.List) first;
            final java.util.ArrayList spanAnnotations2 = new java.util.ArrayList<>(paragraphPlaceholders.size());
            final int phSize = paragraphPlaceholders.size();
            for (int j = 0; j < phSize; j++) {
                final Range placeholder = (Range) paragraphPlaceholders.get(j);
                final int phStart = placeholder.start;
                final int phEnd = placeholder.end;
                if (AnnotationUtils.overlaps(rangeStart, rangeEnd, phStart, phEnd)) {
                    if (rangeStart > phStart || phEnd > rangeEnd) {
                        Preconditions3.illegalArgument(
                            "placeholder can not overlap with paragraph.");
                    }
                    spanAnnotations2.add(new Range(phStart - rangeStart, phEnd - rangeStart, placeholder.value));
                }
            }
            final ParagraphIntrinsicsImpl paraInfo = new ParagraphIntrinsicsImpl(paragraphText, paragraphStyle, spanStyles, spanAnnotations2, fontFamilyResolver, contentBuilder);
            // Each block keeps its intrinsics together with the range's absolute start and end, so
            // callers can map block offsets back to the full text.
            final ParagraphBlock paragraphText1 = new ParagraphBlock(paraInfo, rangeStart, rangeEnd);
            paragraphBlocks.add(paragraphText1);
        }
        // Stores one block per emitted range, in emission order; isAnyPlaceholder scans this list.
        this.fourth = paragraphBlocks;
    }

    /**
     * Outline role: third and fourth start as shared default instances, and first and second stay
     * null.
     */
    public DynamicHolder(final SourceHandle outline) {
        this.tag = 0;
        this.target = outline;
        this.third = Defaults.INSTANCE;
        this.fourth = Fallbacks.INSTANCE;
    }

    /**
     * Request role: target is the URL, second the method, first the decoded header list (which
     * newBuilder and toString read back as a HeaderList), and third the tags.
     */
    public DynamicHolder(final ImageTransform builder) {
        this.tag = 4;
        final ParsedUrl url = (ParsedUrl) builder.url;
        if (url == null) {
            Logger3.logError("url == null");
            // Throwing a null reference raises a NullPointerException after the error is logged,
            // so no holder is created without a URL.
            throw null;
        }
        this.target = url;
        this.second = (String) builder.method;
        final Headers headers = (Headers) builder.headers;
        first = HeaderCodec.decodeHeaders(headers);
        this.third = (Empty) builder.tags;
    }

    /**
     * The fields map one-to-one onto get(): target, first and second are Refs read directly, while
     * third and fourth are Providers queried on each call.
     */
    public DynamicHolder(final Ref appContext, final Ref a2Context, final Ref deviceContext,
                         final Provider eventConsumer, final Provider selectionSession) {
        this.tag = 2;
        this.target = appContext;
        this.first = a2Context;
        this.second = deviceContext;
        this.third = eventConsumer;
        this.fourth = selectionSession;
    }

    /**
     * Preferences role: the caller chooses the tag, and load and save treat 6 as the list-of-enums
     * case and any other value as the single-enum case. fourth converts stored strings back to
     * enums.
     */
    public DynamicHolder(final ConfigLoader config, final String key, final SharedPreferences prefs,
                         final Object defaultValue, final CallbackConsumer deserializer, final byte tag) {
        this.tag = tag;
        this.target = config;
        this.second = key;
        this.first = prefs;
        this.third = defaultValue;
        this.fourth = deserializer;
    }

    /**
     * Map role: target is a copy of the given map, and second and third start as empty maps from
     * key to ValueFlow that set pushes updates into.
     */
    public DynamicHolder(final java.util.Map map) {
        this.tag = 5;
        this.target = new java.util.LinkedHashMap<>(map);
        this.first = new java.util.LinkedHashMap<>();
        this.second = new java.util.LinkedHashMap<>();
        this.third = new java.util.LinkedHashMap<>();
        this.fourth = new KeyedNotifier(this, (byte) 4);
    }

    /**
     * Reads third as a LineIndexState and returns its current value as a float.
     */
    public final float getFloatValue() {
        final Number floatIndex = (Number) ((LineIndexState) third).getValue();
        return floatIndex.floatValue();
    }

    /**
     * Paragraph i starts where paragraph i-1 ends. With ends [3, 5], paragraph 0 starts at 0 and
     * paragraph 1 starts at 3.
     */
    public final int getRunStart(final int internalIndex) {
        return internalIndex == 0 ? 0 : ((Number) ((ArrayList) first).get(internalIndex - 1)).intValue();
    }

    /**
     * Binary search over the paragraph ends. A miss yields the insertion point, and an exact hit
     * yields the next index, because an offset equal to an end begins the following paragraph.
     * With ends [3, 5], offset 2 gives 0 and offset 3 gives 1; with preferPrevious set, offset 3
     * gives 0 instead.
     */
    public final int findRunIndex(final int index, final boolean preferPrevious) {
        final java.util.ArrayList lineStarts = (java.util.ArrayList) first;
        final int foundIndex = ListFactory.binarySearchList(lineStarts, index);
        int selectionIndex;
        if (foundIndex < 0) {
            selectionIndex = -(foundIndex + 1);
        } else {
            selectionIndex = foundIndex + 1;
        }
        if (preferPrevious && selectionIndex > 0
                && index == ((Number) lineStarts.get(selectionIndex - 1)).intValue()) {
            selectionIndex -= 1;
        }
        return selectionIndex;
    }

    /**
     * Walks back from offset while the preceding char is a space, a newline, U+1680, a char from
     * 8192 through 8202 other than U+2007, U+205F or U+3000. The loop stops at paragraphStart, so
     * the result is never below it.
     */
    public final int skipTrailingSpaces(int offset, final int paragraphStart) {
        while (offset > paragraphStart) {
            final char c = ((Layout) target).getText().charAt(offset - 1);
            if (c != ' ' && c != '\n' && c != '\u1680'
                    && (Equality.compareChars(c, 8192) < 0 || Equality.compareChars(c, 8202) > 0 || c == '\u2007')
                    && c != '\u205f' && c != '\u3000') {
                break;
            }
            offset--;
        }
        return offset;
    }

    /**
     * Offsets past the end of their line are clamped to lineEnd before asking the Layout for the
     * primary (isLeading) or secondary horizontal position.
     */
    public final float getHorizontalOffset(final int offset, final boolean isLeading) {
        final Layout layout = (Layout) target;
        final int line = layout.getLineForOffset(offset);
        final int lineEnd = layout.getLineEnd(line);
        final int validOffset = offset > lineEnd ? lineEnd : offset;
        return isLeading ? layout.getPrimaryHorizontal(validOffset) : layout.getSecondaryHorizontal(validOffset);
    }

    /**
     * Computes the Bidi on the first request for a paragraph and caches it, including a null
     * result, which means the text needs no bidi processing or forms a single run. The paragraph's
     * chars are copied into the scratch buffer from fourth, which is replaced by a larger array
     * when too short. Direction flag 1 (right to left) is passed for paragraphs the Layout reports
     * as direction -1, and 0 otherwise.
     */
    public final java.text.Bidi getBidi(final int paragraphIndex) {
        final Layout layout = (Layout) target;
        final java.util.ArrayList paragraphEnds = (java.util.ArrayList) first;
        final java.util.ArrayList cachedBidi = (java.util.ArrayList) second;
        final boolean[] cachedResults = (boolean[]) third;
        if (cachedResults[paragraphIndex]) {
            return (java.text.Bidi) cachedBidi.get(paragraphIndex);
        }
        final int start;
        if (paragraphIndex == 0) {
            start = 0;
        } else {
            start = ((Number) paragraphEnds.get(paragraphIndex - 1)).intValue();
        }
        final int end = ((Number) paragraphEnds.get(paragraphIndex)).intValue();
        final int length = end - start;
        char[] charArray = (char[]) fourth;
        if (charArray == null || charArray.length < length) {
            charArray = new char[length];
        }
        final CharSequence text = layout.getText();
        TextUtils.getChars(text, start, end, charArray, 0);
        java.text.Bidi bidi = null;
        if (java.text.Bidi.requiresBidi(charArray, 0, length)) {
            final int lineIndex = layout.getLineForOffset(getRunStart(paragraphIndex));
            final int dir = layout.getParagraphDirection(lineIndex) == -1 ? 1 : 0;
            final java.text.Bidi fullBidi = new java.text.Bidi(charArray, 0, null, 0, length, dir);
            if (fullBidi.getRunCount() != 1) {
                bidi = fullBidi;
            }
        }
        cachedBidi.set(paragraphIndex, bidi);
        cachedResults[paragraphIndex] = true;
        // When a Bidi was produced, the array just used is not kept as scratch: if it is the
        // stored buffer, the slot becomes null; otherwise the previously stored buffer stays.
        // Without a Bidi, the possibly grown array is kept for reuse.
        if (bidi != null) {
            charArray = charArray == ((char[]) fourth) ? null : (char[]) fourth;
        }
        fourth = charArray;
        return bidi;
    }

    /**
     * Only offsets at a line's start or end, excluding 0 and the text length, and only when
     * canBeRtl is set, reach the run-based handling below; every other offset uses
     * getHorizontalOffset directly.
     */
    public final float getCursorX(int offset, final boolean usePrimary, final boolean canBeRtl) {
        final Layout layout = (Layout) target;
        if (!canBeRtl) {
            return getHorizontalOffset(offset, usePrimary);
        }
        final int line = ActionButton.findLineForOffset(layout, offset, canBeRtl);
        final int lineStart = layout.getLineStart(line);
        final int lineEnd = layout.getLineEnd(line);
        final boolean offsetAtLineBoundary = offset == lineStart || offset == lineEnd;
        if (!offsetAtLineBoundary) {
            return getHorizontalOffset(offset, usePrimary);
        }
        final boolean atParagraphEnd = offset == 0 || offset == layout.getText().length();
        if (atParagraphEnd) {
            return getHorizontalOffset(offset, usePrimary);
        }
        // canBeRtl doubles as preferPrevious here, so an offset exactly at a paragraph end is
        // attributed to the paragraph it closes.
        final int paragraphIndex = findRunIndex(offset, canBeRtl);
        final boolean paragraphIsRtl =
                layout.getParagraphDirection(layout.getLineForOffset(getRunStart(paragraphIndex))) == -1;
        // Trailing whitespace is excluded from the line range given to createLineBidi, which takes
        // offsets relative to the paragraph start.
        final int lineEndExclusive = skipTrailingSpaces(lineEnd, lineStart);
        final int paragraphStart = getRunStart(paragraphIndex);
        final int relativeStart = lineStart - paragraphStart;
        final int relativeEnd = lineEndExclusive - paragraphStart;
        final java.text.Bidi bidi = getBidi(paragraphIndex);
        final java.text.Bidi lineBidi = (bidi == null) ? null : bidi.createLineBidi(relativeStart, relativeEnd);
        final boolean shouldUseLineBidi = lineBidi != null && lineBidi.getRunCount() != 1;
        // With no line-level Bidi, or only one run, the answer is one of the line's edges. lhs
        // combines usePrimary, the paragraph direction and the direction of the line's first char,
        // and it is inverted for the line end.
        if (!shouldUseLineBidi) {
            final boolean lineAffinity = layout.isRtlCharAt(lineStart);
            final boolean lhs = (usePrimary || paragraphIsRtl == lineAffinity) != paragraphIsRtl;
            final boolean shouldUseLeft = offset == lineStart ? lhs : !lhs;
            final float horizontal = shouldUseLeft ? layout.getLineLeft(line) : layout.getLineRight(line);
            return horizontal;
        }
        // Runs get absolute offsets, and an odd level marks a run as RTL. reorderVisually then
        // rearranges them into display order using the run levels.
        final int runCount = lineBidi.getRunCount();
        final BidiRun[] runs = new BidiRun[runCount];
        for (int runStart = 0; runStart < runCount; runStart++) {
            final int start = lineBidi.getRunStart(runStart) + lineStart;
            final int end = lineBidi.getRunLimit(runStart) + lineStart;
            final boolean rtl = (lineBidi.getRunLevel(runStart) % 2) == 1;
            runs[runStart] = new BidiRun(start, end, rtl);
        }
        final int levelCount = lineBidi.getRunCount();
        final byte[] levels = new byte[levelCount];
        for (int i = 0; i < levelCount; i++) {
            levels[i] = (byte) lineBidi.getRunLevel(i);
        }
        java.text.Bidi.reorderVisually(levels, 0, runs, 0, runCount);
        // At line start, the loop finds the run that begins at offset. A cursor on the left of the
        // leftmost run, or on the right of the rightmost run, snaps to the line edge; otherwise it
        // takes the primary position of the start of the visually adjacent run.
        if (offset == lineStart) {
            int run;
            for (run = 0; run < runCount && runs[run].start != offset; run++) {
            }
            final boolean leading = usePrimary || paragraphIsRtl == runs[run].rtl;
            final boolean cursorOnLeft = leading != paragraphIsRtl;
            if (run == 0 && cursorOnLeft) {
                return layout.getLineLeft(line);
            } else if (run == runCount - 1 && !cursorOnLeft) {
                return layout.getLineRight(line);
            }
            return cursorOnLeft ? layout.getPrimaryHorizontal(runs[run - 1].start)
                : layout.getPrimaryHorizontal(runs[run + 1].start);
        }
        // At line end, an offset inside trailing whitespace is first pulled back to the visible
        // end. The run ending there is then located, and the same edge-or-neighbour rule applies
        // using run ends.
        int run = offset > lineEndExclusive ? skipTrailingSpaces(offset, lineStart) : offset;
        int index;
        for (index = 0; index < runCount && runs[index].end != run; ++index) {
        }
        final boolean trailing = !usePrimary && paragraphIsRtl != runs[index].rtl;
        final boolean cursorOnLeft = trailing != paragraphIsRtl;
        if (index == 0 && cursorOnLeft) {
            return layout.getLineLeft(line);
        }
        return index == runCount - 1 && !cursorOnLeft ? layout.getLineRight(line)
            : cursorOnLeft ? layout.getPrimaryHorizontal(runs[index - 1].end)
            : layout.getPrimaryHorizontal(runs[index + 1].end);
    }

    /**
     * Scans the blocks built by the annotated-text constructor and returns true at the first block
     * whose intrinsics report placeholders.
     */
    public final boolean isAnyPlaceholder() {
        final java.util.ArrayList blocks = (java.util.ArrayList) fourth;
        int idx = 0;
        final int size = blocks.size();
        while (idx < size) {
            if (((ParagraphBlock) blocks.get(idx)).info.hasPlaceholders()) {
                return true;
            }
            ++idx;
        }
        return false;
    }

    /**
     * In both cases, a key present in the config bundle takes precedence over the value stored in
     * SharedPreferences.
     */
    public final Object load(final LoadScope loadScope) {
        final byte refId = tag;
        final Object holder = target;
        switch (refId) {
            // List case: a bundle value is read as a string array and a preference value as a JSON
            // array string. Each string is converted to an enum, null conversions are dropped, and
            // duplicates are removed while keeping first-seen order. A missing preference returns
            // the default list unchanged.
            case 6: {
                final java.util.List defaultValue = (java.util.List) third;
                final SharedPreferences prefs = (SharedPreferences) first;
                final ConfigLoader configLoader = (ConfigLoader) holder;
                final String key = (String) second;
                java.util.List deserialized;
                try {
                    final Bundle bundle = (Bundle) configLoader.getBundle();
                    JSONArray jsonArray;
                    if (bundle != null && bundle.containsKey(key)) {
                        final Bundle bundle2 = (Bundle) configLoader.getBundle();
                        final String[] stringArray = bundle2 != null ? bundle2.getStringArray(key) : null;
                        jsonArray = new JSONArray(stringArray);
                    } else {
                        final String serialized = prefs.getString(key, null);
                        if (serialized == null) {
                            return defaultValue;
                        }
                        jsonArray = new JSONArray(serialized);
                    }
                    final int size = jsonArray.length();
                    final java.util.ArrayList serializedSet = new java.util.ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        serializedSet.add(jsonArray.getString(i));
                    }
                    final CallbackConsumer converter = (CallbackConsumer) fourth;
                    final java.util.ArrayList loadedSet = new java.util.ArrayList<>();
                    for (final Object str : serializedSet) {
                        final Enum converted = (Enum) converter.convert((String) str);
                        if (converted != null) {
                            loadedSet.add(converted);
                        }
                    }
                    final java.util.Set asSet = new java.util.LinkedHashSet<>(loadedSet);
                    deserialized = (java.util.List) CollectionOps.toList(asSet);
                } catch (Exception ex) {
                    Log.e("webviewkiosk", "Failed to get reference value for ".concat(key), ex);
                    final java.util.Set asSet = new java.util.LinkedHashSet<>(defaultValue);
                    deserialized = (java.util.List) CollectionOps.toList(asSet);
                    final android.content.SharedPreferences.Editor editor = prefs.edit();
                    final java.util.ArrayList serializedSet = new java.util.ArrayList<>(
                        CollectionUtils2.collectionSizeOrDefault(deserialized, 10));
                    for (final Object enumValue : deserialized) {
                        serializedSet.add(((Enum) enumValue).name());
                    }
                    final JSONArray jsonArray = new JSONArray(serializedSet);
                    final String serialized = jsonArray.toString();
                    editor.putString(key, serialized);
                    editor.apply();
                }
                return deserialized;
            }
            // Single-enum case: the name comes from the bundle, or from preferences with
            // defaultName as fallback. If the preference read throws, for example because the key
            // holds a non-string value, defaultName is written back and used. The converter in
            // fourth turns the name into the returned enum.
            default: {
                final SharedPreferences prefs = (SharedPreferences) first;
                final String defaultName = (String) third;
                final String key = (String) second;
                final ConfigLoader configLoader = (ConfigLoader) holder;
                String name = null;
                final Bundle bundle = (Bundle) configLoader.getBundle();
                if (bundle != null && bundle.containsKey(key)) {
                    final Bundle bundle2 = (Bundle) configLoader.getBundle();
                    if (bundle2 != null) {
                        name = bundle2.getString(key);
                    }
                } else {
                    try {
                        name = prefs.getString(key, defaultName);
                    } catch (Exception e) {
                        final android.content.SharedPreferences.Editor editor = prefs.edit();
                        editor.putString(key, defaultName);
                        editor.apply();
                        name = defaultName;
                    }
                }
                return (Enum) ((CallbackConsumer) fourth).convert(name);
            }
        }
    }

    /**
     * Reverses the request constructor: the URL, method and tags are copied back, and the header
     * list is converted back into builder form.
     */
    public final ImageTransform newBuilder() {
        final ImageTransform builder = new ImageTransform(false);
        builder.url = (ParsedUrl) target;
        builder.method = (String) second;
        builder.tags = (Empty) third;
        builder.headers = HeaderCodec.toBuilder((HeaderList) first);
        return builder;
    }

    /**
     * Writes the value into the map, then pushes it to any flow registered under the key in either
     * flow map; keys without a flow only update the map.
     */
    public final void set(final Object value, final String key) {
        ((LinkedHashMap) target).put(key, value);
        final ValueFlow flow = (ValueFlow) ((LinkedHashMap) second).get(key);
        if (flow != null) {
            flow.setValue(value);
        }
        final ValueFlow otherFlow = (ValueFlow) ((LinkedHashMap) third).get(key);
        if (otherFlow != null) {
            otherFlow.setValue(value);
        }
    }

    /**
     * Writes only when the config bundle lacks the key, matching load's precedence. Lists are
     * stored with duplicates removed, as a JSON array of enum names; single values are stored as
     * the enum name.
     */
    public final void save(final LoadScope loadScope, final Object value) {
        final byte refId = tag;
        final Object holder = target;
        switch (refId) {
            case 6: {
                final java.util.List values = (java.util.List) value;
                final String key = (String) second;
                final Bundle bundle = (Bundle) ((ConfigLoader) holder).getBundle();
                if (bundle == null || !bundle.containsKey(key)) {
                    final java.util.Set asSet = new java.util.LinkedHashSet<>(values);
                    final java.util.List uniqueList = CollectionOps.toList(asSet);
                    final java.util.ArrayList names = new java.util.ArrayList<>(
                        CollectionUtils2.collectionSizeOrDefault(uniqueList, 10));
                    for (final Object enumValue : uniqueList) {
                        names.add(((Enum) enumValue).name());
                    }
                    final JSONArray jsonArray = new JSONArray(names);
                    final String serialized = jsonArray.toString();
                    final SharedPreferences prefs = (SharedPreferences) first;
                    final android.content.SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(key, serialized);
                    editor.apply();
                }
                return;
            }
            default: {
                final Enum enumValue = (Enum) value;
                final String key = (String) second;
                final Bundle bundle = (Bundle) ((ConfigLoader) holder).getBundle();
                if (bundle == null || !bundle.containsKey(key)) {
                    final SharedPreferences prefs = (SharedPreferences) first;
                    final android.content.SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(key, enumValue.name());
                    editor.apply();
                }
                return;
            }
        }
    }

    /**
     * Builds a new ResultBundle on every call from the current values of the three Refs and the
     * two Providers.
     */
    @Override
    public final Object get() {
        final Dimensions present = (Dimensions) ((Ref) target).value;
        final Margins absent = (Margins) ((Ref) first).value;
        final Padding allowed = (Padding) ((Ref) second).value;
        final AbortHandler origin = (AbortHandler) ((Provider) third).get();
        final Shadows singleTop = (Shadows) ((Provider) fourth).get();
        final ResultBundle resultBundle = new ResultBundle(present, absent, allowed, origin, singleTop);
        return resultBundle;
    }

    /**
     * For the request role, prints the method, the URL, the headers if any, and the tags unless
     * they equal Empty.EMPTY. The value of any header whose name SensitiveKeys flags is replaced
     * by two block characters; other roles fall back to Object's toString.
     */
    @Override
    public final String toString() {
        switch (tag) {
            case 4: {
                final Empty tags = (Empty) third;
                final StringBuilder builder = new StringBuilder(32);
                builder.append("Request{method=");
                builder.append((String) second);
                builder.append(", url=");
                builder.append((ParsedUrl) target);
                final HeaderList headers = (HeaderList) first;
                if (headers.size() != 0) {
                    builder.append(", headers=[");
                    int index = 0;
                    for (final Iterator iterator = headers.iterator(); iterator.hasNext(); ++index) {
                        final Object next = iterator.next();
                        // The counter can only be negative after int overflow, which is handed to
                        // ListFactory.throwIndexOverflow.
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        final DecoratedText header = (DecoratedText) next;
                        final Object value = header.first;
                        final String name = (String) value;
                        final Object value2 = header.second;
                        final String value3 = (String) value2;
                        // A separator is written before every header except the first, giving
                        // output such as headers=[a:1, b:2].
                        if (index > 0) {
                            builder.append(", ");
                        }
                        builder.append(name);
                        builder.append(':');
                        if (SensitiveKeys.isSensitive(name)) {
                            builder.append("\u2588\u2588");
                        } else {
                            builder.append(value3);
                        }
                    }
                    builder.append(']');
                }
                if (!Equality.objectEquals(tags, Empty.EMPTY)) {
                    builder.append(", tags=");
                    builder.append(tags);
                }
                builder.append('}');
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
