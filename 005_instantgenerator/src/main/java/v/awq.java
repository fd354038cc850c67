package v;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogSystem;

/**
 * Velocity's log for the code generator: warnings and errors of the template engine go to the
 * standard error stream, debug and info messages are dropped.
 */
public class awq implements LogSystem {

	/**
	 * Nothing to set up; this log uses no runtime services.
	 */
	public void init(RuntimeServices services) throws Exception {
	}

	public void logVelocityMessage(int level, String message) {
		// This relies on Velocity's level order, in which warnings and errors rank above debug and
		// info.
		if (level >= WARN_ID) {
			System.err.println((level >= ERROR_ID ? "[velocity error] " : "[velocity warning] ") + message);
		}
	}
}
