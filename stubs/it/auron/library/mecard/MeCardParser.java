// Stand-in for the MECARD parser library (it.auron.library.mecard), which no registry serves:
// parses "MECARD:N:Doe,John;TEL:123;EMAIL:a@b.c;ADR:...;;". Fields end at an unescaped ';', a
// field's name ends at its first ':', and a backslash takes the next character literally
// (\; \: \, \\). N's "Last,First" becomes "First Last"; every TEL is kept, and the first EMAIL and
// ADR. Other fields are skipped.
package it.auron.library.mecard;

import java.util.Locale;

public class MeCardParser {

    private static final String PREFIX = "MECARD:";

    private MeCardParser() {
    }

    public static MeCard parse(String meCardContent) {
        MeCard meCard = new MeCard();
        String content = meCardContent.trim();
        if (content.regionMatches(true, 0, PREFIX, 0, PREFIX.length())) {
            content = content.substring(PREFIX.length());
        }
        int start = 0;
        while (start < content.length()) {
            int end = indexOfUnescaped(content, ';', start);
            if (end < 0) {
                end = content.length();
            }
            String field = content.substring(start, end);
            int colon = field.indexOf(':');
            if (colon > 0) {
                readField(meCard, field.substring(0, colon).trim().toUpperCase(Locale.ROOT),
                        field.substring(colon + 1));
            }
            start = end + 1;
        }
        return meCard;
    }

    private static void readField(MeCard meCard, String fieldName, String rawValue) {
        if (rawValue.isEmpty()) {
            return;
        }
        switch (fieldName) {
            case "N":
                int comma = indexOfUnescaped(rawValue, ',', 0);
                if (comma < 0) {
                    meCard.setName(unescape(rawValue));
                } else {
                    String last = unescape(rawValue.substring(0, comma)).trim();
                    String first = unescape(rawValue.substring(comma + 1)).trim();
                    meCard.setName(first.isEmpty() ? last : last.isEmpty() ? first : first + " " + last);
                }
                break;
            case "TEL":
                meCard.getTelephones().add(unescape(rawValue));
                break;
            case "EMAIL":
                if (meCard.getEmail() == null) {
                    meCard.setEmail(unescape(rawValue));
                }
                break;
            case "ADR":
                if (meCard.getAddress() == null) {
                    meCard.setAddress(unescape(rawValue));
                }
                break;
            default:
                break;
        }
    }

    private static int indexOfUnescaped(String text, char wanted, int from) {
        for (int i = from; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\') {
                i++;
            } else if (c == wanted) {
                return i;
            }
        }
        return -1;
    }

    private static String unescape(String text) {
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                i++;
                c = text.charAt(i);
            }
            result.append(c);
        }
        return result.toString();
    }
}
