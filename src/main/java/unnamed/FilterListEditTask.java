/*
 * Applies one edit to a stored filter list, choosing the path by the ordinal of the list's type.
 * Ordinal 0 replaces the list's content, read from a content Uri, from the given text, or with no
 * stream at all, together with the new title. Ordinal 1 edits a URL list's name and download
 * address. Ordinal 2 only reports that the list is read-only. Reported problems end the task with
 * null, success returns Unit.INSTANCE, and any throwable, checked ones included, is rethrown
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

public final class FilterListEditTask implements Action {
    public final FilterItem filterList;
    public final Uri uri;
    public final Context context;
    public final String text;
    public final FilterListStore repository;
    public final String title;
    public final FilterListLoader dispatcher;
    public final String url;

    public FilterListEditTask(FilterItem filterList, Uri uri, Context context, String text, FilterListStore repository, String str, FilterListLoader filterListDispatcher, String str2) {
        this.filterList = filterList;
        this.uri = uri;
        this.context = context;
        this.text = text;
        this.repository = repository;
        this.title = str;
        this.dispatcher = filterListDispatcher;
        this.url = str2;
    }

    @Override
    public final Object invoke() {
        try {
            FilterItem filterList2 = this.filterList;
            Uri uri = this.uri;
            Context context2 = this.context;
            String str = this.text;
            FilterListStore repository2 = this.repository;
            String str2 = this.title;
            FilterListLoader filterListDispatcher = this.dispatcher;
            String str3 = this.url;
            switch (filterList2.type.ordinal()) {
                case 0:
                    InputStream inputStream;
                    // A Uri wins over text when both are given; if the resolver yields no stream,
                    // a load failure is reported and the task stops before the store is touched.
                    if (uri != null) {
                        inputStream = context2.getContentResolver().openInputStream(uri);
                        if (inputStream == null) {
                            ErrorReporter.error(context2.getString(R.string.editor_failed_to_load));
                            return null;
                        }
                    } else {
                        if (str != null) {
                            // Text is turned into bytes with CharsetDefaults.DEFAULT_CHARSET so
                            // the store receives a stream either way; with neither a Uri nor text,
                            // updateList gets null.
                            inputStream = new ByteArrayInputStream(str.getBytes(CharsetDefaults.DEFAULT_CHARSET));
                        } else {
                            inputStream = null;
                        }
                    }
                    repository2.updateList(filterList2.id, str2, inputStream);
                    break;
                case 1:
                    FilterItem filterList3 = null;
                    // The list is looked up again in the store by id, so the type and URL checks
                    // below use stored values rather than the passed object.
                    for (FilterItem candidate : repository2.readLists()) {
                        if (candidate.id.equals(filterList2.id)) {
                            filterList3 = candidate;
                            break;
                        }
                    }
                    if (filterList3 == null) {
                        ErrorReporter.warn("Unknown filter list");
                        return null;
                    } else if (filterList3.type != FilterListType.URL) {
                        ErrorReporter.warn("Only URL lists have editable download addresses");
                        return null;
                    }
                    ParsedUrl parseUrl = PainterResolver.parseUrl(str3);
                    if (parseUrl == null) {
                        ErrorReporter.warn("Enter a valid HTTP or HTTPS filter-list URL");
                        return null;
                    }
                    String normalizedUrl = parseUrl.normalizedUrl;
                    String listUrl = filterList3.url;
                    if (listUrl == null) {
                        ErrorReporter.warn("Missing list URL");
                        return null;
                    }
                    // If the normalized address equals the stored URL, only the name changes;
                    // otherwise the address is checked for duplicates and then imported.
                    if (normalizedUrl.equals(listUrl)) {
                        String listId = filterList3.id;
                        // Same address: only the name changes
                        synchronized (repository2) {
                            // Reading, checking and saving all happen under one lock on the store,
                            // so another block holding the same lock cannot save in between and
                            // have its change overwritten by this list.
                            Iterable<FilterItem> lists = repository2.readLists();
                            FilterItem current = null;
                            for (FilterItem candidate : lists) {
                                if (candidate.id.equals(listId)) {
                                    current = candidate;
                                    break;
                                }
                            }
                            if (current == null) {
                                throw new IllegalArgumentException("Unknown filter list");
                            }
                            if (current.type == FilterListType.PRESET) {
                                throw new IllegalArgumentException("Preset lists are read-only");
                            }
                            String name = FilterListStore.validateName(str2);
                            // Rebuilds the whole list, replacing only the entry with the matching
                            // id by a copy carrying the validated name, so the order and the other
                            // entries stay as they were.
                            ArrayList<FilterItem> updated = new ArrayList<>(CollectionSizes.sizeOrDefault(lists, 10));
                            for (FilterItem filterList4 : lists) {
                                if (filterList4.id.equals(listId)) {
                                    filterList4 = FilterItem.copy$default(filterList4, name, false, null, null, false, 125);
                                }
                                updated.add(filterList4);
                            }
                            repository2.saveLists(updated);
                        }
                        boolean found = false;
                        // After saving, the list must still be found by id; if it is not, a
                        // failure is reported and the task ends with null.
                        for (FilterItem filterList4 : repository2.readLists()) {
                            if (filterList4.id.equals(filterList3.id)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            Errors.fail("Collection contains no element matching the predicate.");
                            return null;
                        }
                    } else if (repository2.containsUrl(normalizedUrl)) {
                        ErrorReporter.warn("A URL list with this address already exists");
                        return null;
                    } else {
                        // Both the download and the update of the stored list are handed to
                        // fetchStream, with an ImportUrlAction carrying the old and new addresses
                        // and the title.
                        FilterItem updatedList = (FilterItem) filterListDispatcher.fetchStream(normalizedUrl, new ImportUrlAction(repository2, filterList3, listUrl, normalizedUrl, str2, (byte) 8));
                    }
                    break;
                case 2:
                    ErrorReporter.warn(context2.getString(R.string.editor_read_only));
                    return null;
                default:
                    TypedDispatcher.throwUnsupported();
                    return null;
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and does nothing at runtime, so the original throwable
        // propagates as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
