package com.vp.instantgenerator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.ui.GenericModelElement;

import com.vp.cmd.InstantGenerator;

import v.akvi;

/**
 * The converters rename what the language cannot take and report it: reserved words, and names
 * that come out the same.
 */
class ConverterWarningsTest {

	@TempDir
	Path out;

	private WarningCollector generate(String language, GenericModelElement... elements) throws Exception {
		WarningCollector warnings = new WarningCollector();
		// The cast relies on array covariance: it succeeds at run time because GenericModelElement
		// is an akvi. Every call writes into the same out folder.
		InstantGenerator.generate((akvi[]) elements, language, InstantGenerator.getDefaultTemplateDir(language), out.toFile(), warnings);
		return warnings;
	}

	private String read(String path) throws Exception {
		return new String(Files.readAllBytes(out.resolve(path)), StandardCharsets.UTF_8);
	}

	@Test
	void reservedWordsAreReportedInEachLanguage() throws Exception {
		TestModel model = new TestModel();
		GenericModelElement csharp = model.add(model.root(), "Class", "Parser", "visibility", "public");
		model.add(csharp, "Attribute", "class", "type", "int", "visibility", "public");
		WarningCollector warnings = generate("csharp", csharp);
		// C# rejects "class" as an error, yet the field is still written, capitalised and with a
		// trailing underscore.
		assertTrue(warnings.messages.contains("error: Cannot use reserved word \"class\" for name."), warnings.toString());
		assertTrue(read("Parser.cs").contains("public int Class_;"), read("Parser.cs"));

		GenericModelElement vb = model.add(model.root(), "Class", "Report", "visibility", "public");
		model.add(vb, "Attribute", "Error", "type", "string", "visibility", "private");
		warnings = generate("vbnet", vb);
		assertTrue(warnings.messages.contains("warning: \"Error\" is automatically converted to [Error] due to \"Error\" is a reserved word."), warnings.toString());
		// VB.NET escapes a reserved word in brackets with only a warning; the message keeps the
		// model's [Error] while the code has [error].
		assertTrue(read("Report.vb").contains("Private [error] As String"), read("Report.vb"));

		GenericModelElement ada = model.add(model.root(), "Class", "Engine", "visibility", "public");
		model.add(ada, "Attribute", "Body", "type", "Integer", "visibility", "public");
		warnings = generate("ada95", ada);
		// Body is reserved in Ada in any letter case and is reported as an error.
		assertTrue(warnings.messages.contains("error: \"Body\" is a reversed word."), warnings.toString());
	}

	@Test
	void duplicateNamesAreRenamedOrReported() throws Exception {
		TestModel model = new TestModel();
		GenericModelElement first = model.add(model.root(), "Class", "Item", "visibility", "public");
		GenericModelElement second = model.add(model.root(), "Class", "item", "visibility", "public");
		WarningCollector warnings = generate("vbnet", first, second);
		// VB.NET names ignore case, so "item" clashes with "Item" and the later one gets suffix 2,
		// in its file name too.
		assertTrue(warnings.messages.contains("warning: \"item\" is automatically converted to item2 due to \"item\" is a duplicated."), warnings.toString());
		assertTrue(Files.exists(out.resolve("Item.vb")) && Files.exists(out.resolve("item2.vb")));

		GenericModelElement counter = model.add(model.root(), "Class", "Counter", "visibility", "public");
		model.add(counter, "Attribute", "count", "type", "int", "visibility", "private");
		model.add(counter, "Attribute", "Count", "type", "int", "visibility", "private");
		warnings = generate("csharp", counter);
		// Both attributes give the C# variable name count; the second is reported by its model
		// name Count.
		assertTrue(warnings.messages.contains("warning: The variable name(count) of attribute(Count) is duplicated."), warnings.toString());

		GenericModelElement shapes = model.add(model.root(), "Package", "Shapes");
		model.add(shapes, "Class", "Square", "visibility", "public");
		model.add(shapes, "Class", "SQUARE", "visibility", "public");
		warnings = generate("ada95", shapes);
		// Ada ignores case too: SQUARE becomes SQUARE2, and its file is shapes-square2.ads.
		assertTrue(warnings.messages.contains("warning: \"SQUARE\" is automatically converted to SQUARE2 due to \"SQUARE\" is a duplicated."), warnings.toString());
		assertTrue(Files.exists(out.resolve("shapes-square2.ads")));
	}
}
