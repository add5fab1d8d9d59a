/*
 * Groups several small services in one class, some of whose methods branch on a byte kind. It
 * holds byte string helpers (hex, UTF-8, raw bytes), a shared cipher suite registry keyed by name,
 * queries for lock task state and package signatures, JCA instance creation, DNS lookup, row
 * placement of items, a kind-keyed object supplier, and a mapper from hardware key events to
 * editor actions. kind is fixed at construction; create, get, arrangeWithSpacing and toString
 * switch on it, and the static helpers don't use it.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.view.KeyEvent;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.KeyAgreement;

public class TypedFactory extends SpacedArrangement implements VerticalArrangement, ContentScaling, SessionFactory, HostResolver, CryptoEngineFactory, InstanceSupplier {
    /**
     * Picks the branch taken in create, get, arrangeWithSpacing and toString.
     */
    public final byte kind;

    public TypedFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Decodes two hex characters into each output byte, high nibble first. An odd-length string is
     * rejected through failArgument before any decoding, and null is returned if that call
     * returns.
     */
    public static ByteString parseHex(String string) {
        int i = 0;
        if (string.length() % 2 != 0) {
            CoroutineLogger.failArgument("Unexpected hex string: ".concat(string));
            return null;
        }
        byte[] destination = new byte[string.length() / 2];
        int indexToSet = 0;
        while (i < string.length()) {
            // The high digit is shifted four bits and the low digit added: for "12", the digits 1
            // and 2 give (1 << 4) + 2 = 18.
            destination[indexToSet] = (byte) ((HexDigits.decodeHexDigit(string.charAt(i)) << 4) + HexDigits.decodeHexDigit(string.charAt(i + 1)));
            i += 2;
            indexToSet += 1;
        }
        return new ByteString(destination);
    }

    /**
     * Encodes the string as UTF-8 and also stores the original string in the result's utf8 field,
     * so both forms travel together.
     */
    public static ByteString fromUtf8(String string) {
        string.getClass();
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        bytes.getClass();
        ByteString byteString = new ByteString(bytes);
        byteString.utf8 = string;
        return byteString;
    }

    /**
     * Creates a suite and puts it in the shared INSTANCES map under its Java name; an entry
     * already under that name is replaced.
     */
    public static CipherSuite register(String javaName) {
        CipherSuite suite = new CipherSuite(javaName);
        CipherSuite.INSTANCES.put(javaName, suite);
        return suite;
    }

    /**
     * Checks offset 0 with a count of the full length against the array size, then builds the
     * ByteString from copyOfRange over the whole array.
     */
    public static ByteString wrap(byte[] bytes) {
        ByteString byteString = ByteString.EMPTY;
        ComposableHelper.checkOffsetAndCount(bytes.length, 0L, bytes.length);
        return new ByteString(ByteArrays.copyOfRange(bytes, 0, bytes.length));
    }

    /**
     * Maps the ActivityManager lock task mode to LockTaskState. getLockTaskModeState exists only
     * from API 23, so earlier releases and any unrecognized mode report UNKNOWN.
     */
    public static LockTaskState lockTaskState(ActivityManager activityManager) {
        activityManager.getClass();
        if (Build.VERSION.SDK_INT >= 23) {
            return switch (activityManager.getLockTaskModeState()) {
                case ActivityManager.LOCK_TASK_MODE_NONE -> LockTaskState.NONE;
                case ActivityManager.LOCK_TASK_MODE_LOCKED -> LockTaskState.LOCK_TASK;
                case ActivityManager.LOCK_TASK_MODE_PINNED -> LockTaskState.SCREEN_PINNING;
                default -> LockTaskState.UNKNOWN;
            };
        }
        return LockTaskState.UNKNOWN;
    }

    /**
     * Reads signatures through the GET_SIGNATURES flag; a package name that isn't installed raises
     * NameNotFoundException to the caller.
     */
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

    @Override
    public final float defaultValue() {
        byte kind = this.kind;
        return 0.0f;
    }

    @Override
    public final long packFloatPair(long first, long second) {
        float minScaleFactor = FloatMath.minScaleFactor(first, second);
        return ((long) Float.floatToRawIntBits(minScaleFactor) << 32) | (Float.floatToRawIntBits(minScaleFactor) & 4294967295L);
    }

    @Override
    public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return switch (kind) {
            case 13 -> {
                if (provider == null) {
                    yield KeyAgreement.getInstance(algorithm);
                } else {
                    yield KeyAgreement.getInstance(algorithm, provider);
                }
            }
            case 14 -> {
                if (provider == null) {
                    yield KeyPairGenerator.getInstance(algorithm);
                } else {
                    yield KeyPairGenerator.getInstance(algorithm, provider);
                }
            }
            default -> {
                if (provider == null) {
                    yield MessageDigest.getInstance(algorithm);
                } else {
                    yield MessageDigest.getInstance(algorithm, provider);
                }
            }
        };
    }

    /**
     * Returns the suite cached under the name, or creates and caches one. A TLS_ or SSL_ name
     * reuses the suite already stored under the other prefix, so both spellings resolve to the
     * same object. Calls on one instance are serialized by its lock.
     */
    public final synchronized CipherSuite getOrCreateSuite(String name) {
        CipherSuite cipherSuite;

        name.getClass();
        cipherSuite = (CipherSuite) CipherSuite.INSTANCES.get(name);
        if (cipherSuite == null) {
            LinkedHashMap suites = CipherSuite.INSTANCES;
            if (IntParser.startsWith(name, "TLS_", false)) {
                // substring(4) drops the four-character prefix: for "TLS_AES" the alias key is
                // "SSL_AES".
                CipherSuite cipherSuite2 = (CipherSuite) CipherSuite.INSTANCES.get("SSL_".concat(name.substring(4)));
                cipherSuite = cipherSuite2 != null ? cipherSuite2 : new CipherSuite(name);
            } else if (IntParser.startsWith(name, "SSL_", false)) {
                CipherSuite cipherSuite3 = (CipherSuite) CipherSuite.INSTANCES.get("TLS_".concat(name.substring(4)));
                cipherSuite = cipherSuite3 != null ? cipherSuite3 : new CipherSuite(name);
            } else {
                cipherSuite = new CipherSuite(name);
            }
            // The name is stored even when an alias object was found, so the next lookup under
            // this name succeeds directly.
            suites.put(name, cipherSuite);
        }
        return cipherSuite;
    }

    @Override
    public final List lookup(String hostname) {
        try {
            hostname.getClass();
            DefaultsHolder defaults = DefaultsHolder.INSTANCE;
            DefaultsHolder.INSTANCE.getClass();
            try {
                InetAddress[] addresses = InetAddress.getAllByName(hostname);
                addresses.getClass();
                return ByteArrays.toList(addresses);
            } catch (NullPointerException e) {
                Throwable unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHost.initCause(e);
                throw unknownHost;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 22 -> new ProvidedByKind((byte) 1);
            case 23 -> new ProvidedState();
            case 24 -> new ProvidedSettings();
            case 25 -> new ProvidedSession();
            case 26 -> new ProvidedHandler();
            case 27 -> new ProvidedRegistry();
            case 28 -> new ProvidedStore();
            default -> new ProvidedFallback();
        };
    }

    @Override
    public final void reorderByDirection(CallbackRequest builder, int i, int[] types, Direction association, int[] dataArray) {
        if (association == Direction.Ltr) {
            AuthenticatorChecks.placeSpaceBetween(i, types, dataArray, false);
            return;
        }
        AuthenticatorChecks.placeSpaceBetween(i, types, dataArray, true);
    }

    @Override
    public final void arrangeWithSpacing(CallbackRequest decorView, int i, int[] types, int[] dataArray) {
        switch (kind) {
            case 0 -> {
                AuthenticatorChecks.placeSpaceBetween(i, types, dataArray, false);
                return;
            }
            default -> {
                // Places the items one after another from position 0.
                int count = types.length;
                int index = 0;
                int outIndex = 0;
                int position = 0;
                // Each position is the sum of the sizes before it: sizes {10, 20, 5} give
                // positions {0, 10, 30}. index and outIndex move together, so dataArray must hold
                // at least as many entries as types.
                while (index < count) {
                    int size = types[index];
                    dataArray[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#SpaceBetween";
            case 1:
                return "Arrangement#Top";
            case 6:
                return "CompositionErrorContext";
            case 10:
                return "Dns.SYSTEM";
            default:
                return super.toString();
        }
    }

    @Override
    public final Request createSession(HostPort hostPort) {
        DefaultsHolder defaults = DefaultsHolder.INSTANCE;
        DefaultsHolder.INSTANCE.getClass();
        AlignmentCompanion arrangement = AlignmentCompanion.G;
        return new Request(SessionOptions.DEFAULTS, arrangement, hostPort);
    }

    /**
     * Maps a hardware key event to an editor action in three tiers and returns the first non-null
     * result. Tier one covers Alt with arrows, tier two covers word, paragraph and line edits with
     * modifiers, and tier three covers the default bindings for clipboard, undo, arrows, paging
     * and editing keys. A null result means no binding matched.
     */
    public final EditorAction mapKeyEvent(KeyEvent keyEvent) {
        EditorAction action;
        // Shift+Alt is tested before Alt alone, since the Alt test would also match those events:
        // Shift+Alt+Up gives SELECT_HOME and Alt+Up gives HOME.
        if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
            long keyEvent2 = RangeUtils.packIntToLong(keyEvent.getKeyCode());
            action = KeyMatcher.isSameKey(keyEvent2, KeyShortcuts.LEFT) ? EditorAction.SELECT_LINE_LEFT : KeyMatcher.isSameKey(keyEvent2, KeyShortcuts.RIGHT) ? EditorAction.SELECT_LINE_RIGHT : KeyMatcher.isSameKey(keyEvent2, KeyShortcuts.UP) ? EditorAction.SELECT_HOME : KeyMatcher.isSameKey(keyEvent2, KeyShortcuts.DOWN) ? EditorAction.SELECT_END : null;
        } else if (keyEvent.isAltPressed()) {
            long keyEvent3 = RangeUtils.packIntToLong(keyEvent.getKeyCode());
            action = KeyMatcher.isSameKey(keyEvent3, KeyShortcuts.LEFT) ? EditorAction.LINE_LEFT : KeyMatcher.isSameKey(keyEvent3, KeyShortcuts.RIGHT) ? EditorAction.LINE_RIGHT : KeyMatcher.isSameKey(keyEvent3, KeyShortcuts.UP) ? EditorAction.HOME : KeyMatcher.isSameKey(keyEvent3, KeyShortcuts.DOWN) ? EditorAction.END : null;
        } else {
            action = null;
        }
        // Tier two runs only when the Alt arrow checks found nothing.
        if (action == null) {
            KeyBindings bindings = KeyMappings.defaultMapping;
            bindings.getClass();
            EditorAction selectWordSelectionAction;
            // Modifier sets are again tested from most keys to fewest: Shift+Ctrl+Left gives
            // SELECT_LEFT_WORD and Ctrl+Left gives LEFT_WORD.
            if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                long keyEvent8 = RangeUtils.packIntToLong(keyEvent.getKeyCode());
                selectWordSelectionAction = KeyMatcher.isSameKey(keyEvent8, KeyShortcuts.LEFT) ? EditorAction.SELECT_LEFT_WORD : KeyMatcher.isSameKey(keyEvent8, KeyShortcuts.RIGHT) ? EditorAction.SELECT_RIGHT_WORD : KeyMatcher.isSameKey(keyEvent8, KeyShortcuts.UP) ? EditorAction.SELECT_PREV_PARAGRAPH : KeyMatcher.isSameKey(keyEvent8, KeyShortcuts.DOWN) ? EditorAction.SELECT_NEXT_PARAGRAPH : null;
            } else if (keyEvent.isCtrlPressed()) {
                long keyEvent9 = RangeUtils.packIntToLong(keyEvent.getKeyCode());
                // Besides word and paragraph moves, Ctrl+H deletes the previous character,
                // Ctrl+Delete and Ctrl+Backspace delete whole words, and Ctrl+Backslash deselects.
                selectWordSelectionAction = KeyMatcher.isSameKey(keyEvent9, KeyShortcuts.LEFT) ? EditorAction.LEFT_WORD : KeyMatcher.isSameKey(keyEvent9, KeyShortcuts.RIGHT) ? EditorAction.RIGHT_WORD : KeyMatcher.isSameKey(keyEvent9, KeyShortcuts.UP) ? EditorAction.PREV_PARAGRAPH : KeyMatcher.isSameKey(keyEvent9, KeyShortcuts.DOWN) ? EditorAction.NEXT_PARAGRAPH : KeyMatcher.isSameKey(keyEvent9, KeyShortcuts.KEY_H) ? EditorAction.DELETE_PREV_CHAR : KeyMatcher.isSameKey(keyEvent9, KeyShortcuts.DELETE) ? EditorAction.DELETE_NEXT_WORD : KeyMatcher.isSameKey(keyEvent9, KeyShortcuts.BACKSPACE) ? EditorAction.DELETE_PREV_WORD : KeyMatcher.isSameKey(keyEvent9, KeyShortcuts.BACKSLASH) ? EditorAction.DESELECT : null;
            } else if (keyEvent.isShiftPressed()) {
                long keyEvent11 = RangeUtils.packIntToLong(keyEvent.getKeyCode());
                selectWordSelectionAction = KeyMatcher.isSameKey(keyEvent11, KeyShortcuts.HOME) ? EditorAction.SELECT_LINE_START : KeyMatcher.isSameKey(keyEvent11, KeyShortcuts.END) ? EditorAction.SELECT_LINE_END : null;
            } else if (keyEvent.isAltPressed()) {
                long keyEvent12 = RangeUtils.packIntToLong(keyEvent.getKeyCode());
                selectWordSelectionAction = KeyMatcher.isSameKey(keyEvent12, KeyShortcuts.BACKSPACE) ? EditorAction.DELETE_FROM_LINE_START : KeyMatcher.isSameKey(keyEvent12, KeyShortcuts.DELETE) ? EditorAction.DELETE_TO_LINE_END : null;
            } else {
                selectWordSelectionAction = null;
            }
            // Tier three, reached when no modifier set above produced an action.
            if (selectWordSelectionAction == null) {
                Object fallback = bindings.fallback;
                int flags = KeyEventConstants.FLAGS;
                EditorAction keyAction = null;
                // With Ctrl+Shift only Z is bound, to REDO; any other Ctrl+Shift key ends with
                // null and does not fall through to the Ctrl list.
                if (keyEvent.isCtrlPressed() && keyEvent.isShiftPressed()) {
                    if (KeyMatcher.isSameKey(RangeUtils.packIntToLong(keyEvent.getKeyCode()), KeyShortcuts.KEY_Z)) {
                        keyAction = EditorAction.REDO;
                    }
                } else if (keyEvent.isCtrlPressed()) {
                    // Ctrl shortcuts compare the key from KeyEventMetaState.shortcutKey instead of
                    // the raw key code: Ctrl+Z gives UNDO, and both Ctrl+Y and Ctrl+Shift+Z give
                    // REDO.
                    long keyEvent6 = KeyEventMetaState.shortcutKey(keyEvent);
                    if (KeyMatcher.isSameKey(keyEvent6, KeyShortcuts.KEY_C) || KeyMatcher.isSameKey(keyEvent6, KeyShortcuts.INSERT)) {
                        keyAction = EditorAction.COPY;
                    } else if (KeyMatcher.isSameKey(keyEvent6, KeyShortcuts.KEY_V)) {
                        keyAction = EditorAction.PASTE;
                    } else if (KeyMatcher.isSameKey(keyEvent6, KeyShortcuts.KEY_X)) {
                        keyAction = EditorAction.CUT;
                    } else if (KeyMatcher.isSameKey(keyEvent6, KeyShortcuts.KEY_A)) {
                        keyAction = EditorAction.SELECT_ALL;
                    } else if (KeyMatcher.isSameKey(keyEvent6, KeyShortcuts.KEY_Y)) {
                        keyAction = EditorAction.REDO;
                    } else if (KeyMatcher.isSameKey(keyEvent6, KeyShortcuts.KEY_Z)) {
                        keyAction = EditorAction.UNDO;
                    }
                } else if (!keyEvent.isCtrlPressed()) {
                    // Without Ctrl, Shift turns moves into selections, for example Shift+PageUp
                    // gives SELECT_PAGE_UP, and Shift+Insert pastes.
                    if (keyEvent.isShiftPressed()) {
                        long keyEvent4 = RangeUtils.packIntToLong(keyEvent.getKeyCode());
                        if (KeyMatcher.isSameKey(keyEvent4, KeyShortcuts.LEFT)) {
                            keyAction = EditorAction.SELECT_LEFT_CHAR;
                        } else if (KeyMatcher.isSameKey(keyEvent4, KeyShortcuts.RIGHT)) {
                            keyAction = EditorAction.SELECT_RIGHT_CHAR;
                        } else if (KeyMatcher.isSameKey(keyEvent4, KeyShortcuts.UP)) {
                            keyAction = EditorAction.SELECT_UP;
                        } else if (KeyMatcher.isSameKey(keyEvent4, KeyShortcuts.DOWN)) {
                            keyAction = EditorAction.SELECT_DOWN;
                        } else if (KeyMatcher.isSameKey(keyEvent4, KeyShortcuts.PAGE_UP)) {
                            keyAction = EditorAction.SELECT_PAGE_UP;
                        } else if (KeyMatcher.isSameKey(keyEvent4, KeyShortcuts.PAGE_DOWN)) {
                            keyAction = EditorAction.SELECT_PAGE_DOWN;
                        } else if (KeyMatcher.isSameKey(keyEvent4, KeyShortcuts.HOME)) {
                            keyAction = EditorAction.SELECT_LINE_START;
                        } else if (KeyMatcher.isSameKey(keyEvent4, KeyShortcuts.END)) {
                            keyAction = EditorAction.SELECT_LINE_END;
                        } else if (KeyMatcher.isSameKey(keyEvent4, KeyShortcuts.INSERT)) {
                            keyAction = EditorAction.PASTE;
                        }
                    } else {
                        // Plain keys, and Alt with a key not bound above, give moves and edits;
                        // Enter and numpad Enter both map to NEW_LINE.
                        long keyEvent5 = RangeUtils.packIntToLong(keyEvent.getKeyCode());
                        if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.LEFT)) {
                            keyAction = EditorAction.LEFT_CHAR;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.RIGHT)) {
                            keyAction = EditorAction.RIGHT_CHAR;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.UP)) {
                            keyAction = EditorAction.UP;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.DOWN)) {
                            keyAction = EditorAction.DOWN;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.CENTER)) {
                            keyAction = EditorAction.CENTER;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.PAGE_UP)) {
                            keyAction = EditorAction.PAGE_UP;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.PAGE_DOWN)) {
                            keyAction = EditorAction.PAGE_DOWN;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.HOME)) {
                            keyAction = EditorAction.LINE_START;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.END)) {
                            keyAction = EditorAction.LINE_END;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.ENTER) || KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.NUMPAD_ENTER)) {
                            keyAction = EditorAction.NEW_LINE;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.BACKSPACE)) {
                            keyAction = EditorAction.DELETE_PREV_CHAR;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.DELETE)) {
                            keyAction = EditorAction.DELETE_NEXT_CHAR;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.PASTE)) {
                            keyAction = EditorAction.PASTE;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.CUT)) {
                            keyAction = EditorAction.CUT;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.COPY)) {
                            keyAction = EditorAction.COPY;
                        } else if (KeyMatcher.isSameKey(keyEvent5, KeyShortcuts.TAB)) {
                            keyAction = EditorAction.TAB;
                        }
                    }
                }
                // Still null when none of the three tiers matched.
                selectWordSelectionAction = keyAction;
            }
            return selectWordSelectionAction;
        }
        return action;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
