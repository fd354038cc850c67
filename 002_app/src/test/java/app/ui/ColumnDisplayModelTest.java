/*
 * Tests ColumnDisplayModel persistence: options are written with writeNode and read back with
 * readNode and readChildren. Class-entity mappings are written as ids and resolved back to the
 * same objects through the diagram. The file version in ReadContext decides whether a stored
 * "false" for foreign key names is kept. collectProperties lists the options in a fixed order, and
 * options set under any key round-trip through the boolean and int getters.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A diagram's column display options (ColumnDisplayModel) are written to a node and read back
 * with the class-entity mappings they keep; an older file that turned foreign key names off keeps
 * them off.
 */
class ColumnDisplayModelTest {

    @Test
    void optionsAndMappingsAreWrittenAndReadBack() throws Exception {
        Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram("ClassDiagram");
        ClassEntityMappingModel mapping = new ClassEntityMappingModel();
        // The mapping is a child of the diagram, so reading back can resolve its written id to
        // this same object.
        diagram.addChild(mapping);

        ColumnDisplayModel options = new ColumnDisplayModel();
        options.setDiagram(diagram);
        options.setProperty(ColumnOptionsHelper.SHOW_COLUMN_TYPES, true);
        options.setProperty(ColumnOptionsHelper.ALIGN_COLUMN_PROPERTIES, true);
        // Option 2 is written as the string "2" and read back as the int 2.
        options.setColumnConstraintsDisplayOption(2);
        options.setProperty("_custom", true);
        options.setClassEntityMappings(new ClassEntityMappingModel[] {mapping});
        ModelNode node = options.writeNode(new PersistenceFormat(project));
        assertEquals("true", node.getPropertyValue("_showColumnTypes"));
        assertEquals("2", node.getPropertyValue("_columnConstraintsDisplayOption"));
        // The mappings are written as the mapping's id, not as the object.
        assertEquals(mapping.getId(), node.getPropertyValue("_classEntityMappings"));
        // No attribute mappings were set, so that property is not written.
        assertNull(node.getPropertyValue("_attributeColumnMappings"));

        ColumnDisplayModel read = new ColumnDisplayModel();
        ReadContext context = new ReadContext(diagram, null);
        context.setVersion("20100101");
        // The stored value is set to "false" before reading, to test how the version treats it.
        node.setProperty("_showForeignKeyNames", "false");
        read.readNode(node, context);
        read.readChildren(node, context);
        assertTrue(read.isShowColumnTypes());
        assertTrue(read.isAlignColumnProperties());
        // Pointing foreign key ends at columns was never set, so it reads back false.
        assertFalse(read.isPointForeignKeyEndToColumn());
        assertEquals(2, read.getColumnConstraintsDisplayOption());
        assertSame(mapping, read.getClassEntityMappings()[0]);
        assertNull(read.getAttributeMappings());
        // With the newer version 20100101, the stored false is not taken, and foreign key names
        // stay shown.
        assertTrue(read.isShowForeignKeyNames());

        ColumnDisplayModel old = new ColumnDisplayModel();
        context.setVersion("20080101");
        old.readChildren(node, context);
        // With the older version 20080101, the same stored false turns foreign key names off.
        assertFalse(old.isShowForeignKeyNames());

        List properties = new ArrayList();
        options.collectProperties(properties);
        // Six entries in a fixed order: the one at index 2 holds the constraints option 2, and the
        // one at index 5 holds Boolean.TRUE.
        assertEquals(6, properties.size());
        assertEquals(Integer.valueOf(2), ((ShapeEnd) properties.get(2)).getValue());
        assertEquals(Boolean.TRUE, ((ShapeEnd) properties.get(5)).getValue());
    }

    @Test
    void optionsSetByKeyAreWrittenAndReadBack() throws Exception {
        Project2 project = new Project2();
        ColumnDisplayModel options = new ColumnDisplayModel();
        options.setProperty("_showStereotypes", true);
        options.setIntProperty("_wrapWidth", 3);
        ModelNode node = options.writeNode(new PersistenceFormat(project));

        ColumnDisplayModel read = new ColumnDisplayModel();
        // Reading needs a ReadContext built on a diagram, even though these options refer to no
        // mapping.
        read.readNode(node, new ReadContext(project.getModelRepository().createDiagram("ClassDiagram"), null));
        assertTrue(read.getBooleanProperty("_showStereotypes"));
        assertEquals(3, read.getIntProperty("_wrapWidth"));
    }
}
