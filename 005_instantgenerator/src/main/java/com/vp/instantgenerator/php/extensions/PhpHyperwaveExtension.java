/*
 * Lists the Hyperwave names: three attribute constants and the hw_ function names. The getters
 * expose them as the shared static arrays, with the display name "Hyperwave Functions".
 */
package com.vp.instantgenerator.php.extensions;

public class PhpHyperwaveExtension extends PhpExtension {

	public static String[] PREDEFINED_CONSTANTS = { "HW_ATTR_LANG", "HW_ATTR_NR", "HW_ATTR_NONE", };
	/**
	 * Entries keep their mixed case exactly as written, such as hw_Children beside
	 * hw_changeobject. The shown code does no case folding, so any comparison with these strings
	 * sees them exactly as typed. The list is in case-insensitive alphabetical order, and the
	 * trailing comma adds no entry.
	 */
	public static String[] FUNCTIONS = { "hw_Array2Objrec", "hw_changeobject", "hw_Children", "hw_ChildrenObj", "hw_Close", "hw_Connect", "hw_connection_info", "hw_cp", "hw_Deleteobject",
			"hw_DocByAnchor", "hw_DocByAnchorObj", "hw_Document_Attributes", "hw_Document_BodyTag", "hw_Document_Content", "hw_Document_SetContent", "hw_Document_Size", "hw_dummy", "hw_EditText",
			"hw_Error", "hw_ErrorMsg", "hw_Free_Document", "hw_GetAnchors", "hw_GetAnchorsObj", "hw_GetAndLock", "hw_GetChildColl", "hw_GetChildCollObj", "hw_GetChildDocColl",
			"hw_GetChildDocCollObj", "hw_GetObject", "hw_GetObjectByQuery", "hw_GetObjectByQueryColl", "hw_GetObjectByQueryCollObj", "hw_GetObjectByQueryObj", "hw_GetParents", "hw_GetParentsObj",
			"hw_getrellink", "hw_GetRemote", "hw_getremotechildren", "hw_GetSrcByDestObj", "hw_GetText", "hw_getusername", "hw_Identify", "hw_InCollections", "hw_Info", "hw_InsColl", "hw_InsDoc",
			"hw_insertanchors", "hw_InsertDocument", "hw_InsertObject", "hw_mapid", "hw_Modifyobject", "hw_mv", "hw_New_Document", "hw_objrec2array", "hw_Output_Document", "hw_pConnect",
			"hw_PipeDocument", "hw_Root", "hw_setlinkroot", "hw_stat", "hw_Unlock", "hw_Who", };

	@Override
	public String getName() {
		return "Hyperwave Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
