/*
 * Describes the semaphore, shared memory and IPC extension by a display title, a static list of
 * message-queue constant names and a static list of function names.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpSemaphoreExtension extends PhpExtension {
	
	public static String[] PREDEFINED_CONSTANTS = {
		"MSG_IPC_NOWAIT", "MSG_EAGAIN", "MSG_ENOMSG", 
		"MSG_NOERROR", "MSG_EXCEPT"
	};
	
	/**
	 * Function names from the message queue (msg_), semaphore (sem_) and shared memory (shm_)
	 * groups, plus ftok.
	 */
	public static String[] FUNCTIONS = {
		"ftok", "msg_get_queue", "msg_receive",
		"msg_remove_queue", "msg_send", "msg_set_queue",
		"msg_stat_queue", "sem_acquire", "sem_get",
		"sem_release", "sem_remove", "shm_attach", 
		"shm_detach", "shm_get_var", "shm_put_var",
		"shm_remove_var", "shm_remove"
	};

	public String getName() {
		return "Semaphore, Shared Memory and IPC Functions";
	}
	
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}
	
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
