/*
 * Gathers several small platform hooks: font creation from a family name, weight and style, static
 * text layout building with API-level-gated options, profile-installer result logging, identity
 * offset mapping, pointer hit-test forwarding and a walk over a chain of nodes. createTypeface is
 * the shared path for both font lookups, and buildStaticLayout applies its settings to one builder
 * in a fixed order before building. Only get and toString read kind.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;

import java.io.Serializable;

public class PlatformTextHelper
        implements InstallResultListener, HitTestDelegate, OffsetMap, FontLoader, NodeVisitor, AttributeKey, InstanceProvider, LayoutFactory {
    public final byte kind;

    /**
     * Ignores its argument and fixes kind at 29, which get maps to ProvidedTask and toString to
     * the default Object text.
     */
    public PlatformTextHelper(ConfigSource v) {
        this.kind = 29;
    }

    public PlatformTextHelper(byte kind) {
        this.kind = kind;
    }

	/**
	 * Returns Typeface.DEFAULT only for style 0, NORMAL weight and a null or empty family.
	 * Otherwise the base is the named family, or DEFAULT when the name is null, and a typeface is
	 * derived with the given weight and italic only for style 1; a null family, NORMAL weight and
	 * style 1 yields an italic DEFAULT.
	 */
	public static Typeface createTypeface(String familyName, FontWeightSpec fontWeight, int sFontStyle) {
        Typeface testObject;
        boolean italic = sFontStyle == 1;
        if (!(sFontStyle != 0 || !Equality.areEqual(fontWeight, FontWeightSpec.NORMAL)) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (familyName != null) {
            testObject = Typeface.create(familyName, 0);
            
        } else {
            Typeface keyArg = Typeface.DEFAULT;
            testObject = keyArg;
        }
        return Typeface.create(testObject, fontWeight.weight, italic);
    }

    @Override
    public final Typeface findFont(FontWeightSpec fontWeight, int fontStyle) {
        return PlatformTextHelper.createTypeface(null, fontWeight, fontStyle);
    }

    @Override
    public final Typeface findFontVariant(NamedFontFamily res, FontWeightSpec fontWeight, int fontStyle) {
        return PlatformTextHelper.createTypeface(res.name, fontWeight, fontStyle);
    }

    @Override
    public final int getFlags() {
        return 16;
    }

    @Override
    public final boolean isEnabled(LayoutElement owner) {
        return true;
    }

    @Override
    public final boolean isFallbackLineSpacing(StaticLayout sl) {
        // From API 33 the layout is asked directly; on 28 to 32 the answer is true, and below 28
        // false.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            return sl.isFallbackLineSpacingEnabled();
        }
        return sdk >= 28;
    }

    public void onLayoutChanged(ObservedLayout view, int state, int oldState) {
    }

    @Override
    public final void onScrollLimit(int state, int reason, int maxWidth, boolean isNested) {
    }

    @Override
    public final void onScrollProgress(int state, int reason, int lastState, int position) {
    }

    @Override
    public final void onResultCode(int v, Serializable s) {
        String res;
        // Codes 1 to 8, 10 and 11 map to their names; any other code, including 9, logs an empty
        // message.
        switch (v) {
            case 1: {
                res = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                res = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                res = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                res = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                res = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                res = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                res = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                res = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                res = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                res = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            default: {
                res = "";
            }
        }
        // Codes 6, 7 and 8 are logged as errors with the Serializable cast to Throwable, so for
        // them it must be a Throwable or null or the cast throws ClassCastException.
        if (!(v == 6 || v == 7 || v == 8)) {
            Log.d((String) "ProfileInstaller", (String) res);
        } else {
            Log.e((String) "ProfileInstaller", (String) res, (Throwable) s);
        }
    }

    @Override
    public final Object get() {
        // Kinds 0 to 11 each map to one type; every other kind, including 29 from the ConfigSource
        // constructor, creates a ProvidedTask.
        switch (this.kind) {
            case 0:
                return new SwitchedProduct((byte) 1);
            case 1:
                return new SwitchedComponent((byte) 2);
            case 2:
                return new ProvidedModule();
            case 3:
                return new ProvidedService();
            case 4:
                return new ProvidedHandler();
            case 5:
                return new ProvidedController();
            case 6:
                return new ProvidedManager();
            case 7:
                return new ProvidedProcessor();
            case 8:
                return new ProvidedAdapter();
            case 9:
                return new ProvidedRegistry();
            case 10:
                return new ProvidedListener();
            case 11:
                return new ProvidedStore();
            default:
                return new ProvidedTask();
        }
    }

    @Override
    public final void logCompressedProfile() {
        Log.d((String) "ProfileInstaller", (String) "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final int mapIndex(int x) {
        return x;
    }

    @Override
    public final int mapValue(int index) {
        return index;
    }

    @Override
    public final String toString() {
        switch (this.kind) {

            case 24:
                return "SharingStarted.Eagerly";
        }
        return super.toString();
    }

    @Override
    public final void applyPointerEvent(LayoutElement owner, long eventTime, HitResultList eventType, int event, boolean finalizeEvent) {
        owner.hitTest(eventTime, eventType, event, finalizeEvent);
    }

    @Override
    public final StaticLayout buildStaticLayout(TextLayoutSpec layoutParams) {
        CharSequence text = layoutParams.text;
        int end = layoutParams.end;
        TextPaint paint = layoutParams.paint;
        StaticLayout.Builder builder = StaticLayoutCompat.obtainBuilder(end, layoutParams.width, paint, text);
        AlignmentCompat.setAlignment(builder, layoutParams.alignment);
        StaticLayoutCompat.setTextDirection(builder, layoutParams.textDirection);
        StaticLayoutCompat.setMaxLines(builder, layoutParams.maxLines);
        StaticLayoutCompat.setEllipsize(builder, layoutParams.ellipsize);
        StaticLayoutCompat.setEllipsizedWidth(builder, layoutParams.ellipsizedWidth);
        StaticLayoutCompat.applyDefaultSpacing(builder);
        StaticLayoutCompat.setLineSpacingExtra(builder, layoutParams.lineSpacingExtra);
        StaticLayoutCompat.setLineSpacingMultiplier(builder, layoutParams.lineSpacingMultiplier);
        StaticLayoutCompat.setHyphenationFrequency(builder, layoutParams.hyphenationFrequency);
        StaticLayoutCompat.applyDefaultBreaks(builder);
        int sdk = Build.VERSION.SDK_INT;
        // The gated steps add up, so an API 35 device gets all four; justify is passed as 1 or 0,
        // and from API 33 the word-break flag is passed the same way.
        if (sdk >= 26) {
            boolean justify = layoutParams.justify;
            Api26LayoutCompat.apply(builder, justify ? 1 : 0);
        }
        if (sdk >= 28) {
            Api28LayoutCompat.apply(builder);
        }
        if (sdk >= 33) {
            Api33LayoutCompat.apply(builder, layoutParams.lineBreakStyle, layoutParams.wordBreak ? 1 : 0);
        }
        if (sdk >= 35) {
            Api35LayoutCompat.apply(builder);
        }
        return builder.build();
    }

    /**
     * Follows the chain from the given node and returns false once the next node is null, which is
     * its only exit, so it never returns true.
     */
    @Override
    public final boolean updateNodeChain(ChainNode nextNode) {
        // Holds extra matched delegates for later visits; it is created with room for 16 nodes,
        // and only once some delegator has two or more matches.
        ElementList list = null;
        // Resets resettable nodes and descends into delegators whose kind mask has bit 0x10,
        // queueing extra matches until the chain is exhausted.
        while (true) {
            int matches = 0;
            if (nextNode == null) {
                return false;
            }
            // A resettable node is reset but not descended into; the walk resumes with a node
            // taken from the queue.
            if (nextNode instanceof ResettableNode) {
                ((ResettableNode) nextNode).onReset();
            } else if ((nextNode.kindMask & 0x10) != 0 && nextNode instanceof NodeDelegator) {
                for (ChainNode delegateNode = ((NodeDelegator) nextNode).firstDelegate; delegateNode != null; delegateNode = delegateNode.nextSibling) {
                    if ((delegateNode.kindMask & 0x10) != 0) {
                        // The first match becomes the next node; on a second match that first node
                        // and every later match are queued instead. Example: delegates A (bit
                        // set), B (clear) and C (set) put A then C in the queue, and the next node
                        // then comes from SharedHelpers.popLast.
                        if (++matches == 1) {
                            nextNode = delegateNode;
                        } else {
                            if (list == null) {
                                list = new ElementList(new ChainNode[16]);
                            }
                            if (nextNode != null) {
                                list.add(nextNode);
                                nextNode = null;
                            }
                            list.add(delegateNode);
                        }
                    }
                }
                // With exactly one match the walk moves straight to it without the queue; with
                // zero or several it takes the next node from the queue.
                if (matches == 1) {
                    continue;
                }
            }
            nextNode = SharedHelpers.popLast(list);
        }
    }
}
