/*
 * Holds a kind byte and two untyped slots, primary and secondary, whose contents depend on which
 * constructor ran. Each instance method casts the slots to the types its own kind uses, so a
 * method only works on a holder built for it. The largest path loads a compiled filter-rule file:
 * loadCompiled checks the file's size, header and 32-byte digest, reads network, cosmetic and
 * scriptlet rules through a kind-11 holder that interns strings as they first appear, reads
 * optional bucket indexes against a shared element budget, and compares a CRC32 footer, returning
 * null on any format failure. The static write helpers emit the same field layouts the readers
 * expect. Other kinds evaluate !#if token lists with three-valued logic over a shared position
 * counter, round seek-bar drawables, toggle emoji handling on an edit text, and relay action-mode,
 * subscription and lifecycle calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.CRC32;

public class TaggedHolder implements ContentSource, ValueHolder, ScopeOwner, Stoppable, Credentialed {
    /**
     * Attribute ids read by the kind-1 branch of applyStyle; the array order fixes the indexes, so
     * getDrawable(0) yields the indeterminate drawable and getDrawable(1) yields the progress
     * drawable.
     */
    public static final int[] layerIds = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Shared holders with both slots null, one for kind 2 and one for kind 3; copyWithDefaults
     * builds further kind-3 holders rather than mutating these.
     */
    public static final TaggedHolder EMPTY_KIND_2 = new TaggedHolder(null, null, (byte) 2);
    public static final TaggedHolder EMPTY_KIND_3 = new TaggedHolder(null, null, (byte) 3);
    /**
     * Fixed at construction. It picks the branch in the constructors that switch on it and in
     * applyStyle, and it tells a reader which types primary and secondary hold for the other
     * methods.
     */
    public final byte kind;
    /**
     * Not final. applyFilter fills it lazily with a SpanBuffer, and applyEditCommands replaces it
     * with each new SessionState, so its value can change after construction.
     */
    public Object primary;
    /**
     * Not final. roundDrawable stores the first bitmap it meets here when the slot is still null,
     * and later bitmaps leave it unchanged.
     */
    public Object secondary;

    /**
     * Kind 19: primary is a copy-on-write list that the notify* methods iterate, and secondary is
     * the host whose parent those methods forward each event to.
     */
    public TaggedHolder(ActivityHost host) {
        this.kind = 19;
        this.primary = new CopyOnWriteArrayList<>();
        this.secondary = host;
    }

    public TaggedHolder(byte b) {
        this.kind = b;
        // Kind 29 gets a pair of SnapshotMaps; every other byte falls to the default branch and
        // gets a pair of empty ListHolders, so the kind byte alone decides the slot types here.
        switch (b) {
            case 29:
                this.primary = new SnapshotMap();
                this.secondary = new SnapshotMap();
                break;
            default:
                this.primary = new ListHolder(0);
                this.secondary = new ListHolder(0);
                break;
        }
    }

    public TaggedHolder(byte kind, boolean marker) {
        // Only the kind is set; both slots stay null, which applyFilter relies on when it creates
        // its SpanBuffer on first use.
        this.kind = kind;
    }

    public TaggedHolder(TemporalNode node, StateValue value) {
        // Kind 21: getCurrentState later reads secondary as a ValueBox and casts its value back to
        // a StateValue.
        this.kind = 21;
        this.primary = node;
        this.secondary = Bits.wrap(value);
    }

    public TaggedHolder(ActivityState primary) {
        // Kind 22: secondary is a new LiveCache created for this holder; the value read from
        // CacheRegistry.DEFAULT is not stored in either slot.
        this.kind = 22;
        this.primary = primary;
        LiveCache shared = CacheRegistry.DEFAULT;
        this.secondary = new LiveCache();
    }

    public TaggedHolder(DataOutputStream primary) {
        // Kind 8: secondary is a 16384-byte scratch array paired with the output stream in
        // primary.
        this.kind = 8;
        this.primary = primary;
        this.secondary = new byte[16384];
    }

    public TaggedHolder(View primary) {
        // Kind 0: secondary is a mutable flow created with MutationPolicy.NONE, and its
        // initializer is a kind-14 ReceiverRegistration that holds a reference back to this
        // holder.
        this.kind = 0;
        this.primary = primary;
        ReceiverRegistration initializer = new ReceiverRegistration(this, (byte) 14);
        this.secondary = ComposeUtils2.createMutableFlow(MutationPolicy.NONE, initializer);
    }

    public TaggedHolder(AbsSeekBar primary) {
        // Kind 1: applyStyle styles this seek bar, and roundDrawable may record a bitmap in the
        // still-empty secondary slot.
        this.kind = 1;
        this.primary = primary;
    }

    public TaggedHolder(EditText editText, byte kind) {
        this.kind = kind;
        // Kind 15 wires emoji handling into the edit text; every other kind only pairs the edit
        // text with a Request built from it.
        switch (kind) {
            case 15:
                this.primary = editText;
                EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
                this.secondary = watcher;
                // The watcher is registered before the editable factory is installed, so it is
                // already listening when the new factory takes effect.
                editText.addTextChangedListener(watcher);
                // Double-checked creation: the unlocked check skips the lock once the shared
                // factory exists, and the second check under sInstanceLock makes sure two racing
                // threads create and publish only one factory.
                if (ClassAwareEditableFactory.sInstance == null) {
                    Object locked;
                    locked = ClassAwareEditableFactory.sInstanceLock;
                    Object lock = locked;
                    synchronized (lock) {
                        if (ClassAwareEditableFactory.sInstance == null) {
                            ClassAwareEditableFactory factory = new ClassAwareEditableFactory();
                            try {
                                // The class is looked up without initialization through the
                                // factory's own class loader. Any Throwable is swallowed, so
                                // sEditableClass keeps its earlier value and the factory is still
                                // published.
                                ClassAwareEditableFactory.sEditableClass = Class.forName(
                                        "android.text.DynamicLayout$ChangeWatcher",
                                        false,
                                        ClassAwareEditableFactory.class.getClassLoader());
                            } catch (Throwable ignored) { }
                            ClassAwareEditableFactory.sInstance = factory;
                        }
                    }
                }

                // Every kind-15 edit text receives the same process-wide factory instance.
                editText.setEditableFactory(ClassAwareEditableFactory.sInstance);
                break;
            default:
                this.primary = editText;
                this.secondary = new Request(editText);
                break;
        }
    }

    public TaggedHolder(Object primary, Object secondary, byte kind) {
        // General form used for kinds without setup logic, including the shared EMPTY holders and
        // the kind-25 LogSink-style tags passed by callers.
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedHolder(Object secondaryValue, boolean swapped, Object primaryValue, byte kind) {
        // Same effect as the three-argument constructor with the value order reversed; the boolean
        // only selects this overload and is not stored.
        this.kind = kind;
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    public TaggedHolder(BackButtonService service) {
        // Kind 17: both the adapter and the cursor come from the service source's channel;
        // getHandle returns the adapter in primary and getSource returns the cursor in secondary.
        this.kind = 17;
        SessionSource source = (SessionSource) service.source;
        // The cast assumes service.source is a SessionSource; any other source type fails here
        // with ClassCastException.
        SessionAdapter adapter = new SessionAdapter(service, source.getChannel().getHandle());
        this.primary = adapter;
        // The cursor starts at position -1L with its boolean argument set to true.
        SessionCursor cursor = new SessionCursor(service, source.getChannel().getSource(), -1L, true);
        this.secondary = cursor;
    }

    public TaggedHolder(BinaryReader primary) {
        // Kind 11: the string table used by loadCompiled. The list in secondary holds every string
        // decoded so far, and readString appends to it, so its index order matches the file's
        // order of first appearance.
        this.kind = 11;
        this.primary = primary;
        this.secondary = new ArrayList<>();
    }

    public TaggedHolder(File file) {
        // Kind 12: loadCompiled expects exactly this pairing of the file in primary and its
        // AtomicWriter in secondary.
        this.kind = 12;
        this.primary = file;
        this.secondary = new AtomicWriter(file);
    }

    public TaggedHolder(SessionHost host, Descriptor descriptor) {
        // Kind 27: primary becomes a loader holding a copy of the host's items, and secondary
        // keeps the descriptor that g() applies later.
        this.kind = 27;
        ItemList items = host.items;
        // Capacity is the item count plus one, leaving one free slot after the copy before the
        // loader must grow.
        ComponentLoader loader = ListBuilders.withCapacity(items.size() + 1);
        this.primary = loader;
        int size = items.size();
        if (size != 0) {
            int i = 0;
            // Two or more items take the bulk path: storage grows once to the final size, each
            // item is checked and written straight into its slot, and size is bumped only after
            // all slots are filled. A single item goes through add, and zero items leave the
            // loader empty.
            if (size != 1) {
                int newSize = loader.size + size;
                Object[] slots = loader.ensureCapacity(newSize);
                for (; i < size; i++) {
                    int slot = loader.size + i;
                    Object item = items.get(i);
                    Checks.checkElement(item, "Immutable list");
                    slots[slot] = item;
                }
                loader.size = newSize;
            } else {
                loader.add(items.get(0));
            }
        }
        this.secondary = descriptor;
    }

    /**
     * Builds a SHA-256 digest over a list of strings and a set of marked indexes. First the list
     * size goes in as big-endian bytes, then for each string a marker byte, 1 when the set holds
     * its Integer index and 0 otherwise, then its UTF-8 byte length and its bytes. Example, if
     * lastShift is 0: list ["ab"] with set {0} feeds 00 00 00 01, 01, 00 00 00 02, 61 62.
     */
    public static byte[] computeDigest(List list, Set set) throws NoSuchAlgorithmException {
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        int size = list.size();
        int lastShift = Scheduler.rangeStep(24, 0, -8);
        // The loop emits (byte)(size >>> shift) from shift 24 down to lastShift in steps of 8;
        // with lastShift 0 that is four big-endian bytes, so size 258 gives 00 00 01 02.
        if (lastShift <= 24) {
            int shift = 24;
            while (true) {
                instance.update((byte) (size >>> shift));
                if (shift == lastShift) {
                    break;
                }
                shift -= 8;
            }
        }

        Iterator iterator = list.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            int next = i + 1;
            String str = (String) iterator.next();
            // The set is queried with a boxed Integer, so a set of other number types never
            // matches and every marker byte becomes 0.
            instance.update(set.contains(Integer.valueOf(i)) ? (byte) 1 : (byte) 0);
            byte[] bytes = str.getBytes(TextCharsets.UTF_8);
            int byteCount = bytes.length;
            int lastLengthShift = Scheduler.rangeStep(24, 0, -8);
            if (lastLengthShift <= 24) {
                int shift = 24;
                while (true) {
                    instance.update((byte) (byteCount >>> shift));
                    if (shift == lastLengthShift) {
                        break;
                    }
                    shift -= 8;
                }
            }
            instance.update(bytes);
            i = next;
        }
        byte[] digest = instance.digest();
        return digest;
    }

    /**
     * Reads a compiled rule file through a kind-12 holder and returns the parsed rules, or null
     * when the file is missing, has the wrong size, fails a header, digest, count, field or CRC
     * check, or throws IOException or IllegalArgumentException. Other throwables escape unchecked
     * through rethrow. Flag bit 4 raises the record cap to 2000000, and flag bit 16 replaces the
     * timing callback with a kind-25 LogSink.
     */
    public static CompileResult loadCompiled(TaggedHolder holder, byte[] expected, boolean strict, int maxRecords, Action action, SwitchedFunction fallback, int flags) {
        int limit = (flags & 4) != 0 ? 2000000 : maxRecords;
        CallbackConsumer callback;
        if ((flags & 16) != 0) {
            callback = new LogSink((byte) 25);
        } else {
            callback = fallback;
        }
        File file = (File) holder.primary;
        try {
            AtomicWriter requests = (AtomicWriter) holder.secondary;
            // The writer is reset before anything is read, including on paths that later return
            // null.
            requests.reset();
            long length = file.length();
            // Accepts sizes from 9 through 67108864 bytes; the last 8 bytes are a footer, so a
            // valid file carries at least one byte of body.
            if (!file.isFile() || 9L > length || length >= 67108865L) {
                return null;
            }
            CRC32 crc = new CRC32();
            FileInputStream stream = new FileInputStream(file);
            CompileResult result = null;
            try {
                // The reader is limited to length - 8 bytes, which leaves the stream positioned at
                // the 8-byte footer. The CRC32 passed in is the one compared with that footer at
                // the end.
                BinaryReader reader = new BinaryReader(stream, length - 8L, crc);
                try {
                    // Each break parse leaves result null and skips to the normal close of reader
                    // and stream, so a format mismatch returns null without an exception.
                    parse: {
                        // All three header ints must equal fixed values, or the file is treated as
                        // not matching.
                        if (reader.readInt() != 1464550214 || reader.readInt() != 20 || reader.readInt() != 0) {
                            break parse;
                        }
                        byte[] digest = new byte[32];
                        int copied = 0;
                        // Copies the 32 digest bytes in chunks: ensure(1) makes at least one byte
                        // available, and each pass takes as many buffered bytes as remain needed,
                        // so a digest split across buffer refills is still read whole.
                        while (copied < 32) {
                            reader.ensure(1);
                            int count = Math.min(32 - copied, reader.limit - reader.pos);
                            byte[] buffer = reader.buffer;
                            int pos = reader.pos;
                            ArrayOps.copyBytes(buffer, copied, digest, pos, pos + count);
                            reader.pos += count;
                            copied += count;
                        }
                        // A digest different from the expected one rejects the file; action runs
                        // only after this check passes and before the body is parsed.
                        if (!Arrays.equals(digest, expected)) {
                            break parse;
                        }
                        action.run();
                        long networkStart = System.nanoTime();
                        // The string table shares this reader, so inline string definitions are
                        // read from the same position as the surrounding fields.
                        TaggedHolder stringTable = new TaggedHolder(reader);
                        // Each count is read against a cap derived from the one before: total up
                        // to limit, reserved up to total, network up to total minus reserved.
                        int totalRecords = Checks.readCount(reader, limit);
                        int reservedRecords = Checks.readCount(reader, totalRecords);
                        int available = totalRecords - reservedRecords;
                        int networkCount = Checks.readCount(reader, available);
                        ArrayList<NetworkRule> networkRules = new ArrayList<>(networkCount);
                        ArrayList<NetworkRule> excludedRules = new ArrayList<>();
                        // The field order inside this loop matches writeRule exactly; changing one
                        // side without the other breaks every later field.
                        for (int index = 0; index < networkCount; index++) {
                            boolean excluded = reader.readBoolean();
                            String pattern = stringTable.readString();
                            int patternFlags = reader.readByte();
                            // Only the low five flag bits are used, mapping in order to the five
                            // UrlSpec booleans; any of the top three bits set (mask 0xe0) rejects
                            // the file. Example: 0x11 sets the first and fifth flags, while 0x21
                            // is rejected.
                            if ((patternFlags & 0xe0) != 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String hostValue = stringTable.readString();
                            // An empty string stands for no hostname, matching writeRule's writing
                            // of "" for null.
                            String hostname = hostValue.length() == 0 ? null : hostValue;
                            UrlSpec urlSpec = new UrlSpec(pattern, (patternFlags & 1) != 0, (patternFlags & 2) != 0,
                                    (patternFlags & 4) != 0, (patternFlags & 8) != 0, hostname,
                                    (patternFlags & 16) != 0);
                            RuleFlags domains = stringTable.readDomainSets();
                            RuleFlags requestDomains = stringTable.readDomainSets();
                            int includeMask = reader.readInt();
                            int excludeMask = reader.readInt();
                            // Both masks must lie in 0..4095, that is, fit in 12 bits.
                            if (includeMask < 0 || (includeMask >= 4096 || excludeMask < 0 || excludeMask >= 4096)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            byte party = (byte) reader.readByte();
                            Boolean thirdParty;
                            // Party byte -1 means no restriction (null), 0 means FALSE and 1 means
                            // TRUE; any other value throws IOException, which makes the load
                            // return null.
                            if (party != -1) {
                                if (party != 0) {
                                    if (party != 1) {
                                        throw new IOException("Invalid party restriction");
                                    }
                                    thirdParty = Boolean.TRUE;
                                } else {
                                    thirdParty = Boolean.FALSE;
                                }
                            } else {
                                thirdParty = null;
                            }
                            Set includeTypes = stringTable.readStringSet();
                            Set excludeTypes = stringTable.readStringSet();
                            RuleFlags empty = RuleFlags.EMPTY;
                            // A rule with no restrictions at all shares RuleBody.EMPTY. The domain
                            // test is an identity check with RuleFlags.EMPTY, which readDomainSets
                            // returns for a zero mask byte.
                            RuleBody body = domains == empty && requestDomains == empty && includeMask == 0
                                    && excludeMask == 0 && thirdParty == null && includeTypes.isEmpty()
                                    && excludeTypes.isEmpty()
                                    ? RuleBody.EMPTY
                                    : new RuleBody(domains, requestDomains, includeMask, excludeMask, thirdParty,
                                            includeTypes, excludeTypes);
                            boolean important = reader.readBoolean();
                            boolean badFilter = reader.readBoolean();
                            // Level is capped at 2.
                            int level = Checks.readCount(reader, 2);
                            EntryList entries = FilterDecision.ENTRIES;
                            // Index 0 means no decision, and any other value n selects entry n -
                            // 1, mirroring writeRule's ordinal() + 1 encoding. Example: a stored 3
                            // picks entry 2.
                            int decisionIndex = Checks.readCount(reader, entries.count());
                            FilterDecision decision;
                            if (decisionIndex == 0) {
                                decision = null;
                            } else {
                                decision = (FilterDecision) entries.get(decisionIndex - 1);
                            }
                            // An ALLOW decision is not accepted from the file.
                            if (decision == FilterDecision.ALLOW) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            boolean redirect = reader.readBoolean();
                            PortRange portRange;
                            if (reader.readBoolean()) {
                                portRange = new PortRange(stringTable.readString());
                            } else {
                                portRange = null;
                            }
                            // A port range may not be combined with a decision, a redirect or a
                            // non-zero level.
                            if (portRange != null && (decision != null || redirect || level != 0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            boolean generic = reader.readBoolean();
                            NetworkRule rule = new NetworkRule(urlSpec, body, important, badFilter, level, decision,
                                    redirect, portRange, generic);
                            // Rules flagged as excluded go into a separate list and still count
                            // toward networkCount.
                            if (excluded) {
                                excludedRules.add(rule);
                            } else {
                                networkRules.add(rule);
                            }
                        }

                        long cosmeticStart = System.nanoTime();
                        // Records still available for cosmetic and scriptlet rules after the
                        // network rules.
                        int remainingRecords = available - networkCount;
                        int cosmeticCount = Checks.readCount(reader, remainingRecords);
                        ArrayList<FilterRule> cosmeticRules = new ArrayList<>(cosmeticCount);
                        for (int index = 0; index < cosmeticCount; index++) {
                            String selector = stringTable.readString();
                            RuleFlags cosmeticDomains = stringTable.readDomainSets();
                            boolean exception = reader.readBoolean();
                            CosmeticProcedure procedure;
                            if (reader.readBoolean()) {
                                String procedureName = stringTable.readString();
                                String argumentValue = stringTable.readString();
                                // In each procedure string field an empty string stands for null,
                                // so a real empty value cannot be stored.
                                String argument = argumentValue.length() == 0 ? null : argumentValue;
                                int depth = Checks.readCount(reader, 4);
                                boolean upward = reader.readBoolean();
                                String cssValue = stringTable.readString();
                                String css = cssValue.length() == 0 ? null : cssValue;
                                String xpathValue = stringTable.readString();
                                String xpath = xpathValue.length() == 0 ? null : xpathValue;
                                String hasTextValue = stringTable.readString();
                                String hasText = hasTextValue.length() == 0 ? null : hasTextValue;
                                String matchesCssValue = stringTable.readString();
                                String matchesCss = matchesCssValue.length() == 0 ? null : matchesCssValue;
                                String matchesAttrValue = stringTable.readString();
                                String matchesAttr = matchesAttrValue.length() == 0 ? null : matchesAttrValue;
                                boolean remove = reader.readBoolean();
                                String styleValue = stringTable.readString();
                                String style = styleValue.length() == 0 ? null : styleValue;
                                String pseudoValue = stringTable.readString();
                                String pseudo = pseudoValue.length() == 0 ? null : pseudoValue;
                                procedure = new CosmeticProcedure(procedureName, argument, depth, upward, css, xpath,
                                        hasText, matchesCss, matchesAttr, remove, style, pseudo);
                            } else {
                                procedure = null;
                            }
                            FilterRule entry = new FilterRule(selector, cosmeticDomains, exception, procedure);
                            // A stored procedure must equal what FilterParser derives from the
                            // same selector and domains, so a file whose procedure disagrees with
                            // its selector is rejected rather than loaded.
                            if (procedure != null
                                    && !FilterParser.INSTANCE.parseSelector(selector, cosmeticDomains).equals(procedure)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            cosmeticRules.add(entry);
                        }

                        long scriptletStart = System.nanoTime();
                        // The scriptlet count is capped both by 65536 and by the records left
                        // after the cosmetic rules.
                        int scriptletCount = Checks.readCount(reader,
                                Math.min(65536, remainingRecords - cosmeticRules.size()));
                        ArrayList<PatternSelector> scriptletRules = new ArrayList<>(scriptletCount);
                        for (int index = 0; index < scriptletCount; index++) {
                            RuleFlags scriptletDomains = stringTable.readDomainSets();
                            // No included domain of a scriptlet rule may contain ':'.
                            for (String domain : (Iterable<String>) scriptletDomains.includedDomains) {
                                if (StringOps.containsChar(domain, ':')) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                            boolean generic = reader.readBoolean();
                            // At most 1024 conditions per scriptlet rule.
                            int conditionCount = Checks.readCount(reader, 1024);
                            ArrayList<RuleCondition> conditions = new ArrayList<>(conditionCount);
                            for (int conditionIndex = 0; conditionIndex < conditionCount; conditionIndex++) {
                                String host = stringTable.readString();
                                String path;
                                if (reader.readBoolean()) {
                                    path = stringTable.readString();
                                } else {
                                    path = null;
                                }
                                boolean regex = reader.readBoolean();
                                boolean wildcard = reader.readBoolean();
                                boolean exact = reader.readBoolean();
                                boolean matchCase = reader.readBoolean();
                                // Condition rules: an exact condition has no path; a regex
                                // excludes both wildcard and exact and needs valid patterns; a
                                // plain host must equal its normalized form and contain no ':',
                                // and a plain path must start with '/'.
                                if (exact && path != null) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (regex) {
                                    if (wildcard || exact) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    if (!IntentExtras.isValidPattern(host) || path != null && !IntentExtras.isValidPattern(path)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                } else {
                                    if (!Equality.isEqual(DomainUtils.normalize(host, false), host) || StringOps.containsChar(host, ':')) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    if (path != null && !StringOps.startsWithChar(path, '/')) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                }
                                conditions.add(new RuleCondition(host, path, regex, wildcard, exact, matchCase));
                            }
                            // a non-generic rule without included domains needs at least one condition without matchCase
                            if (!generic && ((Collection) scriptletDomains.includedDomains).isEmpty()
                                    && ((Collection) scriptletDomains.includedEntities).isEmpty()) {
                                boolean hasPlain = false;
                                for (int conditionIndex = 0; conditionIndex < conditions.size(); conditionIndex++) {
                                    if (!conditions.get(conditionIndex).matchCase) {
                                        hasPlain = true;
                                        break;
                                    }
                                }
                                if (!hasPlain) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                            ScriptletCall call;
                            if (reader.readBoolean()) {
                                // valueOf throws IllegalArgumentException for an unknown type
                                // name, which ends the load with null.
                                RuleType2 type = RuleType2.valueOf(stringTable.readString());
                                // Types in TWO_ARG_TYPES allow up to 10 argument strings; all
                                // others allow up to 8.
                                int argCount = Checks.readCount(reader, RuleTypeSets.TWO_ARG_TYPES.contains(type) ? 10 : 8);
                                ArrayList<String> values = new ArrayList<>(argCount);
                                for (int argIndex = 0; argIndex < argCount; argIndex++) {
                                    values.add(stringTable.readString());
                                }
                                Map registry = RuleValidator.REGISTRY;
                                call = RuleValidator.create(type, values, strict || generic);
                                // A null result from create becomes an IllegalArgumentException,
                                // which also makes the load return null.
                                if (call == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                            } else {
                                // A rule without a call is accepted only when it is generic.
                                if (!generic) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                call = null;
                            }
                            scriptletRules.add(new PatternSelector(call, scriptletDomains, generic, conditions));
                        }

                        long networkBucketsStart = System.nanoTime();
                        // Bytes not yet consumed in the body (reader.total plus the buffered
                        // tail). Example: 400000 remaining bytes give a budget of 100000 array
                        // elements, shared by every readIntArray call below.
                        int remainingBytes = (int) reader.total + reader.limit - reader.pos;
                        Counter budget = new Counter();
                        budget.value = Math.min(16000000, remainingBytes / 4);
                        NetworkIndexSnapshot networkIndex;
                        // The network index is optional; when present its four groups are read in
                        // a fixed order that writeBucketGroup must match.
                        if (!reader.readBoolean()) {
                            networkIndex = null;
                        } else {
                            CompiledRules dataVal = readBucketGroup(reader, networkRules, remainingBytes, budget, stringTable);
                            CompiledRules dataVal2 = readBucketGroup(reader, networkRules, remainingBytes, budget, stringTable);
                            CompiledRules dataVal3 = readBucketGroup(reader, networkRules, remainingBytes, budget, stringTable);
                            CompiledRules dataVal4 = readBucketGroup(reader, networkRules, remainingBytes, budget, stringTable);
                            networkIndex = new NetworkIndexSnapshot(dataVal, dataVal2, dataVal3, dataVal4);
                        }
                        long pageBucketsStart = System.nanoTime();
                        PageIndexSnapshot cosmeticIndex;
                        if (!reader.readBoolean()) {
                            cosmeticIndex = null;
                        } else {
                            // Cosmetic buckets are bounded by the cosmetic rule count and by the
                            // number of RuleType entries; scriptlet buckets by the scriptlet rule
                            // count and the number of ActionLambda entries.
                            GroupIndexValidator cosmeticBuckets = readBucketList(reader, budget, remainingBytes, stringTable,
                                    cosmeticRules.size(), RuleType.ENTRIES.count());
                            GroupIndexValidator scriptletBuckets = readBucketList(reader, budget, remainingBytes, stringTable,
                                    scriptletRules.size(), ActionLambda.ENTRIES.count());
                            cosmeticIndex = new PageIndexSnapshot(cosmeticBuckets, scriptletBuckets);
                        }
                        long footerStart = System.nanoTime();
                        // The body must now be exhausted, or hold one more byte that reads as -1;
                        // anything else rejects the file.
                        if (((int) reader.total + reader.limit - reader.pos == 0 ? -1 : reader.readByte()) != -1) {
                            break parse;
                        }
                        // The footer is read straight from the stream, outside the reader, and
                        // must equal the running CRC32. stream.read() returning -1 confirms no
                        // bytes follow it.
                        long rawFooterDigest = new DataInputStream(stream).readLong();
                        if (crc.getValue() != rawFooterDigest || stream.read() != -1) {
                            break parse;
                        }
                        // The declared total must cover every loaded record plus the reserved
                        // ones.
                        if (totalRecords < networkCount + cosmeticRules.size() + scriptletRules.size() + reservedRecords) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        result = new CompileResult(networkRules, cosmeticRules, reservedRecords, scriptletRules,
                                excludedRules, networkIndex, cosmeticIndex, totalRecords);
                        long footerEnd = System.nanoTime();
                        // Each phase time comes from consecutive nanoTime marks, truncated to
                        // whole milliseconds by elapsedMs.
                        long networkMs = elapsedMs(networkBucketsStart, pageBucketsStart);
                        callback.accept("NETWORK_RULES=" + elapsedMs(networkStart, cosmeticStart)
                                + "ms COSMETIC_RULES=" + elapsedMs(cosmeticStart, scriptletStart)
                                + "ms SCRIPTLET_RULES=" + elapsedMs(scriptletStart, networkBucketsStart)
                                + "ms NETWORK_BUCKETS=" + networkMs
                                + "ms PAGE_BUCKETS=" + elapsedMs(pageBucketsStart, footerStart)
                                + "ms FOOTER=" + elapsedMs(footerStart, footerEnd)
                                + "ms records=" + (networkCount + cosmeticRules.size() + scriptletRules.size())
                                + " strings=" + ((ArrayList) stringTable.secondary).size()
                                + " bytes=" + length);
                    }
                } catch (Throwable th) {
                    // On any failure the reader is closed with the failure attached through
                    // closeFinally and the failure is rethrown; the outer handler then closes the
                    // stream the same way.
                    ListScaffold.closeFinally(reader, th);
                    throw th;
                }
                reader.close();
            } catch (Throwable th) {
                ListScaffold.closeFinally(stream, th);
                throw th;
            }
            stream.close();
            return result;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword is only there so this branch visibly ends
            // the method.
            throw rethrow(th);
        }
    }

    /**
     * Reads a map from string keys to index arrays. The entry count is capped by both the budget
     * and i / 8, so i = 800 allows at most 100 entries, and array values are bounded by maxIndex
     * through readIntArray. A repeated key is reported through Logger3.fail.
     */
    public static final HashMap readIndexMap(BinaryReader reader, Counter budget, int i, TaggedHolder strings, int maxIndex) throws IOException {
        int readCount = Checks.readCount(reader, Math.min(budget.value, i / 8));
        HashMap hashMap = new HashMap<>();
        for (int index = 0; index < readCount; index++) {
            if (hashMap.put(strings.readString(), readIntArray(reader, budget, maxIndex)) != null) {
                Logger3.fail("Failed requirement.");
                return null;
            }
        }
        return hashMap;
    }

    /**
     * Converts a nanosecond span to whole milliseconds, truncating toward zero: 2,500,000 ns gives
     * 2.
     */
    public static final long elapsedMs(long start, long end) {
        return (end - start) / 1000000L;
    }

    /**
     * Reads an int array whose length is capped by the remaining budget, then lowers the budget by
     * that length, so all calls together read no more elements than the initial budget. Each
     * element is capped at i - 1, keeping indexes below i; with i = 3 the values lie in 0..2.
     */
    public static final int[] readIntArray(BinaryReader reader, Counter budget, int i) throws IOException {

        int readCount = Checks.readCount(reader, budget.value);

        budget.value = budget.value - readCount;

        int[] arr = new int[readCount];

        for (int index = 0; index < readCount; index++) {
            arr[index] = Checks.readCount(reader, i - 1);
        }
        return arr;
    }

    /**
     * Reads a rule count capped by maxCount, then a group count that must equal groupCount
     * exactly, then one index map per group whose values index below that rule count.
     */
    public static final GroupIndexValidator readBucketList(BinaryReader reader, Counter budget, int i, TaggedHolder strings, int maxCount, int groupCount) throws IOException {
        int readCount = Checks.readCount(reader, maxCount);
        if (Checks.readCount(reader, groupCount) == groupCount) {
            ArrayList arrayList = new ArrayList(groupCount);
            for (int index = 0; index < groupCount; index++) {
                arrayList.add(readIndexMap(reader, budget, i, strings, readCount));
            }
            return new GroupIndexValidator(readCount, arrayList);
        }
        Logger3.fail("Failed requirement.");
        return null;
    }

    /**
     * Reads one network bucket group: a rule count capped by the list size, three string-keyed
     * maps, a map keyed by raw int tokens with at most min(readCount, i / 8) entries, and a final
     * array of at most 2048 filtered tokens. A duplicate token or a longer array fails.
     */
    public static final CompiledRules readBucketGroup(BinaryReader reader, ArrayList arrayList, int i, Counter budget, TaggedHolder strings) throws IOException {

        int readCount = Checks.readCount(reader, arrayList.size());
        HashMap stringIndex = readIndexMap(reader, budget, i, strings, readCount);
        HashMap requestIndex = readIndexMap(reader, budget, i, strings, readCount);
        HashMap initiatorIndex = readIndexMap(reader, budget, i, strings, readCount);
        HashMap tokenIndex = new HashMap<>();
        int tokenCount = Checks.readCount(reader, Math.min(readCount, i / 8));
        for (int index = 0; index < tokenCount; index++) {
            int token = reader.readInt();
            if (tokenIndex.put(token, readIntArray(reader, budget, readCount)) != null) {
                Logger3.fail("Failed requirement.");
                return null;
            }
        }
        int[] filteredTokens = readIntArray(reader, budget, readCount);
        if (filteredTokens.length <= 2048) {
            return new CompiledRules(readCount, stringIndex, requestIndex, initiatorIndex, tokenIndex, filteredTokens);
        } else {
            Logger3.fail("Failed requirement.");
            return null;
        }
    }


    /**
     * Mirror of readIndexMap: the entry count as an int, then for each entry its key through the
     * writer and its array through writeIntArray, in the map's iteration order.
     */
    public static final void writeIndexMap(DataOutputStream dataOutputStream, EncryptedWriter writer, Map map) throws IOException {
        dataOutputStream.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            int[] value = (int[]) entry.getValue();
            writer.writeString(key);
            writeIntArray(dataOutputStream, value);
        }
    }

    /**
     * Writes the length and then each value as big-endian 4-byte ints, so [5, 7] takes 12 bytes.
     */
    public static final void writeIntArray(DataOutputStream dataOutputStream, int[] values) throws IOException {
        dataOutputStream.writeInt(values.length);
        for (int i = 0; i < values.length; i++) {
            dataOutputStream.writeInt(values[i]);
        }
    }

    /**
     * Writes one network rule in the exact field order that loadCompiled reads. rule.exception
     * lands in the slot that the reader loads as important.
     */
    public static final void writeRule(DataOutputStream dataOutputStream, EncryptedWriter writer, NetworkRule rule, boolean excluded) throws IOException {
        dataOutputStream.writeBoolean(excluded);
        UrlSpec spec = rule.urlSpec;
        RuleBody body = rule.body;
        boolean important = rule.exception;
        boolean badFilter = rule.badFilter;
        int level = rule.level;
        FilterDecision decision = rule.decision;
        boolean redirect = rule.redirectOnly;
        PortRange portRange = rule.portRange;
        boolean generic = rule.generic;
        writer.writeString(spec.pattern);
        // Flag byte: anchorStart 1, anchorEnd 2, hostAnchor 4, matchCase 8, regex 16, matching the
        // UrlSpec argument order on read. Example: anchorStart with regex gives 17.
        dataOutputStream.writeByte(((spec.anchorStart ? 1 : 0) | (spec.anchorEnd ? 2 : 0)) | (spec.hostAnchor ? 4 : 0) | (spec.matchCase ? 8 : 0) | (spec.regex ? 16 : 0));
        String str = spec.hostname;
        if (str == null) {
            str = "";
        }
        writer.writeString(str);
        writer.writeFlags(body.domains);
        writer.writeFlags(body.requestDomains);
        dataOutputStream.writeInt(body.includeMask);
        dataOutputStream.writeInt(body.excludeMask);
        Boolean bool = body.thirdParty;
        int partyByte;
        // Party byte encoding: null is -1, FALSE is 0 and TRUE is 1, the only values the reader
        // accepts.
        if (bool == null) {
            partyByte = -1;
        } else if (bool.equals(Boolean.FALSE)) {
            partyByte = 0;
        } else if (bool.equals(Boolean.TRUE)) {
            partyByte = 1;
        } else {
            Failures.noWhenBranch();
            return;
        }
        dataOutputStream.writeByte(partyByte);
        writer.writeSet(body.includeTypes);
        writer.writeSet(body.excludeTypes);
        dataOutputStream.writeBoolean(important);
        dataOutputStream.writeBoolean(badFilter);
        // Level is written as a full int, but the reader rejects values above 2.
        dataOutputStream.writeInt(level);
        // 0 marks no decision and other values are ordinal() + 1, so the reader subtracts one to
        // find the entry.
        dataOutputStream.writeInt(decision == null ? 0 : decision.ordinal() + 1);
        dataOutputStream.writeBoolean(redirect);
        // The port-range string follows only when the preceding boolean is true, as the reader
        // expects.
        dataOutputStream.writeBoolean(portRange != null);
        if (portRange != null) {
            writer.writeString(portRange.value);
        }
        dataOutputStream.writeBoolean(generic);
    }

    /**
     * Mirror of readBucketList: the rule count, the group count, then one index map per group in
     * list order.
     */
    public static final void writeBucketList(DataOutputStream dataOutputStream, EncryptedWriter writer, GroupIndexValidator validator) throws IOException {
        dataOutputStream.writeInt(validator.count);
        ArrayList groups = validator.groups;
        dataOutputStream.writeInt(groups.size());
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            writeIndexMap(dataOutputStream, writer, (Map) groups.get(i));
        }
    }

    /**
     * Mirror of readBucketGroup, field for field; the token map writes each Number key as an int
     * before its array.
     */
    public static final void writeBucketGroup(DataOutputStream dataOutputStream, EncryptedWriter writer, CompiledRules rules) throws IOException {
        dataOutputStream.writeInt(rules.ruleCount);
        writeIndexMap(dataOutputStream, writer, rules.stringIndex);
        writeIndexMap(dataOutputStream, writer, rules.requestIndex);
        writeIndexMap(dataOutputStream, writer, rules.initiatorIndex);
        Map map = rules.tokenIndex;
        dataOutputStream.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();
            int[] value = (int[]) entry.getValue();
            dataOutputStream.writeInt(intValue);
            writeIntArray(dataOutputStream, value);
        }
        writeIntArray(dataOutputStream, rules.filteredTokens);
    }

    /**
     * Builds a kind-3 holder. Mask bit 1 takes primary from the given holder instead of kw, and
     * bit 2 takes secondary from the holder instead of layout. Example: mask 1 gives the holder's
     * KeyWrapper with the passed layout.
     */
    public static TaggedHolder copyWithDefaults(TaggedHolder holder, KeyWrapper kw, TextLayout2 layout, int mask) {
        KeyWrapper keyWrapper2 = (mask & 1) != 0 ? (KeyWrapper) holder.primary : kw;
        TextLayout2 textLayout22 = (mask & 2) != 0 ? (TextLayout2) holder.secondary : layout;
        return new TaggedHolder(keyWrapper2, textLayout22, (byte) 3);
    }

    public final StateValue getCurrentState() {
        // Expects a kind-21 holder, whose secondary is a ValueBox.
        ValueBox valueBox = (ValueBox) this.secondary;
        return (StateValue) valueBox.getValue();
    }

    /**
     * Kind 1 rounds the seek bar's drawables. Any other kind treats primary as an EditText, reads
     * attribute index 14 of StyleAttrs.ATTRS as the emoji-enabled flag, defaulting to true when it
     * is absent, and applies it through setEmojiEnabled.
     */
    public void applyStyle(AttributeSet set, int defStyleAttr) {
        byte b = this.kind;
        boolean fallback = true;
        switch (b) {
            case 1:
                AbsSeekBar progressBar = (AbsSeekBar) this.primary;
                StyledAttributes attrs = StyledAttributes.obtainStyled(progressBar.getContext(), set, layerIds, defStyleAttr);

                Drawable drawable = attrs.getDrawable(0);
                if (drawable != null) {
                    // Animation frames are rebuilt one by one, each rounded with clipping, and the
                    // one-shot setting is copied over.
                    if (drawable instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                        int numFrames = animationDrawable.getNumberOfFrames();
                        AnimationDrawable rounded = new AnimationDrawable();
                        rounded.setOneShot(animationDrawable.isOneShot());
                        for (int frameIndex = 0; frameIndex < numFrames; frameIndex++) {
                            Drawable frame = roundDrawable(animationDrawable.getFrame(frameIndex), true);
                            // Level 10000 is the full level, so a frame wrapped in a ClipDrawable
                            // draws entirely instead of being clipped away.
                            frame.setLevel(10000);
                            rounded.addFrame(frame, animationDrawable.getDuration(frameIndex));
                        }
                        rounded.setLevel(10000);
                        drawable = rounded;
                    }
                    progressBar.setIndeterminateDrawable(drawable);
                }
                Drawable progressDrawable = attrs.getDrawable(1);
                if (progressDrawable != null) {
                    // The progress drawable itself is rounded without top-level clipping; inside a
                    // LayerDrawable only the progress and secondary-progress layers get clipped.
                    progressBar.setProgressDrawable(roundDrawable(progressDrawable, false));
                }
                // Releases the styled attributes after both drawables have been read.
                attrs.recycle();
                return;
            default:
                EditText editText = (EditText) this.primary;
                Context context = editText.getContext();
                TypedArray array = context.obtainStyledAttributes(set, StyleAttrs.ATTRS, defStyleAttr, 0);
                boolean enabled;
                try {
                    enabled = array.hasValue(14) ? array.getBoolean(14, true) : fallback;
                } finally {
                    // The typed array is recycled even when reading the flag throws.
                    array.recycle();
                }
                setEmojiEnabled(enabled);
                return;
        }
    }

    /**
     * Returns null below API 29. Otherwise builds an id from the content-capture session in
     * secondary and the autofill id of the view in primary; requireNonNull throws when that view
     * has no autofill holder.
     */
    public final AutofillId toAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {

            ContentCaptureSession session = (ContentCaptureSession) this.secondary;
            View parent = (View) this.primary;
            SnapshotRef referringView = ViewAutofill.getAutofillHolder(parent);
            Objects.requireNonNull(referringView);
            AutofillId autofillId = AutofillIds.create(session, (AutofillId) referringView.value, virtualId);
            return autofillId;
        }

        return null;
    }

    /**
     * A null connection gives null, and a connection that is already an EditorInputConnection is
     * returned as is, so it is never wrapped twice. Otherwise it is wrapped around the EditText
     * held by the Request's holder, not this holder's primary.
     */
    public final EditorInputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        Request request = (Request) this.secondary;
        if (inputConnection == null) {
            return null;
        }
        TaggedHolder holder = (TaggedHolder) request.holder;
        if (inputConnection instanceof EditorInputConnection) {
            return (EditorInputConnection) inputConnection;
        }
        EditText editText = (EditText) holder.primary;
        return new EditorInputConnection(editText, inputConnection, editorInfo);
    }

    /**
     * Tells the app callback first, then cancels any pending popup show, fades the action-mode
     * view to transparent with a kind-2 listener (cancelling an earlier fade), clears the action
     * mode, requests new insets and finally calls onActionModeDestroyed.
     */
    public final void onDestroyActionMode2(ActionModeWrapper mode) {
        ImageTransform transform = (ImageTransform) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) transform.callback;
        ActionModeHandle handle = transform.wrap(mode);
        callback.onDestroyActionMode(handle);
        PopupHolder popup = (PopupHolder) this.secondary;
        if (popup.actionModePopup != null) {
            View view = popup.window.getDecorView();
            Runnable runnable = popup.showPopupRunnable;
            view.removeCallbacks(runnable);
        }
        if (popup.actionModeView != null) {
            ViewAnimatorWrapper previous = popup.fadeAnimator;
            if (previous != null) {
                previous.cancel();
            }
            View view2 = popup.actionModeView;
            ViewAnimatorWrapper animatorWrapper = ViewCompatTags.animate(view2);
            animatorWrapper.setAlpha(0.0f);
            popup.fadeAnimator = animatorWrapper;
            PopupTransitionTask listener = new PopupTransitionTask(this, (byte) 2);
            animatorWrapper.setListener(listener);
        }
        popup.actionMode = null;
        ViewGroup contentView = popup.subDecor;
        WeakHashMap tags = ViewCompatTags.TAGS;
        ViewInsets.requestApplyInsets(contentView);
        popup.onActionModeDestroyed();
    }

    /**
     * Insets are requested before the callback runs. The Menu wrapper is cached per menu model, so
     * repeated prepares pass the callback the same Menu object.
     */
    public final boolean onPrepareActionMode(ActionModeWrapper mode, MenuModel menuModel) {
        ViewGroup contentView = ((PopupHolder) this.secondary).subDecor;
        WeakHashMap tags = ViewCompatTags.TAGS;
        ViewInsets.requestApplyInsets(contentView);
        ImageTransform transform = (ImageTransform) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) transform.callback;
        ActionModeHandle handle = transform.wrap(mode);
        MenuCache menus = (MenuCache) transform.menus;
        Menu menu = (Menu) menus.get(menuModel);
        if (menu == null) {
            Context context = (Context) transform.context;
            menu = new MenuWrapper(context, menuModel);
            menus.put(menuModel, menu);

        }
        boolean onPrepareActionMode = callback.onPrepareActionMode(handle, menu);

        return onPrepareActionMode;
    }

    /**
     * Status 0 means success and posts a task carrying the typeface; any other status posts a
     * ResultTask carrying that status. Both run through the executor in secondary.
     */
    public final void onTypefaceResult(TypefaceResult typefaceResult) {
        ExecutorHolder executorHolder = (ExecutorHolder) this.secondary;
        ProfileHolder callbackWrapper = (ProfileHolder) this.primary;
        int status = typefaceResult.status;
        if (status == 0) {
            Typeface typeface = typefaceResult.typeface;
            executorHolder.execute(new TypefaceTask(callbackWrapper, false, typeface, (byte) 6));
        } else {
            executorHolder.execute(new ResultTask(callbackWrapper, status));
        }
    }

    /**
     * Reads a string-table reference. An index equal to the table's current size means a new
     * string follows inline and is appended; a smaller index returns an earlier string; a negative
     * index, or one above the size or 2000000, fails.
     */
    public final String readString() throws IOException {
        BinaryReader reader = (BinaryReader) this.primary;
        ArrayList arrayList = (ArrayList) this.secondary;
        int max = Math.min(arrayList.size(), 2000000);
        int rawIndex = reader.readInt();
        if (0 <= rawIndex && rawIndex <= max) {
            if (rawIndex == arrayList.size()) {
                reader.ensure(2);
                int start = reader.pos;
                reader.pos = start + 2;
                byte[] bArr = reader.buffer;
                // Two-byte big-endian header: the low 15 bits give the char count, at most 8192,
                // and the top bit selects the width. Example: 0x8003 means 3 two-byte chars (6
                // bytes), and 0x0005 means 5 one-byte chars.
                int headerRaw = ((bArr[start] & 255) << 8) | (bArr[start + 1] & 255);
                int len = headerRaw & 32767;
                if (len > 8192) {
                    Logger3.fail("Failed requirement.");
                    return null;
                }
                String str;
                if (len == 0) {
                    str = "";
                } else {
                    // the high bit marks two bytes per char, otherwise one byte per char
                    boolean wide = (headerRaw & 32768) != 0;
                    int length;
                    if (wide) {
                        length = len << 1;
                    } else {
                        length = len;
                    }
                    reader.ensure(length);

                    if (wide) {
                        // The char buffer only ever grows, so it is reused across strings.
                        if (reader.charBuf.length < len) {
                            reader.charBuf = new char[len];
                        }
                        for (int charIndex = 0; charIndex < len; charIndex++) {
                            int offset = reader.pos + (charIndex << 1);
                            reader.charBuf[charIndex] = (char) (((bArr[offset] & 255) << 8) | (bArr[offset + 1] & 255));
                        }
                        str = new String(reader.charBuf, 0, len);
                    } else {
                        // One-byte strings decode as ISO-8859-1, so each byte maps to the char of
                        // the same value.
                        str = new String(bArr, reader.pos, len, TextCharsets.ISO_8859_1);
                    }
                    reader.pos += length;
                }
                // The new string takes the next index, so the writer must reference strings in
                // first-use order for indexes to match.
                arrayList.add(str);
            }
            Object obj = arrayList.get(rawIndex);
            return (String) obj;
        }
        Logger3.fail("Failed requirement.");
        return null;
    }

    /**
     * The mask byte must be in 0..15; 0 returns the shared RuleFlags.EMPTY that loadCompiled
     * compares by identity. Bits 1, 2, 4 and 8 say which of four string sets follow, in that
     * order, and each present set must be non-empty. Example: mask 5 reads the first and third
     * sets.
     */
    public final RuleFlags readDomainSets() throws IOException {
        int readByte = ((BinaryReader) this.primary).readByte();
        if (0 > readByte || readByte >= 16) {
            Logger3.fail("Failed requirement.");
            return null;
        }
        if (readByte == 0) {
            return RuleFlags.EMPTY;
        }
        boolean hasFirst = (readByte & 1) != 0;
        boolean hasSecond = (readByte & 2) != 0;
        boolean hasThird = (readByte & 4) != 0;
        boolean invertedDomain = (readByte & 8) != 0;
        Set set = EmptySets.EMPTY;
        Set set2 = hasFirst ? readStringSet() : set;
        Set set3 = hasSecond ? readStringSet() : set;
        Set set4 = hasThird ? readStringSet() : set;
        Set set5 = invertedDomain ? readStringSet() : set;
        RuleFlags domainList = new RuleFlags(set2, set3, set4, set5);
        // Absent sets are EmptySets.EMPTY and pass; a present set that read as empty fails, so an
        // empty set is always encoded by a clear bit.
        if (!(set2.isEmpty()) == hasFirst) {
            if (!(set3.isEmpty()) == hasSecond) {
                if (!(set4.isEmpty()) == hasThird) {
                    if (!(set5.isEmpty()) == invertedDomain) {
                        return domainList;
                    }
                }
            }
        }
        Logger3.fail("Failed requirement.");
        return null;


    }

    /**
     * Reads a count in 0..8192 followed by that many table strings. Zero returns the shared empty
     * set; otherwise insertion order is kept, and repeated strings collapse, so the set can hold
     * fewer entries than the count.
     */
    public final Set readStringSet() throws IOException {
        int readCount = ((BinaryReader) this.primary).readInt();
        if (0 > readCount || readCount > 8192) {
            Logger3.fail("Failed requirement.");
            return null;
        }
        Set set = EmptySets.EMPTY;
        if (readCount == 0) {
            return set;
        }
        Set strings = new LinkedHashSet(readCount);
        for (int i = 0; i < readCount; i++) {
            strings.add(readString());
        }
        return strings;
    }

    public final void setEmojiEnabled(boolean enabled) {
        // Expects secondary to be a Request whose holder is a kind-15 holder, with the
        // EmojiTextWatcher in its secondary.
        EmojiTextWatcher watcher = (EmojiTextWatcher) ((TaggedHolder) ((Request) this.secondary).holder).secondary;
        // Nothing happens when the flag already has the requested value.
        if (watcher.enabled != enabled) {
            if (watcher.spanWatcher != null) {
                EmojiCompatHolder compat = EmojiCompatHolder.get();
                ShowKeyboardRunnable masterCallback = watcher.spanWatcher;
                EnvironmentUtils.requireNonNull(masterCallback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = compat.lock;
                // The init callback is removed under the compat holder's write lock, so it cannot
                // be removed while the lock is held for reading elsewhere.
                lock.writeLock().lock();
                try {
                    compat.initCallbacks.remove(masterCallback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                // On enabling, the edit text is refreshed using the current load state.
                EmojiTextWatcher.restoreSelection(watcher.editText, EmojiCompatHolder.get().getLoadState());
            }
        }
    }

    /**
     * NullPointerException passes straight through. Any other throwable goes to throwIfFatal, then
     * onUndeliverable, then becomes the cause of a new NullPointerException, so the original stays
     * reachable. The outer handler rethrows everything unchecked.
     */
    public final void subscribeSafely(SubscriptionCallback cb) {
        try {
            try {
                connectAndSubscribe(cb);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                IntentExtras.throwIfFatal(th);
                UiHelpers.onUndeliverable(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * In every path onSubscribe comes before onError. A missing connection or a missing
     * "disconnect" pipeline handler subscribes the callback to EmptyTarget and reports a closed
     * error at once.
     */
    public final void connectAndSubscribe(SubscriptionCallback cb) {
        EmptyTarget subscriptionHandle = EmptyTarget.INSTANCE;
        ConnectionHolder connection = ((ClientHolder) this.primary).connection;
        ErrorResult error;
        if (connection == null) {
            error = HandleFailure.closedError();
            cb.onSubscribe(subscriptionHandle);
            cb.onError(error);
            return;
        }
        ChannelHolder channel = (ChannelHolder) connection.channel;
        PipelineHandler handler = (PipelineHandler) ((PipelineHolder) channel.pipeline()).get("disconnect");

        if (handler == null) {
            error = HandleFailure.closedError();
            cb.onSubscribe(subscriptionHandle);
            cb.onError(error);
            return;
        }
        CallbackWrapper callbackWrapper = new CallbackWrapper(cb);
        // The wrapper is handed to the callback before the task is queued, so the task can report
        // through it at any time after.
        cb.onSubscribe(callbackWrapper);
        ConnectionState state = (ConnectionState) this.secondary;
        ClientHolder client = handler.client;
        SubscribeTask task = new SubscribeTask(handler, state, callbackWrapper, (byte) 2);
        Executor executor = client.executor;
        // A null executor or a rejected task both deliver the closed error through the wrapper's
        // delegate.
        if (executor != null) {
            try {
                executor.execute(task);
                return;
            } catch (RejectedExecutionException ignored) {
            }
        }
        error = HandleFailure.closedError();
        callbackWrapper.delegate.onError(error);
    }

    /**
     * Recursively rounds a drawable tree. A forwarding drawable has its wrapped content replaced
     * in place and is returned itself; a LayerDrawable is rebuilt with every layer rounded; a
     * BitmapDrawable becomes a rounded shape; anything else is returned unchanged.
     */
    public final Drawable roundDrawable(Drawable drawable, boolean clip) {
        Drawable result;
        if (drawable instanceof ForwardingDrawable) {
            ForwardingDrawable forwardingDrawable = (ForwardingDrawable) drawable;
            Drawable wrapped = forwardingDrawable.wrapped;
            if (wrapped != null) {
                Drawable rounded = roundDrawable(wrapped, clip);
                forwardingDrawable.setWrapped(rounded);
            }
            result = drawable;
        } else {
            if (drawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                int numberOfLayers = layerDrawable.getNumberOfLayers();
                Drawable[] layers = new Drawable[numberOfLayers];
                for (int i = 0; i < numberOfLayers; i++) {
                    int id = layerDrawable.getId(i);
                    // Only layers with the progress or secondary-progress id are clipped, so a
                    // background layer keeps its full width.
                    layers[i] = roundDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
                }
                LayerDrawable layerDrawable2 = new LayerDrawable(layers);
                // Layer ids are copied onto the new LayerDrawable, and on API 23 and above the
                // per-layer attributes too.
                for (int layer = 0; layer < numberOfLayers; layer++) {
                    layerDrawable2.setId(layer, layerDrawable.getId(layer));
                    if (Build.VERSION.SDK_INT >= 23) {
                        LayerHelper.copyLayerAttributes(layerDrawable, layerDrawable2, layer);
                    }
                }
                return layerDrawable2;
            }
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if ((Bitmap) this.secondary == null) {
                    this.secondary = bitmap;
                }
                // Eight values give an x and y radius for each of the four corners, here 5 each.
                float[] outerRadii = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
                RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
                ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
                // The shader repeats the bitmap horizontally and clamps it vertically, and the
                // original paint's color filter is carried over.
                shapeDrawable.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
                shapeDrawable.getPaint().setColorFilter(((BitmapDrawable) drawable).getPaint().getColorFilter());
                // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so the
                // clip grows from the left with the drawable's level.
                return clip ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
            }
            result = drawable;
        }
        return result;
    }

    @Override
    public final ReadableSource getSource() {
        // Expects a kind-17 holder; returns the cursor created in its constructor.
        SessionCursor sessionCursor = (SessionCursor) this.secondary;
        return sessionCursor;
    }

    @Override
    public final Object getCache() {
        // Null until applyFilter has run at least once on this holder.
        SpanBuffer spanBuffer = (SpanBuffer) this.primary;
        return spanBuffer;
    }

    @Override
    public final boolean applyFilter(CharSequence charSequence, int start, int end, SpanHolder holder) {
        // Holders with flag 4 set are skipped, but the method still returns true.
        if ((holder.flags & 4) > 0) {
            return true;
        }
        if (this.primary == null) {
            // A Spannable input is used directly; any other text is copied into a new
            // SpannableString.
            this.primary = new SpanBuffer(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        SpanWrapper span = new SpanWrapper(holder);
        ((SpanBuffer) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    public final void setUserProperty(String name, String value) {
        // Expects a kind-27 holder; the name and value are each wrapped with their own label
        // before the pair is appended to the loader.
        ComponentLoader loader = (ComponentLoader) this.primary;
        PropertyName nameProperty = PropertyName.of(name, "User property name");
        PropertyName valueProperty = PropertyName.of(value, "User property value");
        loader.add(new UserProperty(nameProperty, valueProperty));
    }

    /** Kind 18: the value of the whole !#if expression; the position ends after what it used. */
    public final Boolean evaluate() {
        // Starting at the OR level makes && bind tighter than ||, with ! and parentheses handled
        // below that in parseUnary.
        return parseOrExpression();
    }

    /**
     * Three-valued AND over the shared position: FALSE when either side is FALSE, TRUE when both
     * are TRUE, otherwise null. Example: TRUE && null gives null, FALSE && null gives FALSE. Both
     * sides are always parsed, so the position moves past the right side either way.
     */
    public final Boolean parseAndExpression() {
        Counter position = (Counter) this.secondary;
        Boolean parseUnary = parseUnary();
        while (true) {
            List tokens = (List) this.primary;
            if (!Equality.isEqual(CollectionOps.getOrNull(position.value, tokens), "&&")) {
                return parseUnary;
            }
            position.value = position.value + 1;
            Boolean parseUnary2 = parseUnary();
            Boolean equals = Boolean.FALSE;
            Boolean equals2 = Boolean.TRUE;
            if (Equality.isEqual(parseUnary, equals) || Equality.isEqual(parseUnary2, equals)) {
                parseUnary = equals;
            } else if (!Equality.isEqual(parseUnary, equals2) || !Equality.isEqual(parseUnary2, equals2)) {
                parseUnary = null;
            } else {
                parseUnary = equals2;
            }
        }
    }

    /**
     * Applies the edit commands in order to the buffer in secondary. On failure it throws a
     * RuntimeException describing buffer length, composition, selection and up to 60 commands. On
     * success it builds a new SessionState from the buffer's text, selection and composition,
     * stores it in primary and returns it.
     */
    public final SessionState applyEditCommands(List list) {
        Editor current = null;
        try {

            int length = list.size();
            for (int i = 0; i < length; i++) {
                current = (Editor) list.get(i);
                current.applyTo((BufferHolder) this.secondary);
            }

        } catch (Exception e) {
            StringBuilder error = new StringBuilder();
            int maxLength = ((BufferHolder) this.secondary).text.length();
            String composition = String.valueOf(((BufferHolder) this.secondary).getComposition());
            BufferHolder buffer = (BufferHolder) this.secondary;
            long range = SelectionUtils.packRange(buffer.selectionStart, buffer.selectionEnd);
            error.append("Error while applying EditCommand batch to buffer (length=" + maxLength + ", composition=" + composition + ", selection=" + NodeFlags.format(range) + "):");
            error.append('\n');
            // Each command is rendered through a SwitchedFunction given the command being applied
            // when the failure happened.
            CollectionOps.joinTo(list, error, new SwitchedFunction(current, this, (byte) 9), 60);

            String str = error.toString();
            throw new RuntimeException(str, e);
        }


        BufferHolder state = (BufferHolder) this.secondary;
        String rawText = state.text.toString();

        TextSnapshot annotatedText = new TextSnapshot(rawText);
        BufferHolder selectionSource = (BufferHolder) this.secondary;
        long range = SelectionUtils.packRange(selectionSource.selectionStart, selectionSource.selectionEnd);

        NodeFlags candidate = new NodeFlags(range);
        NodeFlags selection = null;
        // When the previous state's selection was reversed, the new range is stored with its ends
        // swapped, so the direction carries over. Example: start 2 and end 5 are packed as 5, 2.
        if (!NodeFlags.isReversed(((SessionState) this.primary).selection)) {
            selection = candidate;
        }
        long selectionValue = selection != null ? selection.packedValue : SelectionUtils.packRange(NodeFlags.endOf(range), NodeFlags.startOf(range));
        NodeFlags composition = ((BufferHolder) this.secondary).getComposition();
        SessionState blockAnnotatedText = new SessionState(annotatedText, selectionValue, composition);
        this.primary = blockAnnotatedText;
        return blockAnnotatedText;
    }

    public final Object g() {
        // Expects a kind-27 holder: a SessionHost is built from the loader and passed to the
        // descriptor.
        Descriptor descriptor = (Descriptor) this.secondary;
        ComponentLoader loader = (ComponentLoader) this.primary;
        Object host = SessionHost.of(loader);
        return descriptor.apply(host);
    }

    @Override
    public final Object get() {
        ClientHolder client = (ClientHolder) ((ProviderHolder) this.primary).get();
        AuthHolder mechanism = (AuthHolder) ((ProviderHolder) this.secondary).get();
        Object defaultType = AuthTypes.DEFAULT;
        throw new IllegalStateException("Auth mechanism must not be null. This must not happen and is a bug.");
    }

    /**
     * Consumes one token and returns null at the end of input. "!" negates its operand and keeps
     * null; "(" parses an OR expression and expects ")". Any other token is looked up as a
     * keyword: recognized ones give TRUE or FALSE, and unrecognized ones give null.
     */
    public final Boolean parseUnary() {
        List tokens = (List) this.primary;
        Counter position = (Counter) this.secondary;
        String str = (String) CollectionOps.getOrNull(position.value, tokens);
        if (str != null) {
            position.value = position.value + 1;

            switch (str) {
                case "!":
                    Boolean operand = parseUnary();
                    if (operand != null) {
                        return !operand;
                    }
                    return null;
                case "(":
                    Boolean parseOrExpression = parseOrExpression();
                    int closing = position.value;
                    position.value = position.value + 1;
                    if (!Equality.isEqual(CollectionOps.getOrNull(closing, tokens), ")")) {
                        // A missing ")" pushes the position past the end, so every later lookup
                        // returns null and the enclosing loops stop.
                        position.value = tokens.size() + 1;
                    }
                    return parseOrExpression;
                default:
                    int current = position.value;
                    position.value = current;
                    // current - 1 is the token just consumed above, so keyword is that same token.
                    String keyword = (String) CollectionOps.getOrNull(current - 1, tokens);
                    if (keyword != null) {
                        switch (keyword.hashCode()) {
                            // The cases switch on the string hash and then confirm with equals, so
                            // a hash collision with a different string returns null.
                            case -2054542897:
                                if (keyword.equals("env_edge")) {
                                    break;
                                } else {
                                    return null;
                                }
                            case -1826223992:
                                if (keyword.equals("ext_ubol")) {
                                    break;
                                } else {
                                    return null;
                                }
                            case -1590288040:
                                if (keyword.equals("env_mv3")) {
                                    break;
                                } else {
                                    return null;
                                }
                            case -1305855663:
                                if (keyword.equals("ext_abp")) {
                                    break;
                                } else {
                                    return null;
                                }
                            case -1144835998:
                                if (keyword.equals("adguard")) {
                                    break;
                                } else {
                                    return null;
                                }
                            case -860290089:
                                if (keyword.equals("ext_devbuild")) {
                                    break;
                                } else {
                                    return null;
                                }
                            case -61525533:
                                if (keyword.equals("cap_html_filtering")) {
                                    break;
                                } else {
                                    return null;
                                }
                            case 40:
                                keyword.equals("(");
                                return null;
                            case 3569038:
                                if (keyword.equals("true")) {
                                    return Boolean.TRUE;
                                }
                                return null;

                            case 97196323:
                                if (keyword.equals("false")) {
                                    break;
                                } else {
                                    return null;
                                }
                            case 353279144:
                                if (keyword.equals("env_chromium")) {
                                    return Boolean.TRUE;
                                }
                                return null;
                            case 1172053681:
                                if (keyword.equals("adguard_ext_chromium")) {
                                    break;
                                } else {
                                    return null;
                                }
                            case 1508282420:
                                if (keyword.equals("env_mobile")) {
                                    return Boolean.TRUE;
                                }
                                return null;
                            case 1553974485:
                                if (keyword.equals("cap_user_stylesheet")) {
                                    break;
                                } else {
                                    return null;
                                }
                            case 1640284438:
                                if (keyword.equals("ext_ublock")) {
                                    break;
                                } else {
                                    return null;
                                }
                            case 1667239698:
                                if (keyword.equals("env_safari")) {
                                    break;
                                } else {
                                    return null;
                                }
                            case 1732400519:
                                if (keyword.equals("env_firefox")) {
                                    break;
                                } else {
                                    return null;
                                }
                            case 1803661812:
                                if (keyword.equals("adguard_app_android")) {
                                    break;
                                } else {
                                    return null;
                                }
                            default:
                                return null;
                        }
                        // Recognized keywords that reach this point yield FALSE; only "true" and
                        // two other keywords return TRUE directly.
                        return Boolean.FALSE;
                    }
                    return null;
            }
        }

        return null;
    }

    /**
     * Kind 19: the event is first forwarded to the parent host's dispatcher with true, then the
     * first entry of the listener list is examined. The other notify* methods follow the same
     * shape for their own event.
     */
    public final void notifyStart(boolean recursive) {
        ComponentHost parent = ((ActivityHost) this.secondary).parent;
        if (parent != null) {
            parent.getParentHost().lifecycleDispatcher.notifyStart(true);
        }
        // A copy-on-write iterator walks a snapshot, so listeners added or removed during dispatch
        // do not disturb it.
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Logger3.flush();
        }
    }

    public final void notifyResume(boolean recursive) {
        ActivityHost host = (ActivityHost) this.secondary;
        LifecycleHolder lifecycleHolder = host.host.holder;
        ComponentHost parent = host.parent;
        if (parent != null) {
            parent.getParentHost().lifecycleDispatcher.notifyResume(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Logger3.flush();
        }
    }

    public final void notifyPause(boolean recursive) {
        ComponentHost parent = ((ActivityHost) this.secondary).parent;
        if (parent != null) {
            parent.getParentHost().lifecycleDispatcher.notifyPause(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Logger3.flush();
        }
    }

    public final void notifyStop(boolean recursive) {
        ComponentHost parent = ((ActivityHost) this.secondary).parent;
        if (parent != null) {
            parent.getParentHost().lifecycleDispatcher.notifyStop(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Logger3.flush();
        }
    }

    public final void notifyDestroy(boolean recursive) {
        ComponentHost parent = ((ActivityHost) this.secondary).parent;
        if (parent != null) {
            parent.getParentHost().lifecycleDispatcher.notifyDestroy(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Logger3.flush();
        }
    }

    public final void notifyRestart(boolean recursive) {
        ComponentHost parent = ((ActivityHost) this.secondary).parent;
        if (parent != null) {
            parent.getParentHost().lifecycleDispatcher.notifyRestart(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Logger3.flush();
        }
    }

    public final void notifyCreate(boolean recursive) {
        ActivityHost host = (ActivityHost) this.secondary;
        LifecycleHolder lifecycleHolder = host.host.holder;
        ComponentHost parent = host.parent;
        if (parent != null) {
            parent.getParentHost().lifecycleDispatcher.notifyCreate(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Logger3.flush();
        }
    }

    @Override
    public final SessionHandle getHandle() {
        SessionAdapter sessionAdapter = (SessionAdapter) this.primary;
        return sessionAdapter;
    }

    public final void notifyAttach(boolean recursive) {
        ComponentHost parent = ((ActivityHost) this.secondary).parent;
        if (parent != null) {
            parent.getParentHost().lifecycleDispatcher.notifyAttach(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Logger3.flush();
        }
    }

    public final void notifyDetach(boolean recursive) {
        ComponentHost parent = ((ActivityHost) this.secondary).parent;
        if (parent != null) {
            parent.getParentHost().lifecycleDispatcher.notifyDetach(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Logger3.flush();
        }
    }

    public final void notifyConfigChange(boolean recursive) {
        ComponentHost parent = ((ActivityHost) this.secondary).parent;
        if (parent != null) {
            parent.getParentHost().lifecycleDispatcher.notifyConfigChange(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Logger3.flush();
        }
    }

    @Override
    public final InstantValue toInstant() {
        // Never returns: it throws a ParseFailure with the primary message and up to 64 characters
        // of the secondary input. Example: primary "Bad year" and secondary "20x" give: Bad year
        // when parsing an Instant from "20x".
        throw new ParseFailure(new StringBuilder((String) this.primary).append(" when parsing an Instant from \"").append(ListScaffold.truncate(64, (String) this.secondary)).append('\"').toString());
    }

    public final void notifyLowMemory(boolean recursive) {
        ComponentHost parent = ((ActivityHost) this.secondary).parent;
        if (parent != null) {
            parent.getParentHost().lifecycleDispatcher.notifyLowMemory(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Logger3.flush();
        }
    }

    public final void notifySaveState(boolean recursive) {
        ComponentHost parent = ((ActivityHost) this.secondary).parent;
        if (parent != null) {
            parent.getParentHost().lifecycleDispatcher.notifySaveState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Logger3.flush();
        }
    }

    public final void notifyRestore(boolean recursive) {
        ComponentHost parent = ((ActivityHost) this.secondary).parent;
        if (parent != null) {
            parent.getParentHost().lifecycleDispatcher.notifyRestore(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Logger3.flush();
        }
    }

    /**
     * Three-valued OR mirroring parseAndExpression: TRUE when either side is TRUE, FALSE when both
     * are FALSE, otherwise null. Example: null || TRUE gives TRUE, null || FALSE gives null.
     */
    public final Boolean parseOrExpression() {
        Counter position = (Counter) this.secondary;
        Boolean parseAndExpression = parseAndExpression();
        while (true) {
            List tokens = (List) this.primary;
            if (!(Equality.isEqual(CollectionOps.getOrNull(position.value, tokens), "||"))) {
                return parseAndExpression;
            }
            position.value = position.value + 1;
            Boolean parseAndExpression2 = parseAndExpression();
            Boolean equals = Boolean.TRUE;
            Boolean equals2 = Boolean.FALSE;
            if (Equality.isEqual(parseAndExpression, equals) || Equality.isEqual(parseAndExpression2, equals)) {
                parseAndExpression = equals;
            } else if (!Equality.isEqual(parseAndExpression, equals2) || !Equality.isEqual(parseAndExpression2, equals2)) {
                parseAndExpression = null;
            } else {
                parseAndExpression = equals2;
            }
        }
    }

    public final InputMethodManager getInputMethodManager() {
        // Expects secondary to be a LineIndexState whose value is the InputMethodManager.
        return (InputMethodManager) ((LineIndexState) this.secondary).getValue();
    }

    /**
     * Number key listeners and listeners already wrapped are returned unchanged, null stays null,
     * and any other listener is wrapped once in a KeyListenerWrapper.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            if (keyListener instanceof KeyListenerWrapper) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new KeyListenerWrapper(keyListener);
        }
        return keyListener;
    }

    /**
     * Generic rethrow: at each call site T is inferred as an unchecked type, so a checked
     * throwable passes out unchanged without being declared or wrapped. The return type lets
     * callers write throw rethrow(th) to end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
