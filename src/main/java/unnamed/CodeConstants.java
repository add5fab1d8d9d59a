/*
 * Holds key identifiers as constants computed in one static initializer. Each named field takes
 * the result of RangeUtils.packIntToLong for one int code, and KeyFactory.createKeys is called
 * with five codes at a time. The initializer runs once, when the class is first initialized, so
 * every packIntToLong and createKeys call in it runs at that moment and in the written order.
 * keysEqual is the comparison offered for these values. Only UNKNOWN is an int; all the other
 * constants are longs.
 */
package unnamed;

/**
 * Key values built from Android key codes.
 */
public abstract class CodeConstants {
    /**
     * Assigned the literal 0 rather than a packed value, and typed int; any comparison with the
     * long constants widens it to 0L first.
     */
    public static final int UNKNOWN;
    public static final long BACK;
    public static final long NAVIGATE_PREVIOUS;
    public static final long NAVIGATE_NEXT;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long SPACE;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long MOVE_HOME;
    public static final long MOVE_END;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;

    static {
        // The fields are static and final, so each must be assigned exactly once in this block;
        // the compiler rejects a second assignment or a path that leaves one unset.
        UNKNOWN = 0;
        RangeUtils.packIntToLong(0);
        RangeUtils.packIntToLong(1);
        RangeUtils.packIntToLong(2);
        RangeUtils.packIntToLong(3);
        // BACK holds packIntToLong(4), and every named constant is the packed form of the number
        // beside it, for example DPAD_UP from 19 and ENTER from 66.
        BACK = RangeUtils.packIntToLong(4);
        RangeUtils.packIntToLong(259);
        NAVIGATE_PREVIOUS = RangeUtils.packIntToLong(260);
        NAVIGATE_NEXT = RangeUtils.packIntToLong(261);
        // Codes are grouped five per call and are not in numeric order, as with 268, 269, 270, 271
        // and then 24 further down.
        KeyFactory.createKeys(262, 263, 280, 281, 282);
        RangeUtils.packIntToLong(283);
        RangeUtils.packIntToLong(5);
        RangeUtils.packIntToLong(6);
        DPAD_UP = RangeUtils.packIntToLong(19);
        DPAD_DOWN = RangeUtils.packIntToLong(20);
        DPAD_LEFT = RangeUtils.packIntToLong(21);
        DPAD_RIGHT = RangeUtils.packIntToLong(22);
        DPAD_CENTER = RangeUtils.packIntToLong(23);
        KeyFactory.createKeys(268, 269, 270, 271, 24);
        KeyFactory.createKeys(25, 26, 27, 28, 7);
        KeyFactory.createKeys(8, 9, 10, 11, 12);
        KeyFactory.createKeys(13, 14, 15, 16, 81);
        KeyFactory.createKeys(69, 17, 70, 18, 29);
        KeyFactory.createKeys(30, 31, 32, 33, 34);
        KeyFactory.createKeys(35, 36, 37, 38, 39);
        KeyFactory.createKeys(40, 41, 42, 43, 44);
        KeyFactory.createKeys(45, 46, 47, 48, 49);
        KeyFactory.createKeys(50, 51, 52, 53, 54);
        KeyFactory.createKeys(55, 56, 57, 58, 59);
        RangeUtils.packIntToLong(60);
        TAB = RangeUtils.packIntToLong(61);
        SPACE = RangeUtils.packIntToLong(62);
        RangeUtils.packIntToLong(63);
        RangeUtils.packIntToLong(64);
        RangeUtils.packIntToLong(65);
        ENTER = RangeUtils.packIntToLong(66);
        RangeUtils.packIntToLong(67);
        RangeUtils.packIntToLong(112);
        // ESCAPE takes 111 even though the call just before it packs 112, so the call order here
        // is not numeric.
        ESCAPE = RangeUtils.packIntToLong(111);
        KeyFactory.createKeys(113, 114, 115, 116, 117);
        RangeUtils.packIntToLong(118);
        RangeUtils.packIntToLong(119);
        RangeUtils.packIntToLong(120);
        RangeUtils.packIntToLong(121);
        MOVE_HOME = RangeUtils.packIntToLong(122);
        MOVE_END = RangeUtils.packIntToLong(123);
        KeyFactory.createKeys(124, 277, 278, 279, 68);
        KeyFactory.createKeys(71, 72, 76, 73, 74);
        KeyFactory.createKeys(75, 77, 78, 79, 80);
        RangeUtils.packIntToLong(82);
        RangeUtils.packIntToLong(83);
        RangeUtils.packIntToLong(84);
        PAGE_UP = RangeUtils.packIntToLong(92);
        PAGE_DOWN = RangeUtils.packIntToLong(93);
        KeyFactory.createKeys(94, 95, 96, 97, 98);
        KeyFactory.createKeys(99, 100, 101, 102, 103);
        KeyFactory.createKeys(104, 105, 106, 107, 108);
        KeyFactory.createKeys(109, 110, 188, 189, 190);
        KeyFactory.createKeys(191, 192, 193, 194, 195);
        KeyFactory.createKeys(196, 197, 198, 199, 200);
        KeyFactory.createKeys(201, 202, 203, 125, 131);
        KeyFactory.createKeys(132, 133, 134, 135, 136);
        KeyFactory.createKeys(137, 138, 139, 140, 141);
        KeyFactory.createKeys(142, 143, 144, 145, 146);
        KeyFactory.createKeys(147, 148, 149, 150, 151);
        KeyFactory.createKeys(152, 153, 154, 155, 156);
        RangeUtils.packIntToLong(157);
        RangeUtils.packIntToLong(158);
        RangeUtils.packIntToLong(159);
        NUMPAD_ENTER = RangeUtils.packIntToLong(160);
        KeyFactory.createKeys(161, 162, 163, 126, 127);
        KeyFactory.createKeys(85, 86, 130, 87, 88);
        KeyFactory.createKeys(89, 90, 128, 222, 129);
        KeyFactory.createKeys(226, 272, 273, 274, 275);
        KeyFactory.createKeys(91, 164, 165, 166, 167);
        KeyFactory.createKeys(168, 169, 170, 171, 172);
        KeyFactory.createKeys(173, 174, 175, 176, 177);
        KeyFactory.createKeys(178, 179, 180, 181, 182);
        KeyFactory.createKeys(183, 184, 185, 186, 187);
        KeyFactory.createKeys(204, 205, 206, 207, 208);
        KeyFactory.createKeys(209, 210, 211, 212, 213);
        KeyFactory.createKeys(214, 215, 216, 217, 218);
        KeyFactory.createKeys(219, 220, 221, 223, 224);
        KeyFactory.createKeys(276, 225, 229, 230, 231);
        KeyFactory.createKeys(232, 233, 234, 235, 236);
        KeyFactory.createKeys(237, 238, 239, 240, 241);
        KeyFactory.createKeys(242, 243, 244, 245, 246);
        KeyFactory.createKeys(247, 248, 249, 250, 251);
        KeyFactory.createKeys(252, 253, 254, 255, 256);
        KeyFactory.createKeys(257, 258, 264, 265, 266);
        KeyFactory.createKeys(267, 284, 285, 286, 287);
        RangeUtils.packIntToLong(288);
    }

    /**
     * Compares by plain long equality, so two keys match only when their packed values are
     * identical. For example, keysEqual(ENTER, ENTER) is true, and for two different codes the
     * answer depends solely on what packIntToLong produced for each.
     */
    public static final boolean keysEqual(long key, long other) {
        return key == other;
    }
}
