package app.ui;

/**
 * The container of a project's disciplines (type PMDisciplineContainer): the PMDiscipline values
 * are its children, and its defaultValue is the discipline new elements take.
 */
public class PMDisciplineContainerModel extends GenericModelElement {

    public PMDisciplineContainerModel(ElementType2 elementType) {
        // Only the element type is set here; the children and the default live in its properties.
        super(elementType);
    }
}
