package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Image Functions".
 */
public class PhpImageExtension extends PhpExtension {

	public String getName() {
		return "Image Functions";
	}

	/**
	 * Returns the shared array itself, so any caller edit is seen by all later lookups.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	/**
	 * Both getters hand out public non-final arrays that any code may reassign.
	 */
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Constants mix the IMG_, IMAGETYPE_, PNG_ and GD_ prefixes, and GD_BUNDLED stands alone, so
	 * prefix filtering would miss entries. IMG_JPG and IMG_JPEG are both listed.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"IMG_GIF", "IMG_JPG", "IMG_JPEG", "IMG_PNG", "IMG_WBMP", "IMG_XPM", "IMG_COLOR_TILED",
		"IMG_COLOR_STYLED", "IMG_COLOR_BRUSHED", "IMG_COLOR_STYLEDBRUSHED", "IMG_COLOR_TRANSPARENT",
		"IMG_ARC_ROUNDED", "IMG_ARC_PIE", "IMG_ARC_CHORD", "IMG_ARC_NOFILL", "IMG_ARC_EDGED",
		"IMG_GD2_RAW", "IMG_GD2_COMPRESSED", "IMG_EFFECT_REPLACE", "IMG_EFFECT_ALPHABLEND",
		"IMG_EFFECT_NORMAL", "IMG_EFFECT_OVERLAY", "GD_BUNDLED", "IMG_FILTER_NEGATE",
		"IMG_FILTER_GRAYSCALE", "IMG_FILTER_BRIGHTNESS", "IMG_FILTER_CONTRAST", "IMG_FILTER_COLORIZE",
		"IMG_FILTER_EDGEDETECT", "IMG_FILTER_GAUSSIAN_BLUR", "IMG_FILTER_SELECTIVE_BLUR",
		"IMG_FILTER_EMBOSS", "IMG_FILTER_MEAN_REMOVAL", "IMG_FILTER_SMOOTH", "IMAGETYPE_GIF",
		"IMAGETYPE_JPEG", "IMAGETYPE_PNG", "IMAGETYPE_SWF", "IMAGETYPE_PSD", "IMAGETYPE_BMP",
		"IMAGETYPE_WBMP", "IMAGETYPE_XBM", "IMAGETYPE_TIFF_II", "IMAGETYPE_TIFF_MM", "IMAGETYPE_IFF",
		"IMAGETYPE_JB2", "IMAGETYPE_JPC", "IMAGETYPE_JP2", "IMAGETYPE_JPX", "IMAGETYPE_SWC",
		"IMAGETYPE_ICO", "PNG_NO_FILTER", "PNG_FILTER_NONE", "PNG_FILTER_SUB", "PNG_FILTER_UP",
		"PNG_FILTER_AVG", "PNG_FILTER_PAETH", "PNG_ALL_FILTERS"
	};

	/**
	 * Names like "image2wbmp", "jpeg2wbmp" and "png2wbmp" carry digits, and "iptcembed" and
	 * "iptcparse" lack the image prefix. "imagecreatefromgd" follows its gd2 forms, so the array
	 * is not sorted and cannot be binary-searched as it stands.
	 */
	public static String[] FUNCTIONS = new String[] {
		"gd_info", "getimagesize", "image_type_to_extension", "image_type_to_mime_type", "image2wbmp",
		"imagealphablending", "imageantialias", "imagearc", "imagechar", "imagecharup",
		"imagecolorallocate", "imagecolorallocatealpha", "imagecolorat", "imagecolorclosest",
		"imagecolorclosestalpha", "imagecolorclosesthwb", "imagecolordeallocate", "imagecolorexact",
		"imagecolorexactalpha", "imagecolormatch", "imagecolorresolve", "imagecolorresolvealpha",
		"imagecolorset", "imagecolorsforindex", "imagecolorstotal", "imagecolortransparent",
		"imageconvolution", "imagecopy", "imagecopymerge", "imagecopymergegray", "imagecopyresampled",
		"imagecopyresized", "imagecreate", "imagecreatefromgd2", "imagecreatefromgd2part",
		"imagecreatefromgd", "imagecreatefromgif", "imagecreatefromjpeg", "imagecreatefrompng",
		"imagecreatefromstring", "imagecreatefromwbmp", "imagecreatefromxbm", "imagecreatefromxpm",
		"imagecreatetruecolor", "imagedashedline", "imagedestroy", "imageellipse", "imagefill",
		"imagefilledarc", "imagefilledellipse", "imagefilledpolygon", "imagefilledrectangle",
		"imagefilltoborder", "imagefilter", "imagefontheight", "imagefontwidth", "imageftbbox",
		"imagefttext", "imagegammacorrect", "imagegd2", "imagegd", "imagegif", "imageinterlace",
		"imageistruecolor", "imagejpeg", "imagelayereffect", "imageline", "imageloadfont",
		"imagepalettecopy", "imagepng", "imagepolygon", "imagepsbbox", "imagepsencodefont",
		"imagepsextendfont", "imagepsfreefont", "imagepsloadfont", "imagepsslantfont", "imagepstext",
		"imagerectangle", "imagerotate", "imagesavealpha", "imagesetbrush", "imagesetpixel",
		"imagesetstyle", "imagesetthickness", "imagesettile", "imagestring", "imagestringup",
		"imagesx", "imagesy", "imagetruecolortopalette", "imagettfbbox", "imagettftext", "imagetypes",
		"imagewbmp", "imagexbm", "iptcembed", "iptcparse", "jpeg2wbmp", "png2wbmp"
	};
}
