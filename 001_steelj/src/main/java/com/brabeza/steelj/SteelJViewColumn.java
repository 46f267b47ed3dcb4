package com.brabeza.steelj;

/**
 * Holds information about a column in a view in a Microsoft Project file
 */

public class SteelJViewColumn {

    protected SteelJViewColumn(int newColumnId, String newColumnTitle, int newColumnAlign, int newColumnWidth) {
        type = -1;
        title = null;
        align = -1;
        width = -1;
        type = newColumnId;
        title = newColumnTitle;
        align = newColumnAlign;
        width = newColumnWidth;
    }


    public String getTitle() {
        if (null != title && title.length() >= 1)
            return title;
        int columnDataId = convertViewColumnIdToColumnDataId(type);
        return SteelJColumnData.COLUMN_NAMES[columnDataId];
    }


    public int getAlign() {
        return align;
    }


    public int getWidth() {
        return width;
    }


    public int getSteelJId() {
        return convertViewColumnIdToColumnDataId(type);
    }


    private static int convertViewColumnIdToColumnDataId(int i) {
        switch (i) {
            case 0:
                return 183;

            case 1:
                return 23;

            case 2:
                return 18;

            case 4:
                return 137;

            case 6:
                return 19;

            case 7:
                return 12;

            case 8:
                return 72;

            case 10:
                return 133;

            case 14:
                return 1;

            case 15:
                return 182;

            case 16:
                return 25;

            case 17:
                return 24;

            case 18:
                return 189;

            case 19:
                return 97;

            case 22:
                return 0;

            case 23:
                return 11;

            case 24:
                return 132;

            case 26:
                return 20;

            case 27:
                return 13;

            case 28:
                return 4;

            case 30:
                return 134;

            case 31:
                return 5;

            case 32:
                return 129;

            case 33:
                return 2;

            case 34:
                return 3;

            case 39:
                return 17;

            case 40:
                return 14;

            case 41:
                return 22;

            case 42:
                return 21;

            case 45:
                return 9;

            case 47:
                return 6;

            case 49:
                return 150;

            case 50:
                return 140;

            case 51:
                return 62;

            case 52:
                return 151;

            case 53:
                return 141;

            case 54:
                return 63;

            case 55:
                return 152;

            case 56:
                return 142;

            case 57:
                return 64;

            case 58:
                return 153;

            case 59:
                return 143;

            case 60:
                return 65;

            case 61:
                return 154;

            case 62:
                return 144;

            case 63:
                return 66;

            case 64:
                return 155;

            case 65:
                return 156;

            case 66:
                return 157;

            case 67:
                return 158;

            case 68:
                return 159;

            case 70:
                return 74;

            case 71:
                return 75;

            case 72:
                return 76;

            case 73:
                return 77;

            case 74:
                return 78;

            case 75:
                return 79;

            case 76:
                return 80;

            case 77:
                return 81;

            case 78:
                return 82;

            case 79:
                return 83;

            case 80:
                return 139;

            case 83:
                return 8;

            case 84:
                return 181;

            case 85:
                return 98;

            case 86:
                return 99;

            case 87:
                return 100;

            case 88:
                return 101;

            case 89:
                return 102;

            case 90:
                return 7;

            case 92:
                return 184;

            case 97:
                return 138;

            case 99:
                return 10;

            case 100:
                return 50;

            case 101:
                return 51;

            case 102:
                return 52;

            case 106:
                return 94;

            case 109:
                return 26;

            case 112:
                return 180;

            case 114:
                return 60;

            case 116:
                return 16;

            case 117:
                return 136;

            case 120:
                return 15;

            case 121:
                return 135;

            case 122:
                return 73;

            case 123:
                return 190;

            case 124:
                return 185;

            case 125:
                return 186;

            case 126:
                return 187;

            case 134:
                return 96;

            case 135:
                return 95;

            case 144:
                return 39;

            case 145:
                return 40;

            case 146:
                return 41;

            case 147:
                return 42;

            case 148:
                return 43;

            case 149:
                return 44;

            case 150:
                return 45;

            case 151:
                return 46;

            case 152:
                return 47;

            case 153:
                return 48;

            case 154:
                return 53;

            case 155:
                return 54;

            case 156:
                return 55;

            case 157:
                return 56;

            case 158:
                return 57;

            case 159:
                return 58;

            case 160:
                return 59;

            case 161:
                return 145;

            case 162:
                return 67;

            case 163:
                return 146;

            case 164:
                return 68;

            case 165:
                return 147;

            case 166:
                return 69;

            case 167:
                return 148;

            case 168:
                return 70;

            case 169:
                return 149;

            case 170:
                return 71;

            case 171:
                return 84;

            case 172:
                return 85;

            case 173:
                return 86;

            case 174:
                return 87;

            case 175:
                return 88;

            case 176:
                return 89;

            case 177:
                return 90;

            case 178:
                return 91;

            case 179:
                return 92;

            case 180:
                return 93;

            case 181:
                return 103;

            case 182:
                return 104;

            case 183:
                return 105;

            case 184:
                return 106;

            case 185:
                return 107;

            case 186:
                return 108;

            case 187:
                return 109;

            case 188:
                return 110;

            case 189:
                return 111;

            case 190:
                return 112;

            case 191:
                return 113;

            case 192:
                return 114;

            case 193:
                return 115;

            case 194:
                return 116;

            case 195:
                return 117;

            case 196:
                return 160;

            case 197:
                return 161;

            case 198:
                return 162;

            case 199:
                return 163;

            case 200:
                return 164;

            case 201:
                return 165;

            case 202:
                return 166;

            case 203:
                return 167;

            case 204:
                return 168;

            case 205:
                return 169;

            case 206:
                return 170;

            case 207:
                return 171;

            case 208:
                return 172;

            case 209:
                return 173;

            case 210:
                return 174;

            case 211:
                return 175;

            case 212:
                return 176;

            case 213:
                return 177;

            case 214:
                return 178;

            case 215:
                return 179;

            case 220:
                return 131;

            case 221:
                return 130;

            case 222:
                return 61;

            case 225:
                return 118;

            case 226:
                return 119;

            case 227:
                return 120;

            case 228:
                return 121;

            case 229:
                return 122;

            case 230:
                return 123;

            case 231:
                return 124;

            case 232:
                return 125;

            case 233:
                return 126;

            case 234:
                return 127;

            case 235:
                return 49;

            case 3:
            case 5:
            case 9:
            case 11:
            case 12:
            case 13:
            case 20:
            case 21:
            case 25:
            case 29:
            case 35:
            case 36:
            case 37:
            case 38:
            case 43:
            case 44:
            case 46:
            case 48:
            case 69:
            case 81:
            case 82:
            case 91:
            case 93:
            case 94:
            case 95:
            case 96:
            case 98:
            case 103:
            case 104:
            case 105:
            case 107:
            case 108:
            case 110:
            case 111:
            case 113:
            case 115:
            case 118:
            case 119:
            case 127:
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
            case 133:
            case 136:
            case 137:
            case 138:
            case 139:
            case 140:
            case 141:
            case 142:
            case 143:
            default:
                return -1;
        }
    }

    int type;
    String title;
    int align;
    int width;
}
