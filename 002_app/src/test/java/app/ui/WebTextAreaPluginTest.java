package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.vp.plugin.model.IComment;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IUIWebTextArea;

/**
 * A plug-in reading a web text area's shape on a user interface diagram sees its element as an
 * IUIWebTextArea (WebTextArea): it sets its id, value, required flag, status and comments through
 * the element, and an element that may not be changed refuses a setter.
 */
class WebTextAreaPluginTest {

    @Test
    void aPluginReadsAndSetsAWebTextAreaOnlyWhereItMayBeChanged() {
        // A fresh project per test, so the repository holds only the elements made here.
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        Diagram2 form = repository.createDiagram("UserInterfaceDiagram");
        ModelElement2 element = repository.createElement("UIWebTextArea");
        // The node is created on the diagram and only then tied to the model element; the plug-in
        // view below reads the element through the shape.
        ActivityNode shape = (ActivityNode) form.createNode("UIWebTextArea");
        shape.setModelElement(element);
        ModelElement2 open = repository.createElement("PMStatus");
        open.setName("Open");
        ModelElement2 note = repository.createElement("Comment");

        // The plug-in sees the shape through DiagramElementUIModel, not the ModelElement2
        // directly; the element it returns must be the plug-in type for the web text area.
        IModelElement found = DiagramElementUIModel.of(shape).getModelElement();
        // The message shows what was found in its place if the cast below would fail.
        assertTrue(found instanceof IUIWebTextArea, String.valueOf(found));
        IUIWebTextArea area = (IUIWebTextArea) found;

        area.setElementId("remarks");
        area.setValue("None");
        area.setRequiredField(true);
        // Each plug-in setter writes the model property of the same name, so the values are read
        // back from the element, not from the plug-in object.
        assertEquals("remarks", element.getModelPropertyAsString("elementId"));
        assertEquals("None", element.getModelPropertyAsString("value"));
        assertTrue(element.getModelPropertyAsBoolean("requiredField"));
        area.setDocumentation("Free text");
        assertEquals("Free text", area.getHTMLDocumentation(false));

        // The status is set on the model side and read through the plug-in, which checks the other
        // direction.
        element.setModelPropertyAsMetaModelElement("pmStatus", open);
        assertEquals("Open", area.getPmStatus().getName());
        // Handing back the object getPmStatus returned must store the same model element, not a
        // new one; assertSame checks identity.
        area.setPmStatus(area.getPmStatus());
        assertSame(open, element.getModelPropertyAsMetaModelElement("pmStatus"));
        // A null status clears the property rather than being refused.
        area.setPmStatus(null);
        assertNull(element.getModelPropertyAsMetaModelElement("pmStatus"));

        // The comment goes in as a plug-in wrapper and must come back out as a wrapper over the
        // very same model element.
        area.addComment((IComment) PluginReportElement.of(note));
        assertEquals(1, area.commentCount());
        assertSame(note, ((ModelHolder) area.getCommentByIndex(0)).getModel());
        assertEquals(0, area.toFromRelationshipArray().length);

        // Once the element may not be changed, a setter throws IllegalStateException and leaves
        // the value as it was: still true, as set above.
        element.setCanModify(false);
        assertThrows(IllegalStateException.class, () -> area.setRequiredField(false));
        assertTrue(element.getModelPropertyAsBoolean("requiredField"));
    }
}
