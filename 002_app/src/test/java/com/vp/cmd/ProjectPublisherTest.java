package com.vp.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.ui.Diagram2;
import app.ui.DiagramElement;
import app.ui.ModelElement2;
import app.ui.Project2;

class ProjectPublisherTest {

	@TempDir
	Path dir;

	private final ByteArrayOutputStream err = new ByteArrayOutputStream();

	private int run(String... args) {
		return ProjectPublisher.run(args, new PrintStream(new ByteArrayOutputStream(), true), new PrintStream(err, true));
	}

	@Test
	void publishesTheDiagramPictureWhoseShapesLinkToTheirElements() throws Exception {
		Project2 project = new Project2();
		// The name holds angle brackets, so the page must escape them as &lt; and &gt;.
		ModelElement2 order = project.getModelRepository().createElement("Model").createChild("Class", "Order <1>");
		// Documentation goes into the page as written, markup kept, unlike the name.
		order.setModelPropertyAsString("documentation", "An <b>order</b> of a customer");
		Diagram2 diagram = project.getModelRepository().createDiagram("ClassDiagram");
		DiagramElement shape = diagram.createNode("Class");
		shape.setBounds(10, 20, 100, 60);
		shape.setModelElement(order);
		Path file = dir.resolve("shop.vpp");
		project.saveAs(file.toFile(), false);

		assertEquals(0, run("-project", file.toString(), "-out", dir.resolve("site").toString(), "-product", "VP"), err.toString());
		String html = new String(Files.readAllBytes(dir.resolve("site/index.html")), "UTF-8");
		// coords are the corners x, y, x + width, y + height. Bounds 10, 20, 100, 60 give
		// 10.0,20.0,110.0,80.0.
		assertTrue(html.contains("coords=\"10.0,20.0,110.0,80.0\""), html);
		// The area links to an anchor named by the element's id, and the same id marks the
		// element's entry in the page.
		assertTrue(html.contains("href=\"#" + order.getId() + "\""), html);
		assertTrue(html.contains("id=\"" + order.getId() + "\""), html);
		assertTrue(html.contains("Order &lt;1&gt;"), html);
		assertTrue(html.contains("An <b>order</b> of a customer</td>"), html);
		// The diagram's picture is named by the diagram's id under images and must not be empty.
		assertTrue(Files.size(dir.resolve("site/images/" + diagram.getId() + ".png")) > 0);
	}

	@Test
	void aFolderThatCannotBeMadeFails() throws Exception {
		Path file = dir.resolve("empty.vpp");
		new Project2().saveAs(file.toFile(), false);
		// A plain file named site stands where the output folder must be made, so publishing
		// cannot create it.
		Path blocker = Files.write(dir.resolve("site"), new byte[0]);
		assertEquals(1, run("-project", file.toString(), "-out", blocker.toString()));
		assertTrue(err.toString().startsWith("Cannot publish the project"), err.toString());
		// Without -out the arguments are incomplete, so the exit code is 1.
		assertEquals(1, run("-project", file.toString()));
	}
}
