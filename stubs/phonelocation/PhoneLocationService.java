/*
 * Stand-in for a phone number location service (no served package holds number-segment data):
 * a short table of 7-digit segments gives the province and city, the 3-digit prefix gives the
 * carrier, and everything else is unknown.
 */
package phonelocation;

import java.util.Map;

public class PhoneLocationService {
    public static final String UNKNOWN = "未知";

    private static final Map<String, String[]> SEGMENTS = Map.of(
            "1380013", new String[]{"北京", "北京"},
            "1380210", new String[]{"上海", "上海"},
            "1380571", new String[]{"浙江", "杭州"},
            "1380755", new String[]{"广东", "深圳"});

    private static final String MOBILE = "134 135 136 137 138 139 147 150 151 152 157 158 159 172 178 182 183 184 187 188 195 197 198";
    private static final String UNICOM = "130 131 132 145 155 156 166 167 171 175 176 185 186 196";
    private static final String TELECOM = "133 149 153 173 174 177 180 181 189 190 191 193 199";

    /**
     * The province, city and carrier of an 11-digit mobile number.
     */
    public static String[] query(String number) {
        String[] place = SEGMENTS.getOrDefault(number.substring(0, 7), new String[]{UNKNOWN, UNKNOWN});
        String prefix = number.substring(0, 3);
        String carrier = MOBILE.contains(prefix) ? "中国移动" : UNICOM.contains(prefix) ? "中国联通"
                : TELECOM.contains(prefix) ? "中国电信" : UNKNOWN;
        return new String[]{place[0], place[1], carrier};
    }
}
