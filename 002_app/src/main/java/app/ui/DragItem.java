package app.ui;

/**
 * What a drag of model elements carries (ModelTransferHandler): the ids of the elements, one a line.
 */
public class DragItem {

    private final String content;

    public DragItem(ModelElement2[] elements) {
        StringBuffer ids = new StringBuffer();
        // Ids are separated by newlines with none at the end; DropElementFactory splits them back.
        // Elements a, b, c give "a\nb\nc".
        for (int i = 0; i < elements.length; i++) {
            if (i > 0) {
                ids.append('\n');
            }
            ids.append(elements[i].getId());
        }
        content = ids.toString();
    }

    public String getContent() {
        return content;
    }
}
