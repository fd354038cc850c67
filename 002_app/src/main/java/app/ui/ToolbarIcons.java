/*
 * Holds relative resource paths for the playback and voice toolbar icons as interface constants.
 * Playback icons use literal paths under the animacian folder, each with a pressed variant. Voice
 * icons are built from VOICE_ICON_DIR. That concatenation uses only constants, so the results are
 * compile-time constants copied into the classes that use them.
 */
package app.ui;

public interface ToolbarIcons {

  String VOICE_ICON_DIR = "icons/VPUML/toolbar/voice/";
  
  String PLAY_ICON = "icons/VPUML/toolbar/animacian/Play.png";
  String PLAY_PRESSED_ICON = "icons/VPUML/toolbar/animacian/PlayPressed.png";
  String NEXT_ICON = "icons/VPUML/toolbar/animacian/Next.png";
  String NEXT_PRESSED_ICON = "icons/VPUML/toolbar/animacian/NextPressed.png";
  String PAUSE_ICON = "icons/VPUML/toolbar/animacian/Pause.png";
  String PAUSE_PRESSED_ICON = "icons/VPUML/toolbar/animacian/PausePressed.png";
  String PREVIOUS_ICON = "icons/VPUML/toolbar/animacian/Previous.png";
  String PREVIOUS_PRESSED_ICON = "icons/VPUML/toolbar/animacian/PreviousPressed.png";
  String STOP_ICON = "icons/VPUML/toolbar/animacian/Stop.png";
  String STOP_PRESSED_ICON = "icons/VPUML/toolbar/animacian/StopPressed.png";

  String RECORDING_ICON = VOICE_ICON_DIR + "Recording.png";
  String RECORD_PRESSED_ICON = VOICE_ICON_DIR + "RecordPressed.png";
  /**
   * Resolves to the same file as RECORD_PRESSED_ICON.
   */
  String RECORD_PRESSED_ICON_ALT = VOICE_ICON_DIR + "RecordPressed.png";

  String CLEAR_ICON = VOICE_ICON_DIR + "Clear.png";
  String CLEAR_PRESSED_ICON = VOICE_ICON_DIR + "ClearPressed.png";
  
  String VOICE_ICON = VOICE_ICON_DIR + "Voice.png";
  String VOICE_FILE_ICON = VOICE_ICON_DIR + "VoiceFile.png";
  
  String RECORD_VOICE_ICON = VOICE_ICON_DIR + "RecordVoice.png";
  
  String MANAGE_VOICE_ICON = VOICE_ICON_DIR + "ManageVoice.png";
}
