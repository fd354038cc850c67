/*
 * Names the program execution group and passes its eleven function names, such as exec and
 * proc_open, to the PhpExtension base class through getFunctions; no constants are overridden.
 */
package com.vp.instantgenerator.php.extensions;

/**
 * PHP Extension for Program Execution Functions
 * 
 */
public class PhpProgramExecutionExtension extends PhpExtension {

	public static String[] FUNCTIONS = new String[] { "escapeshellarg", "escapeshellcmd", "exec", "passthru",
			"proc_close", "proc_get_status", "proc_nice", "proc_open", "proc_terminate", "shell_exec", "system" };

	@Override
	public String getName() {
		return "Program Execution Functions";
	}

	@Override
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
