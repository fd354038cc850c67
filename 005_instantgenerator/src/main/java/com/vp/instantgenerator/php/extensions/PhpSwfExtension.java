package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "Shockwave Flash Functions".
 */
public class PhpSwfExtension extends PhpExtension {

	/**
	 * The name is the manual's section title, as in the class comment.
	 */
	public String getName() {
		return "Shockwave Flash Functions";
	}

	/**
	 * Only getFunctions is overridden, because this section lists no predefined constants. The
	 * constants therefore come from whatever PhpExtension supplies.
	 */
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * The getter returns this array itself, so a change to it is seen by every instance.
	 */
	public static String[] FUNCTIONS = new String[] {
		"swf_actiongeturl", "swf_actiongotoframe", "swf_actiongotolabel", "swf_actionnextframe",
		"swf_actionplay", "swf_actionprevframe", "swf_actionsettarget", "swf_actionstop",
		"swf_actiontogglequality", "swf_actionwaitforframe", "swf_addbuttonrecord", "swf_addcolor",
		"swf_closefile", "swf_definebitmap", "swf_definefont", "swf_defineline", "swf_definepoly",
		"swf_definerect", "swf_definetext", "swf_endbutton", "swf_enddoaction", "swf_endshape",
		"swf_endsymbol", "swf_fontsize", "swf_fontslant", "swf_fonttracking", "swf_getbitmapinfo",
		"swf_getfontinfo", "swf_getframe", "swf_labelframe", "swf_lookat", "swf_modifyobject",
		"swf_mulcolor", "swf_nextid", "swf_oncondition", "swf_openfile", "swf_ortho2", "swf_ortho",
		"swf_perspective", "swf_placeobject", "swf_polarview", "swf_popmatrix", "swf_posround",
		"swf_pushmatrix", "swf_removeobject", "swf_rotate", "swf_scale", "swf_setfont",
		"swf_setframe", "swf_shapearc", "swf_shapecurveto3", "swf_shapecurveto",
		"swf_shapefillbitmapclip", "swf_shapefillbitmaptile", "swf_shapefilloff",
		"swf_shapefillsolid", "swf_shapelinesolid", "swf_shapelineto", "swf_shapemoveto",
		"swf_showframe", "swf_startbutton", "swf_startdoaction", "swf_startshape", "swf_startsymbol",
		"swf_textwidth", "swf_translate", "swf_viewport"
	};
}
