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

class VBNetGenerationTest {

	@TempDir
	Path out;

	@Test
	void generatesOneFilePerClassWithVisualBasicMembers() throws Exception {
		// Book's only operation is discount; its Describe override is expected to come from Item's
		// abstract describe through the generalization below.
		TestModel model = new TestModel();
		GenericModelElement shop = model.add(model.root(), "Package", "shop");
		GenericModelElement item = model.add(shop, "Class", "Item", "visibility", "public", "abstract", Boolean.TRUE);
		GenericModelElement book = model.add(shop, "Class", "Book", "visibility", "public");
		model.add(item, "Attribute", "price", "type", "double", "visibility", "private", "hasGetter", Boolean.TRUE, "hasSetter", Boolean.TRUE);
		model.add(item, "Operation", "describe", "visibility", "public", "returnType", "string", "abstract", Boolean.TRUE);
		GenericModelElement discount = model.add(book, "Operation", "discount", "visibility", "public", "returnType", "void");
		model.add(discount, "Parameter", "percent", "type", "int");
		// Book is the specific end and Item the general one, so Book.vb gets "Inherits Item".
		model.relate("Generalization", book, item);

		WarningCollector warnings = new WarningCollector();
		// Only the two classes are passed, so two files are expected; each lands under a folder of
		// its package, such as shop/Item.vb.
		File[] files = InstantGenerator.generate(new akvi[] {item, book}, "vbnet", InstantGenerator.getDefaultTemplateDir("vbnet"), out.toFile(), warnings);

		// The collected warnings become the failure message, so a missing file shows what the
		// generator reported.
		assertEquals(2, files.length, warnings.toString());
		String itemVb = new String(Files.readAllBytes(out.resolve("shop/Item.vb")), StandardCharsets.UTF_8);
		String bookVb = new String(Files.readAllBytes(out.resolve("shop/Book.vb")), StandardCharsets.UTF_8);
		assertTrue(itemVb.contains("Namespace shop"));
		// The brackets escape identifiers in Visual Basic, so a name that is a keyword still
		// compiles; the abstract class becomes MustInherit.
		assertTrue(itemVb.contains("Public MustInherit Class [Item]"));
		// The private attribute price with getter and setter gives the field "_price" and the
		// property "Price".
		assertTrue(itemVb.contains("Private [_price] As Double"));
		assertTrue(itemVb.contains("Public Property [Price]() As Double"));
		// An abstract operation becomes MustOverride, and the model type string becomes String.
		assertTrue(itemVb.contains("Public MustOverride Function [Describe]() As String"));
		assertTrue(bookVb.contains("Inherits Item"));
		// A void return becomes a Sub, and the int parameter becomes ByVal Integer.
		assertTrue(bookVb.contains("Public Sub [Discount](ByVal [percent] As Integer)"));
		assertTrue(bookVb.contains("Public Overrides Function [Describe]() As String"), "implements the abstract operation of the base");
		// Checked last, so a generation that writes the right text but also reports problems still
		// fails.
		assertTrue(warnings.isEmpty(), warnings.toString());
	}
}
