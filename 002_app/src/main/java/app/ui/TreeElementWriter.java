package app.ui;

import java.util.Collection;

/**
 * An element writer that can also write an element with its subtree (ModelPropertyWriter2: code
 * details and composite lists); the keys of the elements written above the current level are
 * passed down so that none is written twice on one path.
 */
public interface TreeElementWriter extends ElementWriter {

    /**
     * With withChildren false only the element is written. The key collection is shared down one
     * path.
     */
    void writeElement(ModelElement2 element, XmlElement parent, WriteContext context, Collection writtenElementKeys, boolean withChildren);
}
