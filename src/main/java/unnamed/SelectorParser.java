/*
 * A single class whose constructor fixes a `kind` tag; `data` and `size` are then read differently
 * depending on which methods the caller uses. The roles are: a set of longs kept in a `long[]`; a
 * growable `char[]` text buffer that can go back to a shared pool; a 1-based binary heap of
 * `HeapEntry` ordered by `time`; a builder that turns `DialogParams` into an `AppAlertDialog`; a
 * parser that turns a procedural cosmetic selector into a JSON map of selector, steps and action;
 * and an iterator over regex matches. Each method casts `data` to the type its role needs, so it
 * must be called only on an instance built for that role.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.unifiedpush.android.connector.internal.LinkActivity;

public final class SelectorParser {
    /**
     * Set once by the constructor and never changed; `toString` switches on it, and the other
     * methods rely on the caller to pick methods that fit the instance's kind.
     */
    public final byte kind;
    /**
     * Holds whatever the role needs: a `long[]`, a `char[]`, a `HeapEntry[]`, `DialogParams`, a
     * `StyleProcessor`, an iterator, a `LinkActivity` or a buffer. Growth methods replace the
     * array in place.
     */
    public Object data;
    /**
     * Used length of the array roles. For the heap it is the index of the last occupied slot,
     * because slot 0 stays unused. During parsing it counts operators. For the dialog role it
     * holds the theme resource id passed to the dialog.
     */
    public int size;

    /**
     * Stores the activity and draws a random `size` in the range 1 to Integer.MAX_VALUE inclusive.
     */
    public SelectorParser(LinkActivity activity) {
        this.kind = 1;
        this.data = activity;
        IntInterval range = new IntInterval(1, Integer.MAX_VALUE, 1);
        int value;
        try {
            if (!range.isEmpty()) {
                int last = range.last;
                int first = range.first;
                // Because `last + 1` would overflow at `Integer.MAX_VALUE`, the inclusive upper
                // bound is handled by shifting: with first 1 and last MAX_VALUE, the middle branch
                // draws from [0, MAX_VALUE) and adds 1, giving 1 through MAX_VALUE.
                value = last < Integer.MAX_VALUE ? RandomBase.source.nextIntBetween(first, last + 1)
                        : first > Integer.MIN_VALUE ? RandomBase.source.nextIntBetween(first - 1, last) + 1
                        : RandomBase.source.nextInt();
            } else {
                RangeErrors.failEmptyRange(range, "Cannot get random in empty range: ");
                value = 0;
            }
        } catch (IllegalArgumentException e) {
            // `throw null` raises a NullPointerException once the message has been reported.
            ErrorReporter.report(e.getMessage());
            throw null;
        }
        this.size = value;
    }

    /**
     * Trims the value and, when `checkPrefix` is set and it starts with a single or double quote,
     * strips the matching quotes and resolves escapes. The result must then be non-empty unless it
     * was quoted, at most 256 characters, and accepted by `RuleValidator.isValidRegex`; on any
     * failure it calls `failRequirement` and returns null. With `checkPrefix` false, quotes are
     * kept as ordinary characters.
     */
    public static String unquote(String value, boolean checkPrefix) {
        String input = StringOps.trim(value).toString();
        boolean shouldUnquote = false;
        if (checkPrefix) {
            List quotes = ListFactory.of(new Character[]{'\'', '"'});
            if (ElementChecks.isIn(StringOps.firstOrNull(input), quotes)) {
                shouldUnquote = true;
            }
        }
        if (shouldUnquote) {
            // A lone quote such as `"` has length 1 and is rejected rather than serving as both
            // its own opening and closing quote. Mismatched ends like `'abc"` also fail.
            if (input.length() < 2 || StringOps.last(input) != StringOps.first(input)) {
                Logger3.failRequirement("Failed requirement.");
                return null;
            }
            char quote = StringOps.first(input);
            StringBuilder sb = new StringBuilder();
            int i = 1;
            // Walks only the inner characters, indices 1 through length-2, so both surrounding
            // quotes are dropped.
            while (i < input.length() - 1) {
                int next = i + 1;
                char ch = input.charAt(i);
                if (ch == '\\') {
                    // A backslash in the last inner position would escape the closing quote. For
                    // example, `"ab\"` has its backslash at index 3 and next = 4 = length-1, so it
                    // is rejected.
                    if (next >= input.length() - 1) {
                        Logger3.failRequirement("Failed requirement.");
                        return null;
                    }
                    i += 2;
                    ch = input.charAt(next);
                    // only the quote character and the backslash itself lose their escape
                    if (ch != quote && ch != '\\') {
                        sb.append('\\');
                    }
                } else {
                    i = next;
                }
                // Example: the quoted text `"a\"b\\c\d"` becomes `a"b\c\d`. The escaped quote and
                // the escaped backslash collapse, while `\d` keeps its backslash.
                sb.append(ch);
            }
            input = sb.toString();
        }
        // `&&` binds tighter than `||`, so emptiness fails only for unquoted input. The quoted
        // empty string `""` reaches the regex check as an empty string.
        if (input.length() <= 0 && !shouldUnquote || input.length() > 256 || !RuleValidator.isValidRegex(input)) {
            Logger3.failRequirement("Failed requirement.");
            return null;
        }
        return input;
    }

    /**
     * True only for plain CSS, 1 to 256 characters long, that `ScriptletRules` accepts and that
     * contains no procedural operator or any of the four extra names listed below.
     */
    public static boolean isValidSelector(String selector) {
        boolean idx;
        if (1 <= selector.length() && selector.length() < 257) {
            idx = true;
        } else {
            idx = false;
        }
        if (!idx) {
            return false;
        }

        Map aliases = ScriptletRules.aliases;
        // A selector starting with a combinator, such as `> p`, is checked as `:scope > p` so the
        // validator sees a complete selector. The length check above guarantees a first character
        // exists.
        if (!ScriptletRules.isValidSelector(StringOps.contains(">+~", StringOps.first(selector)) ? ":scope ".concat(selector) : selector)) {
            return false;
        }
        // Every match of the operator pattern is inspected, not just the first, so an operator
        // anywhere in the text rejects the selector.
        ParseNode left = ProceduralOperators.pattern.findAll(0, selector);
        SourceIterator it2 = new SourceIterator(left);
        while (it2.hasNext()) {
            RegexMatch bl = (RegexMatch) it2.next();
            if (ProceduralOperators.names.contains(((GroupList) bl.groups()).get(1))) {
                return false;
            }
            if (SetFactory.of(new String[]{"others", "matches-media", "-abp-properties", "matches-prop"}).contains(((GroupList) bl.groups()).get(1))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a two-element JSON array of strings, e.g. `newPair("css", "div")` gives `["css",
     * "div"]`; parse steps and actions use this shape.
     */
    public static JsonList newPair(String str, String str2) {
        return new JsonList(ListFactory.of(new JsonScalar[]{JsonScalars.of(str), JsonScalars.of(str2)}));
    }

    /**
     * Set semantics: a value already present is ignored, found by a linear scan via `contains2`.
     */
    public final void add(long value) {
        boolean idx;
        if (contains2(value)) {
            return;
        }

        int size = this.size;
        long[] elementData = (long[]) this.data;
        // Grows to the larger of size+1 and double the current length, e.g. 4 to 8. A zero-length
        // array grows to 1, because doubling 0 gives 0.
        if (size >= elementData.length) {
            elementData = Arrays.copyOf(elementData, Math.max(size + 1, elementData.length << 1));
            this.data = elementData;
        }
        elementData[size] = value;
        if (size >= this.size) {
            idx = true;
        } else {
            idx = false;
        }
        if (idx) {
            this.size = size + 1;
        }
    }

    /**
     * Linear search over the first `size` slots only, so values left beyond `size` by `remove` are
     * not seen.
     */
    public final boolean contains2(long value) {
        int size = this.size;
        // data is long[]
        long[] arr = (long[]) data;
        for (int i = 0; i < size; i++) {
            if (arr[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies every set property of `DialogParams` onto the new dialog's controller, using `size`
     * as the theme. When a controller view already exists, it is updated immediately as well.
     */
    public final AppAlertDialog create() {
        DialogParams context2 = (DialogParams) this.data;
        AppAlertDialog dialog = new AppAlertDialog(context2.context, size);
        View view = context2.customTitleView;
        DialogController dialogController = dialog.controller;
        // A custom title view takes precedence: when it is set, the title text and icon are not
        // applied at all.
        if (view != null) {
            dialogController.customTitleView = view;
        } else {
            CharSequence charSequence = context2.title;
            if (charSequence != null) {
                dialogController.title = charSequence;
                TextView textView = dialogController.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = context2.icon;
            if (drawable != null) {
                dialogController.icon = drawable;
                ImageView imageView = dialogController.iconView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    dialogController.iconView.setImageDrawable(drawable);
                }
            }
        }
        String str = context2.message;
        if (str != null) {
            dialogController.message = str;
            TextView textView2 = dialogController.messageView;
            if (textView2 != null) {
                textView2.setText(str);
            }
        }
        // -1 and -2 are the platform's positive and negative button ids.
        String charSequence2 = context2.positiveButtonText;
        if (charSequence2 != null) {
            dialogController.setButton(-1, charSequence2, context2.positiveButtonListener);
        }
        CharSequence charSequence3 = context2.negativeButtonText;
        if (charSequence3 != null) {
            dialogController.setButton(-2, charSequence3, context2.negativeButtonListener);
        }
        // The list view is inflated and wired only when an adapter was supplied; the item layout
        // depends on single-choice mode.
        if (context2.adapter != null) {
            AlertController$RecycleListView listView = (AlertController$RecycleListView) context2.inflater.inflate(dialogController.listLayout, null);
            int itemLayout = context2.isSingleChoice ? dialogController.singleChoiceItemLayout : dialogController.listItemLayout;
            ListAdapter listAdapter = context2.adapter;
            dialogController.adapter = listAdapter == null
                    ? new ChoiceItemAdapter(context2.context, itemLayout, android.R.id.text1, null)
                    : listAdapter;
            dialogController.checkedItem = context2.checkedItem;
            if (context2.onClickListener != null) {
                listView.setOnItemClickListener(new AlertItemClickListener(context2, dialogController));
            }
            if (context2.isSingleChoice) {
                // Mode 1 is the platform's single-choice list mode, so the checked item stays
                // highlighted.
                listView.setChoiceMode(1);
            }
            dialogController.listView = listView;
        }
        View view4 = context2.view;
        if (view4 != null) {
            dialogController.view = view4;
            dialogController.viewSpacingSpecified = false;
        }
        // Every built dialog is cancelable and closes on an outside touch. Any dismiss listener is
        // cleared, while the cancel listener is always passed through, even when null.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(context2.onCancelListener);
        dialog.setOnDismissListener(null);
        DialogKeyListener onKeyListener = context2.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    /**
     * Makes the `char[]` hold `oldSize + growBy` characters. The early return needs length
     * strictly greater than that, so an exact fit still grows. The new size is double `oldSize` or
     * the minimum, whichever is larger; e.g. oldSize 10, growBy 3, length 12 gives 20.
     */
    public final void ensureCapacity(int oldSize, int growBy) {
        int minCapacity = oldSize + growBy;
        // data is char[]
        char[] arr = (char[]) data;
        if (arr.length > minCapacity) {
            return;
        }
        // Doubling is based on the used size, not the array length.
        int newCapacity = oldSize << 1;
        if (minCapacity >= newCapacity) {
            newCapacity = minCapacity;
        }
        data = Arrays.copyOf(arr, newCapacity);
    }

    /**
     * Moves `node` from `index` toward the root of the 1-based heap. Each earlier-placed parent is
     * shifted down into the hole, with its `heapIndex` updated, before `node` is written into the
     * final slot.
     */
    public final void siftUp(int index, HeapEntry node) {
        int i = index;
        while (true) {
            // With 1-based slots, the parent of i is i/2, so reaching parent 0 means i is the root
            // at slot 1.
            int parentIndex = i >> 1;
            if (parentIndex == 0) {
                break;
            }
            // data is HeapEntry[]
            HeapEntry[] arr = (HeapEntry[]) data;
            HeapEntry parent = arr[parentIndex];
            // Order is decided by the sign of the time difference compared with zero, not by
            // comparing the two times directly. The loop stops when the difference is not in the
            // node's favour, so equal times do not swap.
            if (Equality.compare(0L, node.time - parent.time) <= 0) {
                break;
            }
            // The parent's stored index is kept in step with its new slot, so that
            // `removeHeapNode` can later find it in O(1).
            parent.heapIndex = i;
            ((HeapEntry[]) data)[i] = parent;
            i = parentIndex;
        }
        ((HeapEntry[]) data)[i] = node;
        node.heapIndex = i;
    }

    /**
     * Parses one selector level. Text before each procedural operator is CSS; each operator's
     * parenthesised argument is validated and turned into a step or an action. Nested operators
     * such as `:has` recurse with depth+1, and more than 4 levels fails. For example,
     * `div.ad:has-text(Sponsored):remove()` yields selector `div.ad`, steps
     * `[["text","Sponsored"]]` and action `["remove",""]`, provided the text passes `unquote`'s
     * checks.
     */
    public final JsonMap parseSelector(int depth, String input) {
        // Depth 0 through 4 are allowed, so at most five nested levels.
        if (depth > 4) {
            Logger3.failRequirement("Failed requirement.");
            return null;
        }
        String str = null;
        JsonList jsonArray = null;
        int startIndex = 0;
        ArrayList allSteps = new ArrayList();
        // Each iteration consumes one CSS segment plus at most one operator, then moves
        // `startIndex` past that operator's closing parenthesis.
        while (startIndex < input.length()) {
            // Only matches whose captured name is a known operator count. Other pseudo-class-like
            // matches stay inside the CSS segment.
            ParseNode left = ProceduralOperators.pattern.findAll(startIndex, input);
            SourceIterator it2 = new SourceIterator(left);
            RegexMatch result = null;
            while (it2.hasNext()) {
                Object mo = it2.next();
                RegexMatch bl = (RegexMatch) mo;
                if (ProceduralOperators.names.contains(((GroupList) bl.groups()).get(1))) {
                    result = bl;
                    break;
                }
            }
            IndexRange matchRange;
            int selectorEnd;
            if (result != null && (matchRange = result.range()) != null) {
                selectorEnd = matchRange.first;
            } else {
                selectorEnd = input.length();
            }
            // When no operator remains, the segment runs to the end of the input, and the loop
            // ends below.
            String selector = input.substring(startIndex, selectorEnd);

            // The first segment becomes the base selector. It may be empty, for example when the
            // input starts with an operator, but a non-empty one must be valid CSS.
            if (str == null) {
                str = StringOps.trim(selector).toString();
                if (str.length() != 0 && !isValidSelector(str)) {
                    Logger3.failRequirement("Failed requirement.");
                    return null;
                }
            } else if (selector.length() > 0) {
                // CSS after an action is rejected: an action must close the selector.
                if (jsonArray != null) {
                    Logger3.failRequirement("Failed requirement.");
                    return null;
                }
                if (!isValidSelector(StringOps.trim(selector).toString())) {
                    Logger3.failRequirement("Failed requirement.");
                    return null;
                }

                // With an empty base, a whitespace-led segment can still become the base, but only
                // while every step so far is a path or watch step. Once any other step exists, the
                // segment is added as a css step instead.
                if (str.length() == 0) {
                    boolean used = false;
                    Iterator it7 = allSteps.iterator();
                    while (it7.hasNext()) {
                        JsonList step = (JsonList) it7.next();
                        if (!Equality.areEqual(step.get(0), JsonScalars.of("path")) && !Equality.areEqual(step.get(0), JsonScalars.of("watch"))) {
                            used = true;
                            break;
                        }
                    }
                    if (used) {
                        allSteps.add(newPair("css", selector));
                    } else if (CharChecks.isWhitespace(StringOps.first(selector))
                            && !StringOps.contains(">+~", StringOps.first(StringOps.trim(selector).toString()))) {
                        // with an empty base selector, whitespace-led CSS becomes the base selector
                        str = StringOps.trim(selector).toString();
                    } else {
                        allSteps.add(newPair("css", selector));
                    }
                } else {
                    allSteps.add(newPair("css", selector));
                }
            }

            if (result == null) {
                break;
            }
            // The count lives in the instance's `size` field, so nested calls and repeated calls
            // on the same instance add to one running total. Past 32 operators, or any operator
            // after an action, fails.
            if (jsonArray != null || ++size > 32) {
                Logger3.failRequirement("Failed requirement.");
                return null;
            }

            // Group 1 of the match is the operator name that selects the case below.
            String command = (String) ((GroupList) result.groups()).get(1);
            // The parenthesis scan starts at the match's last character, and the argument text
            // starts one past it.
            int argStart = result.range().last;

            boolean isXPath = Equality.areEqual(command, "xpath");
            Character character = null;
            int depthCount = 0;
            boolean escapeNext2 = false;
            boolean inRegex = false;
            int endIdx = -1;

            // find the closing parenthesis, skipping escapes, quoted strings and /regex/ literals
            for (int index2 = argStart; index2 < input.length(); ++index2) {
                // The scan stops at the `)` that brings the parenthesis depth back to zero.
                // Characters inside quotes, escapes and `/regex/` literals do not count toward the
                // depth.
                char ch = input.charAt(index2);
                // Any escaped character, including a quote or parenthesis, is skipped.
                if (escapeNext2) {
                    escapeNext2 = false;
                    continue;
                }
                if (ch == '\\') {
                    escapeNext2 = true;
                    continue;
                }
                // While inside a quoted string, only the same quote character ends it.
                if (character != null) {
                    if (ch == character.charValue()) {
                        character = null;
                    }
                    continue;
                }
                // XPath uses `/` as a path separator, so regex literals are recognised only for
                // other operators.
                if (!isXPath && ch == '/') {
                    if (inRegex) {
                        inRegex = false;
                        continue;
                    }
                    // A `/` opens a regex only when the trimmed argument text before it is empty
                    // or ends with `=` or `:`. For example, in `matches-attr(class=/a(b/)` the `(`
                    // inside the regex is ignored. The null entry covers the empty case.
                    List set = ListFactory.of(new Character[]{null, '=', ':'});
                    String before = StringOps.trim(input.substring(argStart + 1, index2)).toString();
                    Character lastChar = before.length() == 0 ? null : before.charAt(before.length() - 1);
                    if (set.contains(lastChar)) {
                        inRegex = true;
                        continue;
                    }
                }
                // Inside a regex literal, quotes and parentheses are plain characters.
                if (!inRegex) {
                    if (StringOps.contains("\"'", ch)) {
                        character = ch;
                    } else {
                        // Nested parentheses raise the depth, so `has(p:not(.x))` ends at its
                        // outer `)`.
                        if (ch == '(') {
                            ++depthCount;
                        }
                        if (ch == ')' && --depthCount == 0) {
                            endIdx = index2;
                            break;
                        }
                    }
                }
            }

            // No balancing `)` was found before the input ended.
            if (endIdx < 0) {
                Logger3.failRequirement("Failed requirement.");
                return null;
            }

            // The argument excludes both parentheses and surrounding whitespace.
            String arg = StringOps.trim(input.substring(result.range().last + 1, endIdx)).toString();
            boolean validNot = false;

            // A `not` whose argument holds no procedural operator is treated as plain CSS and
            // becomes `:not(...)` in a css step; otherwise it is parsed recursively as has-not.
            if (Equality.areEqual(command, "not")) {
                ParseNode parseNode = ProceduralOperators.pattern.findAll(0, arg);
                SourceIterator it8 = new SourceIterator(parseNode);
                boolean found = false;
                while (it8.hasNext()) {
                    RegexMatch bl = (RegexMatch) it8.next();
                    if (ProceduralOperators.names.contains(((GroupList) bl.groups()).get(1))) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    validNot = true;
                }
            }
            // Plain-CSS `not` arguments must also pass the general selector check.
            if (validNot && !isValidSelector(arg)) {
                Logger3.failRequirement("Failed requirement.");
                return null;
            }

            JsonList stepArr;
            switch (command) {
                case "-abp-contains":
                case "contains":
                case "has-text": {
                    // Text arguments may be quoted and must be a usable regex source.
                    String replacement = unquote(arg, true);
                    stepArr = newPair("text", replacement);
                    break;
                }
                case "-abp-has":
                case "if-not":
                case "has":
                case "if":
                case "not": {
                    // `has`, `-abp-has` and `if` map to `has`; `if-not` maps to `has-not`; `not`
                    // maps as decided above. Example: `:not(.ad)` gives `["css", ":not(.ad)"]`,
                    // while `:not(:has-text(x))` gives `["has-not", {...}]`.
                    String key = "has";
                    if (command.equals("not")) {
                        key = validNot ? "css" : "has-not";
                    } else if (command.equals("if-not")) {
                        key = "has-not";
                    }

                    // The nested map comes from a recursive call, whose empty base selector is
                    // allowed because depth > 0.
                    List list = ListFactory.of(new JsonNode[]{JsonScalars.of(key),
                            validNot ? JsonScalars.of(":not(" + arg + ")") : parseSelector(depth + 1, arg)});
                    stepArr = new JsonList(list);
                    break;
                }
                case "matches-attr": {
                    // Without `=`, the whole argument is the attribute name and the value stays
                    // empty. With `=`, both sides are unquoted. For example, `"data-x"="ad"` gives
                    // `["attr","data-x","ad"]`.
                    String name = arg;
                    String value = "";
                    int idx = StringOps.indexOf(arg, '=', 0, 6);
                    if (idx >= 0) {
                        name = arg.substring(0, idx);
                        value = unquote(arg.substring(idx + 1), true);
                    }
                    String key = unquote(name, true);
                    List parts = ListFactory.of(new JsonScalar[]{JsonScalars.of("attr"), JsonScalars.of(key), JsonScalars.of(value)});
                    stepArr = new JsonList(parts);
                    break;
                }
                case "min-text-length": {
                    // The argument must parse as an integer within 0 to 65536. The original text,
                    // not the parsed number, is stored.
                    IntInterval range = new IntInterval(0, 65536, 1);
                    Integer intVal = NumberParsing.toIntOrNull(arg);
                    if (intVal == null || !range.contains(intVal)) {
                        Logger3.failRequirement("Failed requirement.");
                        return null;
                    }
                    stepArr = newPair("length", arg);
                    break;
                }
                case "matches-css":
                case "matches-css-after":
                case "matches-css-before": {
                    // The property name is the trimmed text before the first colon and must be 1
                    // to 64 lowercase letters or hyphens. The argument must contain a colon at
                    // all.
                    String finalPattern = StringOps.trim(StringOps.substringBefore(arg, ':')).toString();
                    Pattern regex = Pattern.compile("[a-z-]{1,64}");
                    if (!regex.matcher(finalPattern).matches() || !StringOps.contains(arg, ':')) {
                        Logger3.failRequirement("Failed requirement.");
                        return null;
                    }
                    JsonScalar style = JsonScalars.of("style");
                    JsonScalar namePrimitive = JsonScalars.of(finalPattern);
                    // The value is the trimmed text after the colon. It is passed with
                    // `checkPrefix` false, so quotes stay, but the length and regex checks still
                    // apply.
                    JsonScalar valuePrimitive = JsonScalars.of(unquote(StringOps.trim(StringOps.substringAfter(':', arg, arg)).toString(), false));
                    // For example, `matches-css-before(color: red)` gives
                    // `["style","color","red","::before"]`.
                    String pseudo = "";
                    if (command.equals("matches-css-before")) {
                        pseudo = "::before";
                    } else if (command.equals("matches-css-after")) {
                        pseudo = "::after";
                    }

                    stepArr = new JsonList(ListFactory.of(new JsonScalar[]{style, namePrimitive, valuePrimitive, JsonScalars.of(pseudo)}));
                    break;
                }
                case "matches-path": {
                    String path = unquote(arg, true);
                    stepArr = newPair("path", path);
                    break;
                }
                case "remove": {
                    // `remove` takes no argument; anything inside the parentheses fails.
                    if (arg.length() == 0) {
                        stepArr = newPair("remove", "");
                    } else {
                        Logger3.failRequirement("Failed requirement.");
                        return null;
                    }
                    break;
                }
                case "remove-attr":
                case "remove-class": {
                    // The argument must pass `ScriptletRules.isValidValue`. It is stored unchanged
                    // under the operator's own name as an action.
                    if (!ScriptletRules.isValidValue(arg)) {
                        Logger3.failRequirement("Failed requirement.");
                        return null;
                    }
                    stepArr = newPair(command, arg);
                    break;
                }
                case "shadow":
                case "content": {
                    // Must be plain CSS that does not begin with a combinator.
                    if (!isValidSelector(arg)) {
                        Logger3.failRequirement("Failed requirement.");
                        return null;
                    }
                    if (StringOps.contains(">+~", StringOps.first(arg))) {
                        Logger3.failRequirement("Failed requirement.");
                        return null;
                    }
                    stepArr = newPair(command, arg);
                    break;
                }
                case "style":
                    // `data` must hold a `StyleProcessor`, as the kind 5 constructor sets. Its
                    // result becomes the style action.
                    stepArr = newPair("style-action", (String) ((StyleProcessor) data).process(arg));
                    break;
                case "upward": {
                    boolean valid;
                    // Either an ancestor count from 1 to 255, e.g. `upward(3)`, or a CSS selector
                    // such as `upward(.box)`. `upward(0)` fails.
                    Integer number = NumberParsing.toIntOrNull(arg);
                    if (number != null) {
                        int upward = number.intValue();
                        valid = 1 <= upward && upward < 256;
                    } else {
                        valid = isValidSelector(arg);
                    }
                    if (!valid) {
                        Logger3.failRequirement("Failed requirement.");
                        return null;
                    }
                    stepArr = newPair("upward", arg);
                    break;
                }
                case "watch-attr": {
                    List split = StringOps.split(arg, new char[]{','}, 6);

                    if (!split.isEmpty()) {
                        for (String attribute : (List<String>) split) {
                            // Blank entries between commas are allowed. Each non-blank, trimmed
                            // name must be a valid value, and the untrimmed argument is stored.
                            if (StringOps.trim(attribute).toString().length() != 0) {
                                Map aliases = ScriptletRules.aliases;
                                if (!ScriptletRules.isValidValue(StringOps.trim(attribute).toString())) {
                                    Logger3.failRequirement("Failed requirement.");
                                    return null;
                                }
                            }
                        }
                    }

                    stepArr = newPair("watch", arg);
                    break;
                }
                case "xpath": {
                    // An empty XPath expression is rejected.
                    if (!(arg.length() > 0)) {
                        Logger3.failRequirement("Failed requirement.");
                        return null;
                    }
                    StringBuilder sb = new StringBuilder();
                    Character quote = null;
                    // Control characters fail outright. Quoted literals are dropped from the copy,
                    // and each closed literal adds a single `q`, so their contents are never
                    // checked below.
                    for (char ch : arg.toCharArray()) {
                        if (Character.isISOControl(ch)) {
                            Logger3.failRequirement("Failed requirement.");
                            return null;
                        }
                        if (quote != null) {
                            if (ch == quote.charValue()) {
                                sb.append('q');
                                quote = null;
                            }
                        } else if (StringOps.contains("\"'", ch)) {
                            quote = ch;
                        } else {
                            sb.append(ch);
                        }
                    }
                    // An unclosed string literal fails.
                    if (quote != null) {
                        Logger3.failRequirement("Failed requirement.");
                        return null;
                    }
                    // string literals are collapsed to a placeholder, then the expression structure is checked
                    String xpath = sb.toString();
                    int pi = 0;
                    int len = xpath.length();
                    // True means the next token must be an operand. Because it starts true, an
                    // expression beginning with `/` or `//` fails, while `./div` or `div//span`
                    // pass.
                    boolean wasOperator = true;
                    while (pi < len) {
                        int index3 = pi;
                        pi++;
                        char ch2 = xpath.charAt(index3);
                        if (CharChecks.isWhitespace(ch2)) {
                            continue;
                        }
                        // A slash after an operator, or at the start, is rejected.
                        if (ch2 == '/') {
                            if (wasOperator) {
                                Logger3.failRequirement("Failed requirement.");
                                return null;
                            }
                            // `//` counts as one path step.
                            Character peek = StringOps.getOrNull(pi, xpath);
                            if (peek != null && peek.charValue() == '/') {
                                pi += 1;
                            }
                            wasOperator = true;
                            continue;
                        }

                        // A name is read through letters, digits, `_`, `.` and `-`. After an
                        // operand it counts as an operator only for `and`, `or`, `div` or `mod`;
                        // otherwise it is an operand. For example, `a and b` alternates false,
                        // true, false.
                        if (Character.isLetter(ch2) || ch2 == '_') {
                            while (pi < len) {
                                char ch3 = xpath.charAt(pi);
                                if (!Character.isLetterOrDigit(ch3) && !StringOps.contains("_.-", ch3)) {
                                    break;
                                }
                                pi++;
                            }
                            String token = xpath.substring(index3, pi);
                            wasOperator = !wasOperator
                                    && SetFactory.of(new String[]{"and", "or", "div", "mod"}).contains(token);
                        } else if (ch2 != '*') {
                            // Any other character leaves the expression expecting an operand only
                            // if it is one of these operator or punctuation characters; `.` or `)`
                            // count as operands.
                            wasOperator = StringOps.contains("@:(,[|=<>!+-", ch2);
                        } else {
                            // `*` is a wildcard operand after an operator and multiplication after
                            // an operand, so the flag flips.
                            wasOperator = !wasOperator;
                        }
                    }

                    // Calls to `id(` are rejected wherever they appear outside string literals.
                    Pattern pattern = Pattern.compile("\\bid\\s*\\(");
                    if (pattern.matcher(xpath).find()) {
                        Logger3.failRequirement("Failed requirement.");
                        return null;
                    }
                    // These characters fail anywhere outside string literals.
                    for (int k = 0; k < xpath.length(); k++) {
                        if (StringOps.contains("${};\\", xpath.charAt(k))) {
                            Logger3.failRequirement("Failed requirement.");
                            return null;
                        }
                    }
                    // The stored expression is the original argument, literals included.
                    stepArr = newPair("xpath", arg);
                    break;
                }
                default:
                    // Any matched operator name without a case here fails as unsupported.
                    Logger3.failUnsupported("Unsupported procedure");
                    return null;
            }

            // these operators set the action instead of adding a step
            boolean matchesValue = false;
            switch (command) {
                case "remove":
                case "remove-attr":
                case "remove-class":
                case "style": {
                    matchesValue = true;
                    break;
                }
            }

            // At most one action is accepted, because the check on `jsonArray` at the next
            // operator rejects a second one.
            if (matchesValue) {
                jsonArray = stepArr;
            } else {
                allSteps.add(stepArr);
            }
            // Parsing resumes right after the closing parenthesis.
            startIndex = endIdx + 1;
        }

        // Reached only when the loop never ran, which is the case for empty input.
        if (str == null) {
            Logger3.failRequirement("Failed requirement.");
            return null;
        }

        // The top level needs a non-empty base selector; nested levels may have an empty one.
        if (depth > 0 || str.length() > 0) {
            if (depth == 0) {
                // A `content` step is forbidden at the top level when the action is the default
                // hide or a style action. It is allowed with the remove actions.
                if (jsonArray == null || Equality.areEqual(jsonArray.get(0), JsonScalars.of("style-action"))) {
                    Iterator it16 = allSteps.iterator();
                    boolean found16 = false;
                    while (it16.hasNext()) {
                        JsonList step = (JsonList) it16.next();
                        if (Equality.areEqual(step.get(0), JsonScalars.of("content"))) {
                            found16 = true;
                            break;
                        }
                    }
                    if (found16) {
                        Logger3.failRequirement("Failed requirement.");
                        return null;
                    }
                }
            }
            KeyValue pairSelector = new KeyValue("selector", JsonScalars.of(str));
            KeyValue pairSteps = new KeyValue("steps", new JsonList(allSteps));
            // Without an explicit action, the default action is `["hide",""]`.
            KeyValue pairAction = new KeyValue("action", jsonArray != null ? jsonArray : newPair("hide", ""));
            KeyValue[] actualParticle = new KeyValue[3];
            actualParticle[0] = pairSelector;
            actualParticle[1] = pairSteps;
            actualParticle[2] = pairAction;

            // The result is a JSON object with the keys selector, steps and action.
            Map mapOfParticle = MapFactory.of(actualParticle);
            return new JsonMap(mapOfParticle);
        } else {
            Logger3.failRequirement("Failed requirement.");
            return null;
        }
    }

    /**
     * Hands the `char[]` back to the shared pool, but only while the pool's total stays below
     * `JsonPoolConfig.poolSize`; otherwise the array is not added.
     */
    public final void recycle() {
        CharArrayPool cache = CharArrayPool.shared;
        char[] buffer = (char[]) this.data;
        // The pool is shared, so the size check and the add happen under its lock and cannot be
        // split by another thread.
        synchronized (cache) {
            int n = cache.totalChars;
            if (buffer.length + n < JsonPoolConfig.poolSize) {
                cache.totalChars = n + buffer.length;
                cache.arrays.addLast(buffer);
            }
        }
    }

    /**
     * Removes only the first occurrence, shifting later elements one slot left. An absent value
     * leaves the set unchanged.
     */
    public final void remove(long value) {
        int size = this.size;
        long[] elementData = (long[]) this.data;
        for (int i = 0; i < size; i++) {
            if (value == elementData[i]) {
                // Example: with size 5 and a match at i = 1, three elements move left.
                int numMoved = this.size - i - 1;
                for (int j = 0; j < numMoved; j++) {
                    elementData[i + j] = elementData[i + j + 1];
                }
                this.size--;
                return;
            }
        }
    }

    /**
     * Removes `node` from the 1-based heap by moving the entry in the last slot into its hole,
     * then sifting that entry down or up.
     */
    public final void removeHeapNode(HeapEntry node) {
        int index = node.heapIndex;
        // An index of -1 marks an entry that is not in the heap.
        if (index == -1) {
            Logger3.failRequirement("Failed requirement.");
            return;
        }

        // `size` is the index of the last occupied slot, not a count past it.
        int lastIndex = this.size;
        HeapEntry last = ((HeapEntry[]) ((Object) this.data))[lastIndex];

        // The removed node is marked as out of the heap, and the last slot is cleared before
        // reuse.
        node.heapIndex = -1;
        ((HeapEntry[]) ((Object) this.data))[lastIndex] = null;
        this.size = lastIndex - 1;

        // When the removed node was itself the last entry, no hole remains to fill.
        if (node == last) {
            return;
        }

        // The sign of the difference decides direction: equal times fill the hole directly, one
        // ordering sifts down, and the other goes to `siftUp`.
        int comparison = Equality.compare(0L, last.time - node.time);

        if (comparison == 0) {
            ((HeapEntry[]) ((Object) this.data))[index] = last;
            last.heapIndex = index;
            return;
        }

        // Sift-down path: the last entry should sit below the removed node's position.
        if (comparison < 0) {
            while (true) {
                // The children of slot i are 2i and 2i+1, following the 1-based layout that
                // `siftUp` uses.
                int leftChildIndex = index << 1;
                int rightChildIndex = leftChildIndex + 1;
                int currentCount = this.size;

                HeapEntry childNode;

                if (rightChildIndex <= currentCount) {
                    HeapEntry left = ((HeapEntry[]) ((Object) this.data))[leftChildIndex];
                    HeapEntry right = ((HeapEntry[]) ((Object) this.data))[rightChildIndex];

                    // Picks the child whose time ranks first; on a tie the right child is chosen.
                    if (Equality.compare(0L, right.time - left.time) < 0) {
                        childNode = left;
                    } else {
                        childNode = right;
                    }
                } else if (leftChildIndex <= currentCount) {
                    childNode = ((HeapEntry[]) ((Object) this.data))[leftChildIndex];
                } else {
                    break;
                }

                // Stops once the chosen child does not rank before the moving entry, so equal
                // times stay in place.
                comparison = Equality.compare(0L, childNode.time - last.time);
                if (comparison <= 0) {
                    break;
                }

                // The child moves up into the hole, and its stored index is updated to match.
                int childIndex = childNode.heapIndex;
                childNode.heapIndex = index;
                ((HeapEntry[]) ((Object) this.data))[index] = childNode;
                index = childIndex;
            }

            ((HeapEntry[]) ((Object) this.data))[index] = last;
            last.heapIndex = index;
        } else {
            // Otherwise the entry ranks ahead of its new parent's subtree, so it rises instead.
            siftUp(index, last);
        }
    }

    /**
     * Adds the string's characters at the end of the `char[]` buffer, growing it first through
     * `ensureCapacity`. An empty string returns before any growth.
     */
    public final void append(String str) {
        int length = str.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.size, length);
        char[] buffer = (char[]) this.data;
        str.getChars(0, str.length(), buffer, this.size);
        this.size += length;
    }

    @Override
    public final String toString() {
        // Only kind 6 is read as text: the first `size` characters of the buffer. Other kinds use
        // Object's default.
        switch (this.kind) {
            case 6:
                return new String((char[]) this.data, 0, this.size);
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2 stores the buffer and sets `size` to a fixed value.
     */
    public SelectorParser(io.netty.buffer.p buffer) {
        this.kind = 2;
        this.size = 268435460;
        this.data = buffer;
    }

    /**
     * Only the tag is set. `data` stays null and `size` 0 until the caller assigns them, so
     * methods that cast `data` cannot run before that.
     */
    public SelectorParser(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 5 holds the `StyleProcessor` that `parseSelector` calls for the `style` operator.
     */
    public SelectorParser(StyleProcessor processor) {
        this.kind = 5;
        this.data = processor;
    }

    /**
     * Kind 0 prepares dialog parameters for `create`.
     */
    public SelectorParser(Context context) {
        this.kind = 0;
        // The resolved theme id is kept in `size` and later passed to the dialog. The same id is
        // resolved again for the themed context wrapper.
        int resId = AppAlertDialog.resolveTheme(context, 0);
        this.data = new DialogParams(new ContextThemeWrapper(context,
                AppAlertDialog.resolveTheme(context, resId)));
        this.size = resId;
    }

    /** Kind 7: walks the matches of a regex over a selector, each as a ParsedSelector. */
    public SelectorParser(kotlin.sequences.Sequence<kotlin.text.MatchResult> matches) {
        this.kind = 7;
        this.data = matches.iterator();
    }

    /**
     * Delegates to the stored match iterator.
     */
    public final boolean hasNext() {
        return ((Iterator) this.data).hasNext();
    }

    /**
     * Each match is wrapped in a new `ParsedSelector` when it is fetched.
     */
    public final Object next() {
        return new ParsedSelector((kotlin.text.MatchResult) ((Iterator) this.data).next());
    }
}
