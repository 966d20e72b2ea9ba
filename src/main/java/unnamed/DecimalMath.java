package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalMath {
    private static final int DEFAULT_SCALE = 10; // Default scale for division

    /**
     * Divide dos cadenas con la escala indicada (redondeo HALF_UP).
     *
     * @param a       El dividendo.
     * @param b       El divisor.
     * @param scale   La escala del resultado.
     * @return La división en formato de cadena.
     * @throws IllegalArgumentException Si la escala es negativa.
     */
    public static String divideStringsScaled(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

            return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).toString();

    }

    /**
     * Resta dos cadenas con la escala indicada.
     *
     * @param a      El minuendo.
     * @param b      El sustraendo.
     * @param scale  La escala del resultado.
     * @return La resta en formato de cadena.
     * @throws IllegalAccessException Si la escala es negativa.
     */
    public static String subtractScaled(String a, String b, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(scale, java.math.RoundingMode.HALF_UP).toString();
    }

    /**
     * Suma dos cadenas con la escala indicada.
     *
     * @param s1     Primera cadena.
     * @param s2     Segunda cadena.
     * @param scale  La escala del resultado.
     * @return La suma en formato de cadena.
     * @throws IllegalAccessException Si la escala es negativa.
     */
    public static String addScaled(String s1, String s2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(s1).add(new BigDecimal(s2)).setScale(scale, java.math.RoundingMode.HALF_UP).toString();
    }

    /**
     * Multiplica dos cadenas con la escala indicada.
     *
     * @param first  Primer número.
     * @param second Segundo número.
     * @param scale  Escala configurable del resultado.
     * @return El producto con la escala proporcionada.
     */
    public static String multiplyStringsScaled(String first, String second, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(first).multiply(new BigDecimal(second)).setScale(scale, java.math.RoundingMode.HALF_UP).toString();
    }

    /**
     * Divide dos decimales con escala personalizada.
     *
     * @param numerator Numerador.
     * @param denominator Denominador.
     * @param scale Escala de redondeo.
     * @return El resultado con la escala proporcionada.
     */
    public static double divideScaled(double numerator, double denominator, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(Double.toString(numerator)).divide(new BigDecimal(Double.toString(denominator)), scale, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Redondea un decimal con precisión personalizada.
     *
     * @param value Decimal a redondear.
     * @param scale Número de posiciones decimales.
     * @return El decimal redondeado.
     */
    public static double roundDouble(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(Double.toString(value)).setScale(scale, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Redondea una cadena numérica con precisión personalizada.
     *
     * @param value Número a redondear.
     * @param scale Número de posiciones decimales.
     * @return El número redondeado en formato de cadena.
     */
    public static String roundString(String value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(value).setScale(scale, java.math.RoundingMode.HALF_UP).toString();
    }

    /**
     * Divide dos decimales usando una precisión predefinida.
     *
     * @param first Numerador.
     * @param second Denominador.
     * @return El resultado con 10 decimales de precisión.
     */
    public static double divideDefault(double first, double second) {
        return divideScaled(first, second, DEFAULT_SCALE);
    }

    /**
     * Suma dos decimales.
     *
     * @param a Primer número.
     * @param b Segundo número.
     * @return La suma en formato double.
     */
    public static double addDoubles(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * Resta dos decimales.
     *
     * @param a Minuendo.
     * @param b Sustraendo.
     * @return La resta en formato double.
     */
    public static double subtractDoubles(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * Multiplica dos decimales.
     *
     * @param a Primer número.
     * @param b Segundo número.
     * @return El producto en formato double.
     */
    public static double multiplyDoubles(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * Multiplica dos decimales y redondea el producto.
     *
     * @param a Primer número.
     * @param b Segundo número.
     * @param scale Número de posiciones decimales.
     * @return El producto redondeado.
     */
    public static double multiplyRounded(double a, double b, int scale) {
        return roundDouble(new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue(),
                scale);
    }

    /**
     * Compara si un valor es mayor que otro.
     *
     * @param value Valor a evaluar.
     * @param compareTo Valor de referencia.
     * @return true si 'value' es mayor que 'compareTo'.
     */
    public static boolean isGreaterThan(String value, String compareTo) {
        return new BigDecimal(value).compareTo(new BigDecimal(compareTo)) > 0;
    }

    /**
     * Genera un número aleatorio entre 0 y max.
     *
     * @param max Máximo.
     * @return Número aleatorio en formato int.
     */
    public static int randomBelow(int max) {
        return randomInt(0, max);
    }

    /**
     * Genera un número aleatorio entre min y max.
     *
     * @param min Mínimo.
     * @param max Máximo.
     * @return Número aleatorio en formato int.
     */
    public static int randomInt(int min, int max) {
        if (max == min) {
            return max;
        }
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * Suma dos cadenas.
     *
     * @param first Primer sumando.
     * @param second Segundo sumando.
     * @return La suma como BigDecimal.
     */
    public static BigDecimal addStrings(String first, String second) {
        return new BigDecimal(first).add(new BigDecimal(second));
    }

    /**
     * Resta dos cadenas.
     *
     * @param first Minuendo.
     * @param second Sustraendo.
     * @return La resta como BigDecimal.
     */
    public static BigDecimal subtractStrings(String first, String second) {
        return new BigDecimal(first).subtract(new BigDecimal(second));
    }

    /**
     * Multiplica dos cadenas.
     *
     * @param first Primer factor.
     * @param second Segundo factor.
     * @return El producto como BigDecimal.
     */
    public static BigDecimal multiplyStrings(String first, String second) {
        return new BigDecimal(first).multiply(new BigDecimal(second));
    }

    /**
     * Formatea una cadena numérica; si no es un número, la devuelve sin cambios.
     *
     * @param number Número a formatear.
     * @return El número formateado.
     */
    public static String formatNumber(String number) {
        try {
            return new DecimalFormat(StringDecoder2.decode(new byte[]{}, new byte[]{})).format(Double.parseDouble(number));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * Suma dos cadenas y formatea el resultado.
     *
     * @param a Primer número.
     * @param b Segundo número.
     * @return La suma formateada.
     */
    public static String formatSum(String a, String b) {
        BigDecimal first = new BigDecimal(a);
        BigDecimal second = new BigDecimal(b);
        return new DecimalFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .format(first.add(second).doubleValue());
    }

    /**
     * Calcula el residuo de la división.
     *
     * @param dividend Dividendo.
     * @param divisor Divisor.
     * @param scale Escala del resultado.
     * @return El residuo de la división.
     */
    public static String remainderScaled(String dividend, String divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(dividend).remainder(new BigDecimal(divisor)).setScale(scale, java.math.RoundingMode.HALF_UP).toString();
    }

    /**
     * Calcula el residuo de la división.
     *
     * @param dividend Dividendo.
     * @param divisor Divisor.
     * @param scale Escala del resultado.
     * @return El residuo de la división.
     */
    public static BigDecimal remainderDecimals(BigDecimal dividend, BigDecimal divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dividend.remainder(divisor).setScale(scale, java.math.RoundingMode.HALF_UP);
    }

    /**
     * Formatea un número double; equivale a formatDouble.
     *
     * @param value Número a formatear.
     * @return Número como cadena.
     */
    public static String toDisplayString(double value) {
        return formatDouble(value);
    }

    /**
     * Formatea un número de tipo double.
     *
     * @param value Valor a formatear.
     * @return Número como cadena.
     */
    public static String formatDouble(double value) {
        return new java.text.DecimalFormat(StringDecoder2.decode(new byte[]{}, new byte[]{})).format(value);
    }

    /**
     * Abrevia un número grande: a partir de 10000 se expresa en unidades de diez mil con un decimal.
     *
     * @param value Número en formato largo.
     * @return Número abreviado como cadena.
     */
    public static String formatLargeNumber(long value) {
        if (value <= 0) return StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (value < 10_000) return String.valueOf(value);

        double result = value / 10_000.0;
        return new BigDecimal(result).setScale(1, RoundingMode.HALF_UP).doubleValue() + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Divide dos cadenas usando la precisión predeterminada de 10 decimales.
     *
     * @param num Numerador.
     * @param denom Denominador.
     * @return El resultado en formato de cadena.
     */
    public static String divideStrings(String num, String denom) {
        return divideStringsScaled(num, denom, DEFAULT_SCALE);
    }
}
