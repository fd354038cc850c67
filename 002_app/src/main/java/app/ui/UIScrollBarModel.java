package app.ui;

/**
 * The model element of a scrollbar of a user interface sketch (type UIScrollBar): its orientation,
 * range, value and increments, as UIScrollBarType describes them.
 */
public class UIScrollBarModel extends GenericModelElement {

    public UIScrollBarModel(ElementType2 elementType) {
        // The element type fixes its properties; none are added here.
        super(elementType);
    }
}
