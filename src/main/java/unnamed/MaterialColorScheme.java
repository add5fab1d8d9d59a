/*
 * Stores thirty-six packed colours in final fields, filled from an array in role order; get reads
 * them back in the same order by the role's ordinal. X is the only mutable field.
 */
package unnamed;

/**
 * The Material colour scheme: one packed colour per role, in ColorSchemeKeyTokens's order (a
 * primary ... s onSurfaceVariant ... w error ... J surfaceDim). X caches the outlined card's colours.
 */
public final class MaterialColorScheme {
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
    public final long A, B, C, D, E, F, G, H, I, J;
    public CardColorsBase X;

    public MaterialColorScheme(long[] roles) {
        // roles must hold at least 36 entries, or the constructor throws
        // ArrayIndexOutOfBoundsException; any extra entries are ignored.
        long[] r0 = roles;
        a = r0[0]; b = r0[1]; c = r0[2]; d = r0[3]; e = r0[4]; f = r0[5]; g = r0[6]; h = r0[7]; i = r0[8];
        j = r0[9]; k = r0[10]; l = r0[11]; m = r0[12]; n = r0[13]; o = r0[14]; p = r0[15]; q = r0[16];
        r = r0[17]; s = r0[18]; t = r0[19]; u = r0[20]; v = r0[21]; w = r0[22]; x = r0[23]; y = r0[24];
        z = r0[25]; A = r0[26]; B = r0[27]; C = r0[28]; D = r0[29]; E = r0[30]; F = r0[31]; G = r0[32];
        H = r0[33]; I = r0[34]; J = r0[35];
    }

    /** The colour of role. */
    public long get(ColorSchemeKeyTokens role) {
        // Builds a new array on every call; the lookup depends on the field order matching the
        // order the roles are declared in, so ordinal 22 returns w.
        long[] all = {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J};
        return all[role.ordinal()];
    }
}
