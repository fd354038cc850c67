package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "FTP Functions".
 */
public class PhpFtpExtension extends PhpExtension {

	public String getName() {
		return "FTP Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Ten constants. Transfer modes appear under two names each: FTP_ASCII and FTP_TEXT,
	 * FTP_BINARY and FTP_IMAGE.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"FTP_ASCII", "FTP_TEXT", "FTP_BINARY", "FTP_IMAGE", "FTP_TIMEOUT_SEC", "FTP_AUTOSEEK",
		"FTP_AUTORESUME", "FTP_FAILED", "FTP_FINISHED", "FTP_MOREDATA"
	};

	/**
	 * Blocking functions and their "ftp_nb_" non-blocking variants are listed as separate names.
	 */
	public static String[] FUNCTIONS = new String[] {
		"ftp_alloc", "ftp_cdup", "ftp_chdir", "ftp_chmod", "ftp_close", "ftp_connect", "ftp_delete",
		"ftp_exec", "ftp_fget", "ftp_fput", "ftp_get_option", "ftp_get", "ftp_login", "ftp_mdtm",
		"ftp_mkdir", "ftp_nb_continue", "ftp_nb_fget", "ftp_nb_fput", "ftp_nb_get", "ftp_nb_put",
		"ftp_nlist", "ftp_pasv", "ftp_put", "ftp_pwd", "ftp_quit", "ftp_raw", "ftp_rawlist",
		"ftp_rename", "ftp_rmdir", "ftp_set_option", "ftp_site", "ftp_size", "ftp_ssl_connect",
		"ftp_systype"
	};
}
