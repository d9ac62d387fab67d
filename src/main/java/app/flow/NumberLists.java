/*
 * Two static lists of integer codes, filled once at class load. The full list holds 50 codes and
 * the shorter list holds 12, each of which also appears in the full list. The alias fields at the
 * end point to these same list objects, so a change made through either name is seen through the
 * other.
 */
package app.flow;

import java.util.ArrayList;

public abstract class NumberLists {
    public static final ArrayList codes;
    public static final ArrayList selectedCodes;

    static {
        // The order is insertion order, not ascending: -1 comes first, 22 precedes 20 and 21, and
        // 51 precedes 50. The values 5, 23, 24 and 26 are absent. Code that depends on positions
        // must keep this exact sequence.
        codes = new ArrayList();
        codes.add(-1);
        codes.add(1);
        codes.add(2);
        codes.add(3);
        codes.add(4);
        codes.add(6);
        codes.add(7);
        codes.add(8);
        codes.add(9);
        codes.add(10);
        codes.add(11);
        codes.add(12);
        codes.add(13);
        codes.add(14);
        codes.add(15);
        codes.add(16);
        codes.add(17);
        codes.add(18);
        codes.add(19);
        codes.add(22);
        codes.add(20);
        codes.add(21);
        codes.add(25);
        codes.add(27);
        codes.add(28);
        codes.add(29);
        codes.add(30);
        codes.add(31);
        codes.add(32);
        codes.add(33);
        codes.add(34);
        codes.add(35);
        codes.add(36);
        codes.add(37);
        codes.add(38);
        codes.add(39);
        codes.add(40);
        codes.add(41);
        codes.add(42);
        codes.add(43);
        codes.add(44);
        codes.add(45);
        codes.add(46);
        codes.add(47);
        codes.add(48);
        codes.add(49);
        codes.add(51);
        codes.add(50);
        codes.add(52);
        codes.add(53);
        // These 12 codes follow their own order, starting with 29 and then 6, not the order of the
        // full list.
        selectedCodes = new ArrayList();
        selectedCodes.add(29);
        selectedCodes.add(6);
        selectedCodes.add(28);
        selectedCodes.add(25);
        selectedCodes.add(19);
        selectedCodes.add(4);
        selectedCodes.add(33);
        selectedCodes.add(36);
        selectedCodes.add(39);
        selectedCodes.add(46);
        selectedCodes.add(48);
        selectedCodes.add(51);
    }

    // The names the menu filter reads: every code by default, the shorter set for the alternate menu.
    // Declared after the static block, so both lists are filled when these are set.
    public static final ArrayList defaultFragments = codes;
    public static final ArrayList alternateFragments = selectedCodes;
}
