package unnamed;

/**
 * One pointer's change in a pointer event (PointerInputChange): a id, b uptime, c position,
 * d pressed, e pressure, f previous uptime, g previous position, h previously pressed, i pointer
 * type (1 touch). Positions pack x and y float bits. b() tells whether a handler consumed it.
 */
public final class md3 {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public final float e;
    public final long f;
    public final long g;
    public final boolean h;
    public final int i;
    private boolean consumed;

    public md3(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
            long previousPosition, boolean previousPressed, boolean consumed, int type) {
        this.a = id;
        this.b = uptime;
        this.c = position;
        this.d = pressed;
        this.e = pressure;
        this.f = previousUptime;
        this.g = previousPosition;
        this.h = previousPressed;
        this.consumed = consumed;
        this.i = type;
    }

    public boolean b() {
        return consumed;
    }

}
