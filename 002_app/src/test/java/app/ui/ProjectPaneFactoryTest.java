package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * ProjectPaneFactory makes a shape by reflection from the class its mapping names, with the
 * mapping, the repository and the element; a class of another kind, or one the program lacks,
 * gives none. A model type whose pane schema class is not in the program has no pane schema.
 */
public class ProjectPaneFactoryTest {

    /**
     * Public and static with this (mapping, repository, element) constructor, so the factory can
     * build it by name through reflection.
     */
    public static class NoteShape implements ModelShape {
        final v.byoe mapping;
        final v.axcm repository;
        final v.akvi element;

        public NoteShape(v.byoe mapping, v.axcm repository, v.akvi element) {
            this.mapping = mapping;
            this.repository = repository;
            this.element = element;
        }
    }

    @Test
    void aShapeIsMadeFromTheClassItsMappingNames() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelElement2 note = repository.createElement("Class");
        // The mapping is a lambda returning the class name; getName gives the nested class's
        // binary name with '$'.
        byoe mapping = () -> NoteShape.class.getName();
        ProjectPaneFactory factory = ProjectPaneFactory.getInstance();

        NoteShape shape = (NoteShape) factory.createShape(mapping, repository, note);
        assertSame(mapping, shape.mapping);
        assertSame(repository, shape.repository);
        assertSame(note, shape.element);

        // String exists but is not a shape, so it gives null; the next name is a class that does
        // not exist.
        assertNull(factory.createShape(() -> "java.lang.String", repository, note));
        assertNull(factory.createShape(() -> "v.nosuchshape", repository, note));
        assertFalse(factory.hasPaneSchema("Class"));
        assertEquals("ModelPopupMenuProcessor", new ForkNodeMenuProvider().getMenuProcessor().getPopupClassName());
        assertNull(factory.createModelPopup("ForkNode"));
        assertTrue(new ExportCallbackHandler().getStampPane("none") == null);
    }
}
