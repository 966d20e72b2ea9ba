/*
 * Holds defaults that are decoded once, when Defaults is first initialized.
 */
package unnamed;

public interface Constants3
{
    interface Defaults
    {
        String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
        /**
         * Parses the decoded text as an int and adds 100000, so 25 would give 100025; non-numeric
         * text throws NumberFormatException during initialization.
         */
        int codeOffset = Integer.parseInt(StringDecoder2.decode(new byte[]{}, new byte[]{})) + 100000;
    }
}
