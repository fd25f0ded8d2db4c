/*
 * Four public constant arrays of integer attribute IDs, grouped by color, icon, text and
 * dimension. Each array lists its values in ascending order. dimenAttrs repeats two values from
 * iconAttrs and one from textAttrs.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] colorAttrs = new int[]{
            16843173,
            16843551,
            16844359,
            2130903087,
            2130903241
    };
    public static final int[] iconAttrs = new int[]{
            2130903207,
            2130903208,
            2130903209,
            2130903210,
            2130903211,
            2130903212,
            2130903213,
            2130903214
    };
    public static final int[] textAttrs = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903205,
            2130903215,
            2130903216,
            2130903217,
            2130903417
    };
    public static final int[] dimenAttrs = new int[]{
            2130903213,
            2130903214,
            2130903216
    };
}
