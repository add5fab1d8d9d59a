/*
 * Downloads filter lists over HTTP with one shared client, expands their !#include directives, and
 * hands the final text as a stream to a callback. addPreset and refreshList check the store first,
 * then call fetchStream, and refreshAll and addSelected loop over these, collecting each failure
 * without stopping. fetchStream validates and normalizes the URL, then starts fetchAndExpand with
 * a fresh FetchState budget and an include set seeded with the root URL. fetchAndExpand fetches
 * one file, checks its origin, size, content type and UTF-8, and passes each active include path
 * to an IncludeCoordinator built with the same depth, budget and include set. The budget therefore
 * caps the whole expansion at 32 files and 64 MiB of downloaded bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FilterListLoader {
    /**
     * Compared against budget.count, which counts the root file as well as each included one.
     */
    private static final int MAX_INCLUDE_FILES = 32;
    /**
     * 64 × 1024 × 1024 = 67,108,864 bytes, applied to downloaded bytes summed over all files and
     * again to the expanded UTF-8 text.
     */
    private static final long MAX_DOWNLOAD_BYTES = 64L * 1024 * 1024;
    /**
     * Matches slash-separated segments of letters, digits, '_' and '-' ending in ".txt", such as
     * "lists/ads-2.txt". "../x.txt" fails because '.' is only allowed in the suffix.
     */
    public static final PathPattern LIST_PATTERN = new PathPattern(
            "[A-Za-z0-9_-]+(?:/[A-Za-z0-9_-]+)*\\.txt"
    );

    /**
     * Static, so every loader shares the one client that LazyValue creates.
     */
    public static final LazyValue clientHolder =
            new LazyValue(new ClientFactory((byte) 2));

    /**
     * Reading the value here makes the shared client exist once any loader is constructed.
     */
    public final HttpClient client = (HttpClient) clientHolder.getValue();

    public final void addPreset(ArticleRequest preset, FilterListStore listStore) {
        if (!FilterCatalog.allFilters.contains(preset)) {
            Logger3.warn("Unknown suggested filter list");
            return;
        }
        String presetUrl = preset.url;
        boolean present = false;
        // The store lock covers only this scan of stored lists, and the download below runs
        // without it.
        synchronized (listStore) {
            List lists = listStore.readLists();
            for (Object candidate : lists) {
                FilterListEntry existing = (FilterListEntry) candidate;
                // A preset counts as present only if a stored entry is of kind PRESET and has the
                // same URL.
                if (existing.kind == ArticleItem.PRESET && Equality.equal(existing.url, presetUrl)) {
                    present = true;
                    break;
                }
            }
        }
        if (present) {
            Logger3.warn("This preset has already been added");
            return;
        }
        // The callback gets the expanded list as an in-memory stream, and its result is not used
        // here.
        fetchStream(
                preset.url,
                new PaneChangeDetector(listStore, preset, (byte) 3)
        );
    }

    public final void refreshList(
            FilterListEntry entry,
            FilterListStore listStore
    ) {
        // Looks up the stored entry by id instead of using the argument, so the URL currently
        // stored is the one refreshed.
        FilterListEntry current = null;
        for (Object candidate : listStore.readLists()) {
            if (((FilterListEntry) candidate).id.equals(entry.id)) {
                current = (FilterListEntry) candidate;
                break;
            }
        }
        if (current == null) {
            Logger3.warn("Unknown filter list");
            return;
        }
        String source = current.url;
        // A stored entry with a null URL has no remote source to fetch.
        if (source == null) {
            Logger3.warn("Local lists cannot be refreshed");
            return;
        }
        fetchStream(
                source,
                new PaneChangeDetector(listStore, current, source, (byte) 1)
        );
    }

    public final RefreshSummary refreshAll(
            FilterListStore listStore,
            Set enabledIds
    ) {
        List targets = new ArrayList();
        for (Object candidate : (Iterable) listStore.readLists()) {
            FilterListEntry entry = (FilterListEntry) candidate;
            // Only entries that are both enabled and have a URL are counted in the total.
            if (enabledIds.contains(entry.id) && entry.url != null) targets.add(candidate);
        }
        List failures = new ArrayList();
        int successes = 0;
        for (Object candidate : (Iterable) targets) {
            FilterListEntry item = (FilterListEntry) candidate;
            try {
                refreshList(item, listStore);
                // Counts every refreshList call that did not throw. For example, 3 targets with
                // one throwing give RefreshSummary(2, 3, [that failure]).
                successes++;
            } catch (Exception ex) {
                String message = ex.getMessage();
                failures.add(
                        new RefreshFailure(
                                item.title,
                                message != null
                                        ? message
                                        : "Update failed"
                        )
                );
            }
        }
        return new RefreshSummary(successes, targets.size(), failures);
    }

    public final Object fetchStream(
            String input,
            Function1 action
    ) {
        ParsedUrl request = PainterResolver.parseUrl(input);
        if (request == null) {
            Logger3.warn("Enter a valid HTTP or HTTPS filter-list URL");
            return null;
        }

        ParsedUrl normalized = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            // UrlBuilder reports a bad URL with IllegalArgumentException, which leaves normalized
            // null and falls into the warning below.
            urlBuilder.parse(null, request.url);
            normalized = urlBuilder.build();
        } catch (IllegalArgumentException ignored) {
        }
        if (normalized == null) {
            Logger3.warn("Required value was null.");
            return null;
        }

        // A fresh budget for each top-level call, so the file and byte limits apply to one
        // expansion, not for the loader's lifetime.
        FetchState budget = new ResumeHandle();
        // Seeded with the root URL string before any download, so the include resolver starts with
        // the root already in the set.
        LinkedHashSet activeIncludes = new LinkedHashSet(MapOps.mapCapacity(1));
        ArrayOps.toCollection(
                new String[]{normalized.url},
                activeIncludes
        );
        String content = fetchAndExpand(
                0,
                normalized,
                budget,
                this,
                activeIncludes
        );

        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        // The expanded text adds marker lines to the downloaded bytes, so it is checked against
        // the cap again.
        if (bytes.length > MAX_DOWNLOAD_BYTES) {
            Logger3.warn(
                    "Expanded filter list exceeds 64 MiB"
            );
            return null;
        }
        return action.accept(
                new ByteArrayInputStream(bytes)
        );
    }

    public static String fetchAndExpand(
            int depth,
            ParsedUrl requestedUrl,
            FetchState budget,
            FilterListLoader owner,
            LinkedHashSet activeIncludes
    ) {
        try {
            // Pre-increment means the 33rd file fetched in one expansion is refused.
            if (++budget.count > MAX_INCLUDE_FILES) {
                Logger3.warn(
                        "Too many filter-list includes"
                );
                return null;
            }

            RequestBuilder requestBuilder = new RequestBuilder((byte) 6);
            requestBuilder.url = requestedUrl;
            requestBuilder.addHeader(
                    "Accept",
                    "text/plain"
            );
            HttpRequest request = new HttpRequest(requestBuilder);
            HttpResponse response = new HttpExecutor(
                    owner.client,
                    request
            ).execute();
            ResponseBody body = response.body;

            String originalContent;
            try {
                if (!response.isSuccessful) throw new IOException(
                        "Filter-list download failed (HTTP "
                                + response.code
                                + ")"
                );

                // The URL of the request that produced the response is compared on scheme, host
                // and port only, so a redirect to another path on the same origin is accepted.
                ParsedUrl resolvedUrl = (ParsedUrl) response.request.url;
                if (!(Equality.equal(resolvedUrl.scheme,requestedUrl.scheme) && Equality.equal(resolvedUrl.host,requestedUrl.host) && resolvedUrl.port==requestedUrl.port))
                    throw new IllegalArgumentException(
                        "Filter-list redirect crosses the source origin"
                );
                // Rejects a declared length larger than what is left in the budget. For example,
                // with 60 MiB already read, a declared 5 MiB body fails before any read. A
                // negative length passes, and the read loop still enforces the cap.
                if (body.contentLength() > MAX_DOWNLOAD_BYTES - budget.totalBytes)
                    throw new IOException(
                        "Expanded filter list exceeds 64 MiB"
                );

                MediaType type = body.contentType();
                // Only text/html is refused, and a body with no content type is accepted.
                if (type != null && type.type.equals("text") && type.subtype.equals("html")) throw new IOException(
                        "The server returned an HTML page instead of a filter list"
                );

                ByteArrayOutputStream output = new ByteArrayOutputStream();
                InputStream stream = body.source().inputStream();
                try {
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = stream.read(buffer);
                        if (read < 0) break;
                        // The count is kept across every file in the expansion, not reset for each
                        // file.
                        budget.totalBytes += read;
                        if (budget.totalBytes > MAX_DOWNLOAD_BYTES) throw new IOException(
                                "Expanded filter list exceeds 64 MiB"
                        );
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable readError) {
                    // Closes the stream, then rethrows the original error so it is not replaced by
                    // a close failure.
                    ListScaffold.closeQuietly(
                            stream,
                            readError
                    );
                    throw readError;
                }
                stream.close();

                // A strict decoder: malformed or unmappable UTF-8 throws CharacterCodingException
                // instead of being replaced.
                originalContent = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(output.toByteArray())).toString()


                ;
            } catch (Throwable error) {
                // The response is closed on every failure inside this block before the error is
                // rethrown.
                ListScaffold.closeQuietly(
                        response,
                        error
                );
                throw error;
            }
            response.close();

            IncludeCoordinator resolver = new IncludeCoordinator(
                    depth,
                    requestedUrl,
                    budget,
                    owner,
                    activeIncludes
            );
            // Fast path: text with no include directive is returned as downloaded, and its !#if
            // blocks are not checked.
            if (!StringOps.contains(originalContent, "!#include ", false)) {
                return originalContent;
            }

            // Expand !#include directives, honouring enclosing !#if / !#else / !#endif blocks.
            ArrayStack blocks = new ArrayStack();
            // Sized to the downloaded text, though included lists can make the result longer.
            StringBuilder builder = new StringBuilder(originalContent.length());
            LineIterator lines = new LineIterator(originalContent);
            while (lines.hasNext()) {
                String line = (String) lines.next();
                String trimmed = StringOps.trim(line).toString();
                if (StringJvmOps.startsWith(trimmed, "!#if ", false)) {
                    ConditionalBlock parent = (ConditionalBlock) blocks.lastOrNull();
                    // True when there is no enclosing block or the enclosing block is active, so a
                    // nested block inside an inactive one carries that state.
                    boolean parentActive = !(parent != null && !parent.isActive());
                    // The condition may come back null, and it is stored together with the parent
                    // state in the new block.
                    Boolean condition = FilterParser.evaluateCondition(StringOps.removePrefix(trimmed, "!#if "));
                    blocks.addLast(new ConditionalBlock(parentActive, condition));
                } else if (trimmed.equals("!#else")) {
                    ConditionalBlock current = (ConditionalBlock) blocks.lastOrNull();
                    if (current == null) {
                        Logger3.warn("Unexpected !#else");
                        return null;
                    }
                    // Each block allows one !#else, and a second aborts the expansion with null.
                    if (current.elseSeen) {
                        Logger3.warn("Duplicate !#else");
                        return null;
                    }
                    current.elseSeen = true;
                } else if (trimmed.equals("!#endif")) {
                    if (blocks.isEmpty()) {
                        Logger3.warn("Unexpected !#endif");
                        return null;
                    }
                    blocks.removeLast();
                }
                // Checked separately from the directives above, so an include line is still copied
                // whole when its enclosing block is inactive.
                if (StringJvmOps.startsWith(trimmed, "!#include ", false)) {
                    ConditionalBlock current = (ConditionalBlock) blocks.lastOrNull();
                    if (current == null || current.isActive()) {
                        String includePath = StringOps.trim(StringOps.removePrefix(trimmed, "!#include ")).toString();
                        String included = (String) resolver.accept(includePath);
                        // The included text is framed by marker comments. For example, "!#include
                        // sub/a.txt" becomes "! Begin included list: sub/a.txt", the text, then "!
                        // End included list: sub/a.txt".
                        builder.append("! Begin included list: ");
                        builder.append(includePath);
                        builder.append('\n');
                        builder.append(included);
                        builder.append("\n! End included list: ");
                        builder.append(includePath);
                    } else {
                        builder.append(line);
                    }
                } else {
                    builder.append(line);
                }
                // A newline follows every line, so the result ends in '\n' even when the
                // downloaded text did not.
                builder.append('\n');
            }
            // Any !#if still open at the end aborts the expansion with null.
            if (blocks.isEmpty()) {
                return builder.toString();
            }
            Logger3.warn("Unclosed !#if");
            return null;
        } catch (Throwable thrown) {
            // Rethrows checked errors such as IOException unchanged, so callers catching
            // Exception, like refreshAll, record them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    /**
     * Adds the selected catalogue presets (ArticleRequests) not stored yet, one by one; a failing
     * preset is recorded and the rest go on.
     */
    public final PresetAddResult addSelected(FilterListStore listStore, Set selected) {
        // Collected under the store lock by comparing sourceUrl with each stored item. Downloads
        // happen after the lock is released.
        ArrayList<ArticleRequest> pending = new ArrayList<>();
        synchronized (listStore) {
            List stored = listStore.getAll();
            for (Object candidate : selected) {
                ArticleRequest preset = (ArticleRequest) candidate;
                boolean present = false;
                for (Object item : stored) {
                    if (Equality.areEqual(((FilterItem) item).sourceUrl, preset.sourceUrl)) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    pending.add(preset);
                }
            }
        }
        ArrayList<FailedPreset> failures = new ArrayList<>();
        int added = 0;
        for (ArticleRequest preset : pending) {
            try {
                // addPreset runs its own catalogue and duplicate checks again before fetching.
                addPreset(preset, listStore);
                added++;
            } catch (Exception e) {
                String message = e.getMessage();
                failures.add(new FailedPreset(preset.title, message == null ? "Download failed" : message));
            }
        }
        // Reports how many calls succeeded, how many presets were attempted, and the failures.
        return new PresetAddResult(added, pending.size(), failures);
    }

    /**
     * T is erased at runtime, so the cast does nothing and the original Throwable is thrown as-is.
     * The RuntimeException return type only lets callers write "throw sneakyThrow(...)", since the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** addPreset, refreshList and refreshAll under their short names. */
    public final void a(ArticleRequest preset, FilterListStore listStore) {
        addPreset(preset, listStore);
    }

    public final void d(FilterListEntry entry, FilterListStore listStore) {
        refreshList(entry, listStore);
    }

    public final RefreshSummary e(FilterListStore listStore, Set enabledIds) {
        return refreshAll(listStore, enabledIds);
    }
}
