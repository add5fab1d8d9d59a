/*
 * Computes the registrable domain of a host name, meaning its public suffix plus one more label.
 * getEffectiveTldPlusOne converts the name to Unicode and splits it into labels. It then makes
 * sure the shared DatabaseReader loads its rule bytes once: the first caller loads them and the
 * others wait on the reader's latch. It searches exact, wildcard and exception rules, picks one,
 * and rebuilds the answer from the labels of the original input. splitDomain handles both splits
 * and drops the empty label that a trailing dot produces.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.IDN;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Looks up the registrable part of domain names using the suffix rules loaded by a {@link DatabaseReader}.
 */
public final class DomainSuffixDatabase
{
    public static final ByteSequence WILDCARD_RULE;
    public static final List WILDCARD_LIST;
    public static final DomainSuffixDatabase DEFAULT_INSTANCE;
    
    public final DatabaseReader reader;

    static {
        // This single "*" label stands in for domain labels during the wildcard search.
        final byte[] wildcardLabelBytes = { '*' };
        WILDCARD_RULE = new ByteSequence(Arrays.copyOf(wildcardLabelBytes, 1));
        // This one-label rule is used when no rule matches, so such a domain keeps its last two
        // labels.
        WILDCARD_LIST = ListFactory.listOfSingle("*");
        DEFAULT_INSTANCE = new DomainSuffixDatabase(new DatabaseReader((byte) 1));
    }


    public DomainSuffixDatabase(final DatabaseReader reader) {
        this.reader = reader;
    }


    //@NotNull
    public static List splitDomain(final String s) {
        final char[] dotDelimiter = new char[1];
        dotDelimiter[0] = '.';
        List list = StringOps.split(s, dotDelimiter, 6);
        // With a trailing dot, "example.com." splits into [example, com, ""]; the empty last label
        // is removed, giving [example, com].
        if (Equality.objectEquals(CollectionOps.lastOrNull(list), "")) {
            final int lastIndex = list.size() - 1;
            list = CollectionOps.take(list, lastIndex >= 0 ? lastIndex : 0);
        }
        return list;
    }


