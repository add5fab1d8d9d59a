/*
 * Static helpers for the kiosk WebView. Load bookkeeping flips a shared flag and notifies
 * WebViewConfig callbacks; composable settings rows are built from SettingRowLayout containers.
 * The class also covers P-256 point encoding for push keys, URL percent-encoding, and small
 * hashing, equality and coroutine shims. handleUrlLoad and markLoadFinished work as a pair: one
 * raises the flag and the other lowers it, and each notifies only on an actual change. The
 * composable helpers open a composer group and close it before returning.
 */
package unnamed;

/** Load bookkeeping of the kiosk WebView (ContentBlockingWebView's entry points). */
public final class Helpers {
    /** The password dialog's icon (a lock); its picture is the stand-in renderer's, so it is a leaf node. */
    public static final ComposableLambda PASSWORD_DIALOG_ICON = new ComposableLambda(-1629540721,
            SettingRows.slot2((composer) -> LeafNode.emit(composer, -1629540722, ModifierRoot.INSTANCE)), false);
    /** The clear-password dialog's icon (a warning), a leaf node for the same reason. */
    public static final ComposableLambda CONFIRM_DIALOG_ICON = new ComposableLambda(-1629540723,
            SettingRows.slot2((composer) -> LeafNode.emit(composer, -1629540724, ModifierRoot.INSTANCE)), false);
    /** The clear-password dialog's title: the setting's name. */
    public static final ComposableLambda CONFIRM_DIALOG_TITLE = new ComposableLambda(-1629540725,
            SettingRows.slot2((composer) -> SettingRowLayout.text(ComposeUtils2.stringResource(2131624622, composer), composer)), false);

    private Helpers() {
    }

    /**
     * Records an allowed load: lastUrl keeps the URL, and the first load after a finished one
     * marks the page as loading and tells the screen.
     */
    public static void handleUrlLoad(ObjectRef lastUrl, SystemSettingsStore systemSettings, LoadPolicy policy,
                                     WebViewConfig config, ConfigSource userSettings, MutableFlag loading, String url) {
        // With the policy disabled, the URL is not recorded and the loading state is left as it
        // is.
        if (!policy.isEnabled()) {
            return;
        }
        // The URL is stored on every allowed load, even while loading is already true, so lastUrl
        // always holds the latest one.
        lastUrl.element = url;
        // The callback fires only on the change from false to true, so several loads before
        // markLoadFinished report loading once.
        if (!loading.value) {
            loading.value = true;
            // config and its callback may both be null; the flag changes regardless.
            if (config != null && config.onLoadingStateChanged != null) {
                config.onLoadingStateChanged.invoke(Boolean.TRUE);
            }
        }
    }

