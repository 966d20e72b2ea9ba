/*
 * Holds a mutable record of ten properties (index, size, timestamp, width, height, a name, three
 * flags and an AdPositionConfig owner) behind getters and setters, with value-based equals,
 * hashCode and toString built on those getters. Every method reads System.currentTimeMillis before
 * and after its work and, when the difference exceeds a fixed constant, prints the difference
 * joined with text from StringDecoder2.decode. equals and hashCode read the same ten properties,
 * so records that compare equal hash alike. No call order is required; until set, fields keep Java
 * defaults of zero, false and null.
 */
package unnamed;

public class Record {

    private int index;
    private long timestamp;
    /**
     * Declared volatile, unlike the other fields, so a value written through setEnabled on one
     * thread is seen by a later isEnabled on another; the other fields carry no such guarantee
     * across threads.
     */
    private volatile boolean enabled;
    private long size;
    /**
     * Null is allowed: equals treats two null names as equal, hashCode uses 43 for null, and
     * toString prints it through string concatenation.
     */
    private String name;
    /**
     * Compared with AdPositionConfig.equals and hashed with its hashCode, so record equality
     * depends on how that class defines them; may be null.
     */
    private AdPositionConfig owner;
    private boolean visible;
    private boolean locked;
    private int width;
    private int height;

