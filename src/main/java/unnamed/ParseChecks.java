/*
 * Checks on parsed media input.
 */
package unnamed;

public final class ParseChecks {
    /** Throws a ParsingException with message when the input breaks the rule checked. */
    public static void check(String message, boolean condition) throws ParsingException {
        if (!condition) {
            throw new ParsingException(message);
        }
    }
}
