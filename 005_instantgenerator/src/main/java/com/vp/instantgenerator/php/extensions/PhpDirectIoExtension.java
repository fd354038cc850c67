/*
 * Supplies a display name, thirty-seven constant names and nine dio_ function names for the PHP
 * Direct IO extension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpDirectIoExtension extends PhpExtension {

	/**
	 * The F_, O_ and S_ groups hold twelve names each, and each group is in alphabetical order.
	 */
	public static String[] PREDEFINED_CONSTANTS = {"c", "F_DUPFD", "F_GETFD", "F_GETFL", "F_GETLK", "F_GETOWN", "F_RDLCK", "F_SETFL", "F_SETLK", "F_SETLKW", "F_SETOWN", "F_UNLCK", "F_WRLCK", "O_APPEND", "O_ASYNC", "O_CREAT", "O_EXCL", "O_NDELAY", "O_NOCTTY", "O_NONBLOCK", "O_RDONLY", "O_RDWR", "O_SYNC", "O_TRUNC", "O_WRONLY", "S_IRGRP", "S_IROTH", "S_IRUSR", "S_IRWXG", "S_IRWXO", "S_IRWXU", "S_IWGRP", "S_IWOTH", "S_IWUSR", "S_IXGRP", "S_IXOTH", "S_IXUSR"};
	public static String[] FUNCTIONS = {"dio_close", "dio_fcntl", "dio_open", "dio_read", "dio_seek", "dio_stat", "dio_tcsetattr", "dio_truncate", "dio_write"};

	public PhpDirectIoExtension(){

	}

	public String getName(){
		return "Direct IO Functions";
	}
	/**
	 * Hands back the shared array, so edits made through it change the list for every instance.
	 */
	protected String[] getPredefinedConstants(){
		return PREDEFINED_CONSTANTS;
	}
	protected String[] getFunctions(){
		return FUNCTIONS;
	}
}
