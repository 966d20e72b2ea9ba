package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils2 {
    public static String getJsonString(JSONObject jsonObject, String key) throws JSONException {
        long start = System.currentTimeMillis();
        if (jsonObject.has(key) && !jsonObject.isNull(key)) {
            String value = jsonObject.getString(key);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265435L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return value;
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265435L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
    }

    /**
     * Pretty-prints a JSON string with tab indentation; returns "" for null or empty input or on error.
     */
    public static String formatJson(String jsonStr) {
        long start = System.currentTimeMillis();
        if (jsonStr == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265435L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return "";
        } else if ("".equals(jsonStr)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265435L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            char last = '\u0000';
            char current = '\u0000';
            int indent = 0;
            boolean isInQuotationMarks = false;

            try {
                for(int i = 0; i < jsonStr.length(); ++i) {
                    last = current;
                    current = jsonStr.charAt(i);
                    switch(current) {
                        case '"':
                            if (last != '\\') {
                                isInQuotationMarks = !isInQuotationMarks;
                            }

                            sb.append(current);
                            break;
                        case ',':
                            sb.append(current);
                            if (last != '\\' && !isInQuotationMarks) {
                                sb.append('\n');
                                appendIndent(sb, indent);
                            }
                            break;
                        case '[':
                        case '{':
                            sb.append(current);
                            if (!isInQuotationMarks) {
                                sb.append('\n');
                                ++indent;
                                appendIndent(sb, indent);
                            }
                            break;
                        case ']':
                        case '}':
                            if (!isInQuotationMarks) {
                                sb.append('\n');
                                --indent;
                                appendIndent(sb, indent);
                            }

                            sb.append(current);
                            break;
                        default:
                            sb.append(current);
                    }
                }

                jsonStr = sb.toString();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265435L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return jsonStr;
            } catch (Exception e) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265435L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return "";
            }
        }
    }

    private static void appendIndent(StringBuilder sb, int indent) {
        long start = System.currentTimeMillis();

        try {
            for(int i = 0; i < indent; ++i) {
                sb.append('\t');
            }
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265435L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265435L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }
}
