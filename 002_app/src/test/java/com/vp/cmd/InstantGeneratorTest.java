package com.vp.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.ui.ModelElement2;
import app.ui.Project2;

/**
 * Calls InstantGenerator.run in the same JVM with captured streams, so each test can check the
 * exit code and the printed report directly.
 */
class InstantGeneratorTest {

	@TempDir
	Path dir;

	/**
	 * Both buffers live for the whole test, so several run calls add to the same text. That is why
	 * the checks use contains rather than equals.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final ByteArrayOutputStream err = new ByteArrayOutputStream();

	private int run(String... args) {
		return InstantGenerator.run(args, new PrintStream(out, true), new PrintStream(err, true));
	}

	@Test
	void opensTheProjectAndGeneratesItsElements() throws Exception {
		// An empty saved project still opens and generates. With no elements the exit code is 0
		// and the report reads "0 file(s)", not an error.
		Path file = dir.resolve("empty.vpp");
		new Project2().saveAs(file.toFile(), false);

		// "C#" is accepted here and "csharp" in the next test, so both spellings select the same
		// language.
		int exitCode = run("-project", file.toString(), "-out", dir.resolve("src").toString(), "-lang", "C#", "-workspace", dir.toString());

		assertEquals(0, exitCode, err.toString());
		assertTrue(out.toString().contains("0 file(s) generated from 0 element(s)"), out.toString());
	}

	@Test
	void generatesTheClassesOfASavedProject() throws Exception {
		Project2 project = new Project2();
		ModelElement2 shop = project.getModelRepository().createElement("Model").createChild("Package", "shop");
		ModelElement2 item = shop.createChild("Class", "Item");
		ModelElement2 order = shop.createChild("Class", "Order");
		order.setModelPropertyAsString("visibility", "public");
		ModelElement2 total = order.createChild("Attribute", "total");
		total.setModelPropertyAsString("type", "double");
		ModelElement2 getTotal = order.createChild("Operation", "getTotal");
		getTotal.setModelPropertyAsString("visibility", "public");
		getTotal.setModelPropertyAsString("returnType", "double");
		ModelElement2 generalization = shop.createChild("Generalization", "");
		generalization.setModelPropertyAsMetaModelElement("from", order);
		generalization.setModelPropertyAsMetaModelElement("to", item);
		Path file = dir.resolve("shop.vpp");
		project.saveAs(file.toFile(), false);

		int exitCode = run("-project", file.toString(), "-out", dir.resolve("src").toString(), "-lang", "csharp");

		assertEquals(0, exitCode, err.toString());
		// The report counts one element, yet two class files come out. Each class lands under
		// src/shop, following its package.
		assertTrue(out.toString().contains("2 file(s) generated from 1 element(s)"), out.toString());
		String orderCs = new String(Files.readAllBytes(dir.resolve("src/shop/Order.cs")), StandardCharsets.UTF_8);
		// The generalization from Order to Item becomes the base list. The operation's first
		// letter is upper-cased, so getTotal gives GetTotal.
		assertTrue(orderCs.contains("public class Order : Item"), orderCs);
		assertTrue(orderCs.contains("double total;"), orderCs);
		assertTrue(orderCs.contains("public double GetTotal()"), orderCs);
		assertTrue(Files.exists(dir.resolve("src/shop/Item.cs")));
	}

	@Test
	void reportsAnActionScriptClassItCannotGenerate() throws Exception {
		Project2 project = new Project2();
		project.getModelRepository().createElement("Model").createChild("Package", "shop").createChild("Class", "Order");
		Path file = dir.resolve("shop.vpp");
		project.saveAs(file.toFile(), false);
		// An existing but empty folder is given as -template. With it, the class cannot be
		// generated.
		Path templates = Files.createDirectories(dir.resolve("no templates"));

		int exitCode = run("-project", file.toString(), "-out", dir.resolve("src").toString(), "-lang", "ActionScript", "-template", templates.toString());

		// One failed element makes the exit code 1, while standard output still gets the "0 of 1"
		// summary.
		assertEquals(1, exitCode, err.toString());
		assertTrue(err.toString().contains("Error: Error occurred while generating \"Order\""), err.toString());
		assertTrue(err.toString().contains("Warning: Please select less class(s) or package(s) and generate again."), err.toString());
		assertTrue(out.toString().contains("0 file(s) generated from 1 element(s)"), out.toString());
	}

	@Test
	void refusesAnUnknownLanguageAndAFileThatIsNotAProject() throws Exception {
		Path file = Files.write(dir.resolve("notes.vpp"), "not a project".getBytes(StandardCharsets.UTF_8));

		// An unknown language is refused with the usage text before the file is opened; otherwise
		// the error stream would start with the project message.
		assertEquals(1, run("-project", file.toString(), "-out", dir.toString(), "-lang", "cobol"));
		assertTrue(err.toString().startsWith("usage: InstantGenerator"), err.toString());

		// "vbnet" is a known language, so this time the file itself is refused because it is not a
		// project.
		assertEquals(1, run("-project", file.toString(), "-out", dir.toString(), "-lang", "vbnet"));
		assertTrue(err.toString().contains("Cannot open the project: " + file + " is not a project file"), err.toString());
	}
}
