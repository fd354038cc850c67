package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "POSIX Functions".
 */
public class PhpPosixExtension extends PhpExtension {

	public String getName() {
		return "POSIX Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * The POSIX_ names ending in _OK come first, then the POSIX_S_IF names. Add a new name next to
	 * its group.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"POSIX_F_OK", "POSIX_X_OK", "POSIX_W_OK", "POSIX_R_OK", "POSIX_S_IFREG", "POSIX_S_IFCHR",
		"POSIX_S_IFBLK", "POSIX_S_IFIFO", "POSIX_S_IFSOCK"
	};

	/**
	 * Runs in lexicographic order, so inserting a name in place keeps it that way.
	 */
	public static String[] FUNCTIONS = new String[] {
		"posix_access", "posix_ctermid", "posix_get_last_error", "posix_getcwd", "posix_getegid",
		"posix_geteuid", "posix_getgid", "posix_getgrgid", "posix_getgrnam", "posix_getgroups",
		"posix_getlogin", "posix_getpgid", "posix_getpgrp", "posix_getpid", "posix_getppid",
		"posix_getpwnam", "posix_getpwuid", "posix_getrlimit", "posix_getsid", "posix_getuid",
		"posix_initgroups", "posix_isatty", "posix_kill", "posix_mkfifo", "posix_mknod",
		"posix_setegid", "posix_seteuid", "posix_setgid", "posix_setpgid", "posix_setsid",
		"posix_setuid", "posix_strerror", "posix_times", "posix_ttyname", "posix_uname"
	};
}