    public void setIndex(int value) {
        // Timing pattern repeated in every method: start is read before the field access and
        // elapsed after it, both in wall-clock milliseconds, so elapsed covers only the single
        // assignment.
        long start = System.currentTimeMillis();
        this.index = value;
        long elapsed = System.currentTimeMillis() - start;
        // Printing happens only when elapsed is above the fixed constant; the field has already
        // been written either way, so the print never changes the stored value.
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Setters store whatever they are given without checks: negative width, height or index and a
     * null name or owner are kept as is.
     */
    public void setWidth(int value) {
        long start = System.currentTimeMillis();
        this.width = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

    }

    public AdPositionConfig getOwner() {
        long start = System.currentTimeMillis();
        // The stored reference itself is returned, not a copy, so any change made to that object
        // also shows up in this record's equals, hashCode and toString.
        AdPositionConfig result = this.owner;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    public void setOwner(AdPositionConfig value) {
        long start = System.currentTimeMillis();
        this.owner = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

    }

    public void setHeight(int value) {
        long start = System.currentTimeMillis();
        this.height = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

    }

    public int getIndex() {
        long start = System.currentTimeMillis();
        int result = this.index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    public void setVisible(boolean value) {
        long start = System.currentTimeMillis();
        this.visible = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

    }

    public int getHeight() {
        long start = System.currentTimeMillis();
        int result = this.height;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    public void setName(String value) {
        long start = System.currentTimeMillis();
        this.name = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Compares property by property in a fixed order and returns at the first mismatch; every
     * return path repeats the timing check before leaving.
     */
    @Override
    public boolean equals(Object other) {
        long start = System.currentTimeMillis();
        // The same reference short-circuits to true without reading any property.
        if (other == this) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265907L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return true;
        } else if (!(other instanceof Record)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265907L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return false;
        } else {
            Record that = (Record) other;
            // Asks the other object whether it accepts this one, so a subclass that overrides
            // canEqual to require its own type compares unequal to a plain Record from either
            // side, keeping equality symmetric.
            if (!that.canEqual(this)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265907L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return false;
            } else if (this.getSize() != that.getSize()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265907L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return false;
            } else if (this.getTimestamp() != that.getTimestamp()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265907L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return false;
            } else if (this.getIndex() != that.getIndex()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265907L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return false;
            } else if (this.getHeight() != that.getHeight()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265907L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return false;
            } else if (this.isEnabled() != that.isEnabled()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265907L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return false;
            } else if (this.isLocked() != that.isLocked()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265907L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return false;
            } else if (this.isVisible() != that.isVisible()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265907L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return false;
            } else if (this.getWidth() != that.getWidth()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265907L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return false;
            } else {
                // Labelled block: a break means the names match and skips the return false below.
                // Example: null vs null breaks, "a" vs "a" breaks, while null vs "a" or "a" vs
                // null falls through to false.
                namesEqual:
                {
                    String thisName = this.getName();
                    String otherName = that.getName();
                    if (thisName == null) {
                        if (otherName == null) {
                            break namesEqual;
                        }
                    } else if (thisName.equals(otherName)) {
                        break namesEqual;
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706697265907L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }

                    return false;
                }

                // Owners get the same null-safe check without a label: null matches only null,
                // otherwise AdPositionConfig.equals decides.
                AdPositionConfig thisOwner = this.getOwner();
                AdPositionConfig otherOwner = that.getOwner();
                if (thisOwner == null) {
                    if (otherOwner != null) {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1706697265907L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        }

                        return false;
                    }
                } else if (!thisOwner.equals(otherOwner)) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706697265907L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }

                    return false;
                }

                // Reached only after all ten properties matched.
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265907L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return true;
            }
        }
    }

    /**
     * Combines the ten properties equals compares, each step multiplying the running total by 59
     * and adding that property's share, with int overflow wrapping silently; a property added to
     * equals must be added here too, or equal records could hash differently.
     */
    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        int initial = 1;
        long size = this.getSize();
        // A long is folded into an int by XOR-ing its upper 32 bits into its lower 32 and keeping
        // the low half. Example: size 0x100000002 gives 0x1 ^ 0x100000002 = 0x100000003, cast to
        // 3, so result becomes 1*59+3 = 62.
        int result = initial * 59 + (int) (size >>> 32 ^ size);
        long timestamp = this.getTimestamp();
        result = result * 59 + (int) (timestamp >>> 32 ^ timestamp);
        result = result * 59 + this.getIndex();
        result = result * 59 + this.getHeight();
        // Flags add 79 when true and 97 when false, so toggling one flag changes that step's
        // addend by 18 before the later multiplications spread it.
        result = result * 59 + (this.isEnabled() ? 79 : 97);
        result = result * 59 + (this.isLocked() ? 79 : 97);
        result = result * 59 + (this.isVisible() ? 79 : 97);
        result = result * 59 + this.getWidth();
        String name = this.getName();
        // A null name or owner adds 43, otherwise its own hashCode, matching the null-safe
        // comparisons in equals.
        result = result * 59 + (name == null ? 43 : name.hashCode());
        AdPositionConfig owner = this.getOwner();
        result = result * 59 + (owner == null ? 43 : owner.hashCode());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    public boolean isLocked() {
        long start = System.currentTimeMillis();
        boolean result = this.locked;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    /**
     * True for any Record, including subclasses; equals calls it on the other object, so a
     * subclass that narrows this check needs matching equals and hashCode overrides to stay
     * consistent.
     */
    public boolean canEqual(Object other) {
        long start = System.currentTimeMillis();
        boolean result = other instanceof Record;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    public long getSize() {
        long start = System.currentTimeMillis();
        long result = this.size;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    /**
     * Returned exactly as set; nothing in this class fills it from the clock, since the
     * currentTimeMillis reads here only time the accessor.
     */
    public long getTimestamp() {
        long start = System.currentTimeMillis();
        long result = this.timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    public boolean isVisible() {
        long start = System.currentTimeMillis();
        boolean result = this.visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    public void setLocked(boolean value) {
        long start = System.currentTimeMillis();
        this.locked = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

    }

    public void setEnabled(boolean value) {
        long start = System.currentTimeMillis();
        this.enabled = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

    }

    public String getName() {
        long start = System.currentTimeMillis();
        String result = this.name;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    public void setTimestamp(long value) {
        long start = System.currentTimeMillis();
        this.timestamp = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

    }

    public void setSize(long value) {
        long start = System.currentTimeMillis();
        this.size = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean result = this.enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    public int getWidth() {
        long start = System.currentTimeMillis();
        int result = this.width;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    /**
     * Builds the text by placing the properties between StringDecoder2.decode results in the order
     * size, timestamp, index, height, name, owner, enabled, locked, visible, width, which differs
     * from the field declaration order.
     */
    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // Concatenation turns a null name or owner into the text null and otherwise calls the
        // owner's toString, so printing a record also prints its owner.
        String result = StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getSize() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getTimestamp() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getIndex() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getHeight() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getName() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getOwner() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.isEnabled() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.isLocked() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.isVisible() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getWidth() + StringDecoder2.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }
}
