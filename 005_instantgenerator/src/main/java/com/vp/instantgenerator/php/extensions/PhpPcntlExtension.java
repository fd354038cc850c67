package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Process Control Functions".
 */
public class PhpPcntlExtension extends PhpExtension {

	public String getName() {
		return "Process Control Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * No common prefix: WNOHANG, WUNTRACED, the SIG_ names and the SIG signal names are mixed
	 * together. SIGCLD and SIGCHLD, SIGIOT and SIGABRT, and SIGPOLL and SIGIO each appear as their
	 * own entries.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"WNOHANG", "WUNTRACED", "SIG_IGN", "SIG_DFL", "SIG_ERR", "SIGHUP", "SIGINT", "SIGQUIT",
		"SIGILL", "SIGTRAP", "SIGABRT", "SIGIOT", "SIGBUS", "SIGFPE", "SIGKILL", "SIGUSR1", "SIGSEGV",
		"SIGUSR2", "SIGPIPE", "SIGALRM", "SIGTERM", "SIGSTKFLT", "SIGCLD", "SIGCHLD", "SIGCONT",
		"SIGSTOP", "SIGTSTP", "SIGTTIN", "SIGTTOU", "SIGURG", "SIGXCPU", "SIGXFSZ", "SIGVTALRM",
		"SIGPROF", "SIGWINCH", "SIGPOLL", "SIGIO", "SIGPWR", "SIGSYS", "SIGBABY"
	};

	/**
	 * Every name has the pcntl_ prefix, which sets this list apart from the unprefixed constants
	 * above.
	 */
	public static String[] FUNCTIONS = new String[] {
		"pcntl_alarm", "pcntl_exec", "pcntl_fork", "pcntl_getpriority", "pcntl_setpriority",
		"pcntl_signal", "pcntl_wait", "pcntl_waitpid", "pcntl_wexitstatus", "pcntl_wifexited",
		"pcntl_wifsignaled", "pcntl_wifstopped", "pcntl_wstopsig", "pcntl_wtermsig"
	};
}
