/*
 * Packs many unrelated one-argument callbacks into one class. Each constructor stores up to four
 * captured values plus a kind byte, and i(arg) switches on that byte, casts the captured fields
 * back to the types that case expects and runs its body. Three constructors fix kind themselves
 * (16, 3 and 13) and three take it from the caller, so a caller must put values in the slots its
 * case reads. Most cases update observable state holders, register observers or launch work and
 * return UnitAlias.a. Case 3 serializes a compiled rule set to a stream with a trailing CRC32, and
 * case 4 returns a Boolean match verdict.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;

import org.json.JSONObject;

/**
 * Implements CallbackConsumer through its single method i. All fields are final, so an instance's
 * behaviour is fixed at construction.
 */
public final class DispatchTask implements CallbackConsumer {
    /**
     * Selects the branch of i: values 0 through 17 each have a case, and any other value runs the
     * default branch.
     */
    public final byte kind;
    /**
     * The four slots hold whatever the chosen case captured, and their meaning differs per case.
     * Each case casts them to its own types, so a mismatched kind and slot layout fails with
     * ClassCastException inside i.
     */
    public final Object input;
    public final Object state;
    public final Object extra;
    public final Object target;

    /**
     * Stores each argument under its own name; extra comes second in the list, and the two holders
     * come third and fourth.
     */
    public DispatchTask(
            Object input,
            Object extra,
            MutableStateAlias state,
            MutableStateAlias target,
            byte kind
    ) {
        this.kind = kind;
        this.input = input;
        this.extra = extra;
        this.state = state;
        this.target = target;
    }

