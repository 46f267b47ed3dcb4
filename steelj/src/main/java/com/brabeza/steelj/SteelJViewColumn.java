/*
 * Describes one column of a Project view by its raw column type, title, alignment and width. The
 * raw type is translated through a fixed switch table into the column data id used elsewhere in
 * SteelJ; that id feeds both getSteelJId and the fallback title from
 * SteelJColumnData.COLUMN_NAMES. Types with no entry in the table produce -1, and the code then
 * treats the column as unmapped. SteelJView creates columns with the TaskField value as type, or 0
 * for other fields, and reads the title field directly when matching style columns by name.
 */
package com.brabeza.steelj;

/**
 * Holds information about a column in a view in a Microsoft Project file
 */

public class SteelJViewColumn {

    /**
     * Stores the values as given without checks; the title may be null or empty, and the width is
     * used as passed.
     */
    protected SteelJViewColumn(int newColumnId, String newColumnTitle, int newColumnAlign, int newColumnWidth) {
        type = newColumnId;
        title = newColumnTitle;
        align = newColumnAlign;
        width = newColumnWidth;
    }


    /**
     * Prefers the stored title; only a null or empty title falls back to the column data name. For
     * example, type 29 with an empty title maps to id 1 and returns COLUMN_NAMES[1], while an
     * unmapped type returns the stored null or empty title unchanged.
     */
    public String getTitle() {
        if (null != title && title.length() >= 1)
            return title;
        int columnDataId = convertViewColumnIdToColumnDataId(type);
        return (columnDataId < 0) ? title : SteelJColumnData.COLUMN_NAMES[columnDataId];
    }


    public int getAlign() {
        return align;
    }


    public int getWidth() {
        return width;
    }


    /**
     * Computed on each call from type, so changing type changes the id and the fallback title.
     */
    public int getSteelJId() {
        return convertViewColumnIdToColumnDataId(type);
    }


