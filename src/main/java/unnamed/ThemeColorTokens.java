/*
 * Holds theme color tokens as long values, each copied from a PaletteTokens entry or from another
 * token declared here. Tokens A through Y are assigned at their declarations in textual order, and
 * the static block then fills Z through AR, several of which repeat earlier tokens instead of
 * reading the palette again. Java runs these initializers top to bottom when the class is first
 * initialized, so every token that a later one copies is already set.
 */
package unnamed;

public abstract class ThemeColorTokens {
    /**
     * Declared without initializers; the static block below gives each one exactly one value, as
     * final fields require.
     */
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
    public static final long colorTokenA = PaletteTokens.Neutral6;
    public static final long colorTokenB = PaletteTokens.Error80;
    public static final long colorTokenC = PaletteTokens.Error30;
    public static final long colorTokenD = PaletteTokens.Neutral20;
    public static final long colorTokenE = PaletteTokens.Primary40;
    public static final long colorTokenF = PaletteTokens.Neutral90;
    /**
     * G copies F, and R copies G, so all three hold PaletteTokens.Neutral90.
     */
    public static final long colorTokenG = colorTokenF;
    public static final long colorTokenH = PaletteTokens.Error20;
    public static final long colorTokenI = PaletteTokens.Error90;
    public static final long colorTokenJ = PaletteTokens.Primary20;
    public static final long colorTokenK = PaletteTokens.Primary90;
    public static final long colorTokenL = PaletteTokens.Primary10;
    public static final long colorTokenM = PaletteTokens.Primary30;
    public static final long colorTokenN = PaletteTokens.Secondary20;
    public static final long colorTokenO = PaletteTokens.Secondary90;
    public static final long colorTokenP = PaletteTokens.Secondary10;
    public static final long colorTokenQ = PaletteTokens.Secondary30;
    public static final long colorTokenR = colorTokenG;
    public static final long colorTokenS = PaletteTokens.NeutralVariant80;
    public static final long colorTokenT = PaletteTokens.Tertiary20;
    public static final long colorTokenU = PaletteTokens.Tertiary90;
    public static final long colorTokenV = PaletteTokens.Tertiary10;
    public static final long colorTokenW = PaletteTokens.Tertiary30;
    public static final long colorTokenX = PaletteTokens.NeutralVariant60;
    public static final long colorTokenY = PaletteTokens.NeutralVariant30;

    static {
        // This block must stay after the declarations of A to Y, because it reads them by simple
        // name and Java rejects such reads before the declaration.
        long j = colorTokenM;
        long j2 = PaletteTokens.Primary80;
        // Z, AA and AB mirror M, K and Primary80; AD, AE and AF follow the same pattern with Q, O
        // and Secondary80, and AP, AQ and AR with W, U and Tertiary80.
        colorTokenZ = j;
        colorTokenAA = colorTokenK;
        colorTokenAB = j2;
        colorTokenAC = PaletteTokens.Neutral0;
        long j3 = colorTokenQ;
        long j4 = colorTokenO;
        long j5 = PaletteTokens.Secondary80;
        colorTokenAD = j3;
        colorTokenAE = j4;
        colorTokenAF = j5;
        // AG and AN both repeat A, which is PaletteTokens.Neutral6.
        colorTokenAG = colorTokenA;
        colorTokenAH = PaletteTokens.Neutral24;
        colorTokenAI = PaletteTokens.Neutral12;
        colorTokenAJ = PaletteTokens.Neutral17;
        colorTokenAK = PaletteTokens.Neutral22;
        colorTokenAL = PaletteTokens.Neutral10;
        colorTokenAM = PaletteTokens.Neutral4;
        colorTokenAN = colorTokenA;
        colorTokenAO = colorTokenY;
        long j6 = colorTokenW;
        long j7 = colorTokenU;
        long j8 = PaletteTokens.Tertiary80;
        colorTokenAP = j6;
        colorTokenAQ = j7;
        colorTokenAR = j8;
    }
}
