/*
 * Static helpers for a kiosk WebView app and its Compose settings screens. The URL path runs
 * through resolveUrl, which unwraps nested PDF-wrapper and internal block URLs with isPdfDummyUrl
 * and classifyUrl. loadBlockedPage and buildBlockedPageHtml then render the page shown when a URL
 * is refused. JSON element lookup (findElementIndex, getElementIndexOrThrow) falls back to an
 * alternative-name map cached per descriptor in json.c.g under CANCELLED_KEY. Coroutine code pairs
 * updateThreadContext with restoreContextElement around a block in withContextAndInvoke. The
 * remaining members build lists, check Kotlin function arity and casts, size shared-flow buffers,
 * convert matrices, compose setting rows and cards, and compare-and-set fields of an a3 while
 * holding its monitor.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.drm.DrmManagerClient;
import android.graphics.Matrix;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.EdgeEffect;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.annotation.Annotation;
import java.net.URLEncoder;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Being abstract, the class cannot be instantiated itself, so the five instance methods near the
 * end (setSlotNext through compareAndSetHeadField) need a subclass instance; every other member is
 * static.
 */
public abstract class ListFactory {
    /**
     * The Element sentinels (NO_DECISION, REMOVED_TASK, CLOSED_EMPTY, NO_VALUE,
     * NO_THREAD_ELEMENTS) are all built with kind 3 and differ only in the name passed.
     * NO_THREAD_ELEMENTS is returned by updateThreadContext and checked by reference in
     * restoreContextElement.
     */
    public static final Element NO_DECISION = new Element("NO_DECISION", (byte) 3);
    /**
     * Twenty ComposableLambdaAlias constants, SPEC_SAFE_A to SPEC_SAFE_T. Each wraps one lambda
     * object of a SpecLambda class with its own kind byte, and each is built once in the static
     * block with false as the third argument.
     */
    public static final ComposableLambdaAlias SPEC_SAFE_A;
    public static final ComposableLambdaAlias SPEC_SAFE_B;
    public static final ComposableLambdaAlias SPEC_SAFE_C;
    public static final ComposableLambdaAlias SPEC_SAFE_D;
    public static final ComposableLambdaAlias SPEC_SAFE_E;
    public static final ComposableLambdaAlias SPEC_SAFE_F;
    public static final ComposableLambdaAlias SPEC_SAFE_G;
    public static final ComposableLambdaAlias SPEC_SAFE_H;
    public static final ComposableLambdaAlias SPEC_SAFE_I;
    public static final ComposableLambdaAlias SPEC_SAFE_J;
    public static final ComposableLambdaAlias SPEC_SAFE_K;
    public static final ComposableLambdaAlias SPEC_SAFE_L;
    public static final ComposableLambdaAlias SPEC_SAFE_M;
    public static final ComposableLambdaAlias SPEC_SAFE_N;
    public static final ComposableLambdaAlias SPEC_SAFE_O;
    public static final ComposableLambdaAlias SPEC_SAFE_P;
    public static final ComposableLambdaAlias SPEC_SAFE_Q;
    public static final ComposableLambdaAlias SPEC_SAFE_R;
    public static final ComposableLambdaAlias SPEC_SAFE_S;
    public static final ComposableLambdaAlias SPEC_SAFE_T;
    public static final Element REMOVED_TASK;
    public static final Element CLOSED_EMPTY;
    /**
     * The inner cache key findElementIndex uses when it stores and reads a descriptor's
     * alternative-name map inside json.c.g.
     */
    public static final Empty CANCELLED_KEY;
    public static final TypedFactory DEFAULT_BUFFER_KEY;
    public static final PlatformTextHelper EMPTY_SLOT_KEY;
    public static final StateKey IDLE_STATE_KEY;
    public static final PriorityKey PRIORITY_1000_KEY;
    public static final PriorityKey PRIORITY_1008_KEY;
    public static final PriorityKey PRIORITY_1002_KEY;
    public static final Element NO_VALUE;
    public static final Element NO_THREAD_ELEMENTS;

    static {
        // Fields are assigned in declaration order. Each lambda object is created just before the
        // alias that wraps it, together with a distinct integer constant.
        SpecLambdaA specLambdaA = new SpecLambdaA((byte) 18);
        SPEC_SAFE_A = new ComposableLambdaAlias(949011729, specLambdaA, false);
        SpecLambdaA specLambdaA2 = new SpecLambdaA((byte) 19);
        SPEC_SAFE_B = new ComposableLambdaAlias(-166318023, specLambdaA2, false);
        SpecLambdaA specLambdaA3 = new SpecLambdaA((byte) 20);
        SPEC_SAFE_C = new ComposableLambdaAlias(417907504, specLambdaA3, false);
        SpecLambdaB specLambdaB = new SpecLambdaB((byte) 15);
        SPEC_SAFE_D = new ComposableLambdaAlias(-1771285260, specLambdaB, false);
        SpecLambdaC specLambdaC = new SpecLambdaC((byte) 6);
        SPEC_SAFE_E = new ComposableLambdaAlias(-257821941, specLambdaC, false);
        SpecLambdaC specLambdaC2 = new SpecLambdaC((byte) 7);
        SPEC_SAFE_F = new ComposableLambdaAlias(-545667212, specLambdaC2, false);
        SpecLambdaD specLambdaD = new SpecLambdaD((byte) 13);
        SPEC_SAFE_G = new ComposableLambdaAlias(-690658494, specLambdaD, false);
        SpecLambdaD specLambdaD2 = new SpecLambdaD((byte) 14);
        SPEC_SAFE_H = new ComposableLambdaAlias(-2145145570, specLambdaD2, false);
        SpecLambdaD specLambdaD3 = new SpecLambdaD((byte) 15);
        SPEC_SAFE_I = new ComposableLambdaAlias(547330055, specLambdaD3, false);
        SpecLambdaE specLambdaE = new SpecLambdaE((byte) 27);
        SPEC_SAFE_J = new ComposableLambdaAlias(-1233248850, specLambdaE, false);
        SpecLambdaE specLambdaE2 = new SpecLambdaE((byte) 28);
        SPEC_SAFE_K = new ComposableLambdaAlias(1852634867, specLambdaE2, false);
        SpecLambdaE specLambdaE3 = new SpecLambdaE((byte) 29);
        SPEC_SAFE_L = new ComposableLambdaAlias(-362564928, specLambdaE3, false);
        SpecLambdaF specLambdaF = new SpecLambdaF((byte) 0);
        SPEC_SAFE_M = new ComposableLambdaAlias(-1996795118, specLambdaF, false);
        SpecLambdaF specLambdaF2 = new SpecLambdaF((byte) 1);
        SPEC_SAFE_N = new ComposableLambdaAlias(-787711539, specLambdaF2, false);
        SpecLambdaF specLambdaF3 = new SpecLambdaF((byte) 2);
        SPEC_SAFE_O = new ComposableLambdaAlias(1050365195, specLambdaF3, false);
        SpecLambdaF specLambdaF4 = new SpecLambdaF((byte) 3);
        SPEC_SAFE_P = new ComposableLambdaAlias(-1840732915, specLambdaF4, false);
        SpecLambdaG specLambdaG = new SpecLambdaG((byte) 25);
        SPEC_SAFE_Q = new ComposableLambdaAlias(12021138, specLambdaG, false);
        SpecLambdaG specLambdaG2 = new SpecLambdaG((byte) 26);
        SPEC_SAFE_R = new ComposableLambdaAlias(713955731, specLambdaG2, false);
        SpecLambdaH specLambdaH = new SpecLambdaH((byte) 15);
        SPEC_SAFE_S = new ComposableLambdaAlias(-15972017, specLambdaH, false);
        SpecLambdaF specLambdaF5 = new SpecLambdaF((byte) 26);
        SPEC_SAFE_T = new ComposableLambdaAlias(1781551580, specLambdaF5, false);
        REMOVED_TASK = new Element("REMOVED_TASK", (byte) 3);
        CLOSED_EMPTY = new Element("CLOSED_EMPTY", (byte) 3);
        CANCELLED_KEY = new Empty((byte) 10);
        DEFAULT_BUFFER_KEY = new TypedFactory((byte) 25);
        EMPTY_SLOT_KEY = new PlatformTextHelper((byte) 3);
        IDLE_STATE_KEY = new StateKey((byte) 10);
        PRIORITY_1000_KEY = new PriorityKey(1000);
        new PriorityKey(1007);
        PRIORITY_1008_KEY = new PriorityKey(1008);
        PRIORITY_1002_KEY = new PriorityKey(1002);
        NO_VALUE = new Element("NO_VALUE", (byte) 3);
        NO_THREAD_ELEMENTS = new Element("NO_THREAD_ELEMENTS", (byte) 3);
    }

