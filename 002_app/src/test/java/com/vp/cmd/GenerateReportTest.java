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

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import app.ui.Project2;

/**
 * Command-line report generation: the diagrams as a PDF, every element with -all, and exit 1 for a
 * file that is no project.
 */
class GenerateReportTest {

	@TempDir
	Path dir;

	private final ByteArrayOutputStream err = new ByteArrayOutputStream();

	private int run(String... args) {
		// Autoflush so err holds the whole message when it is read.
		return GenerateReport.run(args, new PrintStream(new ByteArrayOutputStream(), true), new PrintStream(err, true));
	}

	@Test
	void writesThePdfOfTheDiagramsAndWithAllTheWordReportOfEveryElement() throws Exception {
		Project2 project = new Project2();
		project.getModelRepository().createElement("Model").setName("Shop");
		project.getModelRepository().createDiagram("ClassDiagram").setName("Orders");
		Path file = dir.resolve("shop.vpp");
		project.saveAs(file.toFile(), false);

		// Without -all only diagrams are reported: Orders is on page 1, the model Shop is not.
		assertEquals(0, run("-project", file.toString(), "-out", dir.resolve("r.pdf").toString(), "-type", "PDF", "-workspace", dir.toString()), err.toString());
		PdfReader reader = new PdfReader(dir.resolve("r.pdf").toString());
		String text = new PdfTextExtractor(reader).getTextFromPage(1);
		reader.close();
		assertTrue(text.contains("Orders"), text);
		assertFalse(text.contains("Shop"), text);

		// No -type given; with -all a non-empty Word file is written.
		assertEquals(0, run("-project", file.toString(), "-out", dir.resolve("r.docx").toString(), "-all"), err.toString());
		assertTrue(Files.size(dir.resolve("r.docx")) > 0);
	}

	@Test
	void aFileThatIsNoProjectOrAWrongTypeFails() throws Exception {
		// A text file carrying a project's extension.
		Path text = Files.write(dir.resolve("notes.vpp"), "not a project".getBytes("UTF-8"));
		assertEquals(1, run("-project", text.toString(), "-out", dir.resolve("r.pdf").toString()));
		assertTrue(err.toString().startsWith("Cannot open the project"), err.toString());
		// The html type fails as well.
		assertEquals(1, run("-project", text.toString(), "-out", "r.html", "-type", "html"));
		// The failed runs leave no PDF behind.
		assertFalse(Files.exists(dir.resolve("r.pdf")));
	}
}