    /**
     * Maps a raw view column type to a column data id by exact match. Any value with no case,
     * including negatives and gaps such as 18, 20 or 24, returns -1. The result indexes
     * SteelJColumnData.COLUMN_NAMES in getTitle, so each returned id must stay a valid index into
     * that array.
     */
    private static int convertViewColumnIdToColumnDataId(int viewColumnId) {
        switch (viewColumnId) {
            case 15:
                return 183;

            case 16:
                return 23;

            case 17:
                return 18;

            case 19:
                return 137;

            case 21:
                return 19;

            case 22:
                return 12;

            case 23:
                return 72;

            case 25:
                return 133;

            case 29:
                // Id 1 is also the entry SteelJView uses for a style field named "Name".
                return 1;

            case 30:
                return 182;

            case 31:
                return 25;

            case 32:
                return 24;

            case 33:
                return 189;

            case 34:
                return 97;

            case 37:
                return 0;

            case 38:
                return 11;

            case 39:
                return 132;

            case 41:
                return 20;

            case 42:
                return 13;

            case 43:
                return 4;

            case 45:
                return 134;

            case 46:
                return 5;

            case 47:
                return 129;

            // Type 0 is what SteelJView assigns to fields that are not TaskField, so such columns
            // get id 2.
            case 0:
                return 2;

            // The only type outside the 0 to 248 range, placed out of numeric order.
            case 971:
                return 3;

            case 52:
                return 17;

            case 53:
                return 14;

            case 54:
                return 22;

            case 55:
                return 21;

            case 58:
                return 9;

            case 60:
                return 6;

            case 62:
                return 150;

            case 63:
                return 140;

            case 64:
                return 62;

            case 65:
                return 151;

            case 66:
                return 141;

            case 67:
                return 63;

            case 68:
                return 152;

            case 69:
                return 142;

            case 70:
                return 64;

            case 71:
                return 153;

            case 72:
                return 143;

            case 73:
                return 65;

            case 74:
                return 154;

            case 75:
                return 144;

            case 76:
                return 66;

            case 77:
                return 155;

            case 78:
                return 156;

            case 79:
                return 157;

            case 80:
                return 158;

            case 81:
                return 159;

            case 83:
                return 74;

            case 84:
                return 75;

            case 85:
                return 76;

            case 86:
                return 77;

            case 87:
                return 78;

            case 88:
                return 79;

            case 89:
                return 80;

            case 90:
                return 81;

            case 91:
                return 82;

            case 92:
                return 83;

            case 93:
                return 139;

            case 96:
                return 8;

            case 97:
                return 181;

            // Types 98 to 102 map to the same numbers.
            case 98:
                return 98;

            case 99:
                return 99;

            case 100:
                return 100;

            case 101:
                return 101;

            case 102:
                return 102;

            case 103:
                return 7;

            case 105:
                return 184;

            case 110:
                return 138;

            case 112:
                return 10;

            case 113:
                return 50;

            case 114:
                return 51;

            case 115:
                return 52;

            case 119:
                return 94;

            case 122:
                return 26;

            case 125:
                return 180;

            case 127:
                return 60;

            case 129:
                return 16;

            case 130:
                return 136;

            case 133:
                return 15;

            case 134:
                return 135;

            case 135:
                return 73;

            case 136:
                return 190;

            case 137:
                return 185;

            case 138:
                return 186;

            case 139:
                return 187;

            case 147:
                return 96;

            case 148:
                return 95;

            // Types 157 to 166 map to the consecutive ids 39 to 48, and 167 to 173 continue at 53
            // to 59.
            case 157:
                return 39;

            case 158:
                return 40;

            case 159:
                return 41;

            case 160:
                return 42;

            case 161:
                return 43;

            case 162:
                return 44;

            case 163:
                return 45;

            case 164:
                return 46;

            case 165:
                return 47;

            case 166:
                return 48;

            case 167:
                return 53;

            case 168:
                return 54;

            case 169:
                return 55;

            case 170:
                return 56;

            case 171:
                return 57;

            case 172:
                return 58;

            case 173:
                return 59;

            // From 174 to 183 the ids alternate between two sequences: even types give 145 to 149,
            // odd types give 67 to 71.
            case 174:
                return 145;

            case 175:
                return 67;

            case 176:
                return 146;

            case 177:
                return 68;

            case 178:
                return 147;

            case 179:
                return 69;

            case 180:
                return 148;

            case 181:
                return 70;

            case 182:
                return 149;

            case 183:
                return 71;

            // Types 184 to 208 map to consecutive ids: 84 to 93, then 103 to 117.
            case 184:
                return 84;

            case 185:
                return 85;

            case 186:
                return 86;

            case 187:
                return 87;

            case 188:
                return 88;

            case 189:
                return 89;

            case 190:
                return 90;

            case 191:
                return 91;

            case 192:
                return 92;

            case 193:
                return 93;

            case 194:
                return 103;

            case 195:
                return 104;

            case 196:
                return 105;

            case 197:
                return 106;

            case 198:
                return 107;

            case 199:
                return 108;

            case 200:
                return 109;

            case 201:
                return 110;

            case 202:
                return 111;

            case 203:
                return 112;

            case 204:
                return 113;

            case 205:
                return 114;

            case 206:
                return 115;

            case 207:
                return 116;

            case 208:
                return 117;

            // Types 209 to 228 map one to one onto 160 to 179.
            case 209:
                return 160;

            case 210:
                return 161;

            case 211:
                return 162;

            case 212:
                return 163;

            case 213:
                return 164;

            case 214:
                return 165;

            case 215:
                return 166;

            case 216:
                return 167;

            case 217:
                return 168;

            case 218:
                return 169;

            case 219:
                return 170;

            case 220:
                return 171;

            case 221:
                return 172;

            case 222:
                return 173;

            case 223:
                return 174;

            case 224:
                return 175;

            case 225:
                return 176;

            case 226:
                return 177;

            case 227:
                return 178;

            case 228:
                return 179;

            case 233:
                return 131;

            case 234:
                return 130;

            case 235:
                return 61;

            // Types 238 to 247 map onto 118 to 127; 248 is the last case and maps to 49.
            case 238:
                return 118;

            case 239:
                return 119;

            case 240:
                return 120;

            case 241:
                return 121;

            case 242:
                return 122;

            case 243:
                return 123;

            case 244:
                return 124;

            case 245:
                return 125;

            case 246:
                return 126;

            case 247:
                return 127;

            case 248:
                return 49;

            // An unmapped type is reported as -1 and is never thrown.
            default:
                return -1;
        }
    }

    /**
     * The raw column type as given to the constructor, not the column data id.
     */
    int type;
    /**
     * Package-private so SteelJView can compare it directly; it may be null or empty.
     */
    String title;
    int align;
    int width;
}
