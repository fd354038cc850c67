/*
 * Supplies a display name, two separator constant names and nine directory function names through
 * the PhpExtension getters.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpDirectoriesExtension extends PhpExtension {

	public static String[] PREDEFINED_CONSTANTS = {"DIRECTORY_SEPARATOR", "PATH_SEPARATOR"};
	/**
	 * Not alphabetical: dir comes before closedir.
	 */
	public static String[] FUNCTIONS = {"chdir", "chroot", "dir", "closedir", "getcwd", "opendir", "readdir", "rewinddir", "scandir"};

	public PhpDirectoriesExtension(){

	}

	public String getName(){
		return "Directory Functions";
	}
	protected String[] getPredefinedConstants(){
		return PREDEFINED_CONSTANTS;
	}
	protected String[] getFunctions(){
		return FUNCTIONS;
	}
}
