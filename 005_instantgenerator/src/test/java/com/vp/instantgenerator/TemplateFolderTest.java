package com.vp.instantgenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.ui.GenericModelElement;

import com.vp.cmd.InstantGenerator;

import v.akvi;

/**
 * Templates come from the folder given, read from the file system; a template that cannot be read
 * is reported and its file left out.
 */
class TemplateFolderTest {

	@TempDir
	Path dir;

	@Test
	void templatesAreReadFromTheFolderGivenAndAMissingOneIsReported() throws Exception {
		// The space in the folder name is part of the path the generator must read.
		Path templates = Files.createDirectories(dir.resolve("my templates"));
		// Only CSharpClass.vm is written, so the vbnet run finds no template.
		Files.write(templates.resolve("CSharpClass.vm"), "// $class.className has #foreach($a in $class.toAttributeArray())$a.variableName #end\n".getBytes(StandardCharsets.UTF_8));
		TestModel model = new TestModel();
		GenericModelElement account = model.add(model.root(), "Class", "Account", "visibility", "public");
		model.add(account, "Attribute", "balance", "type", "decimal", "visibility", "private");

		WarningCollector warnings = new WarningCollector();
		File[] files = InstantGenerator.generate(new akvi[] {account}, "csharp", templates.toString(), dir.resolve("out").toFile(), warnings);
		assertEquals(1, files.length);
		// Class name, then each variable name with a space; the newline after #end does not appear
		// in the output.
		assertEquals("// Account has balance ", new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8));
		assertTrue(warnings.isEmpty(), warnings.toString());

		// The same collector is reused, so the single message counted holds only because the
		// csharp run left none.
		files = InstantGenerator.generate(new akvi[] {account}, "vbnet", templates.toString(), dir.resolve("out2").toFile(), warnings);
		assertEquals(0, files.length);
		assertEquals(1, warnings.messages.size(), warnings.toString());
		// The missing template gives one significant message naming the class, and no file.
		assertTrue(warnings.messages.get(0).startsWith("significant: Error occurred while generating \"Account\""), warnings.toString());
	}
}
