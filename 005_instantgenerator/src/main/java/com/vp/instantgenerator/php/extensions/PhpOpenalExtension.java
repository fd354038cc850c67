/*
 * Describes the OpenAL audio binding extension as static data: a display label, the constant names
 * and the function names, each list returned by one override of PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpOpenalExtension extends PhpExtension {

    /**
     * ALC_ context entries come first, then AL_ attribute names, the four sample formats, the four
     * source states, AL_LOOPING, and finally the AL_TRUE and AL_FALSE pair.
     */
    public static String[] PREDEFINED_CONSTANTS = { "ALC_FREQUENCY", "ALC_REFRESH", "ALC_SYNC",
            "AL_FREQUENCY", "AL_BITS", "AL_CHANNELS", "AL_SIZE", "AL_BUFFER",
            "AL_SOURCE_RELATIVE", "AL_SOURCE_STATE", "AL_PITCH", "AL_GAIN", "AL_MIN_GAIN",
            "AL_MAX_GAIN", "AL_MAX_DISTANCE", "AL_ROLLOFF_FACTOR", "AL_CONE_OUTER_GAIN",
            "AL_CONE_INNER_ANGLE", "AL_CONE_OUTER_ANGLE", "AL_REFERENCE_DISTANCE", "AL_POSITION",
            "AL_VELOCITY", "AL_DIRECTION", "AL_ORIENTATION", "AL_FORMAT_MONO8",
            "AL_FORMAT_MONO16", "AL_FORMAT_STEREO8", "AL_FORMAT_STEREO16", "AL_INITIAL",
            "AL_PLAYING", "AL_PAUSED", "AL_STOPPED", "AL_LOOPING", "AL_TRUE", "AL_FALSE" };

    /**
     * Alphabetical and grouped by the object each call acts on: buffer, context, device, listener
     * and source, with openal_stream on its own at the end.
     */
    public static String[] FUNCTIONS = { "openal_buffer_create", "openal_buffer_data",
            "openal_buffer_destroy", "openal_buffer_get", "openal_buffer_loadwav",
            "openal_context_create", "openal_context_current", "openal_context_destroy",
            "openal_context_process", "openal_context_suspend", "openal_device_close",
            "openal_device_open", "openal_listener_get", "openal_listener_set",
            "openal_source_create", "openal_source_destroy", "openal_source_get",
            "openal_source_pause", "openal_source_play", "openal_source_rewind",
            "openal_source_set", "openal_source_stop", "openal_stream" };

    public String getName() {
        return "OpenAL Audio Bindings";
    }

    @Override
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    @Override
    protected String[] getFunctions() {
        return FUNCTIONS;
    }

}
