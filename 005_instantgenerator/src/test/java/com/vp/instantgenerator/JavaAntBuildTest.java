package com.vp.instantgenerator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.vp.cmd.InstantGenerator;
import com.vp.instantgenerator.java.JavaAntBuild;
import com.vp.instantgenerator.templatecodemodel.code.CodeModelFactory;

import v.aarl;
import v.arwu;
import v.nwa;

class JavaAntBuildTest {

	@Test
	void buildFileListsTheGeneratedFiles() {
		aarl result = new aarl();
		// getFolder creates shop and model, so Order.java sits two folders down.
		result.getFolder("shop/model").addEntry(new arwu("Order.java", new StringBuffer("class Order {}")));
		result.addEntry(new arwu("Main.java", new StringBuffer("class Main {}")));
		Map property = new HashMap();
		property.put("generate-ant-build-file", "true");
		Map args = new HashMap();
		args.put("property", property);
		args.put("result", result);
		args.put("template-dir", "instantgenerator/templates/java");

		WarningCollector warnings = new WarningCollector();
		CodeModelFactory factory = new CodeModelFactory(false);
		// The collector listens to the factory so any warning shows in the failure message.
		factory.addFactoryListener(warnings);
		new JavaAntBuild(factory).generate(args);

		String buildXml = null;
		for (Iterator iterator = result.entryIterator(); iterator.hasNext();) {
			nwa entry = (nwa) iterator.next();
			// build.xml is looked for only at the top level of the result.
			if (entry.getName().equals("build.xml")) {
				buildXml = ((arwu) entry).getContent().toString();
			}
		}
		assertTrue(buildXml != null, warnings.toString());
		assertTrue(buildXml.contains("<javac srcdir=\".\""), buildXml);
		// Paths in the build file are relative, with '/' separators; the top-level file has no
		// folder.
		assertTrue(buildXml.contains("shop/model/Order.java") && buildXml.contains("Main.java"), buildXml);
	}
}
