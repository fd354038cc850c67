package app.ui;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A table of a report page under three column titles, its rows added as HTML cells. */
public class HtmlTableWriter extends IndentedWriter {

    private final String[] titles;
    private final List<String[]> rows = new ArrayList<String[]>();

    public HtmlTableWriter(String first, String second, String third) {
        titles = new String[] {first, second, third};
    }

    /** Adds a row of the three cells, given as HTML. */
    public void addRow(String first, String second, String third, NodeContext2 context) {
        // Cells are written as given, not escaped, so callers pass ready HTML.
        rows.add(new String[] {first, second, third});
    }

    public int getRowCount() {
        return rows.size();
    }

    /**
     * Returns the stored array itself; writing into it changes what writeTo outputs.
     */
    public String[] getRow(int index) {
        return rows.get(index);
    }

    public void writeTo(BufferedWriter writer, int indent) throws IOException {
        writeIndent(writer, indent);
        writer.write("<table>\n");
        // The titles are written as th cells, also unescaped.
        writeRow(writer, indent + 1, "th", titles);
        for (String[] row : rows) {
            writeRow(writer, indent + 1, "td", row);
        }
        writeIndent(writer, indent);
        writer.write("</table>\n");
    }

    /**
     * One line per row; the cells follow each other with no indent.
     */
    private void writeRow(BufferedWriter writer, int indent, String cell, String[] values) throws IOException {
        writeIndent(writer, indent);
        writer.write("<tr>");
        for (String value : values) {
            writer.write("<" + cell + ">" + value + "</" + cell + ">");
        }
        writer.write("</tr>\n");
    }
}
