package app.ui;

import java.io.IOException;

/**
 * Writes codes, as their decimal numbers, to the text it writes to (KindCodeWriter writes the code
 * of a kind with writeCode).
 */
public class CodeWriter {

    private final Appendable out;

    public CodeWriter(Appendable out) {
        this.out = out;
    }

    public void writeCode(int code) {
        try {
            // Plain decimal text with no padding or separator: 42 is written as "42", and -7 as
            // "-7".
            out.append(Integer.toString(code));
        } catch (IOException e) {
            // A failed append is logged, not thrown, so the caller goes on without knowing the
            // text was lost.
            ErrorLog.log(e);
        }
    }

    /** The text written to. */
    public Appendable getOut() {
        return out;
    }

    public void write(String text) {
        try {
            out.append(text);
        } catch (IOException e) {
            ErrorLog.log(e);
        }
    }
}
