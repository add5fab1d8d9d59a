/*
 * A suspend lambda with three behaviours chosen by kind5, each running under the store's monitor.
 * Kind 0 returns the byte length of the list's file. Kind 1 parses the file and returns a
 * FilterListInfo with its rule counts. Any other kind returns the text of a file-type list. invoke
 * makes a fresh copy through create and runs invokeSuspend once with Unit; the body never
 * suspends, so its value is returned directly. Checked exceptions leave through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

public final class FilterListLoader2 extends ViewportNode implements Function2 {

    /**
     * Values 0 and 1 select the first two behaviours; create maps every other value to 2.
     */
    public final byte kind5;
    public final FilterListStore store;
    public final FilterItem filterList;

    public FilterListLoader2(FilterListStore store, FilterItem filterList, Continuation continuation, byte kind5) {
        // Arity 2 is passed unchanged to ViewportNode.
        super(2, continuation);
        this.kind5 = kind5;
        this.store = store;
        this.filterList = filterList;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte mode = kind5;
        switch (mode) {
            case 0:
                return new FilterListLoader2(this.store, this.filterList, continuation, (byte) 0);
            case 1:
                return new FilterListLoader2(this.store, this.filterList, continuation, (byte) 1);
            default:
                return new FilterListLoader2(this.store, this.filterList, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte mode = kind5;
        Unit local = Unit.INSTANCE;
        CommandScope scope = (CommandScope) o;
        Continuation cont = (Continuation) o2;
        switch (mode) {
            case 0: {
                // The scope is passed as create's value, and create ignores it.
                Object continuation = create(cont, scope);
                Object resumed = ((FilterListLoader2) continuation).invokeSuspend(local);
                return resumed;
            }
            case 1: {
                Object continuation = create(cont, scope);
                Object resumed = ((FilterListLoader2) continuation).invokeSuspend(local);
                return resumed;
            }
            default: {
                Object continuation = create(cont, scope);
                Object resumed = ((FilterListLoader2) continuation).invokeSuspend(local);
                return resumed;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte mode = kind5;
            switch (mode) {
                case 0: {
                    // A failed result passed in is rethrown here, before any file work.
                    ComposeUtils.throwIfFailed(result);
                    FilterListStore store = this.store;
                    FilterItem list = this.filterList;
                    String name = list.id;
                    synchronized (store) {
                        // openList gives a pair whose first is the FilterItem and whose second is
                        // its File. File.length() returns 0 for a missing file.
                        Pair pair = store.openList(name);
                        Object second = pair.second;
                        File file = (File) second;
                        long length = file.length();
                        // Boxed, because invokeSuspend returns Object.
                        Long result2 = new Long(length);
                        return result2;
                    }
                }
                case 1: {
                    ComposeUtils.throwIfFailed(result);
                    FilterListStore store = this.store;
                    FilterItem list = this.filterList;
                    String name = list.id;
                    synchronized (store) {
                        Pair pair = store.openList(name);
                        Object first = pair.first;
                        Object second = pair.second;
                        File file = (File) second;
                        long length = file.length();
                        FilterItem filterItem = (FilterItem) first;
                        // The whole file is read as UTF-8 and then parsed with the list's own
                        // options.
                        String text = Files.readText(file, Charsets.UTF_8);
                        RuleCounts parsed = NotificationUtils.parseRules(text, filterItem.options);
                        FilterListInfo info = new FilterListInfo(filterItem, length, parsed.networkRules,
                                parsed.cosmeticRules, parsed.unsupportedRules, parsed.invalidRules,
                                parsed.scriptletRules, parsed.skipReasons, parsed.partialRules);
                        return info;
                    }
                }
                default: {
                    ComposeUtils.throwIfFailed(result);
                    FilterListStore store = this.store;
                    FilterItem list = this.filterList;
                    String name = list.id;
                    synchronized (store) {
                        // A linear search for the first stored list whose id equals the requested
                        // id.
                        Iterator iterator = store.readLists().iterator();
                        Object next = null;
                        while (iterator.hasNext()) {
                            Object elem = iterator.next();
                            FilterItem element = (FilterItem) elem;
                            String elemName = element.id;
                            if (elemName.equals(name)) {
                                next = elem;
                                break;
                            }
                        }
                        FilterItem resolved = (FilterItem) next;
                        if (resolved != null) {
                            ArticleItem type = resolved.type;
                            // Lists whose type is not FILE are rejected before the file is
                            // touched.
                            if (type != ArticleItem.FILE) {
                                throw new IllegalArgumentException("Only file lists have editable text");
                            }
                            File original = store.fileFor(name);
                            boolean isFile = original.isFile();
                            if (!isFile) {
                                throw new IOException("Original filter list is missing");
                            }
                            long length = original.length();
                            // Files over 131072 bytes give null instead of text; a 131072-byte
                            // file is still read, a 131073-byte one is not.
                            if (length > 131072L) {
                                return null;
                            }
                            String text = Files.readText(original, Charsets.UTF_8);
                            return text;
                        }
                        // Reached when no stored list has the requested id.
                        throw new IllegalArgumentException("Unknown filter list");
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never completes. It lets
            // IOException escape a method that doesn't declare it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
