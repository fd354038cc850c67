package com.vp.cmd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import app.ui.LoadException;
import app.ui.Project2;

/**
 * The "-name value" pairs of a command line, as the Ant tasks pass them: the values of the names
 * asked for, in their order (null where absent); the other names (-product, -workspace) are
 * accepted and left. Null, after the usage is printed, for a line that is no list of pairs.
 * Also the other pieces the programs of this package share: the words that stand alone (-all),
 * the list file of names, and the opening of the project to read.
 */
class Options {

	/**
	 * The words are read as pairs by position. An odd count fails, and so does an even-indexed
	 * word without a leading dash. A name not asked for is skipped, and a repeated name keeps its
	 * last value. Values are not checked, so "-project -out" takes "-out" as the project.
	 */
	static String[] read(String[] args, String[] names, PrintStream err, String usage) {
		String[] values = new String[names.length];
		if (args.length % 2 != 0) {
			err.println(usage);
			return null;
		}
		for (int i = 0; i < args.length; i += 2) {
			if (!args[i].startsWith("-")) {
				err.println(usage);
				return null;
			}
			for (int n = 0; n < names.length; n++) {
				// Only one dash is dropped, so "--project" matches nothing.
				if (args[i].substring(1).equals(names[n])) {
					values[n] = args[i + 1];
				}
			}
		}
		return values;
	}

	/**
	 * As {@link #read(String[], String[], PrintStream, String)}, and null, after the usage is
	 * printed, where the first <code>required</code> names have no value.
	 */
	static String[] read(String[] args, String[] names, int required, PrintStream err, String usage) {
		String[] values = read(args, names, err, usage);
		if (values == null) {
			return null;
		}
		// Only the leading names can be required, so callers list the required names first.
		for (int n = 0; n < required; n++) {
			if (values[n] == null) {
				err.println(usage);
				return null;
			}
		}
		return values;
	}

	/**
	 * The values of the names, read word by word: a word in <code>flags</code> stands alone, any
	 * other "-name" takes the next word as its value (the last value of a name wins). The values
	 * of the names come first, then, for each flag, the flag itself where it is given (else null).
	 * Null, after the usage is printed, for a word that is neither (or a name without a value).
	 */
	static String[] readWords(String[] args, String[] names, String[] flags, PrintStream err, String usage) {
		String[] values = new String[names.length + flags.length];
		for (int i = 0; i < args.length; i++) {
			int flagIndex = indexOf(flags, args[i]);
			if (flagIndex >= 0) {
				values[names.length + flagIndex] = args[i];
			} else if (args[i].startsWith("-") && i + 1 < args.length) {
				String name = args[i];
				String value = args[++i];
				for (int n = 0; n < names.length; n++) {
					if (name.equals("-" + names[n])) {
						values[n] = value;
					}
				}
			} else {
				err.println(usage);
				return null;
			}
		}
		return values;
	}

	private static int indexOf(String[] words, String word) {
		for (int i = 0; i < words.length; i++) {
			if (words[i].equals(word)) {
				return i;
			}
		}
		return -1;
	}

	/** Whether the word stands anywhere in the line. */
	static boolean contains(String[] args, String word) {
		return indexOf(args, word) >= 0;
	}

	/** The line without the word, wherever it stands. */
	static String[] without(String[] args, String word) {
		List<String> rest = new ArrayList<String>();
		for (int i = 0; i < args.length; i++) {
			// Equality is exact, case included, and every occurrence is removed.
			if (!word.equals(args[i])) {
				rest.add(args[i]);
			}
		}
		return rest.toArray(new String[rest.size()]);
	}

	/** The names of a list file ("@file" or "file", UTF-8), one a line, blank lines left out. */
	static List<String> readNames(String list) throws IOException {
		List<String> names = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				new FileInputStream(list.startsWith("@") ? list.substring(1) : list), "UTF-8"));
		try {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.trim().length() > 0) {
					names.add(line.trim());
				}
			}
		}
		finally {
			reader.close();
		}
		return names;
	}

	/**
	 * The project of the file, opened to be read; null, after "Cannot open the project: ..." is
	 * printed, where it cannot be opened.
	 */
	static Project2 openProject(String path, PrintStream err) {
		Project2 project = new Project2();
		try {
			project.open(new File(path), true, null);
			return project;
		}
		catch (LoadException exception) {
			// Only LoadException is turned into null; other exceptions from open reach the caller.
			err.println("Cannot open the project: " + exception.getMessage());
			return null;
		}
	}
}
