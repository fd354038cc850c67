/*
 * Describes the shmop shared memory extension by a display title and a static list of its function
 * names.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpShmopExtension extends PhpExtension {
	public static String[] FUNCTIONS = {
		"shmop_close", "shmop_delete", "shmop_open", 
		"shmop_read", "shmop_size", "shmop_write"
	};

	public String getName() {
		return "Shared Memory Functions";
	}
	
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
