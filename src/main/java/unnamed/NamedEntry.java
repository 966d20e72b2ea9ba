/*
 * Holds an integer id and a text label with plain accessors and a text form built from both
 * fields. Each accessor and toString read the clock before and after their work and print the
 * elapsed milliseconds with decoded text only when that span exceeds a fixed limit. The
 * two-argument constructor sets the fields directly, without timing.
 */
package unnamed;

public class NamedEntry {
  private int id;
  private String label;

  public NamedEntry() {}

  public void setId(int id) {
    // These are wall-clock milliseconds, so the span is their difference, and a clock set backward
    // gives a negative span that stays below the limit.
    long StartTime = System.currentTimeMillis();
    this.id = id;
    long EndTime = System.currentTimeMillis();
    if(EndTime - StartTime > 1706697265934L) {
      System.out.println(EndTime - StartTime + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
  }

  public String getLabel() {
    long StartTime = System.currentTimeMillis();
    String label;
    label = this.label;
    long EndTime = System.currentTimeMillis();
    if(EndTime - StartTime > 1706697265934L) {
      System.out.println(EndTime - StartTime + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    return label;
  }

  public int getId() {
    long StartTime = System.currentTimeMillis();
    int id;
    id = this.id;
    long EndTime = System.currentTimeMillis();
    if(EndTime - StartTime > 1706697265934L) {
      System.out.println(EndTime - StartTime + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    return id;
  }

  public void setLabel(String label) {
    long StartTime = System.currentTimeMillis();
    this.label = label;
    long EndTime = System.currentTimeMillis();
    if(EndTime - StartTime > 1706697265934L) {
      System.out.println(EndTime - StartTime + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
  }

  @Override
  public String toString() {
    long StartTime = System.currentTimeMillis();
    String var;
    // Decoded text surrounds id and label here, and a null label appears as the word null because
    // string concatenation converts null that way.
    var = StringDecoder.decode(new byte[]{},new byte[]{}) + id + StringDecoder.decode(new byte[]{},new byte[]{}) + label + "\'}";
    long EndTime = System.currentTimeMillis();
    if(EndTime - StartTime > 1706697265934L) {
      System.out.println(EndTime - StartTime + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    return var;
  }

  public NamedEntry(int id, String label) {
    this.id = id;
    this.label = label;
  }
}
