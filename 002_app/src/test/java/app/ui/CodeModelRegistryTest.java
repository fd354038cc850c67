package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * CodeModelRegistry saves a code model (packages, classes with the types they extend, fields
 * with their types) as XML through the handlers of each element's class, and loads it back into
 * another model through the handlers of each XML element's name.
 */
class CodeModelRegistryTest {

    /**
     * One registry both saves and loads, so a class handled in one direction but not the other
     * fails here.
     */
    @Test
    void aSavedCodeModelLoadsBackWithItsClassesAndTypes() throws Exception {
        ProjectPersistence persistence = new ProjectPersistence();
        CodeModelRegistry registry = new CodeModelRegistry(persistence);
        v.vjv model = new v.vjv();
        v.anxo pkg = new v.anxo();
        pkg.setValue("name", "shop");
        model.addChild(pkg);
        v.adyl cls = new v.adyl();
        cls.setValue("name", "Cart");
        cls.setValue("fullName", "shop.Cart");
        cls.setValue("modifier", "public");
        pkg.addChild(cls);
        v.lgo base = new v.lgo();
        base.setValue("typeName", "shop.Item");
        cls.addChild(base);
        v.afee field = new v.afee();
        field.setValue("name", "count");
        cls.addChild(field);
        v.atqc type = new v.atqc();
        type.setValue("typeName", "int");
        field.addChild(type);

        // Saving picks handlers by each element's class. The checks match substrings, so the order
        // of the attributes on CodeClass is not fixed.
        XmlDocument doc = registry.saveModel(model);
        String xml = doc.toXmlString();
        assertTrue(xml.contains("<RootPackage><CodePackage name=\"shop\"><CodeClass"), xml);
        assertTrue(xml.contains("<ExtendCodeType typeName=\"shop.Item\"/>"), xml);
        assertTrue(xml.contains("<FieldCodeType typeName=\"int\"/>"), xml);

        v.vjv loaded = new v.vjv();
        // Loading picks handlers by XML element name and fills a fresh model, so everything read
        // back comes from the XML string alone.
        registry.loadModel(new XmlDocument().parse(xml), loaded, new Project2().getModelRepository());
        anxo pkg2 = (anxo) loaded.getChildren()[0];
        assertEquals("shop", pkg2.getName());
        adyl cls2 = (adyl) pkg2.getChildren()[0];
        assertEquals("shop.Cart", cls2.getFullName());
        assertEquals("public", cls2.getModifier());
        assertEquals("shop.Item", cls2.getExtendTypes()[0].getTypeName());
        assertEquals(0, cls2.getImplementTypes().length);
        // The field was added after the extend type, so it is the class's second child.
        afee field2 = (afee) cls2.getChildren()[1];
        assertEquals("int", field2.getType().getTypeName());
        // Lookup by element name finds a handler only for typed elements. CodeClass has none and
        // gives null.
        assertTrue(registry.findTypedElement("CodeField") instanceof CodeFieldHandler);
        assertNull(registry.findTypedElement("CodeClass"));
        assertTrue(registry.findHandler(v.jfy.class) instanceof jfy);
        assertTrue(registry.findHandler(v.aanl.class) instanceof CodeParameterHandler);
        assertTrue(registry.findCodeTypeHandler(v.atqc.class) instanceof FieldCodeTypeHandler);
    }
}
