/*
 * A coroutine body that reads a content Uri when invoked. invoke builds a fresh copy through
 * create and runs invokeSuspend on it. Mode 0 returns the content as bytes, up to 10485760 bytes
 * (10 MiB). It first checks the size column to refuse larger content without opening it. Mode 1
 * returns the content decoded as UTF-8, up to 1048576 bytes (1 MiB). Any throwable from either
 * path is rethrown unchanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

public final class UriContentReader extends ViewportNode implements Function2 {
    public final byte mode;
    public final Context context;
    public final Uri uri;

    public UriContentReader(Context context, Uri uri, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.uri = uri;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope is not used by create; the copy is bound to the given continuation, so each
        // invocation runs on its own state.
        Object objInvokeSuspend = ((UriContentReader) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
        return objInvokeSuspend;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = mode;
        // Any mode other than 0 becomes 1 in the copy.
        switch (b) {
            case 0:
                return new UriContentReader(this.context, uri, continuation, (byte) 0);
            default:
                return new UriContentReader(this.context, uri, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = mode;
            Context context = this.context;
            switch (b) {
                case 0:
                    ComposeUtils.throwIfFailed(obj);
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    Uri uri = this.uri;
                    uri.getClass();
                    ContentResolver contentResolver = applicationContext.getContentResolver();
                    Long lValueOf = null;
                    try {
                        // Only the "_size" column is asked for, to learn the length before
                        // reading.
                        Cursor cursorQuery = contentResolver.query(uri, new String[]{"_size"}, null, null, null);
                        if (cursorQuery != null) {
                            try {
                                int columnIndex = cursorQuery.getColumnIndex("_size");
                                // A size is kept only when the column exists, a row exists, the
                                // value is not null and it is not negative; otherwise it stays
                                // null, meaning unknown.
                                if (columnIndex >= 0 && cursorQuery.moveToFirst() && !cursorQuery.isNull(columnIndex)) {
                                    long j = cursorQuery.getLong(columnIndex);
                                    if (j >= 0) {
                                        lValueOf = Long.valueOf(j);
                                    }
                                }
                            } catch (Throwable th) {
                                ListScaffold.closeWithSuppressed(cursorQuery, th);
                                throw th;
                            }
                            cursorQuery.close();
                        }
                    } catch (CancellationException e3) {
                        throw e3;
                    } catch (Exception e4) {
                        lValueOf = null;
                    }
                    // A known size over the limit skips reading entirely: the message is logged
                    // and null is returned. An unknown size is still read, with the limit checked
                    // while streaming.
                    if (lValueOf == null || lValueOf.longValue() <= 10485760) {
                        InputStream inputStreamOpenInputStream = contentResolver.openInputStream(uri);
                        if (inputStreamOpenInputStream != null) {
                            byte[] bytes;
                            // The output buffer starts at the known size (for example 2048 bytes)
                            // or at 8192 when the size is unknown.
                            int i = 8192;
                            try {
                                if (lValueOf != null) {
                                    long jLongValue = lValueOf.longValue();
                                    if (jLongValue > 10485760) {
                                        i = 10485760;
                                    } else {
                                        i = (int) jLongValue;
                                    }
                                }
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(i);
                                byte[] bArr = new byte[8192];
                                int i2 = 0;
                                while (true) {
                                    int i3 = inputStreamOpenInputStream.read(bArr);
                                    if (i3 >= 0) {
                                        i2 += i3;
                                        // The running total is checked after each read. For
                                        // example, a 12 MiB stream of unknown size throws
                                        // IllegalArgumentException once the total passes 10485760,
                                        // and the bytes read so far are discarded.
                                        if (i2 <= 10485760) {
                                            byteArrayOutputStream.write(bArr, 0, i3);
                                        } else {
                                            String string = applicationContext.getString(2131624641);
                                            string.getClass();
                                            throw new IllegalArgumentException(string.toString());
                                        }
                                    } else {
                                        bytes = byteArrayOutputStream.toByteArray();
                                        break;
                                    }
                                }
                            } catch (Throwable th) {
                                // On failure the stream and the throwable go to
                                // closeWithSuppressed before rethrowing; the success path closes
                                // the stream below.
                                try {
                                    throw th;
                                } finally {
                                    ListScaffold.closeWithSuppressed(inputStreamOpenInputStream, th);
                                }
                            }
                            inputStreamOpenInputStream.close();
                            if (bytes != null) {
                                return bytes;
                            }
                        }
                        // A provider that returns no stream reaches throwStateFromObject with the
                        // resource message.
                        String string2 = applicationContext.getString(2131625050);
                        string2.getClass();
                        TypedDispatcher.throwStateFromObject(string2);
                        return null;
                    }
                    String string3 = applicationContext.getString(2131624641);
                    string3.getClass();
                    Logger3.logError(string3);
                    return null;
                default:
                    ComposeUtils.throwIfFailed(obj);
                    String string5 = null;
                    InputStream inputStreamOpenInputStream2 = context.getContentResolver().openInputStream(this.uri);
                    if (inputStreamOpenInputStream2 != null) {
                        try {
                            // No size hint is available here, so the buffer grows from its default
                            // capacity.
                            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                            byte[] bArr2 = new byte[8192];
                            int i4 = 0;
                            while (true) {
                                int i5 = inputStreamOpenInputStream2.read(bArr2);
                                if (i5 >= 0) {
                                    i4 += i5;
                                    // Going past 1048576 bytes only logs the message and stops
                                    // reading, so string5 stays null and null is returned. For
                                    // example, a 2 MiB file yields null, not an exception.
                                    if (i4 <= 1048576) {
                                        byteArrayOutputStream2.write(bArr2, 0, i5);
                                    } else {
                                        String string4 = context.getString(2131624993);
                                        string4.getClass();
                                        Logger3.logError(string4);
                                        break;
                                    }
                                } else {
                                    // The whole buffer is decoded at once, so a multi-byte
                                    // character split across reads is still decoded correctly.
                                    string5 = byteArrayOutputStream2.toString(Charsets.UTF_8.name());
                                    string5.getClass();
                                    break;
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                ListScaffold.closeWithSuppressed(inputStreamOpenInputStream2, th);
                            }
                        }
                        inputStreamOpenInputStream2.close();
                    } else {
                        String string6 = context.getString(2131625051);
                        string6.getClass();
                        TypedDispatcher.throwStateFromObject(string6);
                    }
                    return string5;
            }
        } catch (Throwable th2) {
            // Checked exceptions such as IOException from openInputStream or read leave through
            // rethrow, unwrapped and without being declared.
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type lets callers write "throw rethrow(...)" to end a path.
        throw (T) thrown;
    }
}