    /**
     * On API 31 and up the distance comes from EdgeEffectApi31.b; older platforms report 0.
     */
    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.b(edgeEffect);
        }
        return 0.0F;
    }

    /**
     * Returns descriptor.a(name), where -3 means not found. Only when that lookup misses and
     * json.a.h is set does it consult the alternative-name map, so a name the descriptor knows
     * directly always wins over an alternative.
     */
    public static final int findElementIndex(SerialDescriptorAlias descriptor, JsonAlias json, String name) {
        // These getClass calls, here and in the methods below, act as null checks: a null argument
        // throws NullPointerException before any lookup or cache access.
        descriptor.getClass();
        name.getClass();
        checkElementSerializer(json, descriptor);
        int index = descriptor.a(name);
        int notFound = -3;
        // The fallback is gated on json.a.h, so with that flag off the cache in json.c is never
        // read or filled, and a direct miss returns -3 at once.
        if (index == -3 && json.a.h) {
            descriptor.getClass();
            DescriptorSchemaCache cache = json.c;
            LookupTable lookupTable = new LookupTable(descriptor, json, (byte) 22);
            // json.c.g maps each descriptor to a small inner map of cache keys to values.
            // CANCELLED_KEY selects this lookup's entry, so other users of the same descriptor map
            // keep separate entries.
            ConcurrentHashMap descriptorMaps = (ConcurrentHashMap) cache.g;
            Map map = (Map) descriptorMaps.get(descriptor);
            Empty cacheKey = ListFactory.CANCELLED_KEY;
            Object names = null;
            Object cached;
            if (map != null) {
                cached = map.get(cacheKey);
            } else {
                cached = null;
            }
            if (cached != null) {
                names = cached;
            }
            if (names == null) {
                // On a cache miss, LookupTable.a builds the names map. The inner map for the
                // descriptor is created with initial capacity 2 if absent, and the result is
                // stored, so later calls for the same descriptor skip the build.
                names = lookupTable.a();
                Object entries = descriptorMaps.get(descriptor);
                if (entries == null) {
                    entries = new ConcurrentHashMap<>(2);
                    descriptorMaps.put(descriptor, entries);
                }
                ((Map) entries).put(cacheKey, names);
            }
            // A name missing from the alternative map also yields -3, so callers see one not-found
            // value for both lookups. Example: descriptor.a("userName") gives -3, json.a.h is
            // true, and the map holds "userName" to 2, so the result is 2.
            Integer found = (Integer) ((Map) names).get(name);
            return found != null ? found.intValue() : notFound;
        }
        return index;
    }

    /**
     * Turns findElementIndex's -3 into a JsonDecodingException. The message is descriptor.b(),
     * then the quoted name, then suffix appended with no separator in between.
     */
    public static final int getElementIndexOrThrow(SerialDescriptorAlias descriptor, JsonAlias json, String name, String suffix) {
        descriptor.getClass();
        name.getClass();
        int index = findElementIndex(descriptor, json, name);
        if (index == -3) {
            throw new JsonDecodingException(descriptor.b() + " does not contain element with name '" + name + "'" + suffix);
        }
        return index;
    }

    /**
     * An empty list gives -1, which is the index just before the first element.
     */
    public static int getLastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    /**
     * True at once when json.a.b is set. Otherwise true only if descriptor carries an JsonIgnoreUnknownKeys
     * annotation; an empty list gives false.
     */
    public static final boolean hasSerializableAnnotation(JsonAlias json, SerialDescriptorAlias descriptor) {
        descriptor.getClass();
        if (!json.a.b) {
            List annotations = descriptor.getAnnotations();
            if (annotations == null || !annotations.isEmpty()) {
                Iterator iterator = annotations.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!((Annotation) iterator.next() instanceof JsonIgnoreUnknownKeys));
                return true;
            }
            return false;
        }
        return true;
    }

    // Maps each function interface to its arity and compares it with the expected one.
    public static boolean isFunctionOfArity(int arity, Object function) {
        // Anything that is not KotlinFunction never matches. FunctionWithArity reports its own arity through b(). A type
        // not listed maps to -1, which no non-negative arity matches.
        return function instanceof KotlinFunction && (function instanceof FunctionWithArity ? ((FunctionWithArity) function).b()
                : function instanceof ZeroArgFunction ? 0
                : function instanceof UnaryFunction ? 1
                : function instanceof Function2Alias ? 2
                : function instanceof Function3Alias ? 3
                : function instanceof Function4Alias ? 4
                : function instanceof Function5Alias ? 5
                : function instanceof SixArgFunction ? 6
                : function instanceof SevenArgFunction ? 7
                : function instanceof EightArgFunction ? 8
                : function instanceof NineArgFunction ? 9
                : function instanceof TenArgFunction ? 10
                : function instanceof ElevenArgFunction ? 11
                : function instanceof ThirteenArgFunction ? 13
                : function instanceof FourteenArgFunction ? 14
                : function instanceof FifteenArgFunction ? 15
                : function instanceof Function16 ? 16
                : function instanceof Function17 ? 17
                : function instanceof Function18 ? 18 : function instanceof Function19 ? 19 : function instanceof Function20 ? 20 : function instanceof Function21Alias ? 21 : -1)
                == arity;
    }

    /**
     * True only for the fixed dummy URI: same scheme and host as compared by KotlinStringComparisons.V, port absent
     * (-1) or 443, no user info, a path of "" or "/", and a wk_pdf_url parameter present.
     */
    public static final boolean isPdfDummyUrl(Uri uri) {
        uri.getClass();
        Uri dummyUri = Uri.parse("https://pdf-dummy.kiosk.example");
        // Both string comparisons pass true as the third argument of KotlinStringComparisons.V.
        // All four conditions, and the path check below, must hold before the query parameter is
        // even read.
        if (KotlinStringComparisons.V(uri.getScheme(), dummyUri.getScheme(), true) && KotlinStringComparisons.V(uri.getHost(), dummyUri.getHost(), true)
                && up.F0(new Integer[]{-1, 443}).contains(uri.getPort()) && uri.getUserInfo() == null) {
            Set paths = up.F0(new String[]{"", "/"});
            String path = uri.getPath();
            // A null path is treated as empty. wk_pdf_url only has to be non-null here, so an
            // empty value still passes; resolveUrl reads the value and rejects it later through
            // KotlinStringTests.s0.
            if (paths.contains(path != null ? path : "") && uri.getQueryParameter("wk_pdf_url") != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collections.singletonList accepts null as its element, and the list it returns rejects both
     * set and add.
     */
    public static List listOfSingle(Object obj) {
        List list = Collections.singletonList(obj);
        list.getClass();
        return list;
    }

    /**
     * Arrays.asList is a fixed-size view over objArr: set writes through to the array, while add
     * and remove throw. No arguments gives the shared EmptyListConstant.f.
     */
    public static List listOfAll(Object... objArr) {
        if (objArr.length > 0) {
            List list = Arrays.asList(objArr);
            list.getClass();
            return list;
        }
        return EmptyListConstant.f;
    }

    public static final void loadBlockedPage(WebView view, ConfigSource settings, String url, BlockCause cause) {
        try {
            settings.getClass();
            Iterable schemes = (Iterable) up.F0(new String[]{"http", "https", "file"});
            // URLEncoder.encode with "UTF-8" makes the original address survive as one query
            // value, so characters such as & or = in it do not split the block URL's parameters.
            String baseUrl = !CollectionExtensions.i0(Uri.parse(url).getScheme(), schemes)
                    ? "webviewkiosk://block?cause=" + cause.name() + "&url=" + URLEncoder.encode(url, "UTF-8") : url;
            // With a null view, nothing is loaded and buildBlockedPageHtml is not called, so
            // settings are not read either.
            if (view != null) {
                view.loadDataWithBaseURL(baseUrl, buildBlockedPageHtml(settings, url, cause), "text/html", "UTF-8", null);
            }
        } catch (Throwable thrown) {
            // URLEncoder.encode declares a checked exception. sneakyThrow rethrows any failure
            // unchanged without wrapping it, so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Zero arguments give a fresh empty ArrayList. Otherwise the elements go through an ip wrapper
     * built with true, and the result is the same as newArrayListOf's.
     */
    public static ArrayList arrayListOfAll(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ip(objArr, true));
    }

    /**
     * findElementIndex calls this before every lookup. It null-checks both arguments and passes
     * descriptor.c() and SerialKinds.k to fv1.N, whose result is not kept.
     */
    public static final void checkElementSerializer(JsonAlias json, SerialDescriptorAlias descriptor) {
        descriptor.getClass();
        json.getClass();
        fv1.N(descriptor.c(), SerialKinds.k);
    }

    public static void applyParentHint(InputConnection connection, EditorInfo info, TextView view) {
        // The walk only runs when a connection exists and info has no hint text yet.
        if (connection != null && info.hintText == null) {
            // Walks up the parent chain without acting on any parent.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {}
        }
    }

    /**
     * On API 31 and up, EdgeEffectApi31.c decides the consumed distance. Below that, EdgeEffectApi21.a is called and the
     * full deltaDistance is returned.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.c(edgeEffect, deltaDistance, displacement);
        }
        EdgeEffectApi21.a(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Size 0 gives the shared EmptyListConstant.f and size 1 a new immutable single-element list. Anything
     * larger is the same list instance, so later changes to it stay visible.
     */
    public static final List simplifyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return listOfSingle(list.get(0));
        }
        return EmptyListConstant.f;
    }

    /**
     * Unwraps url step by step. A PDF wrapper (isPdfDummyUrl) yields its wk_pdf_url value, and an
     * internal webviewkiosk block URL yields its url value. Any other URL, including one
     * classifyUrl blocks, is returned as it stands, so the result can still be a blocked address
     * and deciding on it is left to the caller.
     */
    public static final String resolveUrl(String url, List<? extends PathPattern> blacklist, List<? extends PathPattern> whitelist, ConfigSource settings) {
        url.getClass();
        blacklist.getClass();
        whitelist.getClass();
        settings.getClass();
        // depth counts unwraps. Each branch tests depth >= 10 before counting, so ten nested
        // wrappers resolve and an eleventh returns null. Example: a PDF wrapper around a block URL
        // around an https page goes from depth 0 to 1 to 2, then returns the https page.
        int depth = 0;
        while (true) {
            Uri uri = Uri.parse(url);
            int nextDepth;
            String queryParameter;
            if (!isPdfDummyUrl(uri)) {
                PairAlias classified = classifyUrl(url, blacklist, whitelist, settings);
                UrlKind urlKind = (UrlKind) classified.f;
                // A URL that classifyUrl blocks is returned before any unwrapping, so a blacklist
                // entry matching a block URL stops the walk at that URL.
                if ((BlockCause) classified.g != null) {
                    return url;
                }
                urlKind.getClass();
                // Only APP_CUSTOM URLs whose host passes fv1.N against "block" are unwrapped. Any
                // other custom-scheme address is returned unchanged.
                if (urlKind != UrlKind.APP_CUSTOM || !fv1.N(uri.getHost(), "block")) {
                    return url;
                }
                nextDepth = depth + 1;
                // The depth check comes first, and nextDepth is already set, so a missing url
                // parameter and an exceeded limit both end in null.
                if (depth >= 10 || (queryParameter = uri.getQueryParameter("url")) == null) {
                    return null;
                }
                // A parameter for which KotlinStringTests.s0 holds ends the walk with null, the same as a
                // missing one.
                if (KotlinStringTests.s0(queryParameter)) {
                    queryParameter = null;
                }
                if (queryParameter == null) {
                    return null;
                }
            } else {
                nextDepth = depth + 1;
                if (depth >= 10) {
                    return null;
                }
                // The PDF branch is tested before classifyUrl, so a PDF wrapper is never checked
                // against the lists itself. Only the address it carries is checked, on the next
                // pass.
                queryParameter = uri.getQueryParameter("wk_pdf_url");
                if (queryParameter == null) {
                    return null;
                }
                if (KotlinStringTests.s0(queryParameter)) {
                    queryParameter = null;
                }
                if (queryParameter == null) {
                    return null;
                }
            }
            // The extracted parameter becomes the URL for the next pass, so each wrapper is parsed
            // and classified on its own.
            depth = nextDepth;
            url = queryParameter;
        }
    }

    /**
     * Undoes what updateThreadContext installed, keyed by the token it returned.
     * NO_THREAD_ELEMENTS returns at once. A ThreadContextState leads to its element array b. Any
     * other value leads to a context.n fold with ThreadContextFolds.s and a null start, followed
     * by wp.o().
     */
    public static final void restoreContextElement(CoroutineContextOps context, Object oldState) {
        if (oldState != NO_THREAD_ELEMENTS) {
            if (!(oldState instanceof ThreadContextState)) {
                context.n(ThreadContextFolds.s, null).getClass();
                wp.o();
                return;
            }
            ThreadContextElementAlias[] elements = ((ThreadContextState) oldState).b;
            int last = elements.length - 1;
            // An empty element array has last = -1, and the method returns without touching any
            // element.
            if (last >= 0) {
                ThreadContextElementAlias element = elements[last];
                throw null;
            }
        }
    }

    // The array length is a power of two, so the mask wraps the index.
    public static final void storeAtMaskedIndex(Object[] array, long index, Object value) {
        // Example: length 8 gives mask 7, so index 13 lands in slot 5. The long is cast to int
        // before masking, so only its low 32 bits count.
        array[(int) index & array.length - 1] = value;
    }

    // Loads a 4x4 column-major array into the 3x3 matrix and restores the array afterwards.
    public static final void applyToMatrix(Matrix matrix, float[] values) {
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        // Indices 0 to 8 temporarily hold the row-major 3x3 that Matrix.setValues takes. Row one
        // is (0, 4, 12), row two is (1, 5, 13), and the perspective row is (3, 7, 15) of the
        // column-major 4x4. The z row and column (2, 6, 8 to 11, 14) are dropped.
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        matrix.setValues(values);
        // setValues needed indices 0 to 8 rearranged in place, so they are written back here.
        // Indices 9 to 15 were never changed, so the caller's array matches its input afterwards.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    // Expands the matrix's 3x3 values into a 4x4 column-major array.
    public static final void readFromMatrix(Matrix matrix, float[] values) {
        // getValues fills indices 0 to 8. These are then spread into a column-major 4x4:
        // translation goes to 12 and 13, the perspective row to 3, 7 and 15, and the z row and
        // column become identity (10 is 1, the rest 0). An array shorter than 16 throws
        // ArrayIndexOutOfBoundsException.
        matrix.getValues(values);
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        values[0] = v0;
        values[1] = v3;
        values[2] = 0.0F;
        values[3] = v6;
        values[4] = v1;
        values[5] = v4;
        values[6] = 0.0F;
        values[7] = v7;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = v2;
        values[13] = v5;
        values[14] = 0.0F;
        values[15] = v8;
    }

    /**
     * Folds context from 0 with ThreadContextFolds.r; the result must be non-null.
     */
    public static final Object getContextCount(CoroutineContextOps context) {
        Integer initial = 0;
        Object count = context.n(ThreadContextFolds.r, initial);
        count.getClass();
        return count;
    }

    /**
     * The message is built by o74.w from the runtime class name (or "null" for a null obj), "
     * cannot be cast to " and targetType. The exception goes through fv1.d0 with this class's name
     * before it is thrown. Callers still write throw null after the call so their code path ends.
     */
    public static void throwClassCast(Object obj, String targetType) {
        String message = o74.w(obj == null ? "null" : obj.getClass().getName(), " cannot be cast to ", targetType);
        ClassCastException exception = new ClassCastException(message);
        fv1.d0(exception, ListFactory.class.getName());
        throw exception;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Returns the token restoreContextElement needs: NO_THREAD_ELEMENTS when the count is zero,
     * otherwise the result of the ThreadContextFolds.t fold.
     */
    public static final Object updateThreadContext(CoroutineContextOps context, Object countOrElement) {
        // Callers may pass null when they have no precomputed count. The count is then taken by
        // folding context through getContextCount.
        if (countOrElement == null) {
            countOrElement = getContextCount(context);
        }
        if (countOrElement == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        // A nonzero Integer count creates a ThreadContextState sized by it. That state is the
        // start value of a context.n fold with ThreadContextFolds.t, and the fold's result is the
        // token later handed to restoreContextElement.
        if (countOrElement instanceof Integer) {
            ThreadContextState state = new ThreadContextState(((Number) countOrElement).intValue(), context);
            return context.n(ThreadContextFolds.t, state);
        }
        wp.o();
        return null;
    }

    /**
     * Switch row for the web_browsing.allow_backwards_navigation setting. It takes ConfigSource
     * from a remembered slot, looks up title and description strings through xy3.W, and gives wn.e
     * the current value, the restricted flag and a change callback. The same key string goes to
     * isRestricted and to wn.e, so both refer to one setting.
     */
    public static final void AllowBackwardsNavigationSetting(int changed, ComposerBase composer) {
        composer.c0(1937245277);
        // When composer.S(changed & 1, changed != 0) is false, the body is skipped with composer.V
        // and only the restart scope below is updated.
        if (composer.S(changed & 1, changed != 0)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object remembered = composer.P();
            Empty empty = EmptySlotHolder.a;
            // A remembered ConfigSource is reused. Only the EmptySlotHolder.a marker leads to
            // o74.t(context, composer) supplying one.
            ConfigSource settings = (ConfigSource) (remembered == empty ? o74.t(context, composer) : remembered);
            String title = xy3.W(2131625121, composer);
            String description = xy3.W(2131624354, composer);
            boolean checked = settings.getAllowBackwardsNavigation();
            boolean restricted = settings.isRestricted("web_browsing.allow_backwards_navigation");
            boolean settingsChanged = composer.h(settings);
            Object onChange = composer.P();
            // The FetchLambda (kind 6) callback is rebuilt and stored with l0 only when
            // composer.h(settings) is true or its slot still holds the empty marker. Otherwise the
            // stored callback object is reused.
            if (settingsChanged || onChange == empty) {
                onChange = new FetchLambda(settings, (byte) 6);
                composer.l0(onChange);
            }
            wn.e(title, description, checked, "web_browsing.allow_backwards_navigation", restricted, (UnaryFunction) onChange, null, null, composer, 3072, 192);
        } else {
            composer.V();
        }
        // The restart scope, when present, gets a RuleChecker built from changed with kind 11.
        RecomposeScopeBase scope = composer.t();
        if (scope != null) {
            scope.d = new RuleChecker(changed, (byte) 11);
        }
    }

    /**
     * Walks the frames above continuation for the nearest UndispatchedCoroutineRef, stopping at a DispatchedCoroutineMarker or at the top,
     * and hands it context and oldValue through n0. The search starts at continuation's caller, so
     * continuation itself is never returned. Returns null when continuation is not CoroutineFrame or context
     * has no UndispatchedMarker.h element.
     */
    public static final UndispatchedCoroutineRef findProducerCoroutine(ContinuationAlias continuation, CoroutineContextOps context, Object oldValue) {
        boolean isStackFrame = continuation instanceof CoroutineFrame;
        UndispatchedCoroutineRef producer = null;
        if (isStackFrame && context.i(UndispatchedMarker.h) != null) {
            CoroutineFrame frame = (CoroutineFrame) continuation;
            // If continuation is itself a DispatchedCoroutineMarker, the loop body never runs and
            // the result is null.
            while (!(frame instanceof DispatchedCoroutineMarker)) {
                frame = frame.c();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedCoroutineRef) {
                    producer = (UndispatchedCoroutineRef) frame;
                    break;
                }
            }
            if (producer != null) {
                producer.n0(context, oldValue);
            }
            return producer;
        }
        return producer;
    }

    /**
     * Same layout as AllowBackwardsNavigationSetting, bound to
     * web_browsing.allow_other_url_schemes. It uses FetchLambda kind 21 for the callback and
     * RuleChecker kind 26 for the restart scope.
     */
    public static final void AllowOtherUrlSchemesSetting(int changed, ComposerBase composer) {
        composer.c0(1967183741);
        if (composer.S(changed & 1, changed != 0)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object remembered = composer.P();
            Empty empty = EmptySlotHolder.a;
            ConfigSource settings = (ConfigSource) (remembered == empty ? o74.t(context, composer) : remembered);
            String title = xy3.W(2131625128, composer);
            String description = xy3.W(2131624369, composer);
            boolean checked = settings.getAllowOtherUrlSchemes();
            boolean restricted = settings.isRestricted("web_browsing.allow_other_url_schemes");
            boolean settingsChanged = composer.h(settings);
            Object onChange = composer.P();
            if (settingsChanged || onChange == empty) {
                onChange = new FetchLambda(settings, (byte) 21);
                composer.l0(onChange);
            }
            wn.e(title, description, checked, "web_browsing.allow_other_url_schemes", restricted, (UnaryFunction) onChange, null, null, composer, 3072, 192);
        } else {
            composer.V();
        }
        RecomposeScopeBase scope = composer.t();
        if (scope != null) {
            scope.d = new RuleChecker(changed, (byte) 26);
        }
    }

    /**
     * Installs context's thread elements, runs block with receiver and a StackFrameContinuation wrapper of
     * continuation, and restores the elements in finally, so a throwing block leaves the thread as
     * it found it. block must take two arguments; otherwise checkFunctionArity throws
     * ClassCastException. A COROUTINE_SUSPENDED result is returned as is.
     */
    public static final Object withContextAndInvoke(CoroutineContextOps context, Object receiver, Object countOrElement, Function2Alias block, ContinuationAlias continuation) {
        // The token returned here is the exact value the finally block passes to
        // restoreContextElement. The elements are installed before the wrapper is built, so the
        // block runs with them in place.
        Object oldValue = updateThreadContext(context, countOrElement);
        Object result;
        try {
            StackFrameContinuation wrapper = new StackFrameContinuation(continuation, context);
            checkFunctionArity(2, block);
            // The arity check runs inside the try, so even a ClassCastException from a wrong block
            // restores the thread context before it leaves.
            result = block.h(receiver, wrapper);
        } finally {
            restoreContextElement(context, oldValue);
        }
        // A suspended result is returned like any other value. The only extra step is a null check
        // on continuation.
        if (result == CoroutineSingletonsAlias.COROUTINE_SUSPENDED) {
            continuation.getClass();
        }
        return result;
    }

    /**
     * Clickable card. It packs per-parameter change information into dirty, resolves defaults,
     * animates elevation from the latest interaction, and composes a clickable surface that
     * provides content color and absolute elevation. Parameter i owns bits 3i+1 to 3i+3 of changed
     * and dirty: onClick 1 to 3, modifier 4 to 6, enabled 7 to 9, and so on, up to content at 28
     * to 30. Bit i of defaults marks parameter i as defaulted.
     */
    public static final void KioskSwitchCard(ZeroArgFunction onClick, ModifierBase modifier, boolean enabled, Shape shape, CardColorsBase colors, CardElevation elevation,
            tx border, PaddingValuesAlias contentPadding, Function3Alias content, ComposerBase composer, int changed, int defaults) {
        composer.c0(-1310015664);
        int dirty;
        // A zero group in changed means the caller gave no information, so the value is tested
        // here. When composer.h(onClick) is true the group gets 4, and when it is false it gets 2.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        ModifierBase modifierValue;
        // A defaulted modifier, enabled, border or padding marks its group with both low bits
        // (0x30, 0x180, 0x180000, 0xc00000) without testing the argument, since the value is
        // chosen further down.
        if (defaultModifier != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        Shape shapeValue;
        if ((changed & 0xc00) == 0) {
            int changedBit;
            // For shape, colors and elevation, a default still sets only the group's low code
            // (1024, 8192, 65536). After the default value is computed, that whole group is
            // cleared again with ~0x1c00, ~0xe000 or ~0x70000.
            if ((defaults & 8) == 0) {
                shapeValue = shape;
                if (composer.f(shape)) {
                    changedBit = 2048;
                } else {
                    changedBit = 1024;
                }
            } else {
                shapeValue = shape;
                changedBit = 1024;
            }
            dirty |= changedBit;
        } else {
            shapeValue = shape;
        }
        CardColorsBase colorsValue;
        if ((changed & 0x6000) == 0) {
            int changedBit;
            if ((defaults & 0x10) == 0) {
                colorsValue = colors;
                if (composer.f(colors)) {
                    changedBit = 16384;
                } else {
                    changedBit = 8192;
                }
            } else {
                colorsValue = colors;
                changedBit = 8192;
            }
            dirty |= changedBit;
        } else {
            colorsValue = colors;
        }
        CardElevation elevationValue;
        if ((0x30000 & changed) == 0) {
            int changedBit;
            if ((defaults & 0x20) == 0) {
                elevationValue = elevation;
                if (composer.f(elevation)) {
                    changedBit = 131072;
                } else {
                    changedBit = 65536;
                }
            } else {
                elevationValue = elevation;
                changedBit = 65536;
            }
            dirty |= changedBit;
        } else {
            elevationValue = elevation;
        }
        int defaultBorder = defaults & 0x40;
        if (defaultBorder != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.f(border) ? 1048576 : 524288;
        }
        int defaultPadding = defaults & 0x80;
        if (defaultPadding != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(contentPadding) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(null) ? 67108864 : 33554432;
        }
        // Content's group is tested with composer.h and is never defaulted. 536870912 and
        // 268435456 are the bit-29 and bit-28 codes of group 9.
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(content) ? 536870912 : 268435456;
        }
        PaddingValuesAlias paddingValue;
        tx borderValue;
        // 306783378 is 0x12492492, which is the mask 0x12492493 without bit 0. The body is skipped
        // only when bit 0 is clear and every group has its lowest bit set, which the 2-style and
        // default codes above produce. A 4-style code leaves that bit clear and forces the body to
        // run.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.X();
            PaddingValuesAlias resolvedPadding;
            // When bit 0 of changed is set and composer.B() is false, defaults are not recomputed.
            // composer.V is called, the passed values are kept, and only the groups of defaulted
            // shape, colors and elevation are cleared.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                borderValue = border;
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
                resolvedPadding = contentPadding;
            } else {
                // Otherwise each defaulted parameter takes its default: ModifierCompanionAlias.a,
                // enabled true, a shape from ShapeTokenResolver.b, CardDefaults colors and
                // elevation, no border and CardDefaults.a padding.
                if (defaultModifier != 0) {
                    modifierValue = ModifierCompanionAlias.a;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    PaddingValuesAlias paddingDefaults = CardDefaults.a;
                    shapeValue = ShapeTokenResolver.b(qz4.a_2, composer);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    colorsValue = CardDefaults.a(composer);
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    elevationValue = CardDefaults.c(31);
                    dirty &= ~0x70000;
                }
                borderValue = defaultBorder != 0 ? null : border;
                resolvedPadding = defaultPadding != 0 ? CardDefaults.a : contentPadding;
            }
            composer.q();
            composer.b0(1691738187);
            Object remembered = composer.P();
            Empty empty = EmptySlotHolder.a;
            // The interaction source lives in a remembered slot filled by o74.s on first
            // composition. Clicks and the elevation logic below therefore use the same source
            // across recompositions.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? o74.s(composer) : remembered);
            composer.p(false);
            long containerColor;
            // A disabled card takes colors c and d instead of a and b for its container and
            // content colors.
            if (enabled) {
                containerColor = colorsValue.a;
            } else {
                containerColor = colorsValue.c;
            }
            long contentColor;
            if (enabled) {
                contentColor = colorsValue.b;
            } else {
                contentColor = colorsValue.d;
            }
            vj elevationState;
            // A null elevation still opens and closes a group, with its own key, so the slot
            // layout stays aligned. elevationDp then ends up 0.
            if (elevationValue == null) {
                composer.b0(1691921830);
                composer.p(false);
                elevationState = null;
            } else {
                composer.b0(-499611205);
                // elevationDirty moves enabled's group (dirty >> 6) to bits 1 to 3 and elevation's
                // group (dirty >> 9) to bits 7 to 9. The inputsChanged checks below read those
                // positions.
                int elevationDirty = dirty >> 9 & 0x380 | dirty >> 6 & 0xe;
                Object rememberedInteractions = composer.P();
                // interactions is a SnapshotStateList created once. CardInteractionCollector is
                // rebuilt only when composer.f(interactionSource) is true or its slot is empty,
                // and it is passed to EffectsKt.l with interactionSource.
                if (rememberedInteractions == empty) {
                    rememberedInteractions = new SnapshotStateList();
                    composer.l0(rememberedInteractions);
                }
                SnapshotStateList interactions = (SnapshotStateList) rememberedInteractions;
                boolean sourceChanged = composer.f(interactionSource);
                Object collector = composer.P();
                if (sourceChanged || collector == empty) {
                    collector = new CardInteractionCollector(interactionSource, interactions, null, (byte) 0);
                    composer.l0(collector);
                }
                EffectsKt.l(composer, (Function2Alias) collector, interactionSource);
                // The element CollectionExtensions.w0 takes from interactions decides the target
                // elevation by its type, as the comment below describes.
                Interaction interaction = (Interaction) CollectionExtensions.w0(interactions);
                float target;
                // The target elevation is 0 when disabled or for an PressInteractionPress interaction, b for HoverInteractionEnter, 0
                // for DragInteractionStart, and a otherwise.
                if (enabled && !(interaction instanceof PressInteractionPress)) {
                    if (interaction instanceof HoverInteractionEnter) {
                        target = elevationValue.b;
                    } else if (!(interaction instanceof DragInteractionStart)) {
                        target = elevationValue.a;
                    } else {
                        target = 0.0F;
                    }
                } else {
                    target = 0.0F;
                }
                Object rememberedAnimatable = composer.P();
                if (rememberedAnimatable == empty) {
                    // Created once with the first target. Later targets are reached by the CardElevationEffect
                    // effect keyed on targetKey, not by rebuilding this object.
                    rememberedAnimatable = new ki(new DpLength(target), qz4.G, null, 12);
                    composer.l0(rememberedAnimatable);
                }
                ki animatable = (ki) rememberedAnimatable;
                DpLength targetKey = new DpLength(target);
                // The outer | operators evaluate every term on each pass, so the sequence of
                // composer calls stays the same whichever term is true. Inside, the enabled and
                // elevation tests defer to elevationDirty's bits when those are already decisive.
                boolean inputsChanged = composer.h(animatable) | composer.c(target)
                        | ((elevationDirty & 0xe ^ 6) > 4 && composer.g(enabled) || (elevationDirty & 6) == 4)
                        | ((elevationDirty & 0x380 ^ 0x180) > 256 && composer.f(elevationValue) || (elevationDirty & 0x180) == 256)
                        | composer.h(interaction);
                Object animation = composer.P();
                if (inputsChanged || animation == empty) {
                    animation = new CardElevationEffect(animatable, target, enabled, elevationValue, interaction, null);
                    composer.l0(animation);
                }
                EffectsKt.l(composer, (Function2Alias) animation, targetKey);
                // elevationState is the animatable's c field. Its g value supplies the elevation
                // shown below.
                elevationState = animatable.c;
                composer.p(false);
            }
            // Without an elevation object, elevationDp is 0 and no animation state is read.
            float elevationDp = elevationState != null ? ((DpLength) elevationState.g.getValue()).f : 0.0F;
            Object semantics = composer.P();
            if (semantics == empty) {
                semantics = new SemanticsBlockByKind((byte) 19);
                composer.l0(semantics);
            }
            // SemanticsBlockByKind(19) is created once and applied to the resolved modifier with
            // false as the second argument of SemanticsModifierKt.a.
            ModifierBase cardModifier = SemanticsModifierKt.a(modifierValue, false, (UnaryFunction) semantics);
            paddingValue = resolvedPadding;
            ComposableLambdaAlias body = ComposableLambdaKt.w(-535639973, new ButtonContentBlock(contentColor, paddingValue, content, (byte) 0), composer);
            ProvidableCompositionLocalKey elevationLocal = SurfaceKt.a_2;
            // Both branches open and close a group with distinct keys, so the slot table keeps the
            // same shape whichever branch runs.
            if (interactionSource == null) {
                composer.b0(-1701037204);
                Object rememberedSource = composer.P();
                interactionSource = (MutableInteractionSource) (rememberedSource == empty ? o74.s(composer) : rememberedSource);
                composer.p(false);
            } else {
                composer.b0(2023337163);
                composer.p(false);
            }
            ProvidableCompositionLocalKey absoluteElevation = SurfaceKt.a_2;
            // The total elevation adds 0 to the value read from SurfaceKt.a_2, so the absolute
            // elevation passed to the surface equals the one inherited from the parent.
            float totalElevation = ((DpLength) composer.j(absoluteElevation)).f + 0.0F;
            // Content color and absolute elevation are provided to the inner
            // ClickableSurfaceContent through rememberProvidedValues, called with 56 as its
            // changed flags.
            rememberProvidedValues(new gl[]{ContentColorKt.a.a(new PackedColor(contentColor)), absoluteElevation.a(new DpLength(totalElevation))},
                    ComposableLambdaKt.w(849208527, new ClickableSurfaceContent(cardModifier, shapeValue, containerColor, totalElevation, borderValue, interactionSource, enabled, onClick, elevationDp, body), composer), composer, 56);
        } else {
            composer.V();
            borderValue = border;
            paddingValue = contentPadding;
        }
        // The restart lambda captures the values resolved on this pass, including chosen defaults,
        // along with the caller's original changed and defaults.
        RecomposeScopeBase scope = composer.t();
        if (scope != null) {
            scope.d = new ScopeLambdaOut(onClick, modifierValue, enabled, shapeValue, colorsValue, elevationValue, borderValue, paddingValue, content, changed, defaults);
        }
    }

    /**
     * Provides one composition-local value around content. local.c builds the new holder from the
     * previously remembered one, the slot is updated when the two differ, and the scope map
     * content sees is derived from it. composer.w is saved through providerStack.i before content
     * runs and reset from providerStack.h afterwards, so nested providers do not leak the flag.
     */
    public static final void rememberKeyedState(gl provided, Function2Alias content, ComposerBase composer, int changed) {
        composer.c0(-149765515);
        IntStack providerStack = composer.x;
        PersistentCompositionLocalMap scope = composer.l();
        composer.Y(201, ComposerObjectKeys.b);
        Object remembered = composer.P();
        ValueHolderAlias previous;
        // An empty slot means there is no previous holder, so local.c receives null on first
        // composition.
        if (fv1.N(remembered, EmptySlotHolder.a)) {
            previous = null;
        } else {
            remembered.getClass();
            previous = (ValueHolderAlias) remembered;
        }
        ProvidableCompositionLocal local = (ProvidableCompositionLocal) provided.f;
        ValueHolderAlias current = local.c(provided, previous);
        boolean unchanged = current.equals(previous);
        if (!unchanged) {
            composer.l0(current);
        }
        boolean inserting = composer.S;
        boolean fallback = false;
        boolean scopeChanged;
        // While inserting, the new value enters the scope when provided.e is set or the local is
        // not yet in scope. composer.J is then set, and scopeChanged stays false.
        if (inserting) {
            if (provided.e || !scope.containsKey(local)) {
                scope = scope.b(local, current);
            }
            composer.J = true;
            scopeChanged = false;
        } else {
            SlotReaderBase reader = composer.G;
            int group = reader.g;
            Object stored = reader.b(reader.b, group);
            stored.getClass();
            PersistentCompositionLocalMap storedScope = (PersistentCompositionLocalMap) stored;
            // When recomposing, the scope stored in the group is reused when E() holds with an
            // unchanged value, or when the local is present and provided.e is false, subject to
            // composer.w. Otherwise the value is added to the current scope with b.
            if (composer.E() && unchanged || !provided.e && scope.containsKey(local)) {
                if (unchanged && !composer.w || !composer.w) {
                    scope = storedScope;
                }
            } else {
                scope = scope.b(local, current);
            }
            // The new scope is recorded through composer.N only when composer.y is set or the
            // chosen scope differs by reference from the stored one, and only outside insertion.
            if (composer.y || storedScope != scope) {
                scopeChanged = true;
            } else {
                scopeChanged = false;
            }
        }
        if (scopeChanged && !composer.S) {
            composer.N(scope);
        }
        // The old w is saved before w is overwritten with scopeChanged, because content must see
        // the flag for this level.
        providerStack.i(composer.w ? 1 : 0);
        composer.w = scopeChanged;
        composer.K = scope;
        composer.W(202, 0, ComposerObjectKeys.c, scope);
        // Shifting changed right by 3 and masking with 0xe hands content the group for its own
        // first parameter.
        content.h(composer, changed >> 3 & 0xe);
        composer.p(false);
        composer.p(false);
        composer.w = providerStack.h() != 0 ? true : fallback;
        composer.K = null;
        RecomposeScopeBase restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new JsonKeyed((byte) 1, changed, provided, content);
        }
    }

    /**
     * Array form of rememberKeyedState. The group stores the resulting scope in slot 0 and the
     * provided values in slot 1, and on recomposition compares the values rebuilt with
     * CompositionLocalMaps.G against slot 1.
     */
    public static final void rememberProvidedValues(gl[] provided, ComposableLambdaAlias content, ComposerBase composer, int changed) {
        composer.c0(415205898);
        IntStack providerStack = composer.x;
        PersistentCompositionLocalMap parentScope = composer.l();
        composer.Y(201, ComposerObjectKeys.b);
        boolean inserting = composer.S;
        boolean restored = true;
        PersistentCompositionLocalMap scope;
        boolean scopeChanged;
        if (inserting) {
            // On insertion the values map is built from PersistentCompositionLocalMap.i, and
            // composer.k0 combines it with the parent scope into the scope content sees.
            scope = composer.k0(parentScope, CompositionLocalMaps.G(provided, parentScope, PersistentCompositionLocalMap.i));
            composer.J = true;
            scopeChanged = false;
        } else {
            SlotReaderBase reader = composer.G;
            Object storedScope = reader.h(reader.g, 0);
            storedScope.getClass();
            PersistentCompositionLocalMap oldScope = (PersistentCompositionLocalMap) storedScope;
            SlotReaderBase valuesReader = composer.G;
            Object storedValues = valuesReader.h(valuesReader.g, 1);
            storedValues.getClass();
            PersistentCompositionLocalMap oldValues = (PersistentCompositionLocalMap) storedValues;
            PersistentCompositionLocalMap newValues = CompositionLocalMaps.G(provided, parentScope, oldValues);
            // When E() holds, y is false and the rebuilt values equal the stored ones, composer.l
            // advances by composer.G.s() and the old scope is reused without rebuilding.
            if (composer.E() && !composer.y && oldValues.equals(newValues)) {
                int slot = composer.l;
                composer.l = composer.G.s() + slot;
                scope = oldScope;
                scopeChanged = false;
            } else {
                scope = composer.k0(parentScope, newValues);
                // Otherwise a new scope is built. It counts as changed when composer.y is set or
                // fv1.N does not hold between it and the stored scope.
                if (composer.y || !fv1.N(scope, oldScope)) {
                    scopeChanged = true;
                } else {
                    scopeChanged = false;
                }
            }
        }
        // As in rememberKeyedState, w is saved before content and restored afterwards, and the
        // restart block here is JsonKeyed kind 2.
        if (scopeChanged && !composer.S) {
            composer.N(scope);
        }
        providerStack.i(composer.w ? 1 : 0);
        composer.w = scopeChanged;
        composer.K = scope;
        composer.W(202, 0, ComposerObjectKeys.c, scope);
        content.h(composer, changed >> 3 & 0xe);
        composer.p(false);
        composer.p(false);
        composer.w = providerStack.h() == 0 ? false : restored;
        composer.K = null;
        RecomposeScopeBase restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new JsonKeyed((byte) 2, changed, provided, content);
        }
    }

    /**
     * Custom unlock shortcut row. Remembered states hold the saved shortcut, the text being
     * edited, whether the editor is open and an interaction flag. Each is created once in its
     * slot, with editorOpen and interactionActive starting false. PressCollector works with
     * interactionSource and interactionActive, and ShortcutEditorOpener is given interactionActive
     * and editorOpen.
     */
    public static final void CustomUnlockShortcutSetting(int changed, ComposerBase composer) {
        composer.c0(349840284);
        if (composer.S(changed & 1, changed != 0)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object remembered = composer.P();
            Empty empty = EmptySlotHolder.a;
            ConfigSource settings = (ConfigSource) (remembered == empty ? o74.t(context, composer) : remembered);
            Object rememberedHolder = composer.P();
            if (rememberedHolder == empty) {
                rememberedHolder = new ShortcutHolder();
                composer.l0(rememberedHolder);
            }
            ShortcutHolder shortcutHolder = (ShortcutHolder) rememberedHolder;
            Object rememberedSaved = composer.P();
            if (rememberedSaved == empty) {
                // savedShortcut starts from settings.getCustomShortcutInitial() through t31.K.
                rememberedSaved = t31.K(settings.getCustomShortcutInitial());
                composer.l0(rememberedSaved);
            }
            MutableStateAlias savedShortcut = (MutableStateAlias) rememberedSaved;
            Object rememberedEdited = composer.P();
            if (rememberedEdited == empty) {
                // editedShortcut is seeded once from savedShortcut's value. Later changes to the
                // saved value do not reseed it, because its slot is no longer empty.
                rememberedEdited = t31.K((String) savedShortcut.getValue());
                composer.l0(rememberedEdited);
            }
            MutableStateAlias editedShortcut = (MutableStateAlias) rememberedEdited;
            Object rememberedEditorOpen = composer.P();
            if (rememberedEditorOpen == empty) {
                rememberedEditorOpen = t31.K(Boolean.FALSE);
                composer.l0(rememberedEditorOpen);
            }
            MutableStateAlias editorOpen = (MutableStateAlias) rememberedEditorOpen;
            Object rememberedSource = composer.P();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? o74.s(composer) : rememberedSource);
            Object rememberedActive = composer.P();
            if (rememberedActive == empty) {
                rememberedActive = t31.K(Boolean.FALSE);
                composer.l0(rememberedActive);
            }
            MutableStateAlias interactionActive = (MutableStateAlias) rememberedActive;
            Object collector = composer.P();
            if (collector == empty) {
                collector = new PressCollector(interactionSource, interactionActive, null, (byte) 1);
                composer.l0(collector);
            }
            // The collector is created only on an empty slot, so it stays bound to the first
            // interactionSource and interactionActive.
            EffectsKt.l(composer, (Function2Alias) collector, interactionSource);
            boolean restricted = settings.isRestricted("device.custom_unlock_shortcut");
            Boolean active = (Boolean) interactionActive.getValue();
            active.getClass();
            boolean activeChanged = composer.f(interactionActive);
            Object opener = composer.P();
            if (activeChanged || opener == empty) {
                opener = new ShortcutEditorOpener(interactionActive, editorOpen, null, (byte) 1);
                composer.l0(opener);
            }
            // The opener is rebuilt when composer.f(interactionActive) is true, and it is passed
            // to EffectsKt.l with the current Boolean value, which is unboxed and null-checked
            // above.
            EffectsKt.l(composer, (Function2Alias) opener, active);
            String title = xy3.W(2131624038, composer);
            String description = xy3.W(2131624387, composer);
            String currentValue = (String) savedShortcut.getValue();
            boolean settingsChanged = composer.h(settings);
            Object onSave = composer.P();
            if (settingsChanged || onSave == empty) {
                // onSave (ZeroLambda kind 1) captures settings with both the edited and the saved
                // state, and it is rebuilt when settings changes. onDismiss captures only
                // editorOpen and is created once.
                onSave = new ZeroLambda(settings, editedShortcut, savedShortcut, (byte) 1);
                composer.l0(onSave);
            }
            ZeroArgFunction saveAction = (ZeroArgFunction) onSave;
            Object onDismiss = composer.P();
            if (onDismiss == empty) {
                onDismiss = new StateToggleLambda(editorOpen, (byte) 18);
                composer.l0(onDismiss);
            }
            // The row displays savedShortcut's value, not the text being edited, so an unsaved
            // edit does not show in the row.
            hz2.d(title, description, currentValue, "device.custom_unlock_shortcut", restricted, saveAction, (ZeroArgFunction) onDismiss,
                    ComposableLambdaKt.w(1853586554, new ShortcutContent(restricted, shortcutHolder, context, interactionSource, editedShortcut, editorOpen), composer), composer, 14158848);
        } else {
            composer.V();
        }
        RecomposeScopeBase scope = composer.t();
        if (scope != null) {
            scope.d = new SpecLambdaH(changed, (byte) 24);
        }
    }

    /**
     * Unboxing a null value throws NullPointerException, and a non-Boolean value throws
     * ClassCastException.
     */
    public static final boolean getBooleanState(MutableStateAlias state) {
        return (Boolean) state.getValue();
    }

    /**
     * Unlike the rows above, this one constructs a new ConfigSource on every executed pass instead
     * of remembering one. Whether ConfigLambda kind 9 is rebuilt then depends on composer.h for
     * that new object.
     */
    public static final void DisplayZoomControlsSetting(int changed, ComposerBase composer) {
        composer.c0(437709104);
        if (composer.S(changed & 1, changed != 0)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            ConfigSource settings = new ConfigSource(context);
            String title = xy3.W(2131625157, composer);
            String description = xy3.W(2131624391, composer);
            boolean checked = settings.getDisplayZoomControls();
            boolean restricted = settings.isRestricted("web_engine.display_zoom_controls");
            boolean settingsChanged = composer.h(settings);
            Object onChange = composer.P();
            if (settingsChanged || onChange == EmptySlotHolder.a) {
                onChange = new ConfigLambda(settings, (byte) 9);
                composer.l0(onChange);
            }
            wn.e(title, description, checked, "web_engine.display_zoom_controls", restricted, (UnaryFunction) onChange, null, null, composer, 3072, 192);
        } else {
            composer.V();
        }
        RecomposeScopeBase scope = composer.t();
        if (scope != null) {
            scope.d = new SpecLambdaH(changed, (byte) 28);
        }
    }

    /**
     * Same shape as DisplayZoomControlsSetting, bound to web_engine.enable_javascript, with
     * ConfigLambda kind 16 and ActionDispatcher kind 5 for the restart scope.
     */
    public static final void EnableJavascriptSetting(int changed, ComposerBase composer) {
        composer.c0(140867320);
        if (composer.S(changed & 1, changed != 0)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            ConfigSource settings = new ConfigSource(context);
            String title = xy3.W(2131625159, composer);
            String description = xy3.W(2131624398, composer);
            boolean checked = settings.getEnableJavascript();
            boolean restricted = settings.isRestricted("web_engine.enable_javascript");
            boolean settingsChanged = composer.h(settings);
            Object onChange = composer.P();
            if (settingsChanged || onChange == EmptySlotHolder.a) {
                onChange = new ConfigLambda(settings, (byte) 16);
                composer.l0(onChange);
            }
            wn.e(title, description, checked, "web_engine.enable_javascript", restricted, (UnaryFunction) onChange, null, null, composer, 3072, 192);
        } else {
            composer.V();
        }
        RecomposeScopeBase scope = composer.t();
        if (scope != null) {
            scope.d = new ActionDispatcher(changed, (byte) 5);
        }
    }

    /** MutableSharedFlow(...) in its defaults form (see createSharedFlowBuffer), as a kotlinx flow. */
    @SuppressWarnings("unchecked")
    public static <T> kotlinx.coroutines.flow.MutableSharedFlow<T> create(int extraBufferCapacity, int defaultsMask, yz onBufferOverflow) {
        return (kotlinx.coroutines.flow.MutableSharedFlow<T>) (Object) createSharedFlowBuffer(extraBufferCapacity, defaultsMask, onBufferOverflow).flow();
    }

    /**
     * Applies defaults selected by defaultsMask. Bit value 1 sets replay to 0 (otherwise 1), bit
     * value 2 sets extraBufferCapacity to 0, and bit value 4 sets SUSPEND. Example: mask 7 gives
     * replay 0, capacity 0 and SUSPEND, a valid buffer of size 0. Mask 6 with any capacity gives
     * replay 1 and a buffer of 1.
     */
    public static SharedFlowImpl createSharedFlowBuffer(int extraBufferCapacity, int defaultsMask, yz onBufferOverflow) {
        int replay;
        if ((defaultsMask & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((defaultsMask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        int defaultOverflow = defaultsMask & 4;
        yz suspend = yz.SUSPEND;
        if (defaultOverflow != 0) {
            onBufferOverflow = suspend;
        }
        if (extraBufferCapacity >= 0) {
            // With no replay and no extra capacity, only SUSPEND is accepted. Any other strategy
            // is reported through PreconditionFailures.l and null is returned.
            if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != suspend) {
                PreconditionFailures.l(onBufferOverflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
                return null;
            }
            int total = extraBufferCapacity + replay;
            // An int overflow in the sum turns it negative, and it is clamped to
            // Integer.MAX_VALUE. Example: extraBufferCapacity Integer.MAX_VALUE plus replay 1
            // gives Integer.MAX_VALUE.
            int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
            return new SharedFlowImpl(replay, bufferCapacity, onBufferOverflow);
        }
        // A negative extraBufferCapacity is reported through wp.i with the value in the message,
        // and null is returned.
        wp.i(StringTemplates.k(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
        return null;
    }

    /**
     * Outlined card that supplies its own colors and border and passes a null elevation to
     * KioskSwitchCard. When defaults are recomputed, colors always come from the scheme's X entry.
     * The border is always built from the outline token with width qz4.b_2, so the colors and
     * border arguments are kept only on the branch that skips recomputation.
     */
    public static final void KioskCardWithBorder(ZeroArgFunction onClick, ModifierBase modifier, boolean enabled, Shape shape, CardColorsBase colors, tx border,
            PaddingValuesAlias contentPadding, ComposableLambdaAlias content, ComposerBase composer, int changed, int defaults) {
        ColorSchemeKeyTokens outlineToken = wx.N;
        composer.c0(399974542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        ModifierBase modifierValue;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        Shape shapeValue;
        if ((changed & 0xc00) == 0) {
            int changedBit;
            if ((defaults & 8) == 0) {
                shapeValue = shape;
                if (composer.f(shape)) {
                    changedBit = 2048;
                } else {
                    changedBit = 1024;
                }
            } else {
                shapeValue = shape;
                changedBit = 1024;
            }
            dirty |= changedBit;
        } else {
            shapeValue = shape;
        }
        // The colors, elevation and border groups are set without testing any argument: 0x2000 for
        // colors, and 0x30000 or 0xb0000 for elevation plus border. This function chooses those
        // values itself.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        int dirtyWithBorder = 0x30000 | dirty;
        if ((0x180000 & changed) == 0) {
            dirtyWithBorder = 0xb0000 | dirty;
        }
        int defaultPadding = defaults & 0x80;
        PaddingValuesAlias paddingValue;
        if (defaultPadding != 0) {
            dirtyWithBorder |= 0xc00000;
            paddingValue = contentPadding;
        } else if ((0xc00000 & changed) == 0) {
            paddingValue = contentPadding;
            dirtyWithBorder |= composer.f(contentPadding) ? 8388608 : 4194304;
        } else {
            paddingValue = contentPadding;
        }
        // 0x6000000 marks group 8 with both low bits before content's group is tested.
        int fullDirty = dirtyWithBorder | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            fullDirty |= composer.h(content) ? 536870912 : 268435456;
        }
        tx borderValue;
        CardColorsBase colorsValue;
        if (composer.S(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.X();
            int finalDirty;
            // Clearing ~0x38e000 removes the colors group (bits 13 to 15) and the border group
            // (bits 19 to 21). Since those groups are then zero, KioskSwitchCard tests the values
            // it receives itself.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                finalDirty = ((defaults & 8) != 0 ? fullDirty & ~0x1c00 : fullDirty) & ~0x38e000;
                colorsValue = colors;
                borderValue = border;
            } else {
                if (defaultModifier != 0) {
                    modifierValue = ModifierCompanionAlias.a;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    PaddingValuesAlias paddingDefaults = CardDefaults.a;
                    shapeValue = ShapeTokenResolver.b(qz4.a_2, composer);
                    fullDirty &= ~0x1c00;
                }
                PaddingValuesAlias paddingDefaults = CardDefaults.a;
                MaterialColorScheme scheme = (MaterialColorScheme) composer.j(ColorSchemeKt.a);
                colorsValue = scheme.X;
                // The color set is cached on the scheme's X field, so it is built once per scheme.
                // The disabled container color is the same PackedColor.f as the enabled one.
                if (colorsValue == null) {
                    long containerColor = PackedColor.f;
                    long contentColor = ColorSchemeKt.d(scheme, wx.M);
                    long disabledBase = ColorSchemeKt.d(scheme, wx.K);
                    long disabledContentColor = PackedColor.b(wx.L, disabledBase);
                    colorsValue = scheme.X = new CardColorsBase(containerColor, contentColor, containerColor, disabledContentColor);
                }
                // The border color comes from the outline token inside its own group. The enabled
                // and disabled branches use different group keys, so toggling enabled keeps the
                // slot table consistent.
                float borderWidth = qz4.b_2;
                long borderColor;
                if (enabled) {
                    composer.b0(-112346942);
                    borderColor = ColorSchemeKt.e(outlineToken, composer);
                    composer.p(false);
                } else {
                    composer.b0(-112259336);
                    // When disabled, the outline color is passed through PackedColor.b with 0.1F.
                    borderColor = PackedColor.b(0.1F, ColorSchemeKt.e(outlineToken, composer));
                    composer.p(false);
                }
                SolidColor brush = new SolidColor(borderColor);
                borderValue = new tx(borderWidth, brush);
                finalDirty = fullDirty & ~0x38e000;
                if (defaultPadding != 0) {
                    paddingValue = CardDefaults.a;
                }
            }
            composer.q();
            // finalDirty & 0x7ffffffe clears bit 0 and bit 31 of the flags passed on. defaults 0
            // tells KioskSwitchCard that no parameter is left to its defaults.
            KioskSwitchCard(onClick, modifierValue, enabled, shapeValue, colorsValue, null, borderValue, paddingValue, content, composer, finalDirty & 0x7ffffffe, 0);
        } else {
            composer.V();
            colorsValue = colors;
            borderValue = border;
        }
        RecomposeScopeBase scope = composer.t();
        if (scope != null) {
            scope.d = new ScopeLambdaOut2(onClick, modifierValue, enabled, shapeValue, colorsValue, borderValue, paddingValue, content, changed, defaults);
        }
    }

    /**
     * Filled card. When defaults are recomputed, shape always comes from ShapeTokenResolver.b and
     * padding from CardDefaults.b, whatever was passed. Colors come from CardDefaults.e only when
     * defaults bit value 0x10 is set. Elevation and border are passed as null.
     */
    public static final void KioskCardWithDefaults(ZeroArgFunction onClick, ModifierBase modifier, boolean enabled, Shape shape, CardColorsBase colors, PaddingValuesAlias contentPadding,
            Function3Alias content, ComposerBase composer, int changed, int defaults) {
        composer.c0(-1061374109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        int dirtyWithModifier;
        if (defaultModifier != 0) {
            dirtyWithModifier = dirty | 0x30;
        } else {
            // Unlike the other cards, the modifier group is tested with composer.f even when
            // changed already carries it.
            dirtyWithModifier = dirty | (composer.f(modifier) ? 32 : 16);
        }
        int defaultEnabled = defaults & 4;
        // | 0x400 gives shape's group its low code without testing shape, since shape is replaced
        // whenever defaults are recomputed.
        int dirtyWithShape = (defaultEnabled != 0 ? dirtyWithModifier | 0x180 : dirtyWithModifier | (composer.g(enabled) ? 256 : 128)) | 0x400;
        int colorsBit;
        CardColorsBase colorsValue;
        if ((defaults & 0x10) == 0) {
            colorsValue = colors;
            if (composer.f(colors)) {
                colorsBit = 16384;
            } else {
                colorsBit = 8192;
            }
        } else {
            colorsValue = colors;
            colorsBit = 8192;
        }
        // 0x6db0000 presets groups 5 to 8 (elevation, border, padding and group 8) with both low
        // bits. Content's group keeps only what changed brings.
        int fullDirty = dirtyWithShape | colorsBit | 0x6db0000;
        boolean enabledValue = true;
        PaddingValuesAlias paddingValue;
        Shape shapeValue;
        ModifierBase modifierValue;
        if (composer.S(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.X();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                modifierValue = modifier;
                shapeValue = shape;
                paddingValue = contentPadding;
                // On the branch that skips recomputation, the shape group is cleared, and the
                // colors group too when colors are defaulted, so KioskSwitchCard tests those
                // values again.
                finalDirty = (defaults & 0x10) != 0 ? fullDirty & ~0xfc00 : fullDirty & ~0x1c00;
            } else {
                modifierValue = defaultModifier != 0 ? ModifierCompanionAlias.a : modifier;
                if (defaultEnabled == 0) {
                    enabledValue = enabled;
                }
                PaddingValuesAlias paddingDefaults = CardDefaults.a;
                shapeValue = ShapeTokenResolver.b(qz4.a_2, composer);
                finalDirty = fullDirty & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    colorsValue = CardDefaults.e((MaterialColorScheme) composer.j(ColorSchemeKt.a));
                    finalDirty = fullDirty & ~0xfc00;
                }
                paddingValue = CardDefaults.b;
                enabled = enabledValue;
            }
            composer.q();
            // As in KioskCardWithBorder, the flags lose bits 0 and 31 and defaults is 0.
            KioskSwitchCard(onClick, modifierValue, enabled, shapeValue, colorsValue, null, null, paddingValue, content, composer, finalDirty & 0x7ffffffe, 0);
        } else {
            composer.V();
            modifierValue = modifier;
            shapeValue = shape;
            paddingValue = contentPadding;
        }
        RecomposeScopeBase scope = composer.t();
        if (scope != null) {
            scope.d = new ScopeLambdaOut3(onClick, modifierValue, enabled, shapeValue, colorsValue, paddingValue, content, changed, defaults);
        }
    }

    /**
     * Same result as arrayListOfAll: a fresh empty ArrayList for no arguments, otherwise an
     * ArrayList filled from an ip wrapper of objArr built with true.
     */
    public static ArrayList newArrayListOf(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ip(objArr, true));
    }

    /**
     * A KotlinMappedMarker that is not also KMutableCollection is rejected with ClassCastException. Any other collection comes
     * back as the same instance.
     */
    public static Collection asMutableCollection(AbstractCollection collection) {
        if (collection instanceof KotlinMappedMarker && !(collection instanceof KMutableCollection)) {
            throwClassCast(collection, "kotlin.collections.MutableCollection");
            throw null;
        }
        return collection;
    }

    /**
     * A KotlinMappedMarker that is not also KMutableMap is rejected. A non-Map fails at the cast, and that exception goes
     * through fv1.d0 before it is rethrown. null is returned as null.
     */
    public static Map asMutableMap(Object obj) {
        if (obj instanceof KotlinMappedMarker && !(obj instanceof KMutableMap)) {
            throwClassCast(obj, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            fv1.d0(e, ListFactory.class.getName());
            throw e;
        }
    }

    public static void checkFunctionArity(int arity, Object function) {
        // null passes unchecked. Any other object must be a KotlinFunction of the given arity.
        // Example: a UnaryFunction checked against arity 2 throws ClassCastException naming
        // kotlin.jvm.functions.Function2.
        if (function != null && !isFunctionOfArity(arity, function)) {
            throwClassCast(function, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * Binary search over the whole list using wn.n(element, key): a negative result moves low up,
     * a positive one moves high down, and zero returns mid. The list must be ordered consistently
     * with wn.n. A hit returns its index, and a miss returns -(insertion point + 1).
     */
    public static int binarySearchList(ArrayList list, Comparable key) {
        int toIndex = list.size();
        list.getClass();
        int size = list.size();
        int low = 0;
        if (toIndex >= 0) {
            if (toIndex <= size) {
                int high = toIndex - 1;
                while (low <= high) {
                    // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift
                    // keeps the midpoint non-negative even if the sum overflows int.
                    int mid = low + high >>> 1;
                    int comparison = wn.n((Comparable) list.get(mid), key);
                    if (comparison < 0) {
                        low = mid + 1;
                        continue;
                    }
                    if (comparison <= 0) {
                        return mid;
                    }
                    high = mid - 1;
                }
                // Example: size 3, with wn.n negative at mid 1 and positive at mid 2. low becomes
                // 2 and high 1, and the result is -(2 + 1) = -3, meaning the key belongs at index
                // 2.
                low++;
                return -low;
            }
            PreconditionFailures.f("toIndex (", toIndex, ") is greater than size (", size, ").");
            return 0;
        }
        wp.q(StringTemplates.m("fromIndex (0) is greater than toIndex (", ").", toIndex));
        return 0;
    }

    /**
     * A custom page for which KotlinStringTests.s0 is false is returned verbatim. It is not escaped, and url and
     * cause are not inserted.
     */
    public static final String buildBlockedPageHtml(ConfigSource settings, String url, BlockCause cause) {
        settings.getClass();
        String customHtml = settings.getCustomBlockPageHtml();
        // When KotlinStringTests.s0 holds for the custom HTML, the built-in page is assembled.
        // Otherwise the custom text is returned as described above.
        if (KotlinStringTests.s0(customHtml)) {
            bl4 theme = settings.getTheme();
            theme.getClass();
            String themeCss = w21.v(theme);
            // The message, the home URL and the blocked URL pass through Html.escapeHtml before
            // insertion. The theme CSS from w21.v and the cause's string form go in as they are.
            String message = Html.escapeHtml(settings.getBlockedMessage());
            String homeUrl = Html.escapeHtml(settings.getHomeUrl());
            String escapedUrl = Html.escapeHtml(url);
            // The Back and Home buttons are added only when their settings allow them. The Home
            // button points at the already escaped home URL, and an empty string stands in for a
            // button that is off.
            String backButton = settings.getAllowBackwardsNavigation() ? "<button style=\"width:100px;\" onclick=\"history.back()\">Back</button>" : "";
            String homeButton = settings.getAllowGoHome()
                    ? o74.w("<button style=\"width:100px;\" onclick=\"location.href='", homeUrl, "'\">Home</button>") : "";
            StringBuilder builder = jy0.C("\n        <html>\n          <head>\n            <meta\n              name=\"viewport\"\n              content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"\n            />\n            <style>\n                body {\n                    margin: 0;\n                    padding-top: 50px;\n                    padding-left: 20px;\n                    padding-right: 20px;\n                    font-family: sans-serif;\n                    overflow-wrap: break-word;\n                    box-sizing: border-box;\n                    display: flex;\n                    flex-direction: column;\n                    text-align: center;\n                    justify-content: center;\n                    white-space: pre-wrap;\n                }\n                hr {\n                    border: none;\n                    margin: 20px 0 30px 0px;\n                }\n                .actions {\n                    display: flex;\n                    gap: 12px;\n                    justify-content: center;\n                }\n                button {\n                    font-size: 16px;\n                    border-radius: 6px;\n                }\n                ",
                    themeCss,
                    "\n            </style>\n          </head>\n          <body>\n            <h2>\ud83d\udeab Access Blocked</h2>\n            <p>",
                    message,
                    "</p>\n\n            <div class=\"actions\" style=\"margin-top:5;margin-bot:5px;\">\n              ");
            jy0.G(builder, backButton, "\n              ", homeButton,
                    "\n            </div>\n\n            <hr />\n            <b>URL</b>\n            <p>");
            // The finished page text passes through TrimIndent.Q before it is returned.
            return TrimIndent.Q(builder.append(escapedUrl)
                    .append("</p>\n\n            <hr />\n            <b>CAUSE</b>\n            <p>").append(cause)
                    .append("</p>\n          </body>\n        </html>\n    ").toString());
        }
        return customHtml;
    }

    /**
     * Calls g(), marks h, and returns builder while its g count is positive, otherwise the shared
     * ListBuilder.i.
     */
    public static ListBuilder incrementAndMarkUsed(ListBuilder builder) {
        builder.g();
        builder.h = true;
        if (builder.g > 0) {
            return builder;
        }
        return ListBuilder.i;
    }

    /**
     * A null parser is ignored. Without error, the object is released by its first matching type.
     * With an error, a failure from o74.C is passed to SerialKindBase.s together with error, and neither is
     * thrown from here.
     */
    public static final void closeResourceWithError(XmlResourceParser parser, Throwable error) throws Exception {
        if (parser != null) {
            if (error == null) {
                if (parser instanceof AutoCloseable) {
                    parser.close();
                    return;
                }
                if (parser instanceof ExecutorService) {
                    ExecutorServiceClose.B((ExecutorService) parser);
                    return;
                }
                if (parser instanceof TypedArray) {
                    ((TypedArray) parser).recycle();
                    return;
                }
                if (parser instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) parser).release();
                    return;
                }
                if ((Object) parser instanceof MediaDrm) {
                    ((MediaDrm) (Object) parser).release();
                    return;
                }
                if (parser instanceof DrmManagerClient) {
                    ((DrmManagerClient) parser).release();
                    return;
                }
                if (!(parser instanceof ContentProviderClient)) {
                    throw new IllegalArgumentException();
                }
                ((ContentProviderClient) parser).release();
                return;
            }
            try {
                o74.C(parser);
                return;
            } catch (Throwable closeError) {
                SerialKindBase.s(error, closeError);
                return;
            }
        }
    }

    /**
     * When neither side holds the ei.z flag, the contexts are merged directly with h. Otherwise
     * context is first folded with ThreadContextFolds, and added is folded through ei.y only when its own flag is
     * set.
     */
    public static final CoroutineContextOps combineContexts(CoroutineContextOps context, CoroutineContextOps added, boolean isNewCoroutine) {
        Object original = added;
        Boolean noValue = Boolean.FALSE;
        ei flagKey = ei.z;
        // Each context is folded with ei.z and a Boolean.FALSE start to read its flag, so a
        // context without that element counts as unflagged.
        boolean contextFlag = (Boolean) context.n(flagKey, noValue);
        boolean addedFlag = (Boolean) added.n(flagKey, noValue);
        if (!contextFlag && !addedFlag) {
            return context.h(added);
        }
        ThreadContextFolds folder = new ThreadContextFolds(2, (byte) 14);
        EmptyCoroutineContextAlias emptyContext = EmptyCoroutineContextAlias.f;
        // The result is context folded by ThreadContextFolds(2, 14) from the empty context, plus
        // either added folded through ei.y or added as given. The order keeps added's elements on
        // top.
        return ((CoroutineContextOps) context.n(folder, emptyContext)).h((CoroutineContextOps) (addedFlag ? ((CoroutineContextOps) added).n(ei.y, emptyContext) : original));
    }

    /**
     * flow comes back unchanged only for capacity 0 or -3 with SUSPEND. Any other capacity or
     * strategy wraps it in ChannelFlowOperatorImpl.
     */
    public static final FlowRef createChannelFlow(FusibleFlow flow, CoroutineContextOps context, int capacity, yz onBufferOverflow) {
        // Example: capacity -3 with SUSPEND returns flow itself, while capacity 64, or capacity 0
        // with any other strategy, returns a new ChannelFlowOperatorImpl.
        if (capacity != 0 && capacity != -3 || onBufferOverflow != yz.SUSPEND) {
            return new ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow);
        }
        return flow;
    }

    /**
     * Returns a PairAlias of the URL's kind, taken from its lower-cased scheme, and a BlockCause
     * that is null when the URL is allowed. The whitelist is consulted first, then the blacklist,
     * then the local-file rule. resolveUrl reads both halves of the pair.
     */
    public static final PairAlias classifyUrl(String url, List<? extends PathPattern> blacklist, List<? extends PathPattern> whitelist, ConfigSource settings) {
        url.getClass();
        blacklist.getClass();
        whitelist.getClass();
        settings.getClass();
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String lowerScheme;
        if (scheme != null) {
            // Locale.ROOT keeps lower-casing independent of the device locale, so "HTTPS" maps to
            // WEB on every device. A URL without a scheme becomes "" and falls to OTHER.
            lowerScheme = scheme.toLowerCase(Locale.ROOT);
            lowerScheme.getClass();
        } else {
            lowerScheme = "";
        }
        // The switch tests hashCode and then confirms with equals, so a different scheme that
        // shares a hash still ends as OTHER.
        int hashCode = lowerScheme.hashCode();
        UrlKind fileKind = UrlKind.FILE;
        UrlKind urlKind;
        switch (hashCode) {
            case 3076010:
                if (!lowerScheme.equals("data")) {
                    urlKind = UrlKind.OTHER;
                    break;
                }
                urlKind = UrlKind.DATA;
                break;
            case 3143036:
                if (lowerScheme.equals("file")) {
                    urlKind = fileKind;
                    break;
                }
                urlKind = UrlKind.OTHER;
                break;
            case 3213448:
                if (lowerScheme.equals("http")) {
                    urlKind = UrlKind.WEB;
                    break;
                }
                urlKind = UrlKind.OTHER;
                break;
            case 99617003:
                if (!lowerScheme.equals("https")) {
                    urlKind = UrlKind.OTHER;
                    break;
                }
                urlKind = UrlKind.WEB;
                break;
            case 2026738832:
                if (lowerScheme.equals("webviewkiosk")) {
                    urlKind = UrlKind.APP_CUSTOM;
                    break;
                }
                urlKind = UrlKind.OTHER;
                break;
            default:
                urlKind = UrlKind.OTHER;
                break;
        }
        BlockCause blockCause;
        // Flow through the labels: a whitelist hit jumps to the local-file rule and skips the
        // blacklist. A non-empty whitelist without a hit goes on to the blacklist, so it does not
        // block by itself. A blacklist hit yields BLACKLIST.
        decided: {
            localCheck: {
                blacklistCheck: {
                    // A whitelist match skips the blacklist but not the local-file check.
                    if (!whitelist.isEmpty()) {
                        Iterator iterator = whitelist.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break blacklistCheck;
                            }
                        } while (!((PathPattern) iterator.next()).matches(url));
                        break localCheck;
                    }
                }
                // An empty blacklist, or one without a match, goes straight to the local-file
                // rule.
                if (!blacklist.isEmpty()) {
                    Iterator iterator = blacklist.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break localCheck;
                        }
                    } while (!((PathPattern) iterator.next()).matches(url));
                    blockCause = BlockCause.BLACKLIST;
                    break decided;
                }
            }
            // LOCAL_FILE is given only when getAllowLocalFiles() is false and the URL is of FILE
            // kind or qz4.S(uri) holds. Example: a file: URL with local files disallowed gives
            // LOCAL_FILE, while an https URL with qz4.S false gives null.
            blockCause = urlKind != fileKind && !qz4.S(uri) || settings.getAllowLocalFiles() ? null : BlockCause.LOCAL_FILE;
        }
        return new PairAlias(urlKind, blockCause);
    }

    public void setSlotNext(z2 node, z2 next) {
        // A plain field write with no lock. These setters write z2 node fields, while the a3
        // fields below change only under the future's monitor.
        node.b = next;
    }

    public void setSlotThread(z2 node, Thread thread) {
        node.a = thread;
    }

    /**
     * Under the future's monitor, g is replaced with FutureListener.b only when it is expected by
     * reference. The return value tells whether the swap happened, and an equal but distinct
     * object does not match.
     */
    public boolean compareAndClearState(a3 future, FutureListener expected) {
        FutureListener cleared = FutureListener.b;
        synchronized (future) {
            if (future.g != expected) {
                return false;
            }
            future.g = cleared;
        }
        return true;
    }

    /**
     * Same compare-by-reference swap as compareAndClearState, applied to field f with the caller's
     * value.
     */
    public boolean compareAndSetValueField(a3 future, Object expected, Object value) {
        synchronized (future) {
            if (future.f != expected) {
                return false;
            }
            future.f = value;
        }
        return true;
    }

    /**
     * Same swap for the z2 head stored in field h. The monitor is the future itself, so it
     * excludes the other two compare-and-set methods on the same future.
     */
    public boolean compareAndSetHeadField(a3 future, z2 expected, z2 head) {
        synchronized (future) {
            if (future.h != expected) {
                return false;
            }
            future.h = head;
        }
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    // ---- coroutine context helpers under the names the coroutines use ----

    public static void checkArity(int arity, Object function) {
        checkFunctionArity(arity, function);
    }

    public static void restoreThreadContext(CoroutineContextOps context, Object oldState) {
        restoreContextElement(context, oldState);
    }

    /**
     * The context of a new coroutine (or of withContext): context with added on top. The app puts
     * no copyable thread-context elements in its contexts, so this is plain addition.
     */
    public static CoroutineContext2 newContext(CoroutineContext2 context, CoroutineContext2 added, boolean isNewCoroutine) {
        return context.plus(added);
    }

    /** A state flow with a buffer or context that it cannot absorb itself (kotlinx's fuseStateFlow). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.flow.Flow fuseState(kotlinx.coroutines.flow.Flow flow,
            kotlin.coroutines.CoroutineContext context, int capacity,
            kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        // flowOn is applied first and buffer second, with the given capacity and overflow
        // strategy.
        return kotlinx.coroutines.flow.FlowKt.buffer(kotlinx.coroutines.flow.FlowKt.flowOn(flow, context), capacity,
                onBufferOverflow);
    }

    /** The items as a read-only list (Kotlin's listOf); one argument gives a one-item list. */
    public static List listOf(Object... items) {
        // No items give Collections.emptyList(). Otherwise the result is an unmodifiable view over
        // the varargs array, so later writes to an array passed explicitly show through.
        return items.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(items));
    }

    /** listOfSingle under the name the filter parser uses. */
    public static List singletonList(Object obj) {
        return listOfSingle(obj);
    }

    /** An unmodifiable list of the items (Kotlin's listOf). */
    public static List of(Object... items) {
        // Unlike listOf, zero items give a new unmodifiable view over an empty array rather than
        // Collections.emptyList(). Later writes to an array passed explicitly also show through.
        return Collections.unmodifiableList(java.util.Arrays.asList(items));
    }

    /** A read-only list of the elements in order (Kotlin's listOf). */
    public static java.util.List<Integer> toList(Integer[] elements) {
        // clone() detaches the list from the caller's array, so later writes to elements are not
        // seen.
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(elements.clone()));
    }

    /** The JavaScript setting row under the name its restart block (ActionDispatcher kind 5) calls. */
    public static void preview(int changed, ComposeSession composer) {
        // The cast requires composer to be a ComposerBase at run time, or a ClassCastException is
        // thrown.
        EnableJavascriptSetting(changed, (ComposerBase) composer);
    }

    /**
     * Material's Button with every parameter (shape, colours, elevation, border and padding are the
     * renderer's): one clickable node holding content. Bit 2 of defaults leaves enabled at true.
     */
    public static void button(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, ComposeContext composer, int changed, int defaults) {
        // enabled is forced true when defaults has bit value 4. Example: defaults 4 with enabled
        // false still passes true.
        ButtonUi.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer, 650121315);
    }

    /** Material's Button without border and padding (see ButtonKt). */
    public static void button(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, ComposeContext composer, int changed, int defaults) {
        ButtonKt.button(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** The error screen's icon. */
    public static final ComposableLambda errorIcon = new ComposableLambda(-1208713571, new StockContent(StockContent.ERROR), false);

    /** The back button's label: the toolbar_back string (0x7f0e0182). */
    public static final ComposableLambda backButtonLabel = new ComposableLambda(-1208713570, new StringResourceText(2131624322), false);

    /**
     * A clickable surface (Material's clickable Surface/Button with content padding): one node with
     * the Button role whose click is onClick and whose children are what content composes. Shape,
     * colours, border and padding are the stand-in renderer's.
     */
    public static void clickableSurface(Action onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object border,
            PaddingValues contentPadding, Object content, Composer composer, int changed, int defaults) {
        // The integer passed last is this overload's group key for ButtonUi.button. Here enabled
        // is forwarded as given, without consulting defaults.
        ButtonUi.button(onClick, modifier, enabled, content, composer, -1208571384);
    }

    /** A new mutable list of the items, in order (Kotlin's mutableListOf). */
    public static ArrayList mutableListOf(Object... items) {
        // ArrayList copies the items, so the list and the varargs array change independently
        // afterwards.
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    /**
     * A dropdown menu item: a clickable row (onClick unless disabled) showing the leading slot and
     * the text. Restarts through ContentLambda kind 0.
     */
    public static void render(ComposableContent text, Action onClick, UiModifier modifier, ComposableContent leading,
            boolean enabled, ItemColors colors, StateHolder contentPadding, UiComposer c, int changed, int defaults) {
        Composer composer = (Composer) c;
        composer.startRestartGroup(1426271326);
        // When composer.shouldExecute gives false, skipToGroupEnd keeps the slot table aligned and
        // only the restart scope is refreshed.
        if (composer.shouldExecute(changed & 1, true)) {
            // A null modifier falls back to ModifierRoot.INSTANCE before the clickable modifier is
            // applied with enabled, onClick and a null third argument.
            ModifierBase clickable = androidx.compose.foundation.a.e(modifier == null ? ModifierRoot.INSTANCE : modifier, enabled,
                    null, onClick, 0);
            // The row holds the leading slot, then the text, each under its content colour (StyledContent).
            SettingRowLayout.container(composer, 1426271327, clickable,
                    () -> new StyledContent(leading, colors, enabled, text).invoke(composer, 0));
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures every argument, including changed and defaults, so
        // ContentLambda can repeat the same call.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(text, onClick, modifier, leading, enabled, colors, contentPadding, changed,
                    defaults));
        }
    }

    /** CompositionLocalProvider(value, content) under the name its restart block calls. */
    public static void withNode(RenderNodes value, Function2 content, Composer composer, int changed) {
        // The single value is wrapped in a one-element array. The cast needs value to be a
        // ProvidedEntry at run time.
        LocalProviders.provide(new ProvidedEntry[] {(ProvidedEntry) value}, content, composer, changed);
    }

    /** CompositionLocalProvider(values..., content) under the name its restart block calls. */
    public static void withNodes(RenderNodes[] values, ComposableLambda content, Composer composer, int changed) {
        // Arrays.copyOf with ProvidedEntry[].class builds a new array of that type. An element
        // that is not a ProvidedEntry throws ArrayStoreException.
        LocalProviders.provide(java.util.Arrays.copyOf(values, values.length, ProvidedEntry[].class), content, composer, changed);
    }

    /** Button with shape, colors, border and content padding (see ContentColor.button); enabled defaults to true. */
    public static void button(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, ComposeContext composer, int changed, int defaults) {
        // elevation is passed as null. As in the first overload, defaults with bit value 4 forces
        // enabled to true.
        ContentColor.button(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, null, border, contentPadding,
                content, composer, changed, defaults);
    }

    /** OutlinedButton (a button with the outlined look, which is the renderer's); enabled as given. */
    public static void outlinedButton(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, ComposeContext composer, int changed, int defaults) {
        // enabled is forwarded as given. Unlike button, bit value 4 of defaults is not consulted
        // here.
        ButtonUi.button(onClick, modifier, enabled, content, composer, -1776134358);
    }

    /** TextButton under the name the filter-list details dialog uses; enabled defaults to true. */
    public static void listScaffold(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ComposeContext composer, int changed, int defaults) {
        ButtonUi.TextButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults);
    }

    /** TextButton with every parameter, as the add-list dialog's confirm button calls it; enabled defaults to true. */
    public static void show(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, ComposeContext composer, int changed, int defaults) {
        ButtonUi.TextButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults);
    }

    /** KioskSwitchCard (a clickable card) under the name the preset rows call it by. */
    public static void item(Action onClick, ModifierBase modifier, boolean enabled, Shape shape, CardColorsBase colors, CardElevation elevation,
            tx border, PaddingValuesAlias contentPadding, Function3Alias content, Composer composer, int changed, int defaults) {
        // changed and defaults pass through unchanged, so the caller's group layout has to match
        // KioskSwitchCard's three-bit groups.
        KioskSwitchCard(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** Material's TextButton (with a border slot) under its short name. */
    public static void l(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ComposeContext composer, int changed, int defaults) {
        ButtonUi.TextButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults);
    }

    /** listOf(element). */
    public static List H(Object element) {
        // An immutable one-element list, the same as listOfSingle returns. null is accepted as the
        // element.
        return java.util.Collections.singletonList(element);
    }
}
