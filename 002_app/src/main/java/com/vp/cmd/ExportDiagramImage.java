package com.vp.cmd;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import app.ui.Diagram2;
import app.ui.ModelElement2;
import app.ui.Project2;
import app.ui.ProjectReport;

/**
 * Diagram images from the command line (the program the Ant task "ExportDiagramImage" forks):
 * <pre>
 * java com.vp.cmd.ExportDiagramImage -project file -out folder [-type png|jpg] [-diagram @list]
 * </pre>
 * opens the project file and writes a picture of each diagram named in the list file (one name a
 * line; all diagrams where the list is empty or not given) into the folder, as NAME.png (or
 * .jpg). A name that no diagram has is reported and fails the run. The -product and -workspace
 * options the Ant tasks pass to every program are accepted and not needed here.
 */
public class ExportDiagramImage {

	private static final String USAGE = "usage: ExportDiagramImage -project <file> -out <folder> [-type png|jpg] [-diagram @<list file>]";

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}

	public static int run(String[] args, PrintStream out, PrintStream err) {
		String[] values = Options.read(args, new String[] {"project", "out", "type", "diagram"}, 2, err, USAGE);
		// A null result means the arguments were rejected, so the run ends with 1.
		if (values == null) {
			return 1;
		}
		// The type is matched case-insensitively and jpeg is taken as jpg, so "-type JPEG" writes
		// .jpg files.
		String type = values[2] == null ? "png" : values[2].toLowerCase();
		if ("jpeg".equals(type)) {
			type = "jpg";
		}
		if (!"png".equals(type) && !"jpg".equals(type)) {
			err.println("Unknown image type " + values[2] + "; the types are png and jpg");
			return 1;
		}
		List<String> names = new ArrayList<String>();
		if (values[3] != null) {
			try {
				names.addAll(Options.readNames(values[3]));
			}
			catch (IOException exception) {
				err.println("Cannot read the diagram list: " + exception.getMessage());
				return 1;
			}
		}
		Project2 project = Options.openProject(values[0], err);
		if (project == null) {
			return 1;
		}
		try {
			List<Diagram2> diagrams = new ArrayList<Diagram2>();
			collect(project.getRoot(), diagrams);
			File folder = new File(values[1]);
			if (!folder.isDirectory() && !folder.mkdirs()) {
				err.println("Cannot create the folder " + folder.getPath());
				return 1;
			}
			int failed = 0;
			// Every unknown name is reported before any image is written. Each one counts as a
			// failure but does not stop the others.
			for (int i = 0; i < names.size(); i++) {
				if (find(diagrams, names.get(i)) == null) {
					err.println("No diagram " + names.get(i));
					failed++;
				}
			}
			for (int i = 0; i < diagrams.size(); i++) {
				Diagram2 diagram = diagrams.get(i);
				// With an empty list every diagram is written; otherwise only the diagrams whose
				// names are listed.
				if (!names.isEmpty() && !names.contains(diagram.getName())) {
					continue;
				}
				// A diagram without a name is saved under its id, as ID.png.
				File file = new File(folder, (diagram.getName() == null ? diagram.getId() : diagram.getName()) + "." + type);
				if (write(diagram, type, file)) {
					out.println(file.getPath());
				} else {
					err.println("Cannot write " + file.getPath());
					failed++;
				}
			}
			// Ends with 1 if any name was unknown or any image failed, though the other images are
			// still written.
			return failed == 0 ? 0 : 1;
		}
		finally {
			// Reached on every path once the project is open, including a folder that cannot be
			// made.
			project.close();
		}
	}

	private static boolean write(Diagram2 diagram, String type, File file) {
		BufferedImage image = ProjectReport.paint(diagram);
		if (image == null) {
			// A diagram that paints to null still gets a file, a single white pixel, and does not
			// fail the run.
			image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
			image.setRGB(0, 0, 0xFFFFFF);
		}
		try {
			// ImageIO.write returns false when it has no writer for the format; that counts as a
			// failure, as an IOException does.
			return ImageIO.write(image, "jpg".equals(type) ? "jpeg" : type, file);
		}
		catch (IOException exception) {
			return false;
		}
	}

	private static Diagram2 find(List<Diagram2> diagrams, String name) {
		for (int i = 0; i < diagrams.size(); i++) {
			// The first diagram with the name is returned, and a diagram with a null name never
			// matches.
			if (name.equals(diagrams.get(i).getName())) {
				return diagrams.get(i);
			}
		}
		return null;
	}

	private static void collect(ModelElement2 element, List<Diagram2> diagrams) {
		// Depth-first: each diagram comes before the diagrams found under it, in child order.
		ModelElement2[] children = element.toChildrenArray();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof Diagram2) {
				diagrams.add((Diagram2) children[i]);
			}
			collect(children[i], diagrams);
		}
	}
}
