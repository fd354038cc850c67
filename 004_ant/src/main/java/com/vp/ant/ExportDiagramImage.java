/*
 * Ant task that forks com.vp.cmd.ExportDiagramImage: project, out and type become flag/value
 * arguments as Ant sets them, and names from nested diagram elements reach the forked class
 * through a temporary list file written in execute.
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

public class ExportDiagramImage extends VPUMLCommandLineTask {

	private List _diagrams;

	public ExportDiagramImage() {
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

	public void setType(String type) {
		addArgument("-type");
		addArgument(type);
	}

	public void addDiagram(Diagram diagram) {
		_diagrams.add(diagram);
	}

	public void execute() throws BuildException {
		// "-diagram" is added even with no nested diagrams, in which case the list file is empty.
		addArgument("-diagram");
		try {
			File temp = File.createTempFile("ExportDiagramImage", "");
			PrintWriter pw = new PrintWriter(new FileWriter(temp));
			for (Iterator i = _diagrams.iterator(); i.hasNext();) {
				Diagram diagram = (Diagram) i.next();
				pw.println(diagram.getName());
			}
			pw.close();
			// The names go one per line into the file, passed as "@path"; the file is removed only
			// when this JVM exits.
			addArgument("@" + temp.getAbsolutePath());
			temp.deleteOnExit();
			super.execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected String getClassName() {
		return "ExportDiagramImage";
	}
}
