package cn.daltefen.paper.util.number;

/**
 * The server's numeric texts as the lists need them: card modes as view types, counts, sizes and
 * ids. Anything that does not parse (empty, "1.2万", null) counts as 0; see {@link NumberParser}.
 */
public final class CardModeMapper {

    private CardModeMapper() {
    }

    /** The card mode as the adapter's view type. */
    public static int toViewType(Object cardMode) {
        return NumberParser.parseInt(cardMode);
    }

    public static int parseCardMode(Object cardMode) {
        return NumberParser.parseInt(cardMode);
    }

    /** The card's position in its list, for the tracking area ids. */
    public static int mapIndex(Object index) {
        return NumberParser.parse(index);
    }

    public static int parseCount(Object count) {
        return NumberParser.parseInt(count);
    }

    public static int toInt(Object value) {
        return NumberParser.parseInt(value);
    }

    public static long parseLong(Object value) {
        return NumberParser.parseLong(value);
    }

    public static float parseFloat(Object value) {
        return NumberParser.parseFloat(value);
    }

    /** A numeric id as the text the content beans carry; "" for none. */
    public static String toContId(Object id) {
        return id == null ? "" : id.toString();
    }

    public static String toIdString(Object id) {
        return toContId(id);
    }
}
