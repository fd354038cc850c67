package com.vp.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.ui.Diagram2;
import app.ui.DiagramElement;
import app.ui.ModelElement2;
import app.ui.Project2;

/**
 * ExportXMI and ImportXMI (the programs the Ant tasks fork): a project exported to XMI and
 * imported into a new project keeps its elements, their links and its diagrams.
 */
class XmiCommandsTest {

	@TempDir
	Path dir;

	private final ByteArrayOutputStream err = new ByteArrayOutputStream();

	/**
	 * Finds a direct child by name without relying on the order of toChildrenArray. A missing
	 * child fails with its name and the parent's.
	 */
	private static ModelElement2 child(ModelElement2 parent, String name) {
		ModelElement2[] children = parent.toChildrenArray();
		for (int i = 0; i < children.length; i++) {
			if (name.equals(children[i].getName())) {
				return children[i];
			}
		}
		throw new AssertionError("no " + name + " in " + parent.getName());
	}

	@Test
	void aProjectExportedAndImportedIntoANewProjectKeepsItsElementsLinksAndDiagrams() throws Exception {
		Project2 project = new Project2();
		ModelElement2 shop = project.getModelRepository().createElement("Model");
		shop.setName("Shop");
		ModelElement2 order = shop.createChild("Class", "Order");
		order.setModelPropertyAsString("documentation", "An order of a customer");
		ModelElement2 item = shop.createChild("Class", "Item");
		// The model covers a constraint with from and to ends, a signal event pointing at its
		// signal, and a stub state. These exercise the links and several element kinds.
		ModelElement2 constraint = shop.createChild("Constraint", "stock");
		constraint.setModelPropertyAsString("expression", "item.count > 0");
		constraint.setModelPropertyAsMetaModelElement("from", order);
		constraint.setModelPropertyAsMetaModelElement("to", item);
		ModelElement2 paid = shop.createChild("Signal", "Paid");
		shop.createChild("SignalEvent", "on paid").setModelPropertyAsMetaModelElement("signal", paid);
		shop.createChild("StubState", "waiting");
		Diagram2 diagram = project.getModelRepository().createDiagram("ClassDiagram");
		diagram.setName("Orders");
		DiagramElement shape = diagram.createNode("Class");
		shape.setBounds(10, 20, 120, 70);
		shape.setModelElement(order);
		Path file = dir.resolve("shop.vpp");
		project.saveAs(file.toFile(), false);

		Path xmi = dir.resolve("shop.xmi");
		// -encoding sets both the XML declaration and the bytes written, so the file is read back
		// as ISO-8859-1.
		assertEquals(0, ExportXMI.run(new String[] {"-project", file.toString(), "-out", xmi.toString(), "-type", "2.1",
				"-encoding", "ISO-8859-1"}, new PrintStream(new ByteArrayOutputStream()), new PrintStream(err)), err.toString());
		String text = new String(Files.readAllBytes(xmi), "ISO-8859-1");
		assertTrue(text.startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"), text);
		// The signal event is written with an xmi:type of uml:SignalEvent, while the stub state
		// appears as a UML:StubState element.
		assertTrue(text.contains("xmi:type=\"uml:SignalEvent\"") && text.contains("<constraint") && text.contains("<UML:StubState"), text);

		Path copy = dir.resolve("copy.vpp");
		// copy.vpp does not exist yet; the import creates it.
		assertEquals(0, ImportXMI.run(new String[] {"-project", copy.toString(), "-file", xmi.toString(), "-workspace", dir.toString()},
				new PrintStream(new ByteArrayOutputStream()), new PrintStream(err)), err.toString());
		Project2 imported = new Project2();
		imported.open(copy.toFile(), true, null);
		ModelElement2 shop2 = child(imported.getRoot(), "Shop");
		ModelElement2 order2 = child(shop2, "Order");
		assertEquals("An order of a customer", order2.getModelPropertyAsString("documentation"));
		ModelElement2 constraint2 = child(shop2, "stock");
		assertEquals("item.count > 0", constraint2.getModelPropertyAsString("expression"));
		// assertSame: the ends point at the imported elements themselves, not at other objects
		// with equal names.
		assertSame(order2, constraint2.getModelPropertyAsMetaModelElement("from"));
		assertSame(child(shop2, "Item"), constraint2.getModelPropertyAsMetaModelElement("to"));
		assertSame(child(shop2, "Paid"), child(shop2, "on paid").getModelPropertyAsMetaModelElement("signal"));
		assertEquals("StubState", child(shop2, "waiting").getModelType());
		Diagram2 diagram2 = (Diagram2) child(imported.getRoot(), "Orders");
		assertEquals("ClassDiagram", diagram2.getDiagramType());
		DiagramElement shape2 = diagram2.getDiagramElements()[0];
		// Bounds come back exactly as set, 10, 20, 120, 70, and the shape still points at the
		// imported Order.
		assertEquals(new java.awt.Rectangle(10, 20, 120, 70), shape2.getBounds());
		assertSame(order2, shape2.getModelElement());
		imported.close();
	}

	@Test
	void anImportedForeignKeyKeepsItsNameAndNickname() throws Exception {
		// A hand-written XMI 2.1 file holding one foreign key with its name and nickname
		// attributes.
		Path xmi = Files.write(dir.resolve("keys.xmi"), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<xmi:XMI xmlns:xmi=\"http://schema.omg.org/spec/XMI/2.1\" xmlns:uml=\"http://schema.omg.org/spec/UML/2.1\">"
				+ "<uml:Model xmi:id=\"m1\" name=\"Shop\">"
				+ "<packagedElement xmi:type=\"uml:DBForeignKey\" xmi:id=\"fk1\" name=\"FK_ORDER_CUSTOMER\" nickname=\"Order customer\"/>"
				+ "</uml:Model></xmi:XMI>").getBytes("UTF-8"));
		Path copy = dir.resolve("keys.vpp");
		assertEquals(0, ImportXMI.run(new String[] {"-project", copy.toString(), "-file", xmi.toString()},
				new PrintStream(new ByteArrayOutputStream()), new PrintStream(err)), err.toString());
		Project2 imported = new Project2();
		imported.open(copy.toFile(), true, null);
		Iterator keys = imported.getModelRepository().iteratorFor("DBForeignKey");
		ModelElement2 key = (ModelElement2) keys.next();
		assertEquals("FK_ORDER_CUSTOMER", key.getName());
		assertEquals("Order customer", key.getNickname());
		imported.close();
	}

	@Test
	void aFileThatIsNoXmiOrAnotherXmiTypeFails() throws Exception {
		// Well-formed XML without a UML model is refused with "Cannot read: No UML model".
		Path text = Files.write(dir.resolve("notes.xmi"), "<notes/>".getBytes("UTF-8"));
		PrintStream quiet = new PrintStream(new ByteArrayOutputStream());
		assertEquals(1, ImportXMI.run(new String[] {"-project", dir.resolve("p.vpp").toString(), "-file", text.toString()}, quiet, new PrintStream(err)));
		assertTrue(err.toString().startsWith("Cannot read: No UML model"), err.toString());
		// Type 1.2 is given with a project that is not there. The run fails either way, and no
		// message is checked.
		assertEquals(1, ExportXMI.run(new String[] {"-project", "p.vpp", "-out", "p.xmi", "-type", "1.2"}, quiet, quiet));
		// -project without a value is an argument error.
		assertEquals(1, ExportXMI.run(new String[] {"-project"}, quiet, quiet));
	}
}
