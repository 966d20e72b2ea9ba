/*
 * Text helpers for Android display: rounding doubles to two places and dropping a trailing suffix,
 * shrinking integer strings by dividing by 10000 or 1000000, and building spannables that size,
 * color or strike parts of a string. setWrappedText runs cleanText on its input, measures the
 * TextView's width if none is given, then inserts line breaks wherever a character would overflow
 * that width. Every regex, format string and suffix comes from StringDecoder2.decode. The
 * formatting helpers catch parse failures and return an empty string instead of throwing.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatUtils {
    public static String cleanText(String text) {
        // Four replaceAll passes run in this order, each on the previous result; the first
        // argument is a regex and the second a replacement in which "$" refers to groups.
        String html = text.replaceAll(
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}))
                .replaceAll(
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}))
                .replaceAll(
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}))
                .replaceAll(
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
        Pattern pat = Pattern.compile(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        Matcher m = pat.matcher(html);

        // Every match of the last pattern is deleted, then surrounding whitespace is trimmed.
        return m.replaceAll("")
                .trim();
    }

    public static boolean matchesPattern(String value) {
        // matches needs the whole string to fit the pattern, not just a part of it.
        return Pattern.compile(StringDecoder2.decode(new byte[]{},
                        new byte[]{})).matcher(value)
                .matches();
    }

    public static CharSequence formatDecimal2(double v) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675 is really slightly below
        // it and rounds HALF_UP to 2.67; the result then goes through trimTrailingZero.
        return trimTrailingZero(
                new BigDecimal(v)
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue());
    }

    public static SpannableStringBuilder concatWithSizes(CharSequence prefix, int prefixSize, CharSequence suffix, int suffixSize) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString ss0 = SpannableString.valueOf(prefix);
        SpannableString ss1 = SpannableString.valueOf(suffix);
        ssb.append(ss0).append(ss1);
        // Spans are added only when the joined text has two or more characters; an empty or
        // one-character result comes back without sizes. AbsoluteSizeSpan's one-argument form is
        // in pixels.
        if (ssb.length() > 1) {
            AbsoluteSizeSpan p = new AbsoluteSizeSpan(prefixSize);
            AbsoluteSizeSpan s = new AbsoluteSizeSpan(suffixSize);
            // The prefix covers [0, prefix.length()) and the suffix the rest, e.g. "$" plus "12"
            // gives spans 0 to 1 and 1 to 3.
            ssb.setSpan(p, 0, prefix.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(s, prefix.length(), ssb.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static void setWrappedTextDefault(TextView tv, String text) {
        setWrappedText(tv, text, 0);
    }

    public static String formatWanNumber(String str) {
        try {
            int num = Integer.parseInt(str);
            // Values of 10000 or more are divided by 10000 and formatted, e.g. 25000 becomes
            // format(2.5); smaller or negative numbers are returned unchanged.
            return (num >= 10000) ? String.format(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    (num / 10000.0)) : str;
        } catch (Exception e) {
            // A non-integer or overflowing string lands here and the method returns "".
            e.printStackTrace();
        }
        return "";
    }

    public static String formatNumberCompact(String str) {
        try {
            int num = Integer.parseInt(str);
            // The 1000000 check must come first, or millions would fall into the 10000 branch;
            // e.g. 1500000 formats 1.5 and 25000 formats 2.5.
            if (num >= 1000000) {
                return String.format(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        (num / 1000000d));
            } else if (num >= 10000) {
                return String.format(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        (num / 10000d));
            } else {
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String trimTrailingZero(double f) {
        String s = String.valueOf(f);
        // When the text ends with the decoded suffix, the int cast drops the fraction, e.g. 3.0
        // becomes "3"; the cast truncates, and values past the int range clamp to
        // Integer.MAX_VALUE.
        if (s.endsWith(StringDecoder2.decode(new byte[]{},
                new byte[]{}))) {
            return String.valueOf((int) f);
        }
        return s;
    }

    public static SpannableStringBuilder concatTwoColored(CharSequence text, int textLen, int prefixColor, int suffixColor) {
        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(text);
        if (text.length() > 1) {
            ForegroundColorSpan p = new ForegroundColorSpan(prefixColor);
            ForegroundColorSpan s = new ForegroundColorSpan(suffixColor);
            // textLen splits the two colors and must lie between 0 and text.length(), or setSpan
            // throws IndexOutOfBoundsException.
            ssb.setSpan(p, 0, textLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(s, textLen, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static void setWrappedText(TextView tv, String s, int maxWidth) {
        String cleaned = cleanText(s);
        Paint p = tv.getPaint();
        int width = maxWidth;
        // With no width given, the raw text is set and measured with UNSPECIFIED specs to get its
        // natural one-line width, minus horizontal padding.
        if (width == 0) {
            tv.setText(s);
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            tv.measure(widthMeasureSpec, heightMeasureSpec);
            int padding = tv.getPaddingLeft() + tv.getPaddingRight();
            width = tv.getMeasuredWidth() - padding;
        }
        // Nothing to wrap against, so the uncleaned text is shown as is.
        if (width <= 0) {
            tv.setText(s);
            return;
        }
        // Carriage returns are dropped so only "\n" separates paragraphs; split discards trailing
        // empty pieces.
        String[] paragraphs = cleaned.replaceAll("\r", "").split("\n");
        StringBuilder newParagraph = new StringBuilder();
        for (String para : paragraphs) {

            // A paragraph that fits is kept whole, with its line break restored.
            if (p.measureText(para) <= width) {

                newParagraph.append(para);
                newParagraph.append("\n");
                continue;
            }
            // Too wide: break the paragraph character by character.
            float nextLEngth = 0;
            for (int i = 0; i != para.length(); i++) {
                char ch = para.charAt(i);
                float chLen = p.measureText(String.valueOf(ch));
                nextLEngth = nextLEngth + chLen;
                // The second test lets a character wider than the whole width sit alone on its
                // line, so the loop always advances. Example, width 100 and 40px characters: 40
                // and 80 fit, 120 does not, so a break is added and i-- retries that character on
                // the new line starting at 40.
                if (nextLEngth <= width || nextLEngth == chLen) {
                    newParagraph.append(ch);
                } else {
                    newParagraph.append("\n");
                    i--;
                    nextLEngth = 0;
                }
            }
            newParagraph.append("\n");
        }
        // Each paragraph added a "\n"; the last one is removed unless the cleaned text itself
        // ended with a line break.
        if (!cleaned.endsWith("\n")) {
            newParagraph.deleteCharAt(newParagraph.length() - 1);
        }

        // The wrapped text is built from the cleaned string, whereas both fallbacks above show the
        // original.
        tv.setText(newParagraph.toString());
    }

    public static CharSequence concatStrikethrough(CharSequence prefix, CharSequence suffix) {

        CharSequence items = "" + prefix + suffix;
        if (items.length() > 1) {
            SpannableString ss = new SpannableString(items);
            StrikethroughSpan p = new StrikethroughSpan();
            // Only the suffix is struck through; the prefix part stays plain.
            ss.setSpan(p, prefix.length(), items.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
        return items;
    }

    public static SpannableStringBuilder sizedText(CharSequence text, int size) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString ss0 = SpannableString.valueOf(text);
        ssb.append(ss0);
        // As in concatWithSizes, text of one character or less gets no size span.
        if (ssb.length() > 1) {
            AbsoluteSizeSpan p = new AbsoluteSizeSpan(size);
            ssb.setSpan(p, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static CharSequence formatNonNegative(double v) {
        // !(v > 0) also catches NaN, which would make new BigDecimal throw; zero, negatives and
        // NaN all come out as the trimmed form of 0.0.
        if (!(v > 0)) {
            return trimTrailingZero(
                    new BigDecimal(0.0)
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue());
        }
        return trimTrailingZero(
                new BigDecimal(v)
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue());
    }
}
