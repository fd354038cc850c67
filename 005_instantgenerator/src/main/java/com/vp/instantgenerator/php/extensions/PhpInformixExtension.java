package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Informix Functions".
 */
public class PhpInformixExtension extends PhpExtension {

	public String getName() {
		return "Informix Functions";
	}

	/**
	 * Returns the shared array itself, not a copy.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Eight constants: IFX_SCROLL, IFX_HOLD and six IFX_LO_ modes.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"IFX_SCROLL", "IFX_HOLD", "IFX_LO_RDONLY", "IFX_LO_WRONLY", "IFX_LO_APPEND", "IFX_LO_RDWR",
		"IFX_LO_BUFFER", "IFX_LO_NOBUFFER"
	};

	/**
	 * The "ifxus_" slob functions share this list with the "ifx_" names, so matching on "ifx_"
	 * alone misses them.
	 */
	public static String[] FUNCTIONS = new String[] {
		"ifx_affected_rows", "ifx_blobinfile_mode", "ifx_byteasvarchar", "ifx_close", "ifx_connect",
		"ifx_copy_blob", "ifx_create_blob", "ifx_create_char", "ifx_do", "ifx_error", "ifx_errormsg",
		"ifx_fetch_row", "ifx_fieldproperties", "ifx_fieldtypes", "ifx_free_blob", "ifx_free_char",
		"ifx_free_result", "ifx_get_blob", "ifx_get_char", "ifx_getsqlca", "ifx_htmltbl_result",
		"ifx_nullformat", "ifx_num_fields", "ifx_num_rows", "ifx_pconnect", "ifx_prepare",
		"ifx_query", "ifx_textasvarchar", "ifx_update_blob", "ifx_update_char", "ifxus_close_slob",
		"ifxus_create_slob", "ifxus_free_slob", "ifxus_open_slob", "ifxus_read_slob",
		"ifxus_seek_slob", "ifxus_tell_slob", "ifxus_write_slob"
	};
}
