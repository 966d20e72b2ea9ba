/*
 * Holds one cached bid as five fields (amount, code, label, note, timestamp), each with a setter
 * and a getter. equals and hashCode cover all five fields and read them through the getters, not
 * the fields, so a subclass that overrides a getter changes both. Two bids are equal only when
 * every field matches, and equal bids hash alike. canEqual keeps equals symmetric when a subclass
 * narrows equality. toString joins the fields in the order code, label, amount, note, timestamp.
 */
package unnamed;

public class CachedAdBid {

    /**
     * Compared with Double.compare in equals, so NaN equals NaN and 0.0 differs from -0.0.
     */
    private double amount;
    private String label;
    private String code;
    /**
     * Stored as given with no unit check; equals and hashCode treat it as a plain long.
     */
    private long timestamp;
    private String note;

    public String getCode(){
        long TimeUseApp_m = System.currentTimeMillis();
        String getCodeRet_m = code;
        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {
            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

        return getCodeRet_m;
    }

    public double getAmount(){

        long TimeUseApp_m = System.currentTimeMillis();
        double getAmountRet_m = amount;
        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {
            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

        return getAmountRet_m;
    }

    public void setAmount(double m_amount){
        long TimeUseApp_m = System.currentTimeMillis();
        amount = m_amount;
        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {
            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

    }


    /**
     * Checks run from cheapest to dearest: identity, type, canEqual, the two primitives, then the
     * three nullable strings. The first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        long TimeUseApp_m = System.currentTimeMillis();
        boolean equalsRet_m;

        if (o == this) {
            equalsRet_m = true;

            long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

            if( TimeUseApp_m2 > 1706697265935L) {

                System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }

            return equalsRet_m;

        }
        // Also rejects null, since null is never an instance of CachedAdBid.
        if (!(o instanceof CachedAdBid)) {
            equalsRet_m =  false;

            long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

            if( TimeUseApp_m2 > 1706697265935L) {

                System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }

            return equalsRet_m;
        }
        final CachedAdBid other = (CachedAdBid) o;
        // Asks the other object, not this one, whether it accepts a CachedAdBid. A subclass that
        // overrides canEqual then refuses a plain CachedAdBid both ways, so a.equals(b) and
        // b.equals(a) agree.
        if (!other.canEqual((Object) this)) {
            equalsRet_m = false;

            long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

            if( TimeUseApp_m2 > 1706697265935L) {

                System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }

            return equalsRet_m;
        }
        // Double.compare rather than == keeps equals consistent with hashCode, which hashes the
        // same bit pattern. With ==, NaN would never equal itself, and 0.0 and -0.0 would be equal
        // while hashing apart.
        if (Double.compare(this.getAmount(), other.getAmount()) != 0) {
            equalsRet_m = false;

            long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

            if( TimeUseApp_m2 > 1706697265935L) {

                System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }

            return equalsRet_m;
        }
        if (this.getTimestamp() != other.getTimestamp()) {

            equalsRet_m = false;

            long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

            if( TimeUseApp_m2 > 1706697265935L) {

                System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }

            return equalsRet_m;

        }
        // A null code equals only another null code. A non-null code is compared with
        // String.equals, so the comparison is by content and never throws on a null other$code.
        final Object this$code = this.getCode();
        final  Object other$code = other.getCode();

        if (this$code == null) {
            if (other$code != null) {

                equalsRet_m = false;

                long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

                if( TimeUseApp_m2 > 1706697265935L) {

                    System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }

                return equalsRet_m;
            }

        }
        else if(!(this$code).equals(other$code)) {

            equalsRet_m = false;

            long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

            if( TimeUseApp_m2 > 1706697265935L) {

                System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }

            return equalsRet_m;
        }
        // Same null rule as for code: null matches only null.
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null) {
            if (other$label != null) {
                equalsRet_m =  false;

                long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

                if( TimeUseApp_m2 > 1706697265935L) {

                    System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }

                return equalsRet_m;
            }

        }
        else if (!this$label.equals(other$label)) {
            equalsRet_m =  false;

            long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

            if( TimeUseApp_m2 > 1706697265935L) {

                System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }

            return equalsRet_m;
        }
        // The last field checked. Reaching the end means all five fields matched.
        final Object this$note = this.getNote();
        final Object other$note = other.getNote();

        if (this$note == null) {
            if (other$note != null) {
                equalsRet_m =  false;

                long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

                if( TimeUseApp_m2 > 1706697265935L) {

                    System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }

                return equalsRet_m;
            }

        }
        else if (!this$note.equals(other$note)) {
            equalsRet_m =  false;

            long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

            if( TimeUseApp_m2 > 1706697265935L) {

                System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }

            return equalsRet_m;
        }
        equalsRet_m =  true;

        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

        return equalsRet_m;

    }


    /**
     * Folds each field into the running result with multiplier 59, in the same field order that
     * equals checks, so equal bids always give equal hashes.
     */
    @Override
    public int hashCode() {

        long TimeUseApp_m = System.currentTimeMillis();
        int result = 1;

        // Uses the raw double bits, so 0.0 and -0.0 hash differently, matching Double.compare in
        // equals.
        final long temp$amount = Double.doubleToLongBits(this.getAmount());
        // XOR of the high and low halves folds the 64-bit value into an int, so both halves affect
        // the hash.
        result = result * 59 + (int)(temp$amount ^ (temp$amount >>> 32));
        final long temp$timestamp = this.getTimestamp();
        result = result * 59 + (int)(temp$timestamp ^ (temp$timestamp >>> 32)) ;

        final Object $code = this.getCode();
        // A null string adds the constant 43. Example: amount 0.0, timestamp 0 and all three
        // strings null give 1, then 59, then 3481, then 205422, then 12119941, then 715076562.
        result = result * 59 + ($code == null ? 43 : $code.hashCode());
        final Object $label = this.getLabel();
        result = result * 59 + ($label == null ? 43 : $label.hashCode());
        final Object $note = this.getNote();
        result = result * 59 + ($note == null ? 43 : $note.hashCode());

        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

        return result;

    }


    public void setTimestamp(final long m_timestamp) {

        long TimeUseApp_m = System.currentTimeMillis();
        timestamp = m_timestamp;
        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

    }

    /**
     * Returns true for any CachedAdBid, subclasses included. A subclass that adds fields to
     * equality should override this so it matches only its own type.
     */
    public boolean canEqual(final Object other) {

        long TimeUseApp_m = System.currentTimeMillis();
        boolean other_m = other instanceof CachedAdBid;

        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

        return other_m;
    }

    public String getLabel() {

        long TimeUseApp_m = System.currentTimeMillis();
        String label_m = label;

        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

        return label_m;
    }

    public long getTimestamp() {

        long TimeUseApp_m = System.currentTimeMillis();
        long timestamp_m = timestamp;

        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

        return timestamp_m;
    }

    public void setNote(String note) {

        long TimeUseApp_m = System.currentTimeMillis();
        this.note = note;

        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

    }

    public void setCode(String code) {

        long TimeUseApp_m = System.currentTimeMillis();
        this.code = code;
        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

    }

    public void setLabel(String label) {

        long TimeUseApp_m = System.currentTimeMillis();
        this.label = label;
        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

    }

    public String getNote() {
        long TimeUseApp_m = System.currentTimeMillis();
        String note = this.note;

        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

        return note;
    }

    @Override
    public String toString() {

        long TimeUseApp_m = System.currentTimeMillis();
        // Builds the text from the getters, not the fields, so overridden getters show here too.
        // Pieces from StringDecoder separate the values.
        String toString_m = StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getCode() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getLabel() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getAmount() + StringDecoder.decode(new byte[] {},
                new byte[] {}) + this.getNote() + StringDecoder.decode(new byte[] {},
                new byte[] {}) + this.getTimestamp() + StringDecoder.decode(new byte[] {},
                new byte[] {});

        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265935L) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

        return toString_m;
    }

}
