/*
 * Runs one of twelve suspend bodies chosen by variant: a job-slot swap, a state flag, export and
 * file saving, a download, discovery and state publishing, lifecycle observation, cache clearing,
 * lock-screen display and search suggestions. invoke builds a fresh instance through create,
 * carrying the variant and captured value and choosing its receiver, then runs invokeSuspend on it
 * with Unit as the resumed result. No body keeps a resume label, so each runs to completion within
 * one invokeSuspend call, blocking I/O included. Every failure, checked exceptions too, leaves
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.system.Os;
import android.util.Log;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

// Several suspend blocks share this class; variant selects which body runs.
public final class ScopeActionLambda extends SuspendLambdaBase implements Function2 {
    public final byte variant;
    /**
     * Set by the four-argument constructor, or assigned after construction by create for variants
     * 0, 6 and 9.
     */
    public Object receiver;
    /**
     * The one value the block closes over; its type depends on variant, as the casts in create
     * show.
     */
    public final Object captured;

    public ScopeActionLambda(Object receiver, Object captured, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Variants 0, 7, 9 and 11 return the block's own result; the others discard it and return
        // Unit.
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Both arguments are cast first, so a scope that is not a CommandScope fails with
        // ClassCastException before any body runs.
        CommandScope commandScope = (CommandScope) scope;
        Continuation cont = (Continuation) continuation;
        // invoke never runs a body on this instance itself; every branch runs a new instance built
        // for the given scope.
        switch (variant) {
            case 0:
                return ((ScopeActionLambda) create(cont, commandScope)).invokeSuspend(unit);
            case 1:
                ((ScopeActionLambda) create(cont, commandScope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ScopeActionLambda) create(cont, commandScope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ScopeActionLambda) create(cont, commandScope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ScopeActionLambda) create(cont, commandScope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ScopeActionLambda) create(cont, commandScope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ScopeActionLambda) create(cont, commandScope)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((ScopeActionLambda) create(cont, commandScope)).invokeSuspend(unit);
            case 8:
                ((ScopeActionLambda) create(cont, commandScope)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((ScopeActionLambda) create(cont, commandScope)).invokeSuspend(unit);
            case 10:
                ((ScopeActionLambda) create(cont, commandScope)).invokeSuspend(unit);
                return unit;
            default:
                return ((ScopeActionLambda) create(cont, commandScope)).invokeSuspend(unit);
        }
    }

    /**
     * Each branch casts captured back to the type its variant expects, so a mismatched value fails
     * here with ClassCastException.
     */
    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        byte variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0: {
                // Variants 0, 6 and 9 take the command scope passed to create as their receiver;
                // the rest carry over this instance's receiver.
                ScopeActionLambda action = new ScopeActionLambda((JobSlot) captured, continuation, (byte) 0);
                // Assigned after construction because the three-argument constructor leaves
                // receiver null.
                action.receiver = receiver;
                return action;
            }
            case 1:
                return new ScopeActionLambda((MutableState) this.receiver, (MutableState) captured, continuation, (byte) 1);
            case 2:
                return new ScopeActionLambda((PermissionRequester) this.receiver, (Context) captured, continuation, (byte) 2);
            case 3:
                return new ScopeActionLambda((StreamOpener) this.receiver, (String) captured, continuation, (byte) 3);
            case 4:
                return new ScopeActionLambda((SubscriptionStore) this.receiver, (HaDiscoveryTopics) captured, continuation, (byte) 4);
            case 5:
                return new ScopeActionLambda((SubscriptionStore) this.receiver, (StatusSource) captured, continuation, (byte) 5);
            case 6: {
                ScopeActionLambda action2 = new ScopeActionLambda((CoroutineScopeHolder2) captured, continuation, (byte) 6);
                action2.receiver = receiver;
                return action2;
            }
            case 7:
                return new ScopeActionLambda((File) this.receiver, (MutableState) captured, continuation, (byte) 7);
            case 8:
                return new ScopeActionLambda((File) this.receiver, (String) captured, continuation, (byte) 8);
            case 9: {
                ScopeActionLambda action4 = new ScopeActionLambda((Context) captured, continuation, (byte) 9);
                action4.receiver = receiver;
                return action4;
            }
            case 10:
                return new ScopeActionLambda((Visitor) this.receiver, (Context) captured, continuation, (byte) 10);
            default:
                return new ScopeActionLambda((BrowserSettings) this.receiver, (MutableState) captured, continuation, (byte) 11);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // All variant bodies share this try, so any throwable from any body leaves through the
        // catch at the end.
        try {
            byte variant = this.variant;
            // done is the Boolean result of variants 0 and 7 and stays false unless a body sets
            // it.
            boolean done = false;
            // outcome is variant 3's result and stays null unless the write completes.
            Object outcome = null;
            // unit is the default result; variant 9 may replace it.
            Object unit = Unit.INSTANCE;
            Object captured = this.captured;
            switch (variant) {
                case 0: {
                    // Rethrows a failed resumed result before any work; every body starts with
                    // this check.
                    Results.throwOnFailure(result);
                    CommandScope scope = (CommandScope) this.receiver;
                    JobSlot slot = (JobSlot) captured;
                    // The previous job is taken out before launching so the new block can deal
                    // with it; the slot is left empty meanwhile.
                    JobHandle previous = (JobHandle) slot.current.getAndSet(null);
                    AtomicReference current = slot.current;
                    // The launched block is given the previous job and the slot; it is launched
                    // before being stored, so it may start while the slot is still empty.
                    LaunchedCoroutine launched = ObjectUtils.launch(scope, null, new JobSwapBlock(previous, slot, null, (byte) 1), 3);
                    while (true) {
                        // Only succeeds if no other caller refilled the slot; returns true when
                        // this launch was stored, false when another job won.
                        if (current.compareAndSet(null, launched)) {
                            done = true;
                        } else if (current.get() == null) {
                            continue;
                        }
                        // The loop ends on the first successful swap or on finding another job
                        // stored.
                        return done;
                    }
                }
                case 1: {
                    MutableState target = (MutableState) captured;
                    Results.throwOnFailure(result);
                    // Sets the target only once, when the receiver state is true and the target is
                    // not yet true.
                    if ((Boolean) ((MutableState) this.receiver).getValue() && !Boolean.TRUE.equals(target.getValue())) {
                        target.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                case 2: {
                    Results.throwOnFailure(result);
                    // Only Exception is caught, so an Error from the launch or the wait still
                    // escapes through the outer catch.
                    try {
                        ((PermissionRequester) this.receiver).launch("wk_user_settings");
                        byte[] lockBytes = LockController.BYTES;
                        // Runs only if the picker launched without throwing; a failure shows a
                        // toast on the main looper instead.
                        LockController.suspendFor(5000L);
                    } catch (Exception e) {
                        Log.e("webviewkiosk", "Failed to launch file picker for export", e);
                        Context context = (Context) captured;
                        // The exception's message fills the format argument of the string
                        // resource.
                        String message = context.getString(2131624751, e.getMessage());
                        StringFormat.showMessage(context, message, new Handler(context.getMainLooper()));
                    }
                    return unit;
                }
                case 3: {
                    Results.throwOnFailure(result);
                    // The opened stream is cast to OutputStream; a null result takes the failure
                    // branch.
                    OutputStream stream = (OutputStream) ((StreamOpener) this.receiver).open();
                    // A null stream fails the export with an error rather than writing nothing
                    // silently.
                    if (stream != null) {
                        String text = (String) captured;
                        try {
                            // The text is encoded with TextCharsets.DEFAULT and written in one
                            // call, so the file holds exactly those bytes.
                            byte[] bytes = text.getBytes(TextCharsets.DEFAULT);
                            stream.write(bytes);
                        } catch (Throwable failure) {
                            // Rethrowing inside try/finally closes the stream with the original
                            // failure attached, as a use block does.
                            try {
                                throw failure;
                            } finally {
                                CloseableUtils.closeFinally(stream, failure);
                            }
                        }
                        // Reached only after a successful write; the failure path closes the
                        // stream in its finally and rethrows.
                        stream.close();
                        // outcome becomes Unit only here, so Unit is returned only after a
                        // complete write and close.
                        outcome = unit;
                    } else {
                        Errors.fail("Unable to open selected export file.");
                    }
                    return outcome;
                }
                case 4: {
                    Results.throwOnFailure(result);
                    SubscriptionStore manager = (SubscriptionStore) this.receiver;
                    // Nothing is published while the manager is disabled; the state follows the
                    // discovery config (PublishTask 4). Its topics are subscribed once connected
                    // (ReceiverRegistration 18).
                    if ((Boolean) manager.enabledCheck.invoke()) {
                        manager.publishDiscovery();
                        // Availability is announced as online only after discovery and command
                        // subscriptions are in place.
                        SubscriptionStore.publishWithDefaults(manager, ((HaDiscoveryTopics) captured).availabilityTopic, "online", null, 12);
                    }
                    return unit;
                }
                case 5: {
                    Results.throwOnFailure(result);
                    SubscriptionStore manager = (SubscriptionStore) this.receiver;
                    // This gate reads the enabled value's current state directly rather than
                    // invoking enabledCheck as variant 4 does.
                    if ((Boolean) manager.enabled.get()) {
                        // The new state is recorded in lastState before being applied.
                        manager.applyState(manager.lastState = ((StatusSourceImpl) (StatusSource) captured).value);
                    }
                    return unit;
                }
                case 6: {
                    Results.throwOnFailure(result);
                    CommandScope scope = (CommandScope) this.receiver;
                    CoroutineScopeHolder2 holder = (CoroutineScopeHolder2) captured;
                    LifecycleHolder lifecycle = holder.lifecycle;
                    // Observing only starts once the lifecycle has reached INITIALIZED; otherwise
                    // the surrounding job is cancelled.
                    if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(holder);
                    } else {
                        // The scope's context may hold no Job; then nothing is cancelled and the
                        // block simply returns.
                        JobHandle job = (JobHandle) scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
                        if (job != null) {
                            // Cancelled with a null cause.
                            job.cancel(null);
                        }
                    }
                    return unit;
                }
                case 7: {
                    Results.throwOnFailure(result);
                    File target = (File) this.receiver;
                    // The edited text is read from the state when the block runs, not when it was
                    // created.
                    String value = (String) ((MutableState) captured).getValue();
                    // The size limit counts encoded bytes, not characters.
                    byte[] bytes = value.getBytes(TextCharsets.DEFAULT);
                    // Content over 1 MiB (1048576 bytes) is not saved and the result is false.
                    if (bytes.length <= 1048576) {
                        File parentFile = target.getParentFile();
                        // A target with no parent directory has nowhere for the temporary file, so
                        // nothing is written.
                        if (parentFile != null) {
                            // Write to a temporary sibling first, then rename it over the target.
                            File temp = new File(parentFile, ".wk-edit-" + UUID.randomUUID() + ".tmp");
                            try {
                                FileOutputStream stream = new FileOutputStream(temp);
                                try {
                                    stream.write(bytes);
                                    // Syncing before the rename means the target is replaced only
                                    // by fully written data.
                                    stream.getFD().sync();
                                } catch (Throwable failure) {
                                    try {
                                        throw failure;
                                    } finally {
                                        CloseableUtils.closeFinally(stream, failure);
                                    }
                                }
                                // Closed here on success; a write or sync failure closes inside
                                // the finally and rethrows into the catch below.
                                stream.close();
                                // The rename replaces the target in one step, so readers see
                                // either the old or the new file.
                                Os.rename(temp.getAbsolutePath(), target.getAbsolutePath());
                                // done turns true only after the rename returns, so a false result
                                // means the rename did not complete.
                                done = true;
                            } catch (Exception e) {
                                // Any failure removes the temporary file and leaves the target
                                // unchanged; the result stays false.
                                temp.delete();
                                Log.e("webviewkiosk", "Failed to save edited local file", e);
                            }
                        }
                    }
                    return done;
                }
                case 8: {
                    ExecutionContext context = this.context;
                    Results.throwOnFailure(result);
                    File target = (File) this.receiver;
                    // Downloads go to a sibling ".part" file so a failed transfer never overwrites
                    // the target.
                    File part = new File(target.getParentFile(), ObjectUtils2.concat(target.getName(), ".part"));
                    // A leftover partial file from an earlier run is removed first.
                    part.delete();
                    InputStream input;
                    try {
                        // captured is the download URL string; a malformed URL throws here and
                        // takes the same path as a connection failure.
                        URLConnection connection = new URL((String) captured).openConnection();
                        // Connecting may take up to 15 s, and each read may block up to 30 s.
                        connection.setConnectTimeout(15000);
                        connection.setReadTimeout(30000);
                        // The connection is opened before the part file is created, so a failed
                        // connect leaves no file behind.
                        input = connection.getInputStream();
                    } catch (Throwable failure) {
                        part.delete();
                        throw failure;
                    }
                    try {
                        FileOutputStream output = new FileOutputStream(part);
                        try {
                            byte[] buffer = new byte[8192];
                            while (true) {
                                // Checked before every 8192-byte chunk so cancellation stops the
                                // download between reads.
                                JobUtils.ensureActive(context);
                                int read = input.read(buffer);
                                // A negative count marks end of stream.
                                if (read < 0) {
                                    break;
                                }
                                // Only the bytes actually read are written; e.g. a final read of
                                // 100 bytes writes buffer positions 0 to 99.
                                output.write(buffer, 0, read);
                            }
                        } catch (Throwable failure) {
                            try {
                                throw failure;
                            } finally {
                                CloseableUtils.closeFinally(output, failure);
                            }
                        }
                        // Closed here on success; the failure path closes the output in its
                        // finally and rethrows to the outer catch.
                        output.close();
                    } catch (Throwable failure) {
                        // Close the input as a use block would, then drop the partial file.
                        try {
                            try {
                                throw failure;
                            } finally {
                                CloseableUtils.closeFinally(input, failure);
                            }
                        } catch (Throwable closed) {
                            // The original failure arrives here once the input is closed, and the
                            // part file is removed before it is rethrown.
                            part.delete();
                            throw closed;
                        }
                    }
                    try {
                        input.close();
                        // Checked again so a job cancelled after the last read does not replace
                        // the target.
                        JobUtils.ensureActive(context);
                        // A missing or zero-length download is treated as failure and the target
                        // is kept.
                        if (!part.isFile() || part.length() == 0L) {
                            throw new IOException("Downloaded " + target.getName() + " is empty");
                        }
                        // renameTo reports failure by returning false, which is turned into an
                        // IOException.
                        if (!part.renameTo(target)) {
                            throw new IOException("Failed to finalise " + target.getName());
                        }
                    } catch (Throwable failure) {
                        // Every failure path deletes the partial file before rethrowing.
                        part.delete();
                        throw failure;
                    }
                    // After a successful rename the part path no longer exists, so this delete
                    // normally has nothing to remove.
                    part.delete();
                    return unit;
                }
                case 9: {
                    Context context = (Context) captured;
                    CommandScope scope = (CommandScope) this.receiver;
                    Results.throwOnFailure(result);
                    try {
                        // A throwaway WebView is made only to clear the shared cache, and
                        // destroyed even if clearing throws.
                        WebView view = new WebView(context);
                        try {
                            view.clearCache(true);
                        } finally {
                            view.destroy();
                        }
                    } catch (Exception e) {
                        String message = context.getString(2131624537);
                        // The toast task is posted to the main looper so the message is shown from
                        // the main thread.
                        new Handler(context.getMainLooper()).post(new ToastTask(context, message, (byte) 7));
                        // The log tag is the scope's simple class name.
                        int logged = Log.e(scope.getClass().getSimpleName(), "Failed to clear webView cache", e);
                        // On failure the block returns the Log.e result instead of Unit.
                        unit = Integer.valueOf(logged);
                    }
                    return unit;
                }
                case 10: {
                    Results.throwOnFailure(result);
                    byte[] lockBytes = LockController.BYTES;
                    // The status is read once and compared by equality against three singleton
                    // states.
                    LockStatus status = (LockStatus) LockController.monitor.status.getValue();
                    // The lock screen is shown only while the visitor is at least STARTED, no lock
                    // is active, and the status is pending, active or expired.
                    if (((Visitor) this.receiver).getLifecycle().state.compareTo(LifecycleState.STARTED) >= 0 && !LockController.isActive()
                            && (ObjectUtils.areEqual(status, PendingLock.INSTANCE) || ObjectUtils.areEqual(status, ActiveLock.INSTANCE) || ObjectUtils.areEqual(status, ExpiredLock.INSTANCE))) {
                        LockScreens.show((Context) captured);
                    }
                    return unit;
                }
                default: {
                    Results.throwOnFailure(result);
                    HttpClient unusedClient = SearchSuggestions.client;
                    SearchEngine engine = ((BrowserSettings) this.receiver).getSearchEngine();
                    // The query is the plain text of the page state's annotated value, read when
                    // the block runs.
                    String query = ((PageState) ((MutableState) captured).getValue()).annotated.text;
                    // Providers are looked up by the settings' current search engine.
                    SuggestionProvider provider = (SuggestionProvider) SearchSuggestions.providers.get(engine);
                    List suggestions;
                    // An engine with no suggestion provider yields an empty list with no request.
                    if (provider == null) {
                        suggestions = EmptyList.INSTANCE;
                    } else {
                        // The query is URL-encoded before being appended to the provider prefix.
                        String encoded = URLEncoder.encode(query, TextCharsets.DEFAULT.name());
                        String url = ObjectUtils2.concat(provider.urlPrefix, encoded);
                        RequestBuilder builder = new RequestBuilder((byte) 6);
                        // Suggestion endpoints given as websocket URLs are fetched over plain HTTP(S).
                        if (StringPrefixes.startsWith(url, "ws:", true)) {
                            url = "http:".concat(url.substring(3));
                        } else if (StringPrefixes.startsWith(url, "wss:", true)) {
                            url = "https:".concat(url.substring(4));
                        }
                        UrlBuilder urlBuilder = new UrlBuilder();
                        urlBuilder.parse(null, url);
                        builder.url = urlBuilder.build();
                        builder.method("GET");
                        HttpRequest request = new HttpRequest(builder);
                        HttpClient client = SearchSuggestions.client;
                        HttpResponse response = new HttpExecutor(client, request).execute();
                        String body;
                        try {
                            // A non-success HTTP status throws, and the response is still closed.
                            if (!response.successful) {
                                throw new IOException("Search suggestion request failed with HTTP " + response.code);
                            }
                            // The whole body is read into one string before the response is
                            // closed.
                            body = response.body.string();
                        } catch (Throwable failure) {
                            try {
                                throw failure;
                            } finally {
                                CloseableUtils.closeFinally(response, failure);
                            }
                        }
                        response.close();
                        // Parsing runs after close on the string alone, so a parser failure cannot
                        // leave the response open.
                        suggestions = (List) provider.parser.apply(body);
                    }
                    return suggestions;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape unwrapped through the undeclared rethrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by create for variants 0, 6 and 9, which assign receiver afterwards; until then it is
     * null.
     */
    public ScopeActionLambda(Object captured, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.captured = captured;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is rethrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }
}
