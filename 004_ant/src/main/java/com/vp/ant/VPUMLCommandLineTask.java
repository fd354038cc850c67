/*
 * Base for every task here: it wraps a forked Ant Java task that runs com.vp.cmd plus the
 * subclass's name, appends arguments as setters are called, and in execute builds the classpath
 * and working directory from the folder of the jar holding this class. Setters append and never
 * replace, so a repeated attribute passes its flag twice.
 */
package com.vp.ant;

import java.io.File;
import java.io.FilenameFilter;
import java.net.URL;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.Java;

public abstract class VPUMLCommandLineTask extends Task {

	private Java _java;
	private boolean _headless;

	public VPUMLCommandLineTask() {
		_headless = false;
		_java = new Java();
		_java.setFork(true);
		// getClassName runs in this constructor, before subclass fields are initialised, which
		// works because each subclass returns a literal.
		_java.setClassname("com.vp.cmd." + getClassName());
	}

	protected abstract String getClassName();

	public void setProject(Project project) {
		_java.setProject(project);
		super.setProject(project);
	}

	public void setTaskName(String task) {
		_java.setTaskName(task);
		super.setTaskName(task);
	}

	public void setTaskType(String task) {
		_java.setTaskType(task);
		super.setTaskType(task);
	}

	public void setProduct(String product) {
		addArgument("-product");
		addArgument(product);
	}

	public void setWorkspace(File workspace) {
		addArgument("-workspace");
		addArgument(workspace);
	}

	public void setHeadless(boolean headless) {
		_headless = headless;
	}

	protected void addArgument(String arg) {
		_java.createArg().setValue(arg);
	}

	protected void addArgument(File arg) {
		_java.createArg().setFile(arg);
	}

	public void execute() throws BuildException {
		File jarFolder = getJarDir();
		// For a jar in /opt/app/ant, lib is /opt/app/lib, the ORM jars come from /opt/app/ormlib
		// and the working directory is /opt/app/bin.
		File vpFolder = new File(jarFolder.getParentFile(), "lib");
		if (vpFolder.exists()) {
			File[] jars = vpFolder.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return name.toLowerCase().endsWith(".jar");
				}
			});
			if (jars != null) {
				for (int i = 0;i < jars.length;i++) {
					_java.createClasspath().setLocation(jars[i]);
				}
			}
			_java.createClasspath().setLocation(new File(vpFolder.getParent(), "ormlib/orm.jar"));
			_java.createClasspath().setLocation(new File(vpFolder.getParent(), "ormlib/orm-core.jar"));
		}
		// When getJarDir falls back to ".", its parent is null, so lib and bin resolve as plain
		// relative names.
		_java.setDir(new File(vpFolder.getParentFile(), "bin"));
		String jvmArgs = "-Xms128m -Xmx1024m";
		if (_headless) {
			jvmArgs += " -Djava.awt.headless=true";
		}
		_java.createJvmarg().setLine(jvmArgs);
		_java.execute();
	}

	// Directory of the jar holding this class, or the current directory if not loaded from a jar.
	private File getJarDir() {
		URL jarFile = getClass().getResource("/" + getClass().getName().replace('.', '/') + ".class");
		String jar = jarFile.toString();
		// For example "jar:file:/C:/x/a.jar!/com/..." becomes "C:/x/a.jar"; where the separator is
		// '/', the stripped leading slash is put back, and only %20 escapes are decoded.
		if (jar.startsWith("jar:file:/")) {
			jar = jar.substring("jar:file:/".length());
			if (File.separatorChar == '/') {
				jar = "/" + jar;
			}
			int pos = jar.lastIndexOf("!");
			if (pos > 0) {
				jar = jar.substring(0, pos);
			}
                        jar = jar.replace("%20", " ");
			File file = new File(jar);
			if (file.exists()) {
				return file.getParentFile();
			}
		}
		return new File(".");
	}

}
