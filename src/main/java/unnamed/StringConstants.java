/*
 * Supplies a fixed set of shared text values, each produced at run time by passing two byte arrays
 * to StringDecoder.decode. All fields are filled once, in declaration order, when the class is
 * first initialized, so the first read of any one field runs every decode call.
 */
package unnamed;

public class StringConstants {
  /**
   * Because the value comes from a method call rather than a constant expression, the compiler
   * does not inline it into other classes, so each read goes through this class.
   */
  public static final String textConstant01 = StringDecoder.decode(new byte[]{},new byte[]{});
  /**
   * If any decode call throws, class initialization fails with ExceptionInInitializerError, and
   * later uses of the class raise NoClassDefFoundError instead.
   */
  public static final String textConstant02 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant03 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant04 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant05 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant06 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant07 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant08 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant09 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant10 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant11 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant12 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant13 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant14 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant15 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant16 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant17 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant18 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant19 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant20 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant21 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant22 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant23 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant24 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant25 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant26 = StringDecoder.decode(new byte[]{},new byte[]{});
  public static final String textConstant27 = StringDecoder.decode(new byte[]{},new byte[]{});
  /**
   * A read from another class's static initializer waits for this class to finish initializing.
   * Within a circular initialization on the same thread, that read can still see null.
   */
  public static final String textConstant28 = StringDecoder.decode(new byte[]{},new byte[]{});
}
