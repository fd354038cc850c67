/*
 * Serializes a diagram into an XML element tree. saveDiagram hands off to the inherited
 * writeDiagram, and writeDiagramContent extends the inherited content writer. It lets the
 * superclass fill the root first, then appends the diagram type, layout settings, shape groups,
 * group button pairs, comments, diagram elements and palette options. The savedElements collection
 * is shared through the pass: elements already in it are skipped, and it is passed to each element
 * serializer cast to ArrayList, so a collection of another type makes that cast fail and the
 * element is only logged as an error.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Class to write diagram element in a xml format.
 *
 * @see     Diagram
 *
 */
public class DiagramWriter extends BaseDiagramWriter implements DiagramExportable {
/**
 * Saves diagram into the xml element.
 *
 * @param  root   the root xml element into which the diagram to be added.
 * @param  diagram    the diagram which has to be saved into the xml element.
 * @param  selectedElements    the elements to be saved, or null to save all elements of the diagram.
 * @param  savedElements    the elements which are already saved.
 * @return    the xml element.
 */
public final XmlElement saveDiagram(XmlElement root, Diagram2 diagram, DiagramElement[] selectedElements, Collection savedElements) {
    // The result is whatever the inherited writeDiagram returns; being final, this entry point
    // cannot be overridden.
    return super.writeDiagram(root, diagram, selectedElements, savedElements);
}

/**
 * Writes the entire content for the given diagram.
 *
 * @param  root   the root xml element.
 * @param  diagram    the diagram from where the content to be saved into the xml element.
 * @return    the xml element.
 */
@Override
protected XmlElement writeDiagramContent(XmlElement root, Diagram2 diagram, DiagramElement[] selectedElements, Collection savedElements) {
    // Superclass content is written first, and root is reassigned so every child below attaches to
    // the element the superclass returned.
    root = super.writeDiagramContent(root, diagram, selectedElements, savedElements);
    // A failure anywhere below is caught at the end and logged; sections already added stay in
    // root and root is still returned, giving partial output instead of an exception.
    try {
        root.setAttribute("type", diagram.getType());

        LayoutModel layoutModel = diagram.getLayoutModel();
        // The LayoutModel child is left out entirely when the diagram has no layout model.
        if (layoutModel != null) {
            XmlElement child = root.addElement("LayoutModel");
            child.setAttribute("layoutHorizontalSeparation", layoutModel.getHorizontalSeparation());
            child.setAttribute("layoutVerticalSeparation", layoutModel.getVerticalSeparation());
            child.setAttribute("layoutCurveFlatteningLevel", layoutModel.getCurveFlatteningLevel());
            child.setAttribute("lockRatio", layoutModel.isLockRatio());

        }

        ShapeGroup[] shapeGroups = diagram.getShapeGroups();
        // An empty non-null array still produces an empty ShapeGroups element. Nesting is stored
        // only as the parent's id, not by position in the array.
        if (shapeGroups != null) {
            XmlElement child = root.addElement("ShapeGroups");
            for(int i = 0; i < shapeGroups.length; i++) {
                ShapeGroup shapeGroup = shapeGroups[i];
                XmlElement child1 = child.addElement("ShapeGroup");
                child1.setAttribute("id", shapeGroup.getId());
                ShapeGroup parentShapeGroup = shapeGroup.getParentShapeGroup();
                if (parentShapeGroup != null) {
                    child1.setAttribute("parentShapeGroupId", parentShapeGroup.getId());
                }
            }
        }

        GroupButtonInfo[] groupButtonInfos = diagram.getGroupButtonInfos();
        // Each GroupButtonInfo becomes one key/value pair; as with shape groups, an empty array
        // still writes the container element.
        if (groupButtonInfos != null) {
            XmlElement child = root.addElement("GroupButtonInfos");
            for(int i = 0; i < groupButtonInfos.length; i++) {
                GroupButtonInfo groupButtonInfo = groupButtonInfos[i];
                XmlElement child1 = child.addElement("GroupButtonInfo");
                child1.setAttribute("key", groupButtonInfo.getKey());
                child1.setAttribute("value", groupButtonInfo.getValue());
            }
        }

        CommentList comments = diagram.getComments(false);
        if (comments != null) {
            Iterator iterator = comments.iterator();
            // Unlike the sections above, the Comments element is created only when at least one
            // comment exists, so an empty list writes nothing.
            if (iterator.hasNext() == true) {
                XmlElement child = root.addElement("Comments");
                while (iterator.hasNext() == true) {
                    XmlElement child1 = child.addElement("Comment");
                    Comment comment = (Comment)iterator.next();
                    String summary = comment.getSummary();
                    // Null summary, author, dateTime or content are omitted rather than written as
                    // attributes, while the id is written for every comment.
                    if (summary != null) {
                        child1.setAttribute("summary", summary);
                    }
                    String author = comment.getAuthor();
                    if (author != null) {
                        child1.setAttribute("author", author);
                    }
                    String dateTime = comment.getDateTime();
                    if (dateTime != null) {
                        child1.setAttribute("dateTime", dateTime);
                    }
                    String content = comment.getContent();
                    if (content != null) {
                        child1.setAttribute("content", content);
                    }
                    child1.setAttribute("id", comment.getId());
                }
            }
        }

        // A null selection means the whole diagram, and DiagramElements is then written only if
        // the diagram has elements. With a selection, DiagramElements is written even for an empty
        // array.
        if (selectedElements == null) {
            if (diagram.isElementsEmpty() == false) {
                XmlElement child = root.addElement("DiagramElements");
                DiagramElement[] elements = diagram.getElements();
                for (int i = 0; i < elements.length; i++) {
                    DiagramElement element = elements[i];
                    // Null entries and elements already in savedElements are skipped. The
                    // serializer receives the same list, so whatever it records there is skipped
                    // when reached later in this loop.
                    if (element != null && savedElements.contains(element) == false) {
                        try {
                            ElementSerializer serializer = ElementSerializer.forElement(element);
                            if (serializer != null) {
                                serializer.serialize(child, element, (ArrayList)savedElements);
                            }
                            else {
                                // Elements with no matching serializer are skipped and reported
                                // only at info level.
                                Log.info("Not saved diagram element: " + element.getShapeType());
                            }
                        }
                        catch (Throwable t) {
                            Log.error("Error in saving shape: " + "[Class Name: " + element.getClass().getName() + "] [Shape Type: " + element.getShapeType() + "]");
                        }
                    }
                }
            }
        }
        else {
            XmlElement child = root.addElement("DiagramElements");
            for (int i = 0; i < selectedElements.length; i++) {
                DiagramElement element = selectedElements[i];
                // Same per-element rules as the whole-diagram branch: nulls and already-saved
                // elements are skipped.
                if (element != null && savedElements.contains(element) == false) {
                    try {
                        ElementSerializer serializer = ElementSerializer.forElement(element);
                        if (serializer != null) {
                            serializer.serialize(child, element, (ArrayList)savedElements);
                        }
                        else {
                            Log.info("Not saved diagram element: " + element.getShapeType());
                        }
                    }
                    catch (Throwable t) {
                        Log.error("Error in saving shape: " + "[Class Name: " + element.getClass().getName() + "] [Shape Type: " + element.getShapeType() + "]");
                    }
                }
            }
        }

        // Palette settings are written only when the options are not hidden and an options object
        // exists.
        if (diagram.isPaletteOptionsHidden() == false) {
            PaletteOptions paletteOptions = diagram.getPaletteOptions(false);
            if (paletteOptions != null) {
                XmlElement child = root.addElement("PaletteOption");
                child.setAttribute("paletteWidth", paletteOptions.getPaletteWidth());
                child.setAttribute("expandGroup", paletteOptions.isExpandGroup());
                child.setAttribute("showButtonText", paletteOptions.isShowButtonText());
            }
        }
    }
    catch (Throwable t) {
        // The throwable is logged and swallowed here, so callers cannot tell a partial write from
        // a complete one.
        Log.exception(t);
    }

    return root;
}


}
