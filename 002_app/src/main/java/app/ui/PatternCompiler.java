package app.ui;

import java.util.regex.Pattern;

/**
 * Turns the filter text of a tree into a pattern: '*' stands for any text, '?' for any one
 * character, everything else for itself; case is ignored.
 */
public class PatternCompiler {

    private static final PatternCompiler INSTANCE = new PatternCompiler();

    public static PatternCompiler getInstance() {
        return INSTANCE;
    }

    public Pattern compile(String filter) {
        StringBuilder regex = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (int i = 0; i < filter.length(); i++) {
            char c = filter.charAt(i);
            if (c == '*' || c == '?') {
                if (literal.length() > 0) {
                    // Runs of ordinary characters are quoted, so '.', '+' or '(' match themselves:
                    // "a*.txt" gives \Qa\E.*\Q.txt\E.
                    regex.append(Pattern.quote(literal.toString()));
                    literal.setLength(0);
                }
                regex.append(c == '*' ? ".*" : ".");
            } else {
                literal.append(c);
            }
        }
        if (literal.length() > 0) {
            regex.append(Pattern.quote(literal.toString()));
        }
        // The pattern is not anchored. UNICODE_CASE extends case folding to non-ASCII letters. The
        // filter must not be null.
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }
}
