package unnamed;

/**
 * Colour tokens resolved once from the palette at class load; several tokens share the same value
 * by design of the assignments.
 */
public abstract class ThemeColorTokens {
    public static final long colorTokenZ;
    public static final long colorTokenAA;
    public static final long colorTokenAB;
    public static final long colorTokenAC;
    public static final long colorTokenAD;
    public static final long colorTokenAE;
    public static final long colorTokenAF;
    public static final long colorTokenAG;
    public static final long colorTokenAH;
    public static final long colorTokenAI;
    public static final long colorTokenAJ;
    public static final long colorTokenAK;
    public static final long colorTokenAL;
    public static final long colorTokenAM;
    public static final long colorTokenAN;
    public static final long colorTokenAO;
    public static final long colorTokenAP;
    public static final long colorTokenAQ;
    public static final long colorTokenAR;
    public static final long colorTokenA = ColorPalette.q;
    public static final long colorTokenB = ColorPalette.f;
    public static final long colorTokenC = ColorPalette.d;
    public static final long colorTokenD = ColorPalette.m;
    public static final long colorTokenE = ColorPalette.H;
    public static final long colorTokenF = ColorPalette.s;
    /**
     * Aliases colorTokenF; R in turn aliases this, so F, G and R are always equal.
     */
    public static final long colorTokenG = colorTokenF;
    public static final long colorTokenH = ColorPalette.c;
    public static final long colorTokenI = ColorPalette.g;
    public static final long colorTokenJ = ColorPalette.F;
    public static final long colorTokenK = ColorPalette.J;
    public static final long colorTokenL = ColorPalette.D;
    public static final long colorTokenM = ColorPalette.G;
    public static final long colorTokenN = ColorPalette.M;
    public static final long colorTokenO = ColorPalette.Q;
    public static final long colorTokenP = ColorPalette.K;
    public static final long colorTokenQ = ColorPalette.N;
    public static final long colorTokenR = colorTokenG;
    public static final long colorTokenS = ColorPalette.B;
    public static final long colorTokenT = ColorPalette.T;
    public static final long colorTokenU = ColorPalette.X;
    public static final long colorTokenV = ColorPalette.R;
    public static final long colorTokenW = ColorPalette.U;
    public static final long colorTokenX = ColorPalette.A;
    public static final long colorTokenY = ColorPalette.y;

    static {
        long j = colorTokenM;
        long j2 = ColorPalette.I;
        colorTokenZ = j;
        colorTokenAA = colorTokenK;
        colorTokenAB = j2;
        colorTokenAC = ColorPalette.h;
        long j3 = colorTokenQ;
        long j4 = colorTokenO;
        long j5 = ColorPalette.P;
        colorTokenAD = j3;
        colorTokenAE = j4;
        colorTokenAF = j5;
        colorTokenAG = colorTokenA;
        colorTokenAH = ColorPalette.o;
        colorTokenAI = ColorPalette.k;
        colorTokenAJ = ColorPalette.l;
        colorTokenAK = ColorPalette.n;
        colorTokenAL = ColorPalette.i;
        colorTokenAM = ColorPalette.p;
        colorTokenAN = colorTokenA;
        colorTokenAO = colorTokenY;
        long j6 = colorTokenW;
        long j7 = colorTokenU;
        long j8 = ColorPalette.W;
        colorTokenAP = j6;
        colorTokenAQ = j7;
        colorTokenAR = j8;
    }
}
