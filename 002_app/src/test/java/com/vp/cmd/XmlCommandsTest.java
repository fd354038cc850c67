package com.vp.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.ui.Diagram2;
import app.ui.ModelElement2;
import app.ui.Project2;

/**
 * ExportXML and ImportXML (the programs the Ant tasks fork): a project exported to XML and
 * imported into a new project has the same models; importing them twice fails.
 */
class XmlCommandsTest {

	@TempDir
	Path dir;

	@Test
	void aProjectExportedToXmlIsImportedIntoANewProject() throws Exception {
		Project2 project = new Project2();
		ModelElement2 shop = project.getModelRepository().createElement("Model");
		shop.setName("Shop");
		shop.createChild("Class", "Order").setModelPropertyAsString("documentation", "An order");
		Diagram2 diagram = project.getModelRepository().createDiagram("ClassDiagram");
		diagram.setName("Orders");
		diagram.createNode("Class").setBounds(10, 10, 100, 60);
		Path file = dir.resolve("shop.vpp");
		project.saveAs(file.toFile(), false);
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream quiet = new PrintStream(new ByteArrayOutputStream());

		Path xml = dir.resolve("shop.xml");
		// The pictures go to a folder named after the output file plus _images. shop.xml gives
		// shop_images/<diagram id>.png.
		assertEquals(0, ExportXML.run(new String[] {"-project", file.toString(), "-out", xml.toString(), "-refmodel", "false"},
				quiet, new PrintStream(err)), err.toString());
		assertTrue(Files.exists(dir.resolve("shop_images/" + diagram.getId() + ".png")));
		// -noimage writes no picture folder, so bare_images must not exist.
		assertEquals(0, ExportXML.run(new String[] {"-project", file.toString(), "-out", dir.resolve("bare.xml").toString(), "-noimage"},
				quiet, new PrintStream(err)), err.toString());
		assertFalse(Files.exists(dir.resolve("bare_images")));

		Path copy = dir.resolve("copy.vpp");
		assertEquals(0, ImportXML.run(new String[] {"-project", copy.toString(), "-file", xml.toString()}, quiet, new PrintStream(err)), err.toString());
		Project2 imported = new Project2();
		imported.open(copy.toFile(), true, null);
		// The imported root holds the model first and then the diagram, and the diagram keeps its
		// one shape.
		ModelElement2[] models = imported.getRoot().toChildrenArray();
		assertEquals(2, models.length);
		assertEquals("Shop", models[0].getName());
		assertEquals("An order", models[0].toChildrenArray()[0].getModelPropertyAsString("documentation"));
		assertEquals("Orders", models[1].getName());
		assertEquals(1, ((Diagram2) models[1]).getDiagramElements().length);
		imported.close();

		// Importing the same XML again into the now filled project fails with a message that the
		// project already holds the model.
		assertEquals(1, ImportXML.run(new String[] {"-project", copy.toString(), "-file", xml.toString()}, quiet, new PrintStream(err)));
		assertTrue(err.toString().contains("holds the model"), err.toString());
		// A .vpp given as the XML file is refused as well.
		assertEquals(1, ImportXML.run(new String[] {"-project", copy.toString(), "-file", file.toString()}, quiet, quiet));
	}
}
