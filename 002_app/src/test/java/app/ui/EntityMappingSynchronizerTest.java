package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Types;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

/**
 * The ORM mapping of an entity of the code kept in step with the model: the class gets its ORM
 * details and a table named as the entity, each attribute a column from its mapping (key and
 * sequence, the SQL type of its Java type, the type's default length); the entity's key is written
 * to its persistence annotations and read back, and the mapping then counts as current.
 */
class EntityMappingSynchronizerTest {

    @Test
    void anEntityGetsItsTableAndColumnsAndItsAnnotations() {
        Project2 project = new Project2();
        ClassModelElement order = (ClassModelElement) project.getModelRepository().createModel("Class", "Order");
        AttributeModel id = (AttributeModel) order.createChild("Attribute", "id");
        AttributeModel total = (AttributeModel) order.createChild("Attribute", "total");
        AttributeModel note = (AttributeModel) order.createChild("Attribute", "note");

        EntityKey key = new EntityKey((short) 1);
        key.setEntityName("ORDERS");
        EntityBean entity = new EntityBean(new ModelResolver(), order, key);
        MemberMapping idMapping = new MemberMapping("ID");
        idMapping.setId(true);
        // With this setting the column's generator reads "sequence", as asserted below.
        idMapping.setIdGeneration(2);
        idMapping.setNullable(false);
        new PersistentMember(entity, id, idMapping, new InheritanceRef("long"));
        // java.math.BigDecimal gives DECIMAL with a default length of 19. long above gives BIGINT.
        new PersistentMember(entity, total, new MemberMapping("TOTAL"), new InheritanceRef("java.math.BigDecimal"));
        MemberMapping transientMapping = new MemberMapping("NOTE");
        // A transient member gets no attribute detail and no column. That is why the table ends
        // with two columns, ID and TOTAL.
        transientMapping.setTransient(true);
        new PersistentMember(entity, note, transientMapping, new InheritanceRef("String"));

        EntityMappingSynchronizer synchronizer = new EntityMappingSynchronizer();
        synchronizer.register(entity);
        synchronizer.synchronizeAll();

        DbTable table = (DbTable) order.getClassDetail().getTable();
        assertEquals("ORDERS", table.getName());
        // The key sets no inheritance strategy here, and the class's inheritance type reads 0.
        // Compare 1 for the subclass in the next test.
        assertEquals(0, order.getClassDetail().getInheritanceType());
        DbColumn idColumn = id.getAttributeDetail().getColumn();
        assertSame(table, idColumn.getParent());
        assertEquals("ID", idColumn.getName());
        assertTrue(idColumn.isPrimaryKey());
        assertEquals("sequence", idColumn.getGenerator());
        assertEquals(Types.BIGINT, idColumn.getSqlType());
        assertFalse(idColumn.isNullable());
        DbColumn totalColumn = (DbColumn) table.getChildByName("DBColumn", "TOTAL");
        assertEquals(Types.DECIMAL, totalColumn.getSqlType());
        assertEquals(19, totalColumn.getLength());
        assertNull(note.getAttributeDetail());
        assertEquals(2, table.toChildrenArray("DBColumn").length);
        // After synchronizing, the model matches the key, so the mapping counts as current.
        assertTrue(EntityMappingSynchronizer.isMappingCurrent(key, order));

        AnnotationSet annotations = new AnnotationSet();
        EntityMappingSynchronizer.writeKeyToAnnotations(entity, annotations);
        assertEquals("ORDERS", annotations.getAnnotationAttribute(AnnotationNames.ENTITY, "name"));
        assertTrue(EntityMappingSynchronizer.isAnnotationCurrent(key, annotations));
        // Clearing the name makes the annotations stale. Reading them back restores the name to
        // the key.
        key.setEntityName(null);
        assertFalse(EntityMappingSynchronizer.isAnnotationCurrent(key, annotations));
        EntityMappingSynchronizer.readKeyFromAnnotations(new MappingSource(annotations), entity);
        assertEquals("ORDERS", key.getEntityName());
    }

    @Test
    void aJoinedSubclassTableGetsTheKeyOfItsRootThroughAForeignKey() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ClassModelElement animal = (ClassModelElement) repository.createModel("Class", "Animal");
        ClassModelElement cat = (ClassModelElement) repository.createModel("Class", "Cat");
        ModelBinding generalization = (ModelBinding) repository.createModel("Generalization", null);
        generalization.setFromModelElement(animal);
        generalization.setToModelElement(cat);
        AttributeModel id = (AttributeModel) animal.createChild("Attribute", "id");
        AttributeModel note = (AttributeModel) animal.createChild("Attribute", "note");

        ModelResolver resolver = new ModelResolver();
        EntityKey rootKey = new EntityKey((short) 1);
        // With this strategy the subclass gets its own table, keyed through a foreign key to the
        // root.
        rootKey.setInheritanceStrategy((short) 3);
        EntityBean root = new EntityBean(resolver, animal, rootKey);
        MemberMapping idMapping = new MemberMapping("ID");
        idMapping.setId(true);
        new PersistentMember(root, id, idMapping, new InheritanceRef("int"));
        MemberMapping transientMapping = new MemberMapping("NOTE");
        transientMapping.setTransient(true);
        new PersistentMember(root, note, transientMapping, new InheritanceRef("String"));
        EntityBean child = new EntityBean(resolver, cat, new EntityKey((short) 1));
        // The child names Animal as its parent, in line with the Generalization above.
        child.getInheritanceRefs().add(new InheritanceRef("Animal"));

        EntityMappingSynchronizer synchronizer = new EntityMappingSynchronizer();
        synchronizer.register(root);
        synchronizer.register(child);
        synchronizer.synchronizeAll();
        // Run twice. The count below must still find one foreign key, so a second pass must not
        // add another.
        synchronizer.synchronizeAll();

        DbTable catTable = (DbTable) cat.getClassDetail().getTable();
        // The child's key sets no entity name, so the table takes the class name.
        assertEquals("Cat", catTable.getName());
        assertEquals(1, cat.getClassDetail().getInheritanceType());
        DbColumn key = (DbColumn) catTable.getChildByName("DBColumn", "ID");
        assertTrue(key.isPrimaryKey());
        // Cat's ID column refers to Animal's id column. The foreign key found through that pair is
        // to-one.
        assertSame(id.getAttributeDetail().getColumn(), ((ColumnRef) key.getReferences().get(0)).getReferencedColumn());
        DeploymentNode foreignKey = ForeignKeyManager.getInstance().findForeignKey(catTable, id.getAttributeDetail().getColumn());
        assertEquals("1", foreignKey.getToMultiplicity());
        int foreignKeys = 0;
        // Counts every foreign key in the repository, not only Cat's.
        for (Iterator i = repository.iteratorFor("DBForeignKey"); i.hasNext(); i.next()) {
            foreignKeys++;
        }
        assertEquals(1, foreignKeys);
    }
}
