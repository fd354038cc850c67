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

class Ada95GenerationTest {

	@TempDir
	Path out;

	@Test
	void generatesAChildPackagePerClassWithItsParentPackage() throws Exception {
		TestModel model = new TestModel();
		TestModel.Element shapes = model.root().add("Package", "Shapes");
		TestModel.Element circle = shapes.add("Class", "Circle").set("visibility", "public");
		TestModel.Element point = shapes.add("Class", "Point").set("visibility", "public");
		circle.add("Attribute", "Radius").set("type", "Float").set("visibility", "public");
		circle.add("Attribute", "Center").set("type", point).set("visibility", "private");
		circle.add("Operation", "Area").set("visibility", "public").set("returnType", "Float");
		TestModel.Element scale = circle.add("Operation", "Scale").set("visibility", "public");
		scale.add("Parameter", "Factor").set("type", "Float").set("direction", "in");

		WarningCollector warnings = new WarningCollector();
		File[] files = InstantGenerator.generate(new akvi[] {shapes}, "ada95", InstantGenerator.getDefaultTemplateDir("ada95"), out.toFile(), warnings);

		String spec = new String(Files.readAllBytes(out.resolve("shapes-circle.ads")), StandardCharsets.UTF_8);
		String body = new String(Files.readAllBytes(out.resolve("shapes-circle.adb")), StandardCharsets.UTF_8);
		String parent = new String(Files.readAllBytes(out.resolve("shapes.ads")), StandardCharsets.UTF_8);
		assertEquals(4, files.length, warnings.toString());
		assertTrue(spec.contains("with Shapes.Point;"));
		assertTrue(spec.contains("package Shapes.Circle is"));
		assertTrue(spec.contains("Radius : Float;"));
		assertTrue(spec.contains("Center : Shapes.Point.Object;"));
		assertTrue(spec.contains("function Area (This : in Object) return Float;"));
		assertTrue(spec.contains("procedure Scale (This : in out Object; Factor : in Float);"));
		assertTrue(body.contains("package body Shapes.Circle is"));
		assertTrue(body.contains("end Scale;"));
		assertTrue(parent.contains("package Shapes is"));
		assertTrue(warnings.isEmpty(), warnings.toString());
	}
}
