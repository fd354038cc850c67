/*
 * Ant task forking com.vp.cmd.GenerateORM: paths, the db number and the database mode become
 * flag/value pairs, and code, ddl and exportdb each add a bare flag only when true.
 */
package com.vp.ant;

import java.io.File;

import org.apache.tools.ant.types.EnumeratedAttribute;

public class GenerateORM extends VPUMLCommandLineTask {

	/**
	 * Ant rejects a dbmode value outside this list before setDbmode is called, so getValue there
	 * returns one of these four strings.
	 */
	public static class DbMode extends EnumeratedAttribute {
		public String[] getValues() {
			return new String[] { "Create", "Update", "DropAndCreate", "Drop" };
		}
	}

	public void setProject(File project) {
		addArgument("-project");
		addArgument(project);
	}

	public void setOut(File out) {
		addArgument("-out");
		addArgument(out);
	}

	public void setDb(int db) {
		addArgument("-db");
		addArgument(String.valueOf(db));
	}

	public void setDbmode(DbMode mode) {
		addArgument("-dbmode");
		addArgument(mode.getValue());
	}

	public void setCode(boolean code) {
		if (code) {
			addArgument("-code");
		}
	}

	public void setDdl(boolean ddl) {
		if (ddl) {
			addArgument("-ddl");
		}
	}

	public void setExportdb(boolean exportdb) {
		if (exportdb) {
			addArgument("-exportdb");
		}
	}

	protected String getClassName() {
		return "GenerateORM";
	}

}
