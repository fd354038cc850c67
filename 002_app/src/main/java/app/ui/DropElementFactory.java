package app.ui;

/**
 * Gives the model elements dropped data stands for (ModelTransferHandler): the elements of the ids
 * it lists, one a line, in the project given, else the open one; ids no element has are passed
 * over.
 */
public class DropElementFactory {

    private static final DropElementFactory INSTANCE = new DropElementFactory();

    public static DropElementFactory getInstance() {
        return INSTANCE;
    }

    public ModelElementList create(Object data, Project2 project) {
        ModelElementList elements = new ModelElementList();
        // The open project is used when none is given; with neither, the list comes back empty.
        Project2 target = project != null ? project : ProjectSession.getInstance().getProject();
        // Data that is not a String gives an empty list.
        if (data instanceof String && target != null) {
            // Splits on the newline that DragItem puts between ids; trim drops a trailing "\r" or
            // stray spaces.
            String[] ids = ((String) data).split("\n");
            for (int i = 0; i < ids.length; i++) {
                ModelElement2 element = target.getModelRepository().getModelById(ids[i].trim());
                if (element != null) {
                    elements.addChild(element);
                }
            }
        }
        return elements;
    }
}
