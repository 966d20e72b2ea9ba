/*
 * Writes JSON text one call at a time: a caller opens a container with object() or array(), adds
 * entries with key() and value(), and closes it with endObject() or endArray(). A stack of Scope
 * values records, for each open container, whether it is still empty, whether a key waits for its
 * value, and so whether a comma is due. An OrderedJsonObject or JsonArray given to value() writes
 * itself through this same stringer. With an indent of 2, object().key("a").value(1).endObject()
 * gives "{", then a newline, two spaces and "a": 1, then a newline and "}"; with no indent it
 * gives {"a":1}.
 */
package com.syvetor.basis.utils.orderjson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonArray;
import unnamed.OrderedJsonObject;

/**
 * Writes the ordered JSON values (OrderedJsonObject, JsonArray) as text, keys in their insertion order, with an
 * optional indent. Each open array or object is a scope on a stack that says whether a separator is due.
 */
public class JSONStringer {

    /** The state of an open value: NULL is the top level. */
    public enum Scope {
        NULL, EMPTY_ARRAY, NONEMPTY_ARRAY, EMPTY_OBJECT, DANGLING_KEY, NONEMPTY_OBJECT
    }

    /**
     * The text built so far; a caller can read it directly as well as through toString().
     */
    public final StringBuilder out = new StringBuilder();
    private final List<Scope> stack = new ArrayList<>();
    /**
     * The spaces for one nesting level; when it is empty, newline() adds nothing, so the output
     * stays on one line.
     */
    private final String indent;

    public JSONStringer() {
        this(0);
    }

    public JSONStringer(int indentSpaces) {
        StringBuilder spaces = new StringBuilder();
        for (int i = 0; i < indentSpaces; i++) {
            spaces.append(' ');
        }
        indent = spaces.toString();
    }

    public JSONStringer array() throws JSONException {
        return open(Scope.EMPTY_ARRAY, "[");
    }

    public JSONStringer endArray() throws JSONException {
        return close(Scope.EMPTY_ARRAY, Scope.NONEMPTY_ARRAY, "]");
    }

    public JSONStringer object() throws JSONException {
        return open(Scope.EMPTY_OBJECT, "{");
    }

    public JSONStringer endObject() throws JSONException {
        return close(Scope.EMPTY_OBJECT, Scope.NONEMPTY_OBJECT, "}");
    }

    /**
     * An open container first takes its separator from the enclosing scope; only the first,
     * outermost container, with an empty stack, skips that check.
     */
    public JSONStringer open(Scope empty, String openBracket) throws JSONException {
        if (!stack.isEmpty()) {
            beforeValue();
        }
        stack.add(empty);
        out.append(openBracket);
        return this;
    }

    /**
     * The scope is popped before newline(), so the closing bracket is indented one level less than
     * the entries. Only a non-empty container gets that newline, so an empty one stays "[]" or
     * "{}".
     */
    public JSONStringer close(Scope empty, Scope nonempty, String closeBracket) throws JSONException {
        Scope context = peek();
        if (context != empty && context != nonempty) {
            throw new JSONException("Nesting problem");
        }
        stack.remove(stack.size() - 1);
        if (context == nonempty) {
            newline();
        }
        out.append(closeBracket);
        return this;
    }

    /**
     * A key needs an object on top of the stack: a comma comes first when the object already has
     * an entry. The top then becomes DANGLING_KEY, so the next value() writes ": " rather than a
     * comma.
     */
    public JSONStringer key(String name) throws JSONException {
        if (name == null) {
            throw new JSONException("Names must be non-null");
        }
        Scope context = peek();
        if (context == Scope.NONEMPTY_OBJECT) {
            out.append(',');
        } else if (context != Scope.EMPTY_OBJECT) {
            throw new JSONException("Nesting problem");
        }
        newline();
        replaceTop(Scope.DANGLING_KEY);
        string(name);
        return this;
    }

    /**
     * Throws when nothing is open, so a bare value can't be written at the top level. An
     * OrderedJsonObject or JsonArray returns before beforeValue() runs, so this method writes no
     * separator for it. A null value becomes null, a Number goes through
     * OrderedJsonObject.numberToString, and any other object is written as the quoted text of its
     * toString().
     */
    public JSONStringer value(Object value) throws JSONException {
        if (stack.isEmpty()) {
            throw new JSONException("Nesting problem");
        }
        if (value instanceof OrderedJsonObject) {
            ((OrderedJsonObject) value).write(this);
            return this;
        }
        if (value instanceof JsonArray) {
            ((JsonArray) value).writeTo(this);
            return this;
        }
        beforeValue();
        if (value == null || value == JSONObject.NULL) {
            out.append("null");
        } else if (value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof Number) {
            out.append(OrderedJsonObject.numberToString((Number) value));
        } else if (value instanceof JSONObject || value instanceof org.json.JSONArray) {
            out.append(value);
        } else {
            string(value.toString());
        }
        return this;
    }

    /**
     * For an array, the first value only marks the array non-empty and later values get a comma
     * first; both then get a newline. After a key, a colon is written and the object becomes
     * NONEMPTY_OBJECT.
     */
    private void beforeValue() throws JSONException {
        Scope context = peek();
        if (context == Scope.NONEMPTY_ARRAY) {
            out.append(',');
            newline();
        } else if (context == Scope.EMPTY_ARRAY) {
            replaceTop(Scope.NONEMPTY_ARRAY);
            newline();
        } else if (context == Scope.DANGLING_KEY) {
            out.append(indent.isEmpty() ? ":" : ": ");
            replaceTop(Scope.NONEMPTY_OBJECT);
        } else if (context != Scope.NULL) {
            throw new JSONException("Nesting problem");
        }
    }

    private void string(String value) {
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': case '\\': case '/': out.append('\\').append(c); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\f': out.append("\\f"); break;
                default:
                    if (c <= 0x1F) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    /**
     * Indents by the current stack depth, so the entries of a container one level deep get one
     * indent.
     */
    private void newline() {
        if (indent.isEmpty()) {
            return;
        }
        out.append('\n');
        for (int i = 0; i < stack.size(); i++) {
            out.append(indent);
        }
    }

    private Scope peek() throws JSONException {
        if (stack.isEmpty()) {
            throw new JSONException("Nesting problem");
        }
        return stack.get(stack.size() - 1);
    }

    private void replaceTop(Scope scope) {
        stack.set(stack.size() - 1, scope);
    }

    @Override
    public String toString() {
        // Returns null, not "", when nothing has been written.
        return out.length() == 0 ? null : out.toString();
    }
}
