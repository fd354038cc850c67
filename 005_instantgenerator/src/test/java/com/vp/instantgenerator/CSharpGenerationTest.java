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

class CSharpGenerationTest {

	@TempDir
	Path out;

	@Test
	void generatesOneFilePerClassInItsNamespaceFolder() throws Exception {
		TestModel model = new TestModel();
		GenericModelElement shop = model.add(model.root(), "Package", "shop");
		GenericModelElement order = model.add(shop, "Class", "Order", "visibility", "public", "documentation", "An order of a customer.");
		GenericModelElement customer = model.add(shop, "Class", "Customer", "visibility", "public");
		GenericModelElement priced = model.stereotype(model.add(shop, "Class", "Priced", "visibility", "public"), "Interface");
		model.add(order, "Attribute", "total", "type", "double", "visibility", "private");
		GenericModelElement addItem = model.add(order, "Operation", "addItem", "visibility", "public", "returnType", "void");
		model.add(addItem, "Parameter", "name", "type", "string");
		model.add(addItem, "Parameter", "quantity", "type", "int");
		model.add(order, "Operation", "getTotal", "visibility", "public", "returnType", "double");
		model.add(customer, "Attribute", "name", "type", "string", "visibility", "private", "hasGetter", Boolean.TRUE);
		model.add(priced, "Operation", "getPrice", "returnType", "double");
		model.relate("Realization", order, priced);
		model.associate(order, customer, "buyer", "1");

		WarningCollector warnings = new WarningCollector();
		// One file per class; the package becomes both a namespace and a folder.
		File[] files = InstantGenerator.generate(new akvi[] {shop}, "csharp", InstantGenerator.getDefaultTemplateDir("csharp"), out.toFile(), warnings);

		assertEquals(3, files.length, warnings.toString());
		String orderCs = new String(Files.readAllBytes(out.resolve("shop/Order.cs")), StandardCharsets.UTF_8);
		assertTrue(orderCs.contains("namespace shop"));
		// The realized interface is listed as a base after a colon.
		assertTrue(orderCs.contains("public class Order : Priced"));
		// Documentation becomes an XML doc comment.
		assertTrue(orderCs.contains("/// An order of a customer."));
		assertTrue(orderCs.contains("private double total;"));
		// The association's role becomes a private field typed by the other class.
		assertTrue(orderCs.contains("private Customer buyer;"));
		// Operation names get a capital first letter: addItem becomes AddItem.
		assertTrue(orderCs.contains("public void AddItem(string name, int quantity)"));
		assertTrue(orderCs.contains("public double GetTotal()"));
		// An operation of the realized interface is added to the class too.
		assertTrue(orderCs.contains("public double GetPrice()"), "implements the interface's operation");
		assertTrue(warnings.isEmpty(), warnings.toString());
	}
}
