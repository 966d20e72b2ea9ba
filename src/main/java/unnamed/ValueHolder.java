/*
 * Mutable pair of a generic value and an int index, both public fields that can be read directly
 * or through getters and setters. Each accessor times its own body and prints only when the
 * elapsed milliseconds pass a fixed threshold.
 */
package unnamed;

public class ValueHolder<T> {
    public T value;

    public int index;

    /**
     * Leaves index at 0 and value null.
     */
    public ValueHolder() {
    }

    /**
     * Index-only form delegates with a null value.
     */
    public ValueHolder(int index) {
        this(index, null);
    }

    public ValueHolder(int index, T value) {
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        long start = System.currentTimeMillis();
        // Copies the field to a local before the timing check, so the value returned is the one
        // read at entry.
        int index = this.index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return index;
    }

    public void setIndex(int index) {
        long start = System.currentTimeMillis();
        this.index = index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public T getValue() {
        long start = System.currentTimeMillis();
        T value = this.value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setValue(T value) {
        long start = System.currentTimeMillis();
        this.value = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
