/*
 * Static helpers shared by the library: format turns a number into text from a compact width,
 * decimals and zero-pad spec; crash turns a failed check into a RuntimeException; and printObject
 * writes one object to a file with Java serialization. format calls crash when the pattern does
 * not match, so a bad spec fails with its own text in the message instead of failing inside
 * String.format.
 */
package type.lang;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper methods used by the type.lib classes: formatting, checks and saving objects.
 */
public class IO {

    private static final Pattern SPEC = Pattern.compile("Z?(\\d*)Z?(?:\\.(\\d+))?");

    /**
     * Format a number: digits before a '.' give the width, digits after it the number of
     * decimals, and a 'Z' before or after the width pads with zeros instead of spaces.
     * E.g. 7 with "3Z" gives "007", 42 with "Z6" gives "000042", -25.5 with ".2" gives "-25.50".
     *
     * @param value number to format
     * @param spec format specification
     * @return formatted number, always with a '.' as decimal point
     */
    public static String format(double value, String spec) {
        Matcher m = SPEC.matcher(spec);
        crash(m.matches(), "Invalid format: " + spec);
        String width = m.group(1);
        // The zero flag is added only when a width is given, because String.format rejects
        // "%0.0f", which has no width; so "Z" alone formats like an empty spec.
        String flag = spec.indexOf('Z') >= 0 && !width.isEmpty() ? "0" : "";
        String decimals = m.group(2) == null ? "0" : m.group(2);
        // Locale.ROOT keeps the decimal point a '.' under any default locale; for example, "5Z"
        // builds "%05.0f", so 42 gives "00042", and a spec without a dot rounds to a whole number.
        return String.format(Locale.ROOT, "%" + flag + width + "." + decimals + "f", value);
    }

    /**
     * Format a string: text needs no formatting, so it is returned as it is.
     *
     * @param value text to format
     * @param spec format specification
     * @return the given text
     */
    public static String format(String value, String spec) {
        // The spec is ignored and never checked, so unlike the numeric overload a malformed spec
        // does not crash here.
        return value;
    }

    /**
     * Crash with the given message unless the condition holds.
     *
     * @param condition what must be true
     * @param message message of the exception
     * @throws RuntimeException if the condition is false
     */
    public static void crash(boolean condition, String message) {
        if (!condition)
            throw new RuntimeException(message);
    }

    /**
     * Crash unless the condition holds.
     *
     * @param condition what must be true
     * @throws RuntimeException if the condition is false
     */
    public static void crash(boolean condition) {
        crash(condition, "Condition failed");
    }

    /**
     * Write the object to the given file with Java serialization, replacing the file.
     *
     * @param object object to save
     * @param fileName name of the file
     * @throws UncheckedIOException if the file cannot be written
     */
    public static void printObject(Object object, String fileName) {
        // FileOutputStream truncates an existing file, and try-with-resources closes the stream
        // even when writing fails. An object that is not Serializable makes writeObject throw
        // NotSerializableException, which is an IOException and is wrapped below.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileName))) {
            out.writeObject(object);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
