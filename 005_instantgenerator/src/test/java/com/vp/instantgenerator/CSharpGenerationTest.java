package com.vp.instantgenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.vp.cmd.InstantGenerator;

import v.akvi;

class CSharpGenerationTest {

	@TempDir
	Path out;

	@Test
	void generatesOneFilePerClassInItsNamespaceFolder() throws Exception {
		TestModel model = new TestModel();
		TestModel.Element shop = model.root().add("Package", "shop");
		TestModel.Element order = shop.add("Class", "Order").set("visibility", "public").set("documentation", "An order of a customer.");
		TestModel.Element customer = shop.add("Class", "Customer").set("visibility", "public");
		TestModel.Element priced = shop.add("Class", "Priced").set("visibility", "public").stereotype("Interface");
		order.add("Attribute", "total").set("type", "double").set("visibility", "private");
		TestModel.Element addItem = order.add("Operation", "addItem").set("visibility", "public").set("returnType", "void");
		addItem.add("Parameter", "name").set("type", "string");
		addItem.add("Parameter", "quantity").set("type", "int");
		order.add("Operation", "getTotal").set("visibility", "public").set("returnType", "double");
		customer.add("Attribute", "name").set("type", "string").set("visibility", "private").set("hasGetter", Boolean.TRUE);
		priced.add("Operation", "getPrice").set("returnType", "double");
		model.relate("Realization", order, priced);
		model.associate(order, customer, "buyer", "1");

		WarningCollector warnings = new WarningCollector();
		File[] files = InstantGenerator.generate(new akvi[] {shop}, "csharp", InstantGenerator.getDefaultTemplateDir("csharp"), out.toFile(), warnings);

		assertEquals(3, files.length, warnings.toString());
		String orderCs = new String(Files.readAllBytes(out.resolve("shop/Order.cs")), StandardCharsets.UTF_8);
		assertTrue(orderCs.contains("namespace shop"));
		assertTrue(orderCs.contains("public class Order : Priced"));
		assertTrue(orderCs.contains("/// An order of a customer."));
		assertTrue(orderCs.contains("private double total;"));
		assertTrue(orderCs.contains("private Customer buyer;"));
		assertTrue(orderCs.contains("public void AddItem(string name, int quantity)"));
		assertTrue(orderCs.contains("public double GetTotal()"));
		assertTrue(orderCs.contains("public double GetPrice()"), "implements the interface's operation");
		assertTrue(warnings.isEmpty(), warnings.toString());
	}
}
