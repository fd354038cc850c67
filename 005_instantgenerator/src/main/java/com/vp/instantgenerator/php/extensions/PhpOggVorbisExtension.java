/*
 * Names the oggvorbis extension and supplies only its PCM format constants; getFunctions is not
 * overridden, so PhpExtension's own version applies.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpOggVorbisExtension extends PhpExtension {

    public static String[] PREDEFINED_CONSTANTS = { "OGGVORBIS_PCM_U8", "OGGVORBIS_PCM_S8",
            "OGGVORBIS_PCM_U16_LE", "OGGVORBIS_PCM_U16_BE", "OGGVORBIS_PCM_S16_LE",
            "OGGVORBIS_PCM_S16_BE" };

    public String getName() {
        return "oggvorbis";
    }

    @Override
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

}
