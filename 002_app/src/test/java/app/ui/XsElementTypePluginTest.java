package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IXSElementType;

/**
 * A plug-in reading the project's XML schema element types (IProject.toAllLevelModelElementArray)
 * sees each as an IXSElementType (XsElementWrapper): form, block and nillable as XML Schema writes
 * them, unset (null) for a word it has not; a type that may not be changed refuses a setter.
 */
class XsElementTypePluginTest {

    @Test
    void aPluginSetsTheSchemaWordsOfAnElementType() {
        Project2 project = new Project2();
        ModelElement2 type = project.getModelRepository().createElement("XSElementType");

        // The wrapper is found through the project, not built from the element; the one
        // XSElementType is found[0].
        IModelElement[] found = project.toAllLevelModelElementArray("XSElementType");
        IXSElementType element = (IXSElementType) found[0];
        assertNull(element.getForm());
        element.setForm("qualified");
        element.setBlock("#all");
        assertEquals("qualified", element.getForm());
        assertEquals("#all", element.getBlock());
        // The word is stored as the int value of FormConstants.QUALIFIED in the "form" property.
        assertEquals(FormConstants.QUALIFIED.value, type.getModelPropertyAsInt("form"));
        // "maybe" is not a word nillable has, so it stays unset rather than holding the string.
        element.setNillable("maybe");
        assertNull(element.getNillable());

        type.setCanModify(false);
        // The setter throws and the earlier form stays.
        assertThrows(IllegalStateException.class, () -> element.setForm("unqualified"));
        assertEquals("qualified", element.getForm());
    }
}
