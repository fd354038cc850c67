package com.vp.cmd;

import java.io.PrintStream;

/**
 * The "-name value" pairs of a command line, as the Ant tasks pass them: the values of the names
 * asked for, in their order (null where absent); the other names (-product, -workspace) are
 * accepted and left. Null, after the usage is printed, for a line that is no list of pairs.
 */
class Options {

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
				if (args[i].substring(1).equals(names[n])) {
					values[n] = args[i + 1];
				}
			}
		}
		return values;
	}
}
