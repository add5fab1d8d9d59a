/*
 * Holds the raw signed byte. toString masks it with 0xFF, so a data of -1 prints 255, while
 * hashCode keeps the signed value -1.
 */
package unnamed;

/** A boxed unsigned byte (Kotlin's UByte). */
public final class UByte {
    public final byte data;

    public UByte(byte data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UByte && ((UByte) other).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFF);
    }
}
