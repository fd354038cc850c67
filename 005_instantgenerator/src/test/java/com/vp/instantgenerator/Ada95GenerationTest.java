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

class Ada95GenerationTest {

	@TempDir
	Path out;

	@Test
	void generatesAChildPackagePerClassWithItsParentPackage() throws Exception {
		TestModel model = new TestModel();
		GenericModelElement shapes = model.add(model.root(), "Package", "Shapes");
		GenericModelElement circle = model.add(shapes, "Class", "Circle", "visibility", "public");
		GenericModelElement point = model.add(shapes, "Class", "Point", "visibility", "public");
		model.add(circle, "Attribute", "Radius", "type", "Float", "visibility", "public");
		model.add(circle, "Attribute", "Center", "type", point, "visibility", "private");
		model.add(circle, "Operation", "Area", "visibility", "public", "returnType", "Float");
		GenericModelElement scale = model.add(circle, "Operation", "Scale", "visibility", "public");
		model.add(scale, "Parameter", "Factor", "type", "Float", "direction", "in");

		WarningCollector warnings = new WarningCollector();
		// files.length counts every file written; the warnings text is shown if the count fails.
		File[] files = InstantGenerator.generate(new akvi[] {shapes}, "ada95", InstantGenerator.getDefaultTemplateDir("ada95"), out.toFile(), warnings);

		// Files are named by the package path in lower case, joined by '-'.
		String spec = new String(Files.readAllBytes(out.resolve("shapes-circle.ads")), StandardCharsets.UTF_8);
		String body = new String(Files.readAllBytes(out.resolve("shapes-circle.adb")), StandardCharsets.UTF_8);
		String parent = new String(Files.readAllBytes(out.resolve("shapes.ads")), StandardCharsets.UTF_8);
		assertEquals(4, files.length, warnings.toString());
		assertTrue(spec.contains("with Shapes.Point;"));
		assertTrue(spec.contains("package Shapes.Circle is"));
		assertTrue(spec.contains("Radius : Float;"));
		// A class-typed attribute uses that child package's Object type, which is why the spec
		// needs the with clause asserted above.
		assertTrue(spec.contains("Center : Shapes.Point.Object;"));
		// Every operation gets the instance parameter This. Functions take it as in, since Ada 95
		// functions allow only in parameters; procedures take it in out.
		assertTrue(spec.contains("function Area (This : in Object) return Float;"));
		assertTrue(spec.contains("procedure Scale (This : in out Object; Factor : in Float);"));
		assertTrue(body.contains("package body Shapes.Circle is"));
		assertTrue(body.contains("end Scale;"));
		assertTrue(parent.contains("package Shapes is"));
		// No warnings: every name here is legal and distinct in Ada.
		assertTrue(warnings.isEmpty(), warnings.toString());
	}
}
