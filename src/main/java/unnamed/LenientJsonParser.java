package unnamed;

import org.json.JSONException;

public class LenientJsonParser {
    private final String text;
    private int position;

    public LenientJsonParser(String text) {
        this.text = (text != null && text.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                ? text.substring(1)
                : text;
    }

    private String readUntil(String terminators) {
        int start = position;
        while (position < text.length()) {
            char c = text.charAt(position);
            if (c == '\r' || c == '\n' || terminators.indexOf(c) != -1) {
                return text.substring(start, position);
            }
            position++;
        }
        return text.substring(start);
    }

    private JsonArray readArray() throws JSONException {
        JsonArray array = new JsonArray();
        for (boolean hasElement = false; ; ) {
            switch (nextClean()) {
                case -1:
                    throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                case 44:
                case 59:
                    array.add(null);
                    hasElement = true;
                    break;
                case 93:
                    if (hasElement) {
                        array.add(null);
                    }
                    return array;
                default:
                    position--;
                    array.add(nextValue());
                    switch (nextClean()) {
                        case 44:
                        case 59:
                            hasElement = true;
                            continue;
                        case 93:
                            return array;
                        default:
                            throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
            }
        }
    }


    private void skipToEndOfLine() {
        while (this.position < this.text.length()) {
            char c = this.text.charAt(this.position);
            if (c == '\r' || c == '\n') {
                this.position++;
                return;
            }
            this.position++;
        }
    }

    private char readEscape() throws JSONException {
        char ch = this.text.charAt(this.position++);
        switch (ch) {
            case 'b':
                return '\b';
            case 'f':
                return '\f';
            case 'n':
                return '\n';
            case 'r':
                return '\r';
            case 't':
                return '\t';
            case 'u':
                if (this.position + 4 > this.text.length()) {
                    throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                String hex = this.text.substring(this.position, this.position + 4);
                this.position += 4;
                try {
                    int codePoint = Integer.parseInt(hex, 16);
                    return (char) codePoint;
                } catch (NumberFormatException e) {
                    throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + hex);
                }
            default:
                return ch;
        }
    }

    private OrderedJsonObject readObject() throws JSONException {
        OrderedJsonObject orderedJsonObject = new OrderedJsonObject();

        switch (this.nextClean()) {
            case -1:
                break;
            case 125:
                return orderedJsonObject;
            default:
                this.position--;
                break;
        }

        while (true) {
            Object name = this.nextValue();
            if (name instanceof String) {
                String nameStr = (String) name;
                switch (this.nextClean()) {
                    case 58:
                    case 61:
                        // accept "=>" as a separator as well
                        if (this.position < this.text.length() && this.text.charAt(this.position) == '>') {
                            this.position++;
                        }

                        orderedJsonObject.putValue(nameStr, this.nextValue());
                        switch (this.nextClean()) {
                            case 44:
                            case 59:
                                break;
                            case 125:
                                return orderedJsonObject;
                            default:
                                throw this.syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        break;
                    default:
                        throw this.syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + name);
                }
            } else {
                if (name == null) {
                    throw this.syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw this.syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + StringDecoder2.decode(new byte[]{}, new byte[]{}) + name.getClass().getName());
            }
        }
    }


    private Object readLiteral() throws JSONException {
        String literal = readUntil(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (literal.length() == 0) {
            throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return OrderedJsonObject.NULL;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return Boolean.TRUE;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return Boolean.FALSE;
        } else {
            if (literal.indexOf('.') == -1) {
                int base = 10;
                String number = literal;
                if (literal.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})) || literal.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    base = 16;
                    number = literal.substring(2);
                } else if (literal.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})) && literal.length() > 1) {
                    base = 8;
                    number = literal.substring(1);
                }

                try {
                    long longValue = Long.parseLong(number, base);
                    return (longValue <= Integer.MAX_VALUE && longValue >= Integer.MIN_VALUE) ? (Object) (int) longValue : longValue;
                } catch (NumberFormatException e) {
                }
            }

            try {
                return Double.valueOf(literal);
            } catch (NumberFormatException e) {
                return new String(literal);
            }
        }
    }

    private int nextClean() throws JSONException {
        while (position < text.length()) {
            char ch = text.charAt(position++);
            switch (ch) {
                case '\t':
                case '\n':
                case '\r':
                case ' ':
                    continue;
                case '#':
                    skipToEndOfLine();
                    continue;
                case '/':
                    if (position == text.length()) {
                        return ch;
                    }
                    char slashStyle = text.charAt(position);
                    if (slashStyle == '*') {
                        position++;
                        int commentEnd = text.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}), position);
                        if (commentEnd == -1) {
                            throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        position = commentEnd + 2;
                        continue;
                    }
                    if (slashStyle == '/') {
                        position++;
                        skipToEndOfLine();
                        continue;
                    }
                    return ch;
                default:
                    return ch;
            }
        }
        return -1;
    }
    public boolean hasMore() {
        return position < text.length();
    }

    public Object nextValue() throws JSONException {
        int c = nextClean();
        switch (c) {
            case -1:
                throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            case '[':
                return readArray();
            case '{':
                return readObject();
            case '\'':
            case '"':
                return readQuoted((char) c);
            default:
                position--;
                return readLiteral();
        }
    }

    public char nextCleanChar() throws JSONException {
        int next = nextClean();
        return (next == -1) ? '\u0000' : (char) next;
    }

    public JSONException syntaxError(String message) {
        return new JSONException(message + this);
    }

    public String nextTo(String delimiters) {
        if (delimiters == null) {
            throw new NullPointerException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return readUntil(delimiters).trim();
    }

    public void back() {
        if (--position == -1) {
            position = 0;
        }
    }

    public char expectChar(char expected) throws JSONException {
        char actual = next();
        if (actual != expected) {
            throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + expected + StringDecoder2.decode(new byte[]{}, new byte[]{}) + actual);
        }
        return actual;
    }

    public String readChars(int charCount) throws JSONException {
        if (this.position + charCount > this.text.length()) {
            throw syntaxError(charCount + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        String chars = this.text.substring(this.position, this.position + charCount);
        this.position += charCount;
        return chars;
    }



    public String readQuoted(char quote) throws JSONException {
        int start = position;
        StringBuilder builder = null;
        while (position < text.length()) {
            char c = text.charAt(position++);
            if (c == quote) {
                if (builder == null) {
                    return new String(text.substring(start, position - 1));
                }
                return builder.append(text, start, position - 1).toString();
            }
            if (c == '\\') {
                if (position == text.length()) {
                    throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                if (builder == null) {
                    builder = new StringBuilder();
                }
                builder.append(text, start, position - 1);
                builder.append(readEscape());
                start = position;
            }
        }
        throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public char skipTo(char target) {
        int index = text.indexOf(target, position);
        if (index != -1) {
            position = index;
            return target;
        }
        return '\u0000';
    }

    public void skipPast(String marker) {
        int index = text.indexOf(marker, position);
        position = index == -1 ? text.length() : index + marker.length();
    }

    public String nextToChar(char delimiter) {
        return readUntil(String.valueOf(delimiter)).trim();
    }

    public char next() {
        return (position < text.length()) ? text.charAt(position++) : 0;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + position + StringDecoder2.decode(new byte[]{}, new byte[]{}) + text;
    }

    public static int hexValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - 48;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 65 + 10;
        }
        if (c >= 'a' && c <= 'f') {
            return c - 97 + 10;
        }
        return -1;
    }
}
