package app.ui;

/**
 * One cell ("w:tc" element) of a table in a word-processing XML document.
 */
public class TableCell {

    private final XmlElement cell;

    public TableCell(XmlElement cell) {
        // Keeps the element as given.
        this.cell = cell;
    }

    /**
     * Returns the same element the cell was built on, not a copy.
     */
    public XmlElement getElement() {
        return cell;
    }
}
