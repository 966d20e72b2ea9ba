/*
 * Groups constant values into nested interfaces: four integer mode codes and three pools of
 * strings, each string produced by StringDecoder2.decode from a pair of byte arrays. These strings
 * are not compile-time constants, so each pool's decode calls run when that nested interface is
 * first initialized.
 */
package unnamed;

public interface Constants5 {


    interface Modes {
        /**
         * The four codes are distinct consecutive ints from 1 to 4, so any comparison or switch on
         * them depends on those exact values.
         */
        int MODE_ONE = 1, MODE_TWO = 2, MODE_THREE = 3, MODE_FOUR = 4;
    }

    interface TextPoolA {
        /**
         * Every field in a pool is implicitly public, static and final. Reading any one of them
         * initializes the whole enclosing pool, which runs all of its decode calls in declaration
         * order.
         */
        String TEXT_A1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_A2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_A3 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    }

    interface TextPoolB {
        /**
         * This pool holds fifteen values. An exception thrown by any decode call here surfaces as
         * an ExceptionInInitializerError on the first access to the pool.
         */
        String TEXT_B1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B3 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B4 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B5 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B6 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B7 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B8 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B9 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B10 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B11 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B12 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B13 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B14 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_B15 = StringDecoder2.decode(new byte[] {}, new byte[] {});

    }

    interface TextPoolC {
        String TEXT_C1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_C2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String TEXT_C3 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    }


}
