package app.ui;

/**
 * Writes PHP text into a buffer, indenting lines by the depth of the open blocks: indentSize spaces
 * (or tabs) a level, from the level given.
 */
public class PhpWriter implements Appendable {

    /**
     * Every write goes to this shared buffer; the writer keeps no text of its own.
     */
    private final StringBuffer out;
    private final int indentSize;
    private final boolean tabs;
    /**
     * The depth of the open blocks. It starts at the level given and never goes below zero.
     */
    private int level;

    public PhpWriter(StringBuffer out, int indentSize, boolean tabs, int level) {
        this.out = out;
        this.indentSize = indentSize;
        this.tabs = tabs;
        this.level = level;
    }

    /** The text, indented first where indent is set. */
    public void print(String text, boolean indent) {
        if (indent) {
            indent();
        }
        out.append(text);
    }

    public void print(String text) {
        print(text, false);
    }

    public void println(String text, boolean indent) {
        print(text, indent);
        out.append('\n');
    }

    public void println(String text) {
        println(text, false);
    }

    /** Ends the line with " {" and writes what follows one level deeper. */
    public void openBlock() {
        // The brace ends the current line, so openBlock follows a print of the block's header
        // without a newline.
        out.append(" {\n");
        level++;
    }

    /** Closes the block with "}" on a line of its own, and a blank line after it. */
    public void closeBlock() {
        closeBlock(true);
    }

    public void closeBlock(boolean blankLine) {
        // The level drops before the brace is printed, so "}" lines up with the header that opened
        // the block. The clamp keeps an extra close at zero depth.
        level = Math.max(0, level - 1);
        println("}", true);
        if (blankLine) {
            out.append('\n');
        }
    }

    /**
     * For example, at level 2 with indentSize 4 this writes 8 spaces. With tabs it writes 2 tabs
     * and ignores indentSize.
     */
    private void indent() {
        for (int i = 0; i < level; i++) {
            if (tabs) {
                out.append('\t');
            } else {
                for (int j = 0; j < indentSize; j++) {
                    out.append(' ');
                }
            }
        }
    }

    /**
     * The Appendable methods write straight to the buffer and never indent.
     */
    public Appendable append(CharSequence text) {
        out.append(text);
        return this;
    }

    public Appendable append(CharSequence text, int start, int end) {
        out.append(text, start, end);
        return this;
    }

    public Appendable append(char c) {
        out.append(c);
        return this;
    }
}
