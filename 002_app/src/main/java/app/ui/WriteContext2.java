package app.ui;

/**
 * One write of model elements as XML with their properties (ModelPropertyWriter2): the filter of
 * the elements left out, the writer of the elements, the documentation's writer and how element
 * ids are written (ValueFormatter.formatId).
 */
public class WriteContext2 extends WriteContext {

    public WriteFilter filter;
    public TreeElementWriter elementWriter;
    public DocumentationWriter documentation = new DocumentationWriter();
    public int idMode;
    /** The references of the elements the write depends on (DependencyWriter), in the order met. */
    public java.util.List<String> dependencies = new java.util.ArrayList<String>();
    /** The references of the elements written in this write. */
    public java.util.Set<String> written = new java.util.HashSet<String>();

    /**
     * Only the filter, element writer and id mode are given; the documentation writer is always
     * new, and the dependency list and written set start empty.
     */
    public WriteContext2(WriteFilter filter, TreeElementWriter elementWriter, int idMode) {
        this.filter = filter;
        this.elementWriter = elementWriter;
        this.idMode = idMode;
    }
}