    /**
     * Returns the domain's public suffix plus one more label, or null if the domain has none.
     */
    public final String getEffectiveTldPlusOne(String domain) {
        try {
            // This throws NullPointerException for a null domain before any other work is done.
            domain.getClass();
            final String unicodeDomain = IDN.toUnicode(domain);
            unicodeDomain.getClass();
            final List domainLabels = splitDomain(unicodeDomain);

            // load the rules once; other callers wait until loading has finished
            final DatabaseReader reader = this.reader;
            final AtomicBoolean loadStarted = (AtomicBoolean) reader.loadStarted;
            // Only the caller whose compareAndSet flips loadStarted from false to true reads the
            // database; every other caller waits on readCompleteLatch.
            if (!loadStarted.get() && loadStarted.compareAndSet(false, true)) {
                boolean interrupted = false;
                try {
                    while (true) {
                        try {
                            reader.readDatabase();
                            break;
                        }
                        catch (InterruptedIOException e) {
                            // An interrupted read clears the interrupt flag and retries; the
                            // finally block restores the flag so the caller still sees the
                            // interrupt.
                            Thread.interrupted();
                            interrupted = true;
                        }
                        catch (IOException e) {
                            // Any other I/O failure ends loading and is kept as the cause of the
                            // IllegalStateException thrown below.
                            reader.readFailure = e;
                            break;
                        }
                    }
                }
                finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            else {
                try {
                    ((CountDownLatch) reader.readCompleteLatch).await();
                }
                catch (InterruptedException e) {
                    // If the wait is interrupted, the flag is restored and execution falls
                    // through, and a null bytes field then leads to the exception below.
                    Thread.currentThread().interrupt();
                }
            }
            // A null bytes field here means loading failed, or the wait ended before any rules
            // were stored.
            if ((ByteSequence) reader.bytes == null) {
                final IllegalStateException failure = new IllegalStateException("Unable to load " + (String) reader.resourcePath + " resource.");
                failure.initCause((IOException) reader.readFailure);
                throw failure;
            }

            final int size = domainLabels.size();
            final ByteSequence[] domainLabelsAsBytes = new ByteSequence[size];
            for (int i = 0; i < size; i++) {
                // Labels are turned into UTF-8 byte sequences so they can be compared against the
                // rule bytes.
                domainLabelsAsBytes[i] = TypedFactory.fromUtf8((String) domainLabels.get(i));
            }

            String exactMatch = null;
            // Each pass passes i as the starting label index, and the loop keeps only the first
            // non-null hit, so lower start indexes are tried first.
            for (int i = 0; i < size; i++) {
                final ByteSequence currentReaderBytes = (ByteSequence) reader.bytes;
                if (currentReaderBytes == null) {
                    Equality.throwUninitialized("bytes");
                    throw null;
                }
                exactMatch = IntentExtras.indexOfBytes(currentReaderBytes, domainLabelsAsBytes, i);
                if (exactMatch != null) {
                    break;
                }
            }

            String wildcardMatch = null;
            // A single-label domain is not searched for wildcards, because the last label is never
            // replaced.
            if (size > 1) {
                // The search works on a copy so domainLabelsAsBytes stays intact for the exception
                // search. Pass i replaces label i with "*" and keeps the earlier replacements: for
                // a.b.c, pass 0 tries [*, b, c] from index 0 and pass 1 tries [*, *, c] from index
                // 1.
                final ByteSequence[] labelsWithWildcard = domainLabelsAsBytes.clone();
                for (int i = 0; i < labelsWithWildcard.length - 1; i++) {
                    labelsWithWildcard[i] = WILDCARD_RULE;
                    final ByteSequence currentReaderBytes = (ByteSequence) reader.bytes;
                    if (currentReaderBytes == null) {
                        Equality.throwUninitialized("bytes");
                        throw null;
                    }
                    wildcardMatch = IntentExtras.indexOfBytes(currentReaderBytes, labelsWithWildcard, i);
                    if (wildcardMatch != null) {
                        break;
                    }
                }
            }

            String exceptionMatch = null;
            // Exception rules are looked up only after a wildcard rule has matched, and they are
            // read from the reader's separate exceptionBytes.
            if (wildcardMatch != null) {
                for (int i = 0; i < size - 1; i++) {
                    final ByteSequence exceptionBytes = (ByteSequence) reader.exceptionBytes;
                    if (exceptionBytes == null) {
                        Equality.throwUninitialized("exceptionBytes");
                        throw null;
                    }
                    exceptionMatch = IntentExtras.indexOfBytes(exceptionBytes, domainLabelsAsBytes, i);
                    if (exceptionMatch != null) {
                        break;
                    }
                }
            }

            List publicSuffixRule;
            if (exceptionMatch != null) {
                // An exception match wins outright, and its leading "!" tells the offset step
                // below to keep one label fewer.
                publicSuffixRule = StringOps.split("!".concat(exceptionMatch), new char[]{}, 6);
            }
            else if (exactMatch == null && wildcardMatch == null) {
                publicSuffixRule = WILDCARD_LIST;
            }
            else {
                final List exactRule = exactMatch != null ? StringOps.split(exactMatch, new char[]{}, 6) : IndexHolder.EMPTY;
                final List wildcardRule = wildcardMatch != null ? StringOps.split(wildcardMatch, new char[]{}, 6) : IndexHolder.EMPTY;
                // Otherwise the rule with more labels wins; on a tie the wildcard rule is kept.
                publicSuffixRule = exactRule.size() > wildcardRule.size() ? exactRule : wildcardRule;
            }

            // A domain that is itself a public suffix (same label count, and no exception rule)
            // has no registrable part, so the result is null.
            if (domainLabels.size() == publicSuffixRule.size() && ((String) publicSuffixRule.get(0)).charAt(0) != '!') {
                return null;
            }
            final int firstLabelOffset;
            // For [www, example, com] with the rule [com], the offset is 3 − (1 + 1) = 1, which
            // keeps example.com. An exception rule of two labels on [www, city, x] gives 3 − 2 =
            // 1, which keeps city.x.
            if (((String) publicSuffixRule.get(0)).charAt(0) == '!') {
                firstLabelOffset = domainLabels.size() - publicSuffixRule.size();
            }
            else {
                firstLabelOffset = domainLabels.size() - (publicSuffixRule.size() + 1);
            }

            // The kept labels come from the original input rather than the Unicode form, so
            // punycode input yields a punycode result.
            final List domainAsUniLabels = splitDomain(domain);
            final Traversable domainSuffixLabelsWithEtld =
                    StreamUtils.drop(new ListSource(domainAsUniLabels, (byte) 0), firstLabelOffset);
            final StringBuilder builder = new StringBuilder();
            ((Appendable) builder).append((CharSequence) "");
            int count = 0;
            for (Iterator iterator = domainSuffixLabelsWithEtld.iterator(); iterator.hasNext();) {
                final Object element = iterator.next();
                // A "." separator is placed before every label except the first.
                if (++count > 1) {
                    ((Appendable) builder).append((CharSequence) ".");
                }
                Bits.appendValue(builder, element, null);
            }
            ((Appendable) builder).append((CharSequence) "");
            return builder.toString();
        }
        catch (Throwable thrown) {
            // The original throwable is rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }


    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
