package com.vp.instantgenerator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.vp.cmd.InstantGenerator;

import v.akvi;

/**
 * The converters rename what the language cannot take and report it: reserved words, and names
 * that come out the same.
 */
class ConverterWarningsTest {

	@TempDir
	Path out;

	private WarningCollector generate(String language, TestModel.Element... elements) throws Exception {
		WarningCollector warnings = new WarningCollector();
		InstantGenerator.generate((akvi[]) elements, language, InstantGenerator.getDefaultTemplateDir(language), out.toFile(), warnings);
		return warnings;
	}

	private String read(String path) throws Exception {
		return new String(Files.readAllBytes(out.resolve(path)), StandardCharsets.UTF_8);
	}

	@Test
	void reservedWordsAreReportedInEachLanguage() throws Exception {
		TestModel model = new TestModel();
		TestModel.Element csharp = model.root().add("Class", "Parser").set("visibility", "public");
		csharp.add("Attribute", "class").set("type", "int").set("visibility", "public");
		WarningCollector warnings = generate("csharp", csharp);
		assertTrue(warnings.messages.contains("error: Cannot use reserved word \"class\" for name."), warnings.toString());
		assertTrue(read("Parser.cs").contains("public int Class_;"), read("Parser.cs"));

		TestModel.Element vb = model.root().add("Class", "Report").set("visibility", "public");
		vb.add("Attribute", "Error").set("type", "string").set("visibility", "private");
		warnings = generate("vbnet", vb);
		assertTrue(warnings.messages.contains("warning: \"Error\" is automatically converted to [Error] due to \"Error\" is a reserved word."), warnings.toString());
		assertTrue(read("Report.vb").contains("Private [error] As String"), read("Report.vb"));

		TestModel.Element ada = model.root().add("Class", "Engine").set("visibility", "public");
		ada.add("Attribute", "Body").set("type", "Integer").set("visibility", "public");
		warnings = generate("ada95", ada);
		assertTrue(warnings.messages.contains("error: \"Body\" is a reversed word."), warnings.toString());
	}

	@Test
	void duplicateNamesAreRenamedOrReported() throws Exception {
		TestModel model = new TestModel();
		TestModel.Element first = model.root().add("Class", "Item").set("visibility", "public");
		TestModel.Element second = model.root().add("Class", "item").set("visibility", "public");
		WarningCollector warnings = generate("vbnet", first, second);
		assertTrue(warnings.messages.contains("warning: \"item\" is automatically converted to item2 due to \"item\" is a duplicated."), warnings.toString());
		assertTrue(Files.exists(out.resolve("Item.vb")) && Files.exists(out.resolve("item2.vb")));

		TestModel.Element counter = model.root().add("Class", "Counter").set("visibility", "public");
		counter.add("Attribute", "count").set("type", "int").set("visibility", "private");
		counter.add("Attribute", "Count").set("type", "int").set("visibility", "private");
		warnings = generate("csharp", counter);
		assertTrue(warnings.messages.contains("warning: The variable name(count) of attribute(Count) is duplicated."), warnings.toString());

		TestModel.Element shapes = model.root().add("Package", "Shapes");
		shapes.add("Class", "Square").set("visibility", "public");
		shapes.add("Class", "SQUARE").set("visibility", "public");
		warnings = generate("ada95", shapes);
		assertTrue(warnings.messages.contains("warning: \"SQUARE\" is automatically converted to SQUARE2 due to \"SQUARE\" is a duplicated."), warnings.toString());
		assertTrue(Files.exists(out.resolve("shapes-square2.ads")));
	}
}
