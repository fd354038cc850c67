package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Filesystem Functions".
 */
public class PhpFilesystemExtension extends PhpExtension {

	public String getName() {
		return "Filesystem Functions";
	}

	/**
	 * Returns the shared array itself, so a caller that edits it changes it for every instance.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Constants span several prefixes (SEEK_, LOCK_, GLOB_, PATHINFO_, FILE_, FNM_), so no single
	 * prefix identifies this extension.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"SEEK_SET", "SEEK_CUR", "SEEK_END", "LOCK_SH", "LOCK_EX", "LOCK_UN", "LOCK_NB", "GLOB_BRACE",
		"GLOB_ONLYDIR", "GLOB_MARK", "GLOB_NOSORT", "GLOB_NOCHECK", "GLOB_NOESCAPE", "GLOB_ERR",
		"PATHINFO_DIRNAME", "PATHINFO_BASENAME", "PATHINFO_EXTENSION", "PATHINFO_FILENAME",
		"FILE_USE_INCLUDE_PATH", "FILE_APPEND", "FILE_IGNORE_NEW_LINES", "FILE_SKIP_EMPTY_LINES",
		"FILE_BINARY", "FILE_TEXT", "FNM_NOESCAPE", "FNM_PATHNAME", "FNM_PERIOD", "FNM_CASEFOLD"
	};

	/**
	 * Holds the bare name "file" after "file_put_contents", and both spellings "is_writable" and
	 * "is_writeable" as separate entries.
	 */
	public static String[] FUNCTIONS = new String[] {
		"basename", "chgrp", "chmod", "chown", "clearstatcache", "copy", "dirname", "disk_free_space",
		"disk_total_space", "diskfreespace", "fclose", "feof", "fflush", "fgetc", "fgetcsv", "fgets",
		"fgetss", "file_exists", "file_get_contents", "file_put_contents", "file", "fileatime",
		"filectime", "filegroup", "fileinode", "filemtime", "fileowner", "fileperms", "filesize",
		"filetype", "flock", "fnmatch", "fopen", "fpassthru", "fputcsv", "fputs", "fread", "fscanf",
		"fseek", "fstat", "ftell", "ftruncate", "fwrite", "glob", "is_dir", "is_executable",
		"is_file", "is_link", "is_readable", "is_uploaded_file", "is_writable", "is_writeable",
		"lchgrp", "lchown", "link", "linkinfo", "lstat", "mkdir", "move_uploaded_file",
		"parse_ini_file", "pathinfo", "pclose", "popen", "readfile", "readlink", "realpath", "rename",
		"rewind", "rmdir", "set_file_buffer", "stat", "symlink", "tempnam", "tmpfile", "touch",
		"umask", "unlink"
	};
}
