/*
 * Writes named values into a ParentWriter as NamedFlag entries, with behaviour chosen by kind. The
 * descriptor constructor sets kind 0: strings become flags tagged with the descriptor, and other
 * primitives go to Equality. The other constructor sets kind 1: bytes, shorts, ints and longs are
 * written as unsigned decimal text, and strings go to Equality. Both kinds return the parent's
 * platform helper as the sink; kind 0 reads it on each call, kind 1 uses the one captured at
 * construction.
 */
package unnamed;

public final class ValueWriter extends Equality {

    public final byte kind;
    public final ParentWriter parent;
    public final String name;
    public final Object value;

    public ValueWriter(ParentWriter parent, String name) {
        super();
        this.kind = 1;
        this.parent = parent;
        this.name = name;
        // Captured once, so kind 1 keeps returning this helper even if the parent's helper changes
        // later.
        this.value = parent.helper.platformHelper;
    }

    public ValueWriter(ParentWriter parent, String name, SerialDescriptor descriptor) {
        super();
        this.kind = 0;
        this.parent = parent;
        this.name = name;
        this.value = descriptor;
    }

    @Override
    public final PlatformTextHelper getValueSink() {
        byte m = kind;
        switch (m) {
            case 0:
                return parent.helper.platformHelper;
            default:
                return (PlatformTextHelper) value;
        }
    }

    @Override
    public final void writeString(String text) {
        byte m = kind;
        switch (m) {
            case 0:
                // A null text throws NullPointerException before any flag is built.
                text.getClass();
                NamedFlag e = new NamedFlag(text, false, (SerialDescriptor) value);
                parent.writeFlag(e, name);
                break;
            default:
                super.writeString(text);
                break;
        }
    }

    @Override
    public final void writeByte(byte b) {
        byte m = kind;
        switch (m) {
            case 1:
                // Unsigned byte, so -1 is written as "255".
                int unsigned = b & 0xff;
                String asString = String.valueOf(unsigned);
                writeText(asString);
                break;
            default:
                super.writeByte(b);
                break;
        }
    }

    @Override
    public final void writeShort(short s) {
        byte m = kind;
        switch (m) {
            case 1:
                int unsigned = (int) s;
                // Unsigned short, so -1 is written as "65535".
                int masked = unsigned & 0xFFFF;
                String asString = String.valueOf(masked);
                writeText(asString);
                break;
            default:
                super.writeShort(s);
                break;
        }
    }

    @Override
    public final void writeInt(int i) {
        byte m = kind;
        switch (m) {
            case 1:
                // Unsigned int, so -1 is written as "4294967295".
                long masked = (long) i & 0xFFFFFFFFL;
                String asString = Long.toString(masked, 10);
                writeText(asString);
                break;
            default:
                super.writeInt(i);
                break;
        }
    }

    @Override
    public final void writeLong(long l) {
        byte m = kind;
        switch (m) {
            case 1:
                String asString;
                if (l == 0L) {
                    asString = "0";
                } else if (l > 0L) {
                    asString = Long.toString(l, 10);
                } else {
                    // Formats the value as unsigned.
                    char[] buffer = new char[64];
                    // (l >>> 1) / 5 is the unsigned quotient of l by 10, and l - quotient * 10 is
                    // the last digit. For l = -1 the quotient is 1844674407370955161 and the digit
                    // is 5, giving "18446744073709551615".
                    long shifted = l >>> 1;
                    long divided = shifted / 5L;
                    int radix = 10;
                    long lowDigit = l - divided * radix;
                    char lowChar = Character.forDigit((int) lowDigit, radix);
                    int cursor = 63;
                    buffer[63] = lowChar;

                    // The remaining digits are filled right to left, ending at cursor; 64 chars
                    // hold the 20 digits at most.
                    while (divided > 0L) {
                        cursor--;
                        long quotient = divided % 10L;
                        char digitChar = Character.forDigit((int) quotient, radix);
                        buffer[cursor] = digitChar;
                        divided /= 10L;
                    }

                    int length = 64 - cursor;
                    asString = new String(buffer, cursor, length);
                }
                writeText(asString);
                break;
            default:
                super.writeLong(l);
                break;
        }
    }

    /**
     * Writes the text as a flag with no descriptor under this writer's name; a null text throws
     * first.
     */
    public final void writeText(String text) {
        text.getClass();
        NamedFlag e = new NamedFlag(text, false, (SerialDescriptor) null);
        parent.writeFlag(e, name);
    }
}
