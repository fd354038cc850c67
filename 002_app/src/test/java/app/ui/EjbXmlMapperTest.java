package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;

/**
 * The Java and EJB details of the code model kept in XML (EjbXmlMapper over ModelXmlMapper): a
 * class's entity with its annotations and EJB details, a member's column and relationship
 * details, an operation's exposure, written and read back onto the model's elements.
 */
class EjbXmlMapperTest {

    private static XmlElement root() throws Exception {
        // Each write starts in a fresh, empty DOM document under a Code root element.
        return new XmlElement(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()).addChild("Code");
    }

    @Test
    void theEjbDetailsOfAClassAndItsMembersAreWrittenAndReadBack() throws Exception {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ClassModelElement order = (ClassModelElement) repository.createModel("Class", "Order");
        ModelElement2 total = order.createChild("Attribute", "total");

        EntityBean bean = new EntityBean(new ModelResolver(), order, new EntityKey((short) 1));
        bean.setEntityBeanPrimaryClass(true);
        Annotation entity = new Annotation(AnnotationNames.ENTITY, null);
        entity.setAttribute("name", "ORDERS", true);
        bean.getAnnotations().addAnnotation(entity);
        EjbClassInfo info = new EjbClassInfo();
        info.setPersistentTableName("ORDERS");
        info.setDiscriminatorColumn(new DiscriminatorInfo("KIND", "char", 1));
        bean.setEjbClass(info);
        PersistentMember member = new PersistentMember(bean, total, new MemberMapping("TOTAL"), new InheritanceRef("double"));
        EjbAttributeInfo attribute = new EjbAttributeInfo();
        attribute.setColumnName("TOTAL");
        attribute.setLength(12);
        attribute.setCascadeTypes(new short[] {1, 3});
        attribute.getForeignKeyColumns().add(new JoinColumnSpec("CUSTOMER_ID", true, false, "ID"));
        attribute.getPropertyGetterExpose().setRemoteMethod(false);
        member.setEjbAttribute(attribute);
        JavaOperation operation = new JavaOperation("close");
        operation.setEjbOperation(new EjbOperationInfo());
        operation.getEjbOperation().setLifecycleCallback((short) 2);

        EjbXmlMapper mapper = new EjbXmlMapper("Ejb");
        XmlElement classElement = root().addChild("Class");
        // The attribute and operation elements are nested under the class element they belong to.
        mapper.writeClassAttributes(classElement, bean);
        XmlElement attributeElement = classElement.addChild("Attribute");
        mapper.writeAttributeElement(attributeElement, member);
        XmlElement operationElement = classElement.addChild("Operation");
        mapper.writeOperation(operationElement, operation);

        // Reading uses its own resolver, and shares only the repository with the writing side.
        ModelResolver resolver = new ModelResolver();
        EntityBean read = (EntityBean) mapper.readClassAttributes(null, resolver, repository, classElement);
        // The entity read back is bound to the very model element it was written from, not to a
        // copy.
        assertSame(order, read.getModelElement());
        assertTrue(read.isEntityBeanPrimaryClass());
        assertEquals("ORDERS", read.getAnnotations().getAnnotationAttribute(AnnotationNames.ENTITY, "name"));
        assertEquals("ORDERS", read.getEjbClass().getPersistentTableName());
        // The class type was never set before writing; the read side yields 2.
        assertEquals(2, read.getEjbClass().getEjbClassType());
        assertEquals("KIND", read.getEjbClass().getDiscriminatorColumn().getName());
        assertEquals(1, read.getEjbClass().getDiscriminatorColumn().getLength());

        // The class is read first, so the member attaches to that entity as its first member.
        PersistentMember readMember = (PersistentMember) mapper.readAttributeElement(null, resolver, repository, attributeElement);
        assertSame(total, readMember.getModelElement());
        assertSame(readMember, read.getMembers()[0]);
        EjbAttributeInfo readAttribute = readMember.getEjbAttribute();
        assertEquals("TOTAL", readAttribute.getColumnName());
        assertEquals(12, readAttribute.getLength());
        assertArrayEquals(new short[] {1, 3}, readAttribute.getCascadeTypes());
        JoinColumnSpec column = readAttribute.getForeignKeyColumns().get(0);
        assertEquals("CUSTOMER_ID", column.getName());
        assertEquals("ID", column.getRefName());
        assertTrue(column.isUnique());
        assertFalse(column.isNullable());
        assertFalse(readAttribute.getPropertyGetterExpose().isRemoteMethod());
        // Only the getter's remote exposure was switched off; the setter's stays true.
        assertTrue(readAttribute.getPropertySetterExpose().isRemoteMethod());
        // No association table was written, and none appears on reading.
        assertNull(readAttribute.getAssociationTable());

        // The operation's name and its lifecycle callback both survive the round trip.
        JavaOperation readOperation = (JavaOperation) mapper.readOperation(null, resolver, repository, operationElement);
        assertEquals("close", readOperation.getName());
        assertEquals(2, readOperation.getEjbOperation().getLifecycleCallback());
    }
}
