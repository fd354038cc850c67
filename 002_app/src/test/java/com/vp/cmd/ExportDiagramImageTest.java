package com.vp.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.ui.Diagram2;
import app.ui.Project2;

/**
 * Command-line export of diagram images: only the diagrams named in a list file are written, and
 * an unknown name fails the run.
 */
class ExportDiagramImageTest {

	@TempDir
	Path dir;

	@Test
	void writesThePicturesOfTheListedDiagramsAndReportsAnUnknownName() throws Exception {
		Project2 project = new Project2();
		Diagram2 orders = project.getModelRepository().createDiagram("ClassDiagram");
		orders.setName("Orders");
		orders.createNode("Class").setBounds(10, 10, 100, 60);
		project.getModelRepository().createDiagram("ClassDiagram").setName("Stock");
		Path file = dir.resolve("shop.vpp");
		project.saveAs(file.toFile(), false);
		// "@" followed by a path names a file listing diagram names, one per line.
		Path list = Files.write(dir.resolve("list"), "Orders\n".getBytes("UTF-8"));
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream quiet = new PrintStream(new ByteArrayOutputStream());

		assertEquals(0, ExportDiagramImage.run(new String[] {"-project", file.toString(), "-out", dir.resolve("images").toString(),
				"-type", "png", "-diagram", "@" + list}, quiet, new PrintStream(err)), err.toString());
		BufferedImage image = ImageIO.read(dir.resolve("images/Orders.png").toFile());
		// At least as large as the shape's far corner at 110,70.
		assertTrue(image.getWidth() >= 110 && image.getHeight() >= 70);
		// Stock is not listed, so it gets no image.
		assertFalse(Files.exists(dir.resolve("images/Stock.png")));

		Files.write(list, "Orders\nNo such\n".getBytes("UTF-8"));
		// An unknown name gives exit 1, yet the listed diagram that exists is still written.
		assertEquals(1, ExportDiagramImage.run(new String[] {"-project", file.toString(), "-out", dir.resolve("all").toString(),
				"-type", "jpg", "-diagram", "@" + list}, quiet, new PrintStream(err)));
		assertTrue(err.toString().contains("No diagram No such"), err.toString());
		assertTrue(Files.exists(dir.resolve("all/Orders.jpg")));
		// With type gif and no diagram list the run fails with 1.
		assertEquals(1, ExportDiagramImage.run(new String[] {"-project", file.toString(), "-out", "x", "-type", "gif"}, quiet, quiet));
	}
}