    /**
     * Slot order here is input, state, target, extra, unlike the constructor above.
     */
    public DispatchTask(
            Object input,
            Object state,
            Object target,
            Object extra,
            byte kind
    ) {
        this.kind = kind;
        this.input = input;
        this.state = state;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Takes state first and input second. The trailing boolean is never read and only gives this
     * overload a signature distinct from the five-Object one.
     */
    public DispatchTask(
            Object state,
            Object input,
            Object target,
            Object extra,
            byte kind,
            boolean unused
    ) {
        this.kind = kind;
        this.state = state;
        this.input = input;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes kind at 16; case 16 reports false when the activity is null.
     */
    public DispatchTask(Activity input, MutableStateAlias state, String extra, MutableStateAlias target) {
        kind = (byte) 16;

        this.input = input;
        this.state = state;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Fixes kind at 3. The byte array is written right after the header, and either snapshot may
     * be null, which case 3 records with a false presence flag.
     */
    public DispatchTask(
            TaggedHolder holder,
            byte[] input,
            CompileResult state,
            NetworkIndexSnapshot target,
            PageIndexSnapshot extra
    ) {
        kind = (byte) 3;

        this.input = input;
        this.state = state;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes kind at 13, the lock-task branch.
     */
    public DispatchTask(Context state, Set target, UnaryFunction input, ZeroArgFunction extra) {
        kind = (byte) 13;

        this.state = state;
        this.target = target;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Runs the branch picked by kind, with arg as the callback argument. Most branches return
     * UnitAlias.a, but case 1 returns a DisposableResult, case 4 a Boolean, case 5 a new dg and
     * case 12 a new j6. Where a branch calls getClass() on a value, a null there throws
     * NullPointerException.
     */
    @Override
    public final Object i(Object arg) {
        // checked exceptions from the stream writes are rethrown unchanged
        try {
            UnitAlias unit = UnitAlias.a;

            // Copies the fields into locals once, so every case casts from the same four values.
            Object extra = this.extra;
            Object target = this.target;
            Object state = this.state;
            Object input = this.input;

            switch (kind) {

                case 0: {
                    final UnaryFunction innerObserver = (UnaryFunction) input;
                    final MutableStateAlias armedState = (MutableStateAlias) state;
                    final MutableStateAlias triggeredState = (MutableStateAlias) target;
                    final MutableStateAlias linkedState = (MutableStateAlias) extra;
                    LatchTriggerEvent event = (LatchTriggerEvent) arg;
                    event.getClass();
                    // Only an armed latch reacts. While armed, an event with b() true sets
                    // triggered; a later event with b() false, once triggered, resets armed,
                    // triggered and linked together. Example: armed true, then events true and
                    // false, leaves all three false after the second event.
                    if ((Boolean) armedState.getValue()) {
                        if (event.b()) {
                            triggeredState.setValue(Boolean.TRUE);
                        } else if ((Boolean) triggeredState.getValue()) {
                            Boolean bool = Boolean.FALSE;
                            armedState.setValue(bool);
                            triggeredState.setValue(bool);
                            linkedState.setValue(bool);
                        }
                    }
                    // The inner observer sees every event, armed or not, and only after the latch
                    // states have been updated.
                    innerObserver.i(event);
                    return unit;
                }
                case 1: {
                    final LifecycleOwnerAlias lifecycleOwner = (LifecycleOwnerAlias) input;
                    final Context context = (Context) extra;
                    final MutableStateAlias state2 = (MutableStateAlias) state;
                    final MutableStateAlias state3 = (MutableStateAlias) target;
                    ((DisposableEffectScope) arg).getClass();
                    // The observer is added through lifecycleOwner.h().a. The returned
                    // DisposableResult carries both the owner and this observer.
                    final LifecycleStateObserver observer = new LifecycleStateObserver(context, state2, state3);
                    lifecycleOwner.h().a(observer);
                    return new DisposableResult(lifecycleOwner, observer, (byte) 0);
                }
                case 2: {
                    final List list = (List) state;
                    final UnaryFunction sortedIdsProducer = (UnaryFunction) input;
                    final UnaryFunction onMoveDownRequest = (UnaryFunction) target;
                    final UnaryFunction onRemoveRequest = (UnaryFunction) extra;

                    ((LazyListScope) arg).getClass();

                    // Key, type and content providers all capture the same list, whose size is
                    // passed as the item count. Keys come through a KeySelector wrapping
                    // sortedIdsProducer.
                    final KeySelector action = new KeySelector(sortedIdsProducer, (byte) 0);
                    final int count = list.size();
                    final ItemKeyProvider keyProvider = new ItemKeyProvider(action, list, (byte) 0);
                    final ItemTypeProvider itemTypeProvider = new ItemTypeProvider(list, (byte) 0);
                    final ComposableLambdaAlias itemContentProvider = new ComposableLambdaAlias(
                            802480018,
                            new ItemListContent(list, onMoveDownRequest, onRemoveRequest, (byte) 2),
                            true
                    );

                    ((LazyListScope) arg).a(
                            count,
                            keyProvider,
                            itemTypeProvider,
                            itemContentProvider
                    );
                    return unit;
                }
                case 3: {
                    final byte[] rootDirectory = (byte[]) input;
                    final CompileResult compiledProgram = (CompileResult) state;
                    final NetworkIndexSnapshot networkIndices = (NetworkIndexSnapshot) target;
                    final PageIndexSnapshot pageIndices = (PageIndexSnapshot) extra;

                    OutputStream output = (OutputStream) arg;
                    output.getClass();

                    // Streams are layered from the outside in: DataOutputStream, then a 64 KiB
                    // BufferedOutputStream, then CheckedOutputStream. The checked stream feeds
                    // every byte that reaches it into crc before passing it on to output.
                    CRC32 crc = new CRC32();
                    CheckedOutputStream out = new CheckedOutputStream(output, crc);
                    BufferedOutputStream buffered = new BufferedOutputStream(out, 65536);
                    DataOutputStream innerWriter = new DataOutputStream(buffered);

                    //header
                    innerWriter.writeInt(0x574B4346);
                    // After the fixed marker int come 20 and 0. DataOutputStream writes every int
                    // as four bytes, big-endian.
                    innerWriter.writeInt(20);
                    innerWriter.writeInt(
                            0
                    );

                    // Written with no length prefix, so a reader must already know its length.
                    innerWriter.write(rootDirectory);

                    // Strings and flags go through writer, while ints and booleans go straight to
                    // innerWriter. A reader must take the fields back in exactly this interleaved
                    // order.
                    EncryptedWriter writer = new EncryptedWriter(innerWriter);

                    int closurePreservingVersion = compiledProgram.version;
                    List readResourceClosures = compiledProgram.ruleEntries;
                    Collection headerExclusions = compiledProgram.filterRules;
                    Collection loggerStartIndices = compiledProgram.extraRules;
                    AbstractCollection runtimeFieldTransformers = compiledProgram.rules;
                    innerWriter.writeInt(closurePreservingVersion);
                    innerWriter.writeInt(compiledProgram.options);
                    // One count covers two loops: rules are written tagged false and extraRules
                    // tagged true. Example: 5 rules and 2 extra rules write 7, then five false
                    // records followed by two true ones.
                    innerWriter.writeInt(runtimeFieldTransformers.size() + loggerStartIndices.size());

                    //rules
                    for (NetworkRule rule : (Collection<NetworkRule>) runtimeFieldTransformers)
                        TaggedHolder.writeRule(
                                innerWriter,
                                writer,
                                rule,
                                false
                        );
                    for (NetworkRule rule : (Collection<NetworkRule>) loggerStartIndices)
                        TaggedHolder.writeRule(
                                innerWriter,
                                writer,
                                rule,
                                true
                        );

                    //page filters
                    innerWriter.writeInt(headerExclusions.size());
                    // Each filter rule is written as selector, flags, exception and a presence
                    // flag. The procedure fields follow only when that flag is true.
                    for (FilterRule rule : (Collection<FilterRule>) headerExclusions) {
                        String selector = rule.selector;
                        RuleFlags flags = rule.flags;
                        boolean exception = rule.exception;
                        CosmeticProcedure procedure = rule.procedure;

                        writer.writeString(selector);
                        writer.writeFlags(flags);
                        innerWriter.writeBoolean(exception);
                        innerWriter.writeBoolean(procedure != null);

                        if (procedure != null) {
                            writer.writeString(procedure.selector);

                            // Each optional string of the procedure is written as "" when null, so
                            // writeString never receives null for these fields.
                            String text = procedure.text;
                            writer.writeString((text == null) ? "" : text);

                            innerWriter.writeInt(procedure.upward);

                            innerWriter.writeBoolean(procedure.remove);

                            String style = procedure.style;
                            writer.writeString((style == null) ? "" : style);

                            String removeAttribute = procedure.removeAttribute;
                            writer.writeString((removeAttribute == null) ? "" : removeAttribute);

                            String removeClass = procedure.removeClass;
                            writer.writeString((removeClass == null) ? "" : removeClass);

                            String upwardSelector = procedure.upwardSelector;
                            writer.writeString((upwardSelector == null) ? "" : upwardSelector);

                            String textSelector = procedure.textSelector;
                            writer.writeString((textSelector == null) ? "" : textSelector);

                            innerWriter.writeBoolean(procedure.textPattern);

                            String media = procedure.media;
                            writer.writeString((media == null) ? "" : media);

                            String operations = procedure.operations;
                            writer.writeString((operations == null) ? "" : operations);
                        }
                    }

                    //scripts
                    innerWriter.writeInt(readResourceClosures.size());

                    // Each script entry is written as flags, exception, the condition count and
                    // its conditions, then an optional scriptlet.
                    for (RuleEntry rule : (List<RuleEntry>) readResourceClosures) {
                        ScriptletRule scriptlet = rule.scriptlet;
                        RuleFlags flags = rule.flags;
                        boolean exception = rule.exception;
                        ArrayList contexts = rule.conditions;

                        writer.writeFlags(flags);
                        innerWriter.writeBoolean(exception);

                        innerWriter.writeInt(contexts.size());
                        for (RuleCondition condition : (ArrayList<RuleCondition>) contexts) {
                            String domain = condition.domain;
                            String pageCookie = condition.pageCookie;
                            boolean verifyDenyCondition = condition.verifyDenyCondition;
                            boolean textMatch = condition.textMatch;
                            boolean urlEquals = condition.urlEquals;
                            boolean urlStartsWith = condition.urlStartsWith;

                            writer.writeString(domain);

                            // pageCookie uses a presence flag instead of the empty-string
                            // substitution used for procedure fields.
                            innerWriter.writeBoolean(pageCookie != null);
                            if (pageCookie != null)
                                writer.writeString(pageCookie);

                            innerWriter.writeBoolean(verifyDenyCondition);
                            innerWriter.writeBoolean(textMatch);
                            innerWriter.writeBoolean(urlEquals);
                            innerWriter.writeBoolean(urlStartsWith);
                        }

                        // A scriptlet is written as the name() of its type, then the argument
                        // count and each argument.
                        innerWriter.writeBoolean(scriptlet != null);
                        if (scriptlet != null) {
                            List args = scriptlet.args;
                            writer.writeString(scriptlet.type.name());

                            innerWriter.writeInt(args.size());
                            for (String argument : (Iterable<String>) args) {
                                writer.writeString(argument);
                            }
                        }
                    }

                    // A boolean presence flag, followed when true by four bucket groups in fixed
                    // order: requests, hiding, redirects, parameters.
                    final boolean networkRulesTrue = (networkIndices != null);
                    innerWriter.writeBoolean(networkRulesTrue);
                    if (networkRulesTrue) {
                        TaggedHolder.writeBucketGroup(
                                innerWriter,
                                writer,
                                networkIndices.requests
                        );
                        TaggedHolder.writeBucketGroup(
                                innerWriter,
                                writer,
                                networkIndices.hiding
                        );
                        TaggedHolder.writeBucketGroup(
                                innerWriter,
                                writer,
                                networkIndices.redirects
                        );
                        TaggedHolder.writeBucketGroup(
                                innerWriter,
                                writer,
                                networkIndices.parameters
                        );
                    }

                    //page rules
                    final boolean pageRulesTrue = (pageIndices != null);
                    // Page indices follow the same pattern, with two bucket lists: cosmetics, then
                    // scriptlets.
                    innerWriter.writeBoolean(pageRulesTrue);
                    if (pageRulesTrue) {
                        TaggedHolder.writeBucketList(
                                innerWriter,
                                writer,
                                pageIndices.cosmetics
                        );

                        TaggedHolder.writeBucketList(
                                innerWriter,
                                writer,
                                pageIndices.scriptlets
                        );
                    }

                    // Flushing pushes the buffered bytes through CheckedOutputStream. Reading crc
                    // before this would miss up to 64 KiB still held in the buffer.
                    innerWriter.flush();
                    // The checksum is written as an eight-byte long straight to output, so it
                    // bypasses the checked stream and does not cover itself. Output is left open
                    // for the caller.
                    new DataOutputStream(output).writeLong(crc.getValue());
                    return unit;
                }
                case 4: {
                    final LambdaBooleanRef isGenericRuleFound = (LambdaBooleanRef) input;
                    final LambdaBooleanRef isExceptionRuleFound = (LambdaBooleanRef) state;
                    final RequestContext context2 = (RequestContext) target;
                    final ParsedUrl url = (ParsedUrl) extra;
                    final NetworkRule rule = (NetworkRule) arg;
                    rule.getClass();

                    final boolean isImportant = rule.important;
                    final RuleBody ruleValue = rule.body;
                    final boolean isException = rule.exception;

                    // A rule is tried only if it is enabled, its body has include entries or has
                    // no exclude entries, and either it is important or the flag for its side is
                    // still unset. Exception rules check the flag held in input, other rules the
                    // one in state. Only then are context acceptance and the URL pattern checked;
                    // the pattern's last argument is true only for non-exception rules with no
                    // includes.
                    if (!rule.disabled
                        && (ruleValue.includeCount != 0 || ruleValue.excludeCount == 0)
                        && (isImportant
                            || ((isException ? !isGenericRuleFound.f : !isExceptionRuleFound.f))
                        )
                        && context2.accepts(ruleValue, false)
                        && rule.pattern.matches(
                            url,
                            context2.origin,
                            context2.requestType,
                            !isException && ruleValue.includeCount == 0
                        )) {
                        // An important match returns true at once. A non-important match only sets
                        // its side's flag and returns false, which closes the gate above for later
                        // non-important rules of that side. Example: the first matching block rule
                        // sets the flag in state; a second block rule is then rejected before its
                        // pattern runs.
                        if (!isImportant) {
                            if (isException)
                                isGenericRuleFound.f = true;
                            else
                                isExceptionRuleFound.f = true;
                            return false;
                        }
                        return true;
                    } else
                        return false;
                }
                case 5: {
                    final LegacyTextFieldState dp = (LegacyTextFieldState) input;
                    final kj4 bp = (kj4) state;
                    final TextFieldValue page = (TextFieldValue) target;
                    final ImeOptionsAlias sizeTransform = (ImeOptionsAlias) extra;
                    final DisposableEffectScope this$0 = (DisposableEffectScope) arg;

                    // Nothing is started unless dp.b() holds; the dg is returned either way.
                    if (dp.b()) {
                        final TaggedHolder holder = dp.d;
                        final TextInputCallback parent = dp.v;
                        final TextInputCallback onBeforeDraw = dp.w;
                        // context3 starts empty and is handed to the command callback before the
                        // session exists. It is filled at context3.f once the session is built, so
                        // the callback can reach the session from then on.
                        final LambdaObjectRef context3 = new LambdaObjectRef();
                        final EditCommandCallback drawScope = new EditCommandCallback(
                                holder,
                                parent,
                                context3,
                                (byte) 4
                        );
                        final TextInputStarter drawer = bp.a;
                        drawer.h(page, sizeTransform, drawScope, onBeforeDraw);

                        // The same session is stored in three places: bp.b, context3.f and dp.e.
                        final TextInputSession act = new TextInputSession(bp, drawer);
                        bp.b.set(act);
                        context3.f = act;

                        dp.e = act;
                    }
                    return new dg((byte) 1);
                }
                case 6: {
                    final Context context4 = (Context) input;
                    final MutableStateAlias state4 = (MutableStateAlias) state;
                    final MutableStateAlias state5 = (MutableStateAlias) target;
                    final MutableStateAlias state6 = (MutableStateAlias) extra;

                    final String query = (String) arg;
                    query.getClass();
                    // The raw query is stored first, then the suggestions and the m61.t result
                    // derived from it. The resource string is looked up on every call and passed
                    // to SuggestionHelper.suggest together with 10.
                    state4.setValue(query);
                    final String noSuggestionsFoundString = context4.getString(2131624996);
                    noSuggestionsFoundString.getClass();
                    state5.setValue(SuggestionHelper.suggest(context4, query, noSuggestionsFoundString, 10));

                    state6.setValue(m61.t(query));
                    return unit;
                }
                case 7: {
                    final LambdaFloatRef model = (LambdaFloatRef) input;
                    final ScrollingScope calculator = (ScrollingScope) state;
                    final LambdaFloatRef swipeFlickState = (LambdaFloatRef) target;
                    final FlingBehavior action2 = (FlingBehavior) extra;

                    final tj tracker3 = (tj) arg;
                    // delta3 is how far tracker3.e has moved since the value kept in model.f,
                    // which is then refreshed. If the part calculator.a did not consume exceeds
                    // 0.5, tracker3.a() is called. Example: previous 100, current 110, consumed
                    // 9.2 leaves 0.8 and triggers the call; consumed 9.7 leaves 0.3 and does not.
                    final float delta3 = (float)
                        (((Number) tracker3.e.getValue()).floatValue() -
                            model.f);
                    final float consumed = calculator.a(delta3);
                    model.f = ((Number) tracker3.e.getValue()).floatValue();
                    swipeFlickState.f = ((Number) tracker3.a.b.i(tracker3.f)).floatValue();
                    if (Math.abs(delta3 - consumed) > 0.5f)
                        tracker3.a();
                    action2.getClass();
                    return unit;
                }
                case 8: {
                    final LambdaBooleanRef isBlobReleased = (LambdaBooleanRef) input;
                    final Uri url2 = (Uri) state;
                    final WebView view3 = (WebView) target;
                    final String blobJs = (String) extra;
                    ((Boolean) arg).getClass();
                    // arg is only null-checked. The script runs only while isBlobReleased.f is
                    // false and fv1.N accepts the URI scheme against "blob"; this branch never
                    // sets that flag.
                    if (!isBlobReleased.f && fv1.N(
                        url2.getScheme(),
                        "blob"
                    )) {
                        // JSONObject.quote produces a quoted, escaped JSON string literal, which
                        // is also a valid JavaScript string literal. It can therefore be spliced
                        // into the script twice without breaking it.
                        final String blobJson = JSONObject.quote(blobJs);
                        final String blobJsCode =
                                "(function(){const releaseBlob=window.__webviewkiosk_releaseBlob;if(typeof releaseBlob==='function'){releaseBlob("
                                + blobJson
                                + ");}else if(window.__webviewkiosk_blobsByUrl)"
                                + "{window.__webviewkiosk_blobsByUrl.delete("
                                + blobJson
                                + ");}})();";
                        // The script calls the page's release function if it exists, otherwise
                        // deletes the entry from the page's blob map, and does nothing when
                        // neither exists. No result callback is passed.
                        view3.evaluateJavascript(blobJsCode, null);
                    }
                    // Activity is recorded on every call, whether or not the script ran.
                    UserActivityTracker.recordActivity();
                    return unit;
                }
                case 9: {
                    MessagePublisher dis = (MessagePublisher) input;
                    final HaDiscoveryTopics topics = (HaDiscoveryTopics) state;
                    final JsonObjectRef payload = (JsonObjectRef) target;
                    final JsonObjectRef attributes = (JsonObjectRef) extra;
                    // Publishing happens only when arg is true. The payload is serialized with
                    // toString, and the callback carries the publisher, attributes and topics.
                    if (((Boolean) arg)) {
                        MessagePublisher.publish(dis,
                                topics.configTopic,
                                payload.toString(),
                                new PublishCallback(dis, attributes, topics, (byte) 22),
                                4
                        );
                    }
                    return unit;
                }
                case 10: {
                    CoroutineScopeAlias scope = (CoroutineScopeAlias) input;
                    final Context context5 = (Context) extra;
                    final MutableStateAlias state8 = (MutableStateAlias) state;
                    final MutableStateAlias state9 = (MutableStateAlias) target;
                    final Uri uri2 = (Uri) arg;
                    // A null URI is ignored. Otherwise a SettingsLaunchTask of kind 6, carrying
                    // the context, the URI and both states, is handed to fv1.b0 with the scope.
                    if (uri2 != null) {
                        fv1.b0(scope, null, new SettingsLaunchTask(context5, uri2, state8, state9, null, (byte) 6), 3);
                    }
                    return unit;
                }
                case 11: {
                    final ReadableStateAlias state10 = (MutableStateAlias) state;
                    final InfiniteTransition someState = (InfiniteTransition) input;
                    final LambdaFloatRef hasNextAnimationFrameRun = (LambdaFloatRef) target;
                    final CoroutineScopeAlias $this$LaunchedEffect = (CoroutineScopeAlias) extra;
                    long frameMillis = (long)(Long)arg;

                    // Playback time comes from the time state held in state10, or from the frame
                    // time when that holder is null.
                    final ReadableStateAlias timeState = (ReadableStateAlias) state10.getValue();
                    final long getTime = timeState != null
                        ? ((Number) timeState.getValue()).longValue()
                        : frameMillis;
                    final long playTime = someState.c;
                    final MutableVector items = someState.a;
                    // The clock restarts when c is Long.MIN_VALUE or when the divisor m61.D
                    // returns for the scope's e() has changed. On restart, c takes this frame's
                    // time, every item gets k set, and the new divisor is cached.
                    if (playTime == Long.MIN_VALUE || hasNextAnimationFrameRun.f != m61.D(
                        $this$LaunchedEffect.e()
                        )
                    ) {
                        someState.c = frameMillis;
                        final Object[] itemsArray = items.f;
                        for (int i3 = 0, n = items.h; i3 < n; ++i3) {
                            ((TransitionAnimationState) itemsArray[i3]).k = true;
                        }
                        hasNextAnimationFrameRun.f = m61.D(
                            $this$LaunchedEffect.e()
                        );
                    }
                    // With a zero divisor no play time is computed: every item is set to its
                    // initial value and gets k set.
                    if (hasNextAnimationFrameRun.f == 0f) {
                        final Object[] itemsArray2 = items.f;
                        for (int i4 = 0, n2 = items.h; i4 < n2; ++i4) {
                            final TransitionAnimationState snailItem = (TransitionAnimationState) itemsArray2[i4];
                            final Object initialValue = snailItem.i.c;
                            snailItem.h.setValue(initialValue);
                            snailItem.k = true;
                        }
                    } else {
                        // Elapsed time is divided by the divisor and truncated to long. Example:
                        // start 1000, time 1600 and divisor 2 give 300.
                        final long playTime2 = (long) ((getTime - someState.c) / hasNextAnimationFrameRun.f);

                        boolean hasNextAnimationFrame = true;
                        final Object[] itemsArray3 = items.f;
                        for (int i5 = 0, n3 = items.h; i5 < n3; ++i5) {
                            final TransitionAnimationState snailItem2 = (TransitionAnimationState) itemsArray3[i5];
                            boolean differentiableState = snailItem2.j;
                            if (!snailItem2.j) {
                                snailItem2.m.b.setValue(Boolean.FALSE);
                                // An item with k set takes the current play time as its offset l,
                                // so on this frame its value is evaluated at 0.
                                if (snailItem2.k) {
                                    snailItem2.k = false;
                                    snailItem2.l = playTime2;
                                }

                                final Object value = snailItem2.i.c(
                                        playTime2 - snailItem2.l
                                );
                                snailItem2.h.setValue(value);
                                // The result of o74.a is stored in j; items whose j is true are
                                // skipped on later frames.
                                differentiableState = o74.a(snailItem2.i, playTime2 - snailItem2.l);
                                snailItem2.j = differentiableState;
                            }
                            if (!differentiableState) {
                                hasNextAnimationFrame = false;
                            }
                        }
                        // d receives true while any item has j false, and false once all are true.
                        someState.d.setValue(!hasNextAnimationFrame);
                    }
                    return unit;
                }
                case 12: {
                    final BackHandlingHolder lifecycleOwner2 = (BackHandlingHolder) input;
                    final BackHandlingActivity activity2 = (BackHandlingActivity) state;
                    final OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) target;
                    final BackHandlerView view2 = (BackHandlerView) extra;
                    ((DisposableEffectScope) arg).getClass();
                    // The ks is stored in the holder's c field before the j6 wrapping that holder
                    // is returned.
                    lifecycleOwner2.c = new ks(activity2, backPressedCallback, view2);
                    return new j6(lifecycleOwner2, (byte) 11);
                }
                case 13: {
                    Context context2 = (Context) state;
                    Set pkgs2 = (Set) target;
                    UnaryFunction handleAppClick = (UnaryFunction) input;
                    ZeroArgFunction statusMessage2 = (ZeroArgFunction) extra;
                    AppInfo pkg = (AppInfo) arg;
                    pkg.getClass();
                    ManagementStateStore dpm2 = ManagementStateStore.INSTANCE;
                    // Without device-owner status, only a message is shown and statusMessage2 is
                    // not called.
                    boolean isPackageDeviceOwner2 = ManagementStateStore.isDeviceOwner(context2);

                    if (!isPackageDeviceOwner2)
                        StyleMerger.showMessage(context2,
                                context2.getString(2131624748),
                                new Handler(context2.getMainLooper()));
                    else {
                        try {
                            // setLockTaskPackages replaces the whole allowed list, so the full
                            // array built by xy3.R from pkgs2 and the clicked package is passed on
                            // each call.
                            ManagementStateStore.getDevicePolicyManager().setLockTaskPackages(
                                    ManagementStateStore.getAdminComponent(),
                                    (String[]) xy3.R(pkgs2, pkg.packageName).toArray(
                                            new String[0]
                                    ));
                            // Toasts are posted to the main looper, so they run on the UI thread
                            // whatever thread calls this. handleAppClick runs only after the call
                            // above succeeded.
                            new Handler(context2.getMainLooper()).post(new ToastTask(
                                    context2,
                                    context2.getString(2131625091, pkg.label),
                                    (byte) 7
                            ));
                            handleAppClick.i(pkg);
                        } catch (Exception e) {
                            new Handler(context2.getMainLooper()).post(new ToastTask(
                                    context2,
                                    context2.getString(2131624751, e.getMessage()),
                                    (byte) 7
                            ));
                        } finally {
                            // Runs after both success and failure, but only in the device-owner
                            // branch.
                            statusMessage2.a();
                        }
                    }
                    return unit;
                }
                case 14: {
                    final LambdaFloatRef model3 = (LambdaFloatRef) input;
                    final ScrollScopeScroller listPickerState4 = (ScrollScopeScroller) state;
                    final AnimatedScrollScope dataSource3 = (AnimatedScrollScope) target;
                    final h6 listPickerState = (h6) extra;

                    final tj tracker = (tj) arg;
                    // delta is the change in tracker.e since model3.f. When p41.d0(delta) is
                    // false, delta goes to listPickerState4.c. If p41.d0 is also false for the
                    // unconsumed rest, tracker.a() is called and the branch returns; otherwise
                    // model3.f advances by delta.
                    final float delta = (float) (((Number) tracker.e.getValue()).floatValue() - model3.f);
                    if (!p41.d0(delta)) {
                        final float consumed2 = listPickerState4.c(dataSource3, delta);
                        if (!p41.d0(delta - consumed2)) {
                            tracker.a();
                            return unit;
                        } else
                            model3.f += delta;
                    }
                    // A true result from listPickerState.i for the accumulated model3.f also calls
                    // tracker.a().
                    if ((Boolean)
                        listPickerState.i(model3.f))
                        tracker.a();
                    return unit;
                }
                case 15: {
                    final LambdaBooleanRef isPressActionConsumed = (LambdaBooleanRef) input;
                    final NavControllerImplBase dialogNavigator = (NavControllerImplBase) state;
                    it2 routeDefinition = (it2) target;
                    Bundle args2 = (Bundle) extra;

                    ((NavBackStackEntry) arg).getClass();

                    // The flag is set before navigating, so it is already true while
                    // dialogNavigator.a runs.
                    isPressActionConsumed.f = true;

                    dialogNavigator.a(
                        routeDefinition,
                        args2,
                        (NavBackStackEntry) arg,
                        EmptyListConstant.f
                    );
                    return unit;
                }
                case 16: {
                    Activity activity1 = (Activity) input;
                    final MutableStateAlias state7 = (MutableStateAlias) state;
                    String permission = (String) extra;
                    MutableStateAlias state11 = (MutableStateAlias) target;

                    // Unboxing throws NullPointerException on a null arg.
                    boolean allGranted = (boolean) (Boolean) arg;
                    state7.setValue(allGranted);

                    boolean status;
                    // state11 gets false without an activity; otherwise it gets fd.L's result for
                    // the permission.
                    if (activity1 == null)
                        status = false;
                    else
                        status = fd.L(activity1, permission);

                    state11.setValue(status);

                    return unit;
                }
                case 17: {
                    final ZeroArgFunction onClose = (ZeroArgFunction) input;
                    final String errorConstantText = (String) extra;
                    final MutableStateAlias contentState = (MutableStateAlias) state;
                    final MutableStateAlias errorState = (MutableStateAlias) target;

                    final String value = (String) arg;

                    value.getClass();

                    // Both limits are 131072. The char count rejects long input cheaply, and the
                    // byte count in KotlinCharsets.a catches text that grows when encoded.
                    // Example: 70000 chars taking two bytes each pass the first test but give
                    // 140000 bytes and fail.
                    if (value.length() <= 131072L &&
                        value.getBytes(KotlinCharsets.a).length <= 131072L
                    ) {
                        // On success the content is stored, the error is cleared and onClose is
                        // called; on failure only the error text is set.
                        contentState.setValue(value);
                        errorState.setValue(null);
                        onClose.a();
                    } else
                        errorState.setValue(errorConstantText);
                    return unit;
                }
                // Any kind outside 0 through 17 lands here. The string is only null-checked, then
                // handed with the context and both stores to a SettingsLaunchTask of kind 13.
                default: {
                    CoroutineScopeAlias scope = (CoroutineScopeAlias) input;
                    final Context context6 = (Context) state;
                    final SystemSettingsStore systemSettings2 = (SystemSettingsStore) target;
                    final ComposeClipboard appToHide2 = (ComposeClipboard) extra;

                    final String p1 = (String) arg;
                    p1.getClass();
                    fv1.b0(scope, null, new SettingsLaunchTask(context6, p1, systemSettings2, appToHide2, null, (byte) 13), 3);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself, so this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is rethrown unchanged. The
     * compiler treats T as unchecked, so i needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
