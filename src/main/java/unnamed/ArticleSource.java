/*
 * Manages imported content-blocking filter lists: each list's text is stored in listDirectory as
 * <id>.txt, and an index of FilterItem records is kept as a JSON array under the "imports" key in
 * SharedPreferences. readLists parses and cleans that index, and saveLists writes it back. Every
 * new or replaced body passes through writeTempFile, which copies a stream to a temporary file and
 * checks the size limits, UTF-8 text and filter syntax before the file is renamed into place.
 * importList adds a list, updateList and replaceList change a list's name or contents and can roll
 * back to a backup, and setEnabled toggles lists. updateList and setEnabled are synchronized, and
 * importList$default wraps importList in synchronized(source), so their read-modify-write
 * sequences hold the instance monitor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArticleSource {
    /**
     * Ids come from UUID.randomUUID().toString(), which gives 36 hex digits and hyphens; fileFor
     * and readLists refuse any id that this pattern does not accept.
     */
    public static final PathPattern UUID_PATTERN = new PathPattern(
            "[0-9a-fA-F-]{36}");

    /**
     * Supplies the timestamps stored as lastRefreshedAt for lists that have a download URL.
     */
    public final Action clock;
    /**
     * Holds the index as a JSON string under "imports"; within this class only readLists reads it
     * and only saveLists writes it.
     */
    public final SharedPreferences prefs;
    /**
     * Holds the list bodies and also the import- and backup- temporary files, so every renameTo
     * stays inside one directory.
     */
    public final File listDirectory;

    public ArticleSource(Context context) {
        new FilterEngine(null, 3);
        this.clock = Clocks.INSTANCE;
        this.prefs = context.getApplicationContext()
                .getSharedPreferences("content_blocking_lists", 0);
        this.listDirectory = new File(context.getApplicationContext().getFilesDir(), "content-blocking-lists");
    }

    // Default-argument entry point: bit 4 drops the source URL, bit 8 picks FILE when no URL is left.
    public static FilterItem importList$default(ArticleSource source, String name, InputStream stream,
            String sourceUrl, int mask) {
        SourceType urlType = SourceType.URL;
        String url = (mask & 4) != 0 ? null : sourceUrl;
        SourceType type = (mask & 8) != 0 && url == null ? SourceType.FILE : urlType;
        FilterItem item;
        synchronized (source) {
            // Takes the same monitor as the synchronized methods, so importList's read of the
            // index and its rewrite do not interleave with other updates; new imports start
            // enabled and untrusted.
            item = source.importList(name, stream, url, type, true, false);
        }
        return item;
    }

    /**
     * Picks the type of a stored entry. A valid "type" name wins; otherwise an entry with no URL
     * is FILE, a URL matching an entry in FilterCatalog.allFilters is PRESET, and any other URL is
     * URL.
     */
    public static SourceType parseSourceType(JSONObject article) {
        String sourceUrl = article.optString("sourceUrl");
        // A blank URL counts as absent, the same way readLists treats sourceUrl.
        if (StringOps.isBlank(sourceUrl)) {
            sourceUrl = null;
        }

        Object parsed;
        try {
            // valueOf throws for an unknown name, and also for "", which optString returns when
            // the key is missing; the failure is wrapped so that the fallback below applies.
            parsed = SourceType.valueOf(article.optString("type"));
        } catch (Throwable failure) {
            parsed = new ResultFailure(failure);
        }

        SourceType type = (SourceType) (!(parsed instanceof ResultFailure) ? parsed : null);
        if (type == null) {
            if (sourceUrl == null) {
                type = SourceType.FILE;
            } else {
                ArrayList catalog = FilterCatalog.allFilters;
                if (catalog == null || !catalog.isEmpty()) {
                    for (int i = 0; i < catalog.size(); i++) {
                        if (((ArticleRequest) catalog.get(i)).url.equals(sourceUrl)) {
                            return SourceType.PRESET;
                        }
                    }
                }
                type = SourceType.URL;
            }
        }
        return type;
    }

    /**
     * Returns the trimmed name when it has 1 to 100 characters and no ISO control character, for
     * example "  News  " becomes "News"; otherwise it passes the reason to Logger3.error and
     * returns null.
     */
    public static String validateName(String name) {
        String trimmed = StringOps.trim(name).toString();
        if (trimmed.length() > 0) {
            if (trimmed.length() <= 100) {
                for (int i = 0; i < trimmed.length(); i++) {
                    if (Character.isISOControl(trimmed.charAt(i))) {
                        Logger3.error("List name contains invalid characters");
                        return null;
                    }
                }
                return trimmed;
            }
            Logger3.error("List name must be at most 100 characters");
            return null;
        }
        Logger3.error("List name cannot be empty");
        return null;
    }

    /**
     * Only a URL-type list with an equal address counts; a preset with the same URL does not,
     * matching the duplicate check in importList.
     */
    public final synchronized boolean containsUrl(String candidate) {
        List items = readLists();
        if (items.isEmpty()) return false;

        Iterator iterator = items.iterator();
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            FilterItem list = (FilterItem) iterator.next();
            if (list.type != SourceType.URL) continue;
            if (!Equality.equal(list.sourceUrl, candidate)) continue;
            return true;
        } while (true);
    }

    /**
     * Reads the body of each enabled list into a FilterSource that carries the list's trusted
     * flag; one missing or oversized file aborts the whole load with IOException instead of
     * skipping that list.
     */
    public final synchronized ArrayList<FilterSource> loadEnabledLists() throws IOException {
        List all = readLists();

        Iterable result = all;
        Collection collection = new ArrayList();
        for (Object next : result) {
            if (((FilterItem) next).enabled) {
                collection.add(next);
            }
        }

        Iterable<FilterItem> enabledList = (Iterable<FilterItem>) collection;

        Collection destination = new ArrayList(CollectionUtils2.sizeOrDefault(enabledList, 10));

        for (FilterItem item : enabledList) {
            // Ids coming from readLists have already passed UUID_PATTERN, so fileFor returns a
            // path for them.
            File file = fileFor(item.id);

            // This is the same 64 MiB cap that writeTempFile applies on import, so it catches a
            // body that disappeared or grew after it was imported.
            if (!file.isFile() || file.length() > 67108864L) {
                throw new IOException("Filter list " + item.name
                        + " is missing or too large");
            }

            String contents = Files.readText(file, Charsets.UTF_8);

            destination.add(new FilterSource(contents, item.trusted));
        }

        return (ArrayList<FilterSource>) destination;
    }

    /**
     * Maps an id to listDirectory/<id>.txt after checking it against UUID_PATTERN; an id that
     * fails is reported and null is returned.
     */
    public final File fileFor(String id) {
        if (!UUID_PATTERN.matches(id)) {
            Logger3.error("Invalid list ID");
            return null;
        }
        return new File(this.listDirectory, id + ".txt");
    }

    /** importList for a source type held under its list-screen name (ArticleItem is SourceType's). */
    public final FilterItem importList(String name, InputStream source, String sourceUrl, ArticleItem sourceType,
            boolean enabled, boolean trusted) {
        return importList(name, source, sourceUrl, (SourceType) sourceType, enabled, trusted);
    }

    /**
     * Checks run in this order before any bytes are copied: trust, URL presence, preset
     * membership, duplicates, the 16-list cap and the 256 MiB total. writeTempFile then validates
     * the body, the body is renamed to a fresh UUID file, and only after that is the entry added
     * to the index.
     */
    public final FilterItem importList(
            String name,
            InputStream source,
            String sourceUrl,
            SourceType sourceType,
            boolean enabled,
            boolean trusted
    ) {
        try {
            // Trust is allowed only for a PRESET whose URL is in FilterCatalog.groupIds; readLists
            // applies the same rule when loading.
            if (trusted && (sourceType != SourceType.PRESET
                    || !CollectionOps.contains(sourceUrl, (Iterable) FilterCatalog.groupIds))) {
                Logger3.error("Only approved uBlock presets may be trusted");
                return null;
            }

            // Rejects both mismatches: FILE with a URL gives true == true, and URL or PRESET
            // without a URL gives false == false.
            if ((sourceType == SourceType.FILE) == (sourceUrl != null)) {
                Logger3.error("A file has no download URL; a URL or preset needs one");
                return null;
            }

            if (sourceType == SourceType.PRESET) {
                ArrayList catalog = FilterCatalog.allFilters;
                // An empty catalog cannot contain the preset, so the call is refused before the
                // scan.
                if (catalog != null && catalog.isEmpty()) {
                    Logger3.error("Unknown preset filter list");
                    return null;
                }

                boolean ok = false;

                for (Object entry : catalog) {
                    if (((ArticleRequest) entry).url.equals(sourceUrl)) {
                        ok = true;
                        break;
                    }
                }

                if (!ok) {
                    Logger3.error("Unknown preset filter list");
                    return null;
                }
            }

            // This snapshot feeds the duplicate checks, the quota and the final save; the method
            // is not synchronized, so the snapshot stays current only while the caller holds the
            // monitor, as importList$default does.
            List current = readLists();

            if (sourceType == SourceType.PRESET) {
                for (Object elem : current) {
                    FilterItem existing = (FilterItem) elem;
                    if (existing.type == SourceType.PRESET && Equality.equal(existing.sourceUrl, sourceUrl)) {
                        Logger3.error("This preset has already been added");
                        return null;
                    }
                }
            }

            if (sourceType == SourceType.URL) {
                for (Object elem : current) {
                    FilterItem existing = (FilterItem) elem;
                    if (existing.type == SourceType.URL && Equality.equal(existing.sourceUrl, sourceUrl)) {
                        Logger3.error("A URL list with this address already exists");
                        return null;
                    }
                }
            }

            // With 16 lists already stored, a 17th import is refused.
            if (current.size() >= 16) {
                Logger3.error("At most 16 filter lists are supported");
                return null;
            }

            Iterator iterator = current.iterator();
            // Sums the sizes of all stored bodies; File.length returns 0 for a file that does not
            // exist.
            long totalBytes = 0L;

            while (iterator.hasNext()) {
                File f = this.fileFor(((FilterItem) iterator.next()).id);
                totalBytes += f.length();
            }

            // Once existing bodies reach 256 MiB nothing more is accepted. Below that, the total
            // is passed to writeTempFile as reservedBytes, so the new list can use only the space
            // that is left.
            if (totalBytes >= 268435456L) {
                Logger3.error("Filter-list storage is full");
                return null;
            }

            File temp = this.writeTempFile(source, totalBytes, trusted);

            FilterItem articleItem;

            try {
                // The fresh UUID string serves as both the list id and the file name, so it
                // satisfies UUID_PATTERN.
                String fileName = UUID.randomUUID().toString();
                // Only lists that have a download URL get a refresh time; FILE lists keep null.
                Long refreshedAt = sourceUrl != null ? (Long) clock.now() : null;

                articleItem = new FilterItem(
                        fileName,
                        validateName(name),
                        enabled,
                        sourceUrl,
                        sourceType,
                        refreshedAt,
                        trusted
                );

                File destination = fileFor(fileName);

                // Moves the validated temporary file to its final name; after a successful rename
                // the delete in the finally block finds nothing, and after a failure it removes
                // the leftover temp file.
                if (!temp.renameTo(destination)) {
                    throw new IOException("Failed to save imported filter list");
                }

                try {
                    // The body is in place before the index refers to it; if saving the index
                    // throws, the body is deleted so that no file is left without an entry.
                    saveLists(CollectionOps.plus(current, articleItem));
                } catch (Exception e) {
                    destination.delete();
                    throw e;
                }

            } finally {
                temp.delete();
            }

            return articleItem;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions such as IOException without declaring them,
            // so callers receive the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds a list by id and returns its FilterItem paired with its body file, or null when the id
     * is unknown or the file is missing or larger than 64 MiB.
     */
    public final Pair openList(String id) {
        Iterator iterator = readLists().iterator();

        Object candidate;

        while (true) {
            if (iterator.hasNext()) {
                Object o = iterator.next();
                if (!((FilterItem) o).id.equals(id)) {
                    continue;
                }

                candidate = o;
                break;
            }

            candidate = null;
            break;
        }

        FilterItem item = (FilterItem) candidate;

        if (item != null) {

            File listFile = fileFor(id);

            if (!listFile.isFile() || listFile.length() > 67108864L) {
                Logger3.warn(ClientIdProvider.concat("Filter list ", item.name, " is missing or too large"));
                return null;
            }

            return new Pair(item, listFile);
        } else {
            Logger3.error("Unknown filter list");
            return null;
        }
    }

    /**
     * A missing key or unparseable JSON gives the shared empty list; a bad entry is dropped or
     * normalised instead of failing the whole read.
     */
    public final synchronized List<FilterItem> readLists() {
        String raw = prefs.getString("imports", null);

        if (raw == null) {
            return IndexHolder.EMPTY;
        }

        Object parsed;

        try {
            parsed = new JSONArray(raw);
        } catch (Throwable fallback) {
            parsed = new ResultFailure(fallback);
        }

        if (ResultUtils.exceptionOf(parsed) != null) {
            return IndexHolder.EMPTY;
        }

        JSONArray array = (JSONArray) parsed;
        IndexRange out = ComposeUtils2.intRangeTo(0, array.length());

        List<FilterItem> collected = new ArrayList<>();

        Iterator<Integer> iterator = out.iterator();

        while (iterator.hasNext()) {

            FilterItem item;
            int index = iterator.next();
            // optJSONObject returns null for an out-of-range index or for an entry that is not an
            // object, and such entries are skipped.
            JSONObject article = array.optJSONObject(index);

            if (article != null) {
                String id = article.optString("id");
                // Entries whose id fails the pattern are dropped, so every id returned here
                // resolves through fileFor.
                if (!UUID_PATTERN.matches(id)) {
                    item = null;
                } else {
                    String name = article.optString("name");

                    final int maxNameLength = 100;
                    // Names are cut to 100 characters, the same limit that validateName enforces
                    // on input.
                    String title = StringOps.take(maxNameLength, name);

                    // An entry without an "enabled" key loads as enabled.
                    boolean enabled = article.optBoolean("enabled", true);

                    String sourceUrl = article.optString("sourceUrl");
                    sourceUrl = !StringOps.isBlank((CharSequence) sourceUrl) ? sourceUrl : null;

                    SourceType type = parseSourceType(article);

                    boolean trusted = false;

                    // A stored trusted flag is kept only when the entry still resolves to PRESET
                    // and its raw sourceUrl is in FilterCatalog.groupIds; trust on any other entry
                    // is dropped on load.
                    if (article.optBoolean("trusted", false)) {

                        if (parseSourceType(article) == SourceType.PRESET) {

                            Set<String> groups = FilterCatalog.groupIds;
                            String g = article.optString("sourceUrl");

                            if (groups.contains(g)) {
                                trusted = true;
                            }
                        }
                    }

                    // A timestamp that is zero, negative or absent loads as null.
                    long last = article.optLong("lastRefreshedAt", 0L);

                    item = new FilterItem(
                            id,
                            title,
                            enabled,
                            sourceUrl,
                            type,
                            (last > 0L) ? last : null,
                            trusted
                    );
                }
            } else {
                item = null;
            }

            if (item != null) {
                collected.add(item);
            }
        }

        return collected;
    }

    /**
     * Validates the new body against the space used by the other lists, moves the old body to a
     * backup, moves the new body into place and rewrites the index. If any step after the backup
     * fails, the original is moved back. It is not synchronized itself; updateList calls it while
     * holding the monitor.
     */
    public final FilterItem replaceList(List current, FilterItem base, FilterItem updated, InputStream source) {
        try {
            String id = base.id;
            File file = fileFor(id);

            if (!file.isFile()) {
                Logger3.warn("Original filter list is missing");
                return null;
            }

            List otherLists = new ArrayList();

            for (Object elem : current) {
                if (!((FilterItem) elem).id.equals(id)) {
                    otherLists.add(elem);
                }
            }

            // Only the other lists count toward the 256 MiB total, because this list's old body is
            // being replaced; if they hold 200 MiB, the new body may be at most 56 MiB.
            long reservedBytes = 0L;

            {
                for (Object elem : otherLists) {
                    File f = this.fileFor(((FilterItem) elem).id);
                    reservedBytes += f.length();
                }
            }

            File temp = this.writeTempFile(source, reservedBytes, updated.trusted);

            // For a list with a download URL, updated is rebuilt through FilterItem.copy with
            // clock.now() passed in, much as importList sets refreshedAt.
            if (updated.sourceUrl != null) {
                updated = FilterItem.copy(
                        updated,
                        null,
                        false,
                        null,
                        (Long) clock.now(),
                        false,
                        95
                );
            }

            // createTempFile reserves a unique name in listDirectory; the empty file is deleted at
            // once so that the rename below can use the name as its target.
            File backupFile = File.createTempFile("backup-", ".tmp", listDirectory);

            backupFile.delete();

            try {
                // If this first rename fails, the original body stays where it was and the finally
                // block only cleans up the temporary file.
                if (!file.renameTo(backupFile)) {
                    throw new IOException("Failed to back up filter list");
                }

                try {
                    if (!temp.renameTo(file)) {
                        throw new IOException("Failed to update filter list");
                    }

                    // The index is rewritten only when the metadata actually changed; a
                    // content-only update leaves prefs untouched.
                    if (!base.equals(updated)) {
                        ArrayList replaced = new ArrayList(CollectionUtils2.sizeOrDefault(current, 10));

                        Iterator iterator = current.iterator();
                        while (iterator.hasNext()) {

                            FilterItem item = (FilterItem) iterator.next();

                            if (item.id.equals(id)) {
                                item = updated;
                            }

                            replaced.add(item);
                        }

                        saveLists(replaced);
                    }

                } catch (Exception e) {
                    // Rollback deletes whatever reached the list path and moves the backup back;
                    // if that rename also fails, a suppressed IOException naming the kept backup
                    // is attached to the exception being rethrown.
                    file.delete();

                    if (!backupFile.renameTo(file)) {
                        HandleFailure.suppress(e, new IOException("Unable to restore original list; backup retained at " + backupFile.getName()));
                    }

                    throw e;
                }

                // Reached only after the new body and the index are both in place, so the backup
                // is no longer needed.
                backupFile.delete();

            } finally {
                temp.delete();
            }

            return updated;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the items in the layout that readLists parses, storing type by enum name so that
     * SourceType.valueOf can read it back. A null sourceUrl or lastRefreshedAt is left out, and
     * JSONObject.put drops a key whose value is null, so a null name reads back as "".
     */
    public final void saveLists(ArrayList values) {
        try {
            JSONArray json = new JSONArray();

            for (Object elem : values) {

                FilterItem item = (FilterItem) elem;

                JSONObject obj = (new JSONObject())
                        .put("id", item.id)
                        .put("name", item.name)
                        .put("enabled", item.enabled)
                        .put("type", item.type.name())
                        .put("trusted", item.trusted);

                String sourceUrl = item.sourceUrl;

                if (sourceUrl != null) {
                    obj.put("sourceUrl", sourceUrl);
                }

                Number last = item.lastRefreshedAt;

                if (last != null) {
                    obj.put("lastRefreshedAt", last.longValue());
                }

                json.put(obj);
            }

            // commit writes synchronously and reports whether it succeeded; a false result only
            // logs a warning, and the method returns normally.
            boolean committed = this.prefs.edit().putString("imports", json.toString()).commit();

            if (!committed) {
                Logger3.warn("Cannot persist filter-list settings");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Enables or disables every stored list by passing all current ids to setEnabled.
     */
    public final synchronized void setAllEnabled(boolean enabled) {
        List lists = readLists();

        ArrayList destination = new ArrayList(CollectionUtils2.sizeOrDefault(lists, 10));
        for (Object next : lists) {
            destination.add(((FilterItem) next).id);
        }

        setEnabled(CollectionOps.toSet((Iterable) destination), enabled);
    }

    /**
     * Every id in the set must exist, or IllegalArgumentException is thrown before anything
     * changes; an empty set passes the check and saves nothing.
     */
    public final synchronized void setEnabled(Set ids, boolean value) {

        List existing = readLists();

        Collection destination = new ArrayList(CollectionUtils2.sizeOrDefault(existing, 10));

        for (Object next : existing) {
            destination.add(((FilterItem) next).id);
        }

        Set allIds = CollectionOps.toSet((Iterable) destination);

        if (allIds.containsAll((Collection) ids)) {

            Collection collection = new ArrayList(CollectionUtils2.sizeOrDefault(existing, 10));

            for (Object next : existing) {

                FilterItem list = (FilterItem) next;

                if (ids.contains(list.id)) {
                    list = FilterItem.copy(list, null, value, null, null, false, 123);
                }

                collection.add(list);
            }

            List updated = (List) collection;

            // Skips the write when no entry changed, for example when enabling lists that are
            // already enabled.
            if (!updated.equals(existing)) {
                saveLists((ArrayList) updated);
            }

        } else {
            throw new IllegalArgumentException("Unknown filter list");
        }
    }

    /**
     * Renames a FILE-type list and, when content is given, replaces its body through replaceList;
     * an unknown id or any other type raises IllegalArgumentException.
     */
    public final synchronized void updateList(
            String id,
            String name,
            InputStream contentOrNull
    ) {
        List current = readLists();

        FilterItem list = null;
        {
            Iterator iterator = current.iterator();
            while (true) {
                if (!iterator.hasNext()) break;

                Object next = iterator.next();
                if (((FilterItem) next).id.equals(id)) {
                    list = (FilterItem) next;
                    break;
                }
            }
        }

        FilterItem found = list;

        if (found == null) {
            throw new IllegalArgumentException("Unknown filter list");
        }

        FilterItem updated;

        if (found.type != SourceType.FILE) {
            throw new IllegalArgumentException("This is not an editable file list");
        }

        // The new name goes through validateName, the same check that importList applies.
        updated = FilterItem.copy(
                found,
                validateName(name),
                false,
                null,
                null,
                false,
                125
        );

        // Without new content only the index entry changes, and the body file is not touched.
        if (contentOrNull == null) {

            ArrayList tmp = new ArrayList(CollectionUtils2.sizeOrDefault(current, 10));
            {
                for (Object next : current) {

                    FilterItem item = (FilterItem) next;

                    if (item.id.equals(id)) {
                        item = updated;
                    }

                    tmp.add(item);
                }
            }
            saveLists(tmp);

        } else {

            replaceList(
                    current,
                    found,
                    updated,
                    contentOrNull
            );
        }
    }

    // Copies the stream into a temporary file, enforcing the size limits and checking it is a valid UTF-8 filter list.
    public final File writeTempFile(
            InputStream source,
            long reservedBytes,
            boolean trusted
    ) throws IOException {
        try {
            // Creates listDirectory on first use; if that fails, the method returns null without
            // reading the stream.
            if (!this.listDirectory.isDirectory() && !this.listDirectory.mkdirs()) {
                Logger3.warn("Cannot create filter-list directory");
                return null;
            }

            // The temporary file is created in listDirectory, so the later renameTo to <id>.txt
            // stays on the same file system.
            File temporary = File.createTempFile("import-", ".tmp", this.listDirectory);

            try {
                long total;
                try {
                    BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(temporary), 8192);
                    try {
                        byte[] buffer = new byte[8192];
                        total = 0L;

                        while (true) {
                            int read = source.read(buffer);
                            if (read < 0) {
                                break;
                            }

                            total += read;

                            // Limits are checked for each chunk as it arrives, before it is
                            // written, so an oversized stream stops at the chunk that crosses the
                            // limit.
                            if (total > 67108864L) {
                                throw new IllegalArgumentException("Filter list exceeds 64 MiB");
                            }

                            // If reservedBytes is 200 MiB, a 60 MiB stream passes the 64 MiB check
                            // but fails here once total goes past 56 MiB.
                            if (reservedBytes + total > 268435456L) {
                                throw new IllegalArgumentException("Total filter lists exceed 256 MiB");
                            }

                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable writeFailure) {
                        // On failure the output and then the source are closed before the
                        // exception propagates; on success they are closed in the same order
                        // below.
                        CloseableUtils.closeFinally(output, writeFailure);
                        throw writeFailure;
                    }
                    output.close();
                } catch (Throwable copyFailure) {
                    CloseableUtils.closeFinally(source, copyFailure);
                    throw copyFailure;
                }

                source.close();

                // A stream that yields no bytes is rejected.
                if (total <= 0L) {
                    throw new IllegalArgumentException("Filter list is empty");
                }

                // The file is read back whole, at most 64 MiB, so the text checks see exactly the
                // bytes that were written.
                byte[] bytes = Files.readBytes(temporary);
                String content;
                try {
                    // REPORT makes malformed or unmappable bytes throw instead of being replaced,
                    // so any invalid UTF-8 rejects the list.
                    final CharsetDecoder charsetDecoder = StandardCharsets.UTF_8.newDecoder();
                    CodingErrorAction action = CodingErrorAction.REPORT;
                    content = charsetDecoder.onMalformedInput(action)
                            .onUnmappableCharacter(action)
                            .decode(ByteBuffer.wrap(bytes))
                            .toString();
                } catch (final CharacterCodingException e) {
                    throw new IllegalArgumentException("Filter list must be UTF-8 text");
                }

                // A NUL byte is valid UTF-8, so it needs this separate check.
                if (ArrayOps.contains(bytes, (byte) 0)) {
                    throw new IllegalArgumentException("Filter list must be plain text");
                }
                EnvironmentUtils.validate(content);
                // Parses the text as a filter list with the trust flag it will later be loaded
                // with.
                FilterEngine.validate(new FilterSource(content, trusted));
                return temporary;
            } catch (Exception e) {
                // Any failure after the temporary file exists deletes it, so a rejected import
                // leaves no file behind.
                temporary.delete();
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so a checked exception passes the
     * compiler and is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
