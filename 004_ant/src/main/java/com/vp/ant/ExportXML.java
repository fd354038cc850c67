/*
 * Ant task forking com.vp.cmd.ExportXML: attributes become arguments as they are set, and nested
 * diagram names, if any, reach the forked class through a temporary "@" list file written in
 * execute.
 */
package com.vp.ant;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.tools.ant.BuildException;

public class ExportXML extends VPUMLCommandLineTask {

	private List _diagrams;

	public ExportXML() {
		_diagrams = new ArrayList();
	}

	public void setProject(File project) {
		addArgument("-project");
		addArgument(project);
	}

	public void setOut(File out) {
		addArgument("-out");
		addArgument(out);
	}

	public void setNoImage(boolean noImage) {
		if (noImage) {
			addArgument("-noimage");
		}
	}

	/**
	 * Unlike the bare flags in this class, this always adds "-refmodel" followed by "true" or
	 * "false", so false is passed explicitly.
	 */
	public void setRefModel(boolean refModel) {
		addArgument("-refmodel");
		addArgument(String.valueOf(refModel));
	}

	public void addDiagram(Diagram diagram) {
		_diagrams.add(diagram);
	}

	public void execute() throws BuildException {
		// With no nested diagrams, neither "-diagram" nor a list file is added.
		if (_diagrams.size() > 0) {
			addArgument("-diagram");
			try {
				File temp = File.createTempFile("ExportDiagramImage", "");
				PrintWriter pw = new PrintWriter(new FileWriter(temp));
				for (Iterator i = _diagrams.iterator(); i.hasNext();) {
					Diagram diagram = (Diagram) i.next();
					pw.println(diagram.getName());
				}
				pw.close();
				// The file holds one diagram name per line, in the order the elements were nested.
				addArgument("@" + temp.getAbsolutePath());
				temp.deleteOnExit();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		super.execute();
	}

	protected String getClassName() {
		return "ExportXML";
	}

}
