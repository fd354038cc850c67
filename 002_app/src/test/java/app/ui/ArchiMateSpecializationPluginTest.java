package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.vp.plugin.model.IArchiMateSpecialization;
import com.vp.plugin.model.IComment;
import com.vp.plugin.model.IPMStatus;
import com.vp.plugin.model.IStereotype;
import com.vp.plugin.model.ITaggedValueContainer;

/**
 * A plug-in reading the project's ArchiMate specializations (IProject.toAllLevelModelElementArray)
 * gets each as an IArchiMateSpecialization: stereotypes by name and as IStereotypes (of its base
 * type only), documentation as text and HTML, comments, a project status and tagged values; a
 * specialization that may not be changed refuses.
 */
class ArchiMateSpecializationPluginTest {

    @Test
    void aPluginEditsAnArchiMateSpecialization() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        // The plug-in view is fetched after the element is created; index 0 relies on it being the
        // only specialization in a new project.
        ModelElement2 element = repository.createElement("ArchiMateSpecialization");
        IArchiMateSpecialization spec = (IArchiMateSpecialization) project.toAllLevelModelElementArray("ArchiMateSpecialization")[0];

        spec.addStereotype("refines");
        assertTrue(spec.hasStereotype("refines"));
        assertArrayEquals(new String[] {"refines"}, spec.toStereotypeArray());
        ModelElement2 refines = repository.findElement("Stereotype", "refines");
        IStereotype stereotype = spec.toStereotypeModelArray()[0];
        // The IStereotype wraps the same model element the repository finds by name, not a copy.
        assertSame(refines, ((ModelHolder) stereotype).getModel());
        spec.removeStereotype(stereotype);
        assertEquals(0, spec.stereotypeCount());
        // While the stereotype's base type is something else it is refused; only stereotypes of
        // the specialization's base type are accepted.
        assertThrows(IllegalArgumentException.class, () -> spec.addStereotype(stereotype));
        // Giving the stereotype this base type makes the same object acceptable again.
        refines.setModelPropertyAsString("baseType", "ArchiMateSpecialization");
        spec.addStereotype(stereotype);
        assertEquals("refines", spec.stereotypesIterator().next());

        spec.setDocumentation("kind of\nparent");
        assertEquals("kind of\nparent", spec.getDocumentation());
        // Plain-text documentation shows each newline as <br> in its HTML form.
        assertEquals("kind of<br>parent", spec.getHTMLDocumentation(false));
        spec.setHTMLDocumentation("<html><body><b>is a</b></body></html>");
        // HTML set here replaces the text, and the false form returns only the body's content
        // without the html and body tags.
        assertEquals("<b>is a</b>", spec.getHTMLDocumentation(false));

        ModelElement2 comment = repository.createElement("Comment");
        spec.addComment((IComment) PluginReportElement.of(comment));
        assertEquals(1, spec.commentCount());
        assertSame(comment, ((ModelHolder) spec.getCommentByIndex(0)).getModel());

        ModelElement2 open = repository.createElement("PMStatus");
        open.setName("Open");
        spec.setPmStatus((IPMStatus) PluginReportElement.of(open));
        assertEquals("Open", spec.getPmStatus().getName());
        // The plug-in setter writes through to the model element itself.
        assertSame(open, ((ArchiMateSpecializationModel) element).getPmStatus());

        ModelElement2 container = repository.createElement("TaggedValueContainer");
        ElementType author = (ElementType) repository.createElement("TaggedValue");
        author.setName("author");
        author.setValue("Ann");
        container.addChild(author);
        spec.setTaggedValues((ITaggedValueContainer) PluginReportElement.of(container));
        assertEquals("Ann", spec.getTaggedValues().getTaggedValueByName("author").getValueAsString());

        element.setCanModify(false);
        assertThrows(IllegalStateException.class, () -> spec.setDocumentation("changed"));
        // The refused call leaves the documentation as it was.
        assertFalse(spec.getDocumentation().equals("changed"));
    }
}
