package com.vp.ant;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildListener;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A task declared in a build file, with its jar one folder below an install folder, forks its
 * com.vp.cmd program in the install's bin folder with the attributes as arguments; the program
 * (from the install's lib) reports the project file it was given.
 */
class InstantGeneratorTaskTest {

	@TempDir
	Path dir;

	@Test
	void forksItsProgramWithTheAttributesAsArguments() throws Exception {
		Path install = dir.resolve("install");
		Files.createDirectories(install.resolve("lib"));
		Files.createDirectories(install.resolve("bin"));
		Files.createDirectories(install.resolve("ant"));
		// The folder that holds the compiled task classes, found through one of them.
		Path classes = new File(InstantGenerator.class.getResource("InstantGenerator.class").toURI()).getParentFile().toPath();
		try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(install.resolve("ant/vpant.jar")))) {
			// Every file of that folder goes into the jar, so the nested element classes are
			// packed too.
			for (File file : classes.toFile().listFiles()) {
				jar.putNextEntry(new JarEntry("com/vp/ant/" + file.getName()));
				Files.copy(file.toPath(), (OutputStream) jar);
				jar.closeEntry();
			}
		}
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		// Three folders above com/vp/ant is the root of the compiled classes, so the program jar
		// finds com.vp.cmd classes there.
		manifest.getMainAttributes().put(Attributes.Name.CLASS_PATH, classes.getParent().getParent().getParent().toUri().toString());
		// The program jar holds only its manifest; its Class-Path is what puts the program on the
		// forked classpath.
		new JarOutputStream(Files.newOutputStream(install.resolve("lib/program.jar")), manifest).close();
		Path buildFile = dir.resolve("build.xml");
		// The taskdef classpath is relative to the project base folder, which holds the install
		// folder.
		Files.write(buildFile, ("<project name='generate' default='generate'>"
			+ "<taskdef name='instantgenerator' classname='com.vp.ant.InstantGenerator' classpath='install/ant/vpant.jar' reverseloader='true'/>"
			+ "<target name='generate'><instantgenerator project='my.vpp' out='src' template='templates' lang='csharp' headless='true'/></target>"
			+ "</project>").getBytes(StandardCharsets.UTF_8));

		StringBuilder log = new StringBuilder();
		Project project = new Project();
		project.addBuildListener(new BuildListener() {
			public void messageLogged(BuildEvent event) {
				log.append(event.getMessage()).append('\n');
			}
			public void buildStarted(BuildEvent event) {}
			public void buildFinished(BuildEvent event) {}
			public void targetStarted(BuildEvent event) {}
			public void targetFinished(BuildEvent event) {}
			public void taskStarted(BuildEvent event) {}
			public void taskFinished(BuildEvent event) {}
		});
		project.init();
		// The base folder is set so that my.vpp, src and templates resolve against the temp
		// folder.
		project.setBasedir(dir.toString());
		ProjectHelper.configureProject(project, buildFile.toFile());
		project.executeTarget("generate");

		// Expected paths use the real path of the temp folder, so a symlinked temp folder still
		// matches.
		String base = dir.toRealPath().toString();
		// The log shows the forked command one quoted argument per line; headless comes before the
		// classpath.
		assertTrue(log.toString().contains("'-Djava.awt.headless=true'\n'-classpath'\n'" + install.toRealPath().resolve("lib/program.jar") + "'\n"), log.toString());
		assertTrue(log.toString().contains("'com.vp.cmd.InstantGenerator'\n'-project'\n'" + base + "/my.vpp'\n'-out'\n'" + base + "/src'\n'-template'\n'"
			+ base + "/templates'\n'-lang'\n'csharp'\n"), log.toString());
		// my.vpp is never written, so this message from the program shows it ran with the resolved
		// project path.
		assertTrue(log.toString().contains("Cannot open the project: cannot open " + base + "/my.vpp"), log.toString());
	}
}