    /**
     * A settings row: the model's title with the state's value below; a click runs onClick and a
     * long click onLongClick, when enabled. DispatchingLambda kind 0 restarts it.
     */
    public static void settingsItem(boolean enabled, SettingsModel model, ComposeModifier modifier, SettingsState state,
            SettingsAction onClick, SettingsAction onLongClick, Composer composer, int changed) {
        // The group opened with this key must be closed by endRestartGroup below, so the body has
        // to leave the composer balanced.
        composer.startRestartGroup(-1432197566);
        // A null modifier starts from ModifierRoot. The clickable element is chained after the
        // caller's modifier, so clicks cover the whole row.
        ModifierBase row = (modifier != null ? modifier : ModifierRoot.INSTANCE).then(
                new androidx.compose.foundation.ClickableElement(enabled, null, null, onClick, onLongClick));
        SettingRowLayout.container(composer, -1432197565, row, () -> {
            SettingRowLayout.text(model.getTitle(), composer);
            Object value = state.getValue();
            // A null state value shows the title alone; any other value is shown through
            // String.valueOf.
            if (value != null) {
                SettingRowLayout.text(String.valueOf(value), composer);
            }
        });
        // A null scope means the composer will not restart this call. Otherwise DispatchingLambda
        // gets every argument except the composer, so a restart repeats the call with the same
        // inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingLambda(enabled, model, modifier, state, onClick, onLongClick, changed));
        }
    }

    /** Ends the loading state started by handleUrlLoad and stops the pull-to-refresh spinner. */
    /** TextPaint.setAlpha for a 0..1 alpha: clamped and scaled to 0..255; NaN leaves the paint as it is. */
    public static void applyAlpha(android.text.TextPaint paint, float alpha) {
        // For example, 0.5 gives Math.round(127.5) = 128, 1.7 clamps to 1 and gives 255, and -0.3
        // clamps to 0.
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(alpha, 1.0f)) * 255.0f));
        }
    }

    /** A data class's hashCode step over a float (see CollectionsUtil.hashStep). */
    public static int floatHash(float value, int hash, int multiplier) {
        return CollectionsUtil.hashStep(value, hash, multiplier);
    }

    /** The end of a generated toString: the int and the closing character. */
    public static String appendAndClose(StringBuilder builder, int value, char closing) {
        // For a builder holding "Size(w=", value 3 and closing ')', the result is "Size(w=3)"; the
        // builder is left holding that text too.
        return builder.append(value).append(closing).toString();
    }

    public static void markLoadFinished(MutableFlag loading, WebViewConfig config) {
        // Returns early when nothing is loading, so a second call in a row notifies no one.
        if (!loading.value) {
            return;
        }
        loading.value = false;
        // The loading callback runs before the swipe-refresh one, and either may be absent.
        if (config != null) {
            if (config.onLoadingStateChanged != null) {
                config.onLoadingStateChanged.invoke(Boolean.FALSE);
            }
            if (config.finishSwipeRefresh != null) {
                config.finishSwipeRefresh.invoke();
            }
        }
    }

    /**
     * A switch settings row: title, summary and a Switch. Clicking the row or the switch calls
     * onChange with the other value; a key that managed configuration supplies (restricted) shows
     * the switch disabled and takes no clicks. modifier and trailing are optional (null).
     */
    public static void switchSetting(String title, String summary, boolean checked, String key, boolean restricted,
            CallbackConsumer onChange, Object modifier, Object trailing, Composer composer, int changed, int defaults) {
        // A null key throws NullPointerException here, before any group is opened.
        composer.startReplaceGroup(key.hashCode());
        // A modifier that is not a ModifierBase, null included, is replaced by ModifierRoot.
        ModifierBase base = modifier instanceof ModifierBase ? (ModifierBase) modifier : ModifierRoot.INSTANCE;
        // Captures checked at composition time, so each click asks onChange for the opposite of
        // the value this composition showed.
        Action toggle = new Action() {
            @Override
            public Object invoke() {
                return onChange.invoke(!checked);
            }
        };
        ModifierBase row = androidx.compose.foundation.a.e(base, !restricted, ModifierLocal.SWITCH, toggle, 0);
        // The row is clickable as a whole; the Switch inside publishes the toggle state.
        SettingRowLayout.container(composer, -1241603207, row, () -> {
            SettingRowLayout.container(composer, -1241603208, null, () -> {
                SettingRowLayout.text(title, composer);
                if (summary != null) {
                    SettingRowLayout.text(summary, composer);
                }
            });
            // trailing runs only when it is a Function2, called with the composer and 0; anything
            // else, null included, draws nothing.
            if (trailing instanceof Function2) {
                ((Function2) trailing).invoke(composer, 0);
            }
            // When restricted, the switch gets no change callback and enabled false, so it cannot
            // change the value itself.
            ToggleControls.Switch(checked, restricted ? null : onChange, null, !restricted, composer);
        });
        // Closes the replace group opened with the key's hash; the two calls must stay paired.
        composer.endGroup(false);
    }


    // Elliptic-curve points for Web Push keys. The only curve asked for is 1 (NIST P-256) and the
    // only point format 1 (uncompressed: 0x04, then X and Y of 32 bytes each).

    public static java.security.spec.ECParameterSpec curveParams(int curve)
            throws java.security.GeneralSecurityException {
        // Any curve number other than 1 is rejected before any parameters are built.
        if (curve != 1) {
            throw new java.security.GeneralSecurityException("Unsupported curve " + curve);
        }
        // Asks the installed JCA providers for EC parameters by the standard name secp256r1; a
        // provider without that curve makes this throw.
        java.security.AlgorithmParameters parameters = java.security.AlgorithmParameters.getInstance("EC");
        parameters.init(new java.security.spec.ECGenParameterSpec("secp256r1"));
        return parameters.getParameterSpec(java.security.spec.ECParameterSpec.class);
    }

    public static java.security.spec.ECPoint decodePoint(byte[] encoded, int curve, int format)
            throws java.security.GeneralSecurityException {
        java.security.spec.ECParameterSpec params = curveParams(curve);
        // Bytes per coordinate, with bits rounded up: 256 bits give (256 + 7) / 8 = 32, so a valid
        // encoding is 2 * 32 + 1 = 65 bytes.
        int size = (params.getCurve().getField().getFieldSize() + 7) / 8;
        // A wrong format, any length other than 65 for this curve, or a first byte other than 4 is
        // rejected before any arithmetic.
        if (format != 1 || encoded.length != 2 * size + 1 || encoded[0] != 4) {
            throw new java.security.GeneralSecurityException("Invalid point encoding");
        }
        // Signum 1 reads the bytes as unsigned big-endian, so a first byte of 0x80 or more does
        // not give a negative coordinate.
        java.math.BigInteger x = new java.math.BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1, size + 1));
        java.math.BigInteger y = new java.math.BigInteger(1, java.util.Arrays.copyOfRange(encoded, size + 1, encoded.length));
        java.math.BigInteger p = ((java.security.spec.ECFieldFp) params.getCurve().getField()).getP();
        java.math.BigInteger a = params.getCurve().getA();
        java.math.BigInteger b = params.getCurve().getB();
        // The point must lie on the curve: y^2 = x^3 + ax + b (mod p).
        if (x.signum() < 0 || x.compareTo(p) >= 0 || y.signum() < 0 || y.compareTo(p) >= 0
                || !y.multiply(y).mod(p).equals(x.pow(3).add(a.multiply(x)).add(b).mod(p))) {
            // Coordinates outside 0..p-1 and points off the curve both end here with the same
            // message.
            throw new java.security.GeneralSecurityException("Point is not on the curve");
        }
        return new java.security.spec.ECPoint(x, y);
    }

    public static byte[] encodePoint(int curve, int format, java.security.spec.ECPoint point)
            throws java.security.GeneralSecurityException {
        java.security.spec.ECParameterSpec params = curveParams(curve);
        // The curve is checked first, so an unknown curve fails with the curve message even when
        // the format is also wrong.
        if (format != 1) {
            throw new java.security.GeneralSecurityException("Unsupported point format " + format);
        }
        int size = (params.getCurve().getField().getFieldSize() + 7) / 8;
        // For P-256 this is 65 bytes: the 4 prefix, then two 32-byte big-endian coordinates.
        byte[] out = new byte[2 * size + 1];
        out[0] = 4;
        writeFixed(point.getAffineX(), out, 1, size);
        writeFixed(point.getAffineY(), out, 1 + size, size);
        return out;
    }

    private static void writeFixed(java.math.BigInteger value, byte[] out, int offset, int size) {
        // For a 32-byte value with its top bit set, toByteArray gives 33 bytes, the first one
        // zero.
        byte[] raw = value.toByteArray();
        // toByteArray may add a sign byte or be shorter than size.
        int copy = Math.min(raw.length, size);
        // Copies the last copy bytes right-aligned, so a leading sign byte is dropped and shorter
        // values get zero padding on the left. For example, a 31-byte value fills positions 1 to
        // 31 of its 32-byte field, and position 0 stays zero.
        System.arraycopy(raw, raw.length - copy, out, offset + size - copy, copy);
    }

    /** The marker a removed slot of a sparse map holds (the same object as wn.g0). */
    public static final Object DELETED = wn.g0;

    /**
     * Percent-encodes input[pos, limit) for a URL component (OkHttp's canonicalize): control
     * characters, non-ASCII (as UTF-8 bytes), '%' and the characters of encodeSet are escaped.
     * flags is the caller's option mask (already-encoded, strict, plus-is-space...); these
     * components take none of them.
     */
    public static String canonicalize(String input, int pos, int limit, int flags, String encodeSet) {
        StringBuilder out = new StringBuilder();
        int i = pos;
        while (i < limit) {
            // codePointAt reads a surrogate pair as one code point, and the loop advances by its
            // char count, so pairs are never split.
            int codePoint = input.codePointAt(i);
            // Escapes control characters below 0x20, DEL and everything beyond ASCII, '%' itself,
            // and any character in encodeSet; for example, a space with encodeSet " " becomes %20.
            if (codePoint < 0x20 || codePoint >= 0x7f || codePoint == '%' || encodeSet.indexOf(codePoint) >= 0) {
                // Each UTF-8 byte is escaped separately, so é (U+00E9) becomes %C3%A9.
                for (byte b : new String(Character.toChars(codePoint)).getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
                    // b >> 4 sign-extends a negative byte, so the 0xf mask keeps the high nibble
                    // in 0..15. The digits are uppercased, giving %C3 rather than %c3.
                    out.append('%').append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xf, 16)))
                            .append(Character.toUpperCase(Character.forDigit(b & 0xf, 16)));
                }
            } else {
                out.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return out.toString();
    }

    /**
     * Whether the view still carries id in its pending-request tag and the holder still waits on
     * it; a request answered or replaced meanwhile is not forwarded.
     */
    public static boolean hasTaggedView(TagHolder holder, android.view.View view, String id) {
        // A null id returns false before the tag is read. The tag is compared with id.equals, so a
        // missing tag simply fails the check.
        return id != null && id.equals(view.getTag(2131296381)) && holder.isPending(id);
    }

    /** Equality that treats two nulls as equal (Kotlin's Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        // first.equals is called only when first is non-null, so second's own equals is never
        // consulted.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Runs block (a suspend (scope, continuation) function) in context (kotlinx's withContext),
     * called from a frame with its continuation: COROUTINE_SUSPENDED while it runs elsewhere.
     */
    @SuppressWarnings("unchecked")
    public static Object withContext(kotlin.coroutines.CoroutineContext context, Object block, Object continuation) {
        // block must already be a Function2, or the cast throws ClassCastException here; the
        // generic parameters themselves are not checked.
        return kotlinx.coroutines.BuildersKt.withContext(context,
                (kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super Object>, ?>) block,
                (kotlin.coroutines.Continuation<? super Object>) continuation);
    }

    /** Whether a download is a PDF: by its MIME type, else by the file name it would get. */
    public static boolean isPdfDownload(String url, String contentDisposition, String mimeType) {
        // Locale.ROOT keeps lower-casing free of locale rules. startsWith also accepts values with
        // parameters, such as "application/pdf; charset=binary".
        if (mimeType != null && mimeType.toLowerCase(java.util.Locale.ROOT).startsWith("application/pdf")) {
            return true;
        }
        // Falls back to the file name URLUtil would choose, so a Content-Disposition naming
        // report.PDF gives true after lower-casing.
        String name = android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType);
        return name != null && name.toLowerCase(java.util.Locale.ROOT).endsWith(".pdf");
    }

    /**
     * A content row (LayoutContent restarts it; nothing else in the tree calls it or gives its
     * layout, so this is the plainest reading of its parameters): while visible, a node with the
     * title, the description and then content (its scope null). enabled, tooltip, colors and shape
     * have no reading in the tree; drawing is the renderer's.
     */
    public static void contentRow(String title, String description, boolean enabled, String tooltip, boolean visible, UnaryFunction colors,
            Function3Alias shape, ComposableLambdaAlias content, ComposerBase context, int changed, int defaults) {
        // Assumes the caller passed a Composer; any other ComposerBase throws ClassCastException
        // here.
        Composer composer = (Composer) context;
        composer.startRestartGroup(1391766311);
        // Bit 0 of changed goes to shouldExecute. When it returns false, skipToGroupEnd passes
        // over the body instead of emitting it again.
        if (composer.shouldExecute(changed & 1, true)) {
            // A hidden row emits nothing inside the group, yet the group and its restart scope are
            // still recorded, so a later call can show the row.
            if (visible) {
                SettingRowLayout.container(composer, 1391766312, ModifierRoot.INSTANCE, () -> {
                    SettingRowLayout.text(title, composer);
                    if (description != null) {
                        SettingRowLayout.text(description, composer);
                    }
                    if (content != null) {
                        // content gets a null scope and changed flags of 0.
                        content.invoke(null, composer, 0);
                    }
                });
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike settingsItem, the restart block is assigned straight to the scope's field
            // rather than passed through updateScope.
            scope.block = new LayoutContent(title, description, enabled, tooltip, visible, colors, shape, content, changed, defaults);
        }
    }
}
