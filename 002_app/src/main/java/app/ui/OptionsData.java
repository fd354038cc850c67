package app.ui;

/**
 * The options a General options page is opened with; its configurable tab is given them
 * (OptionsGeneralPanel). No code names any of them, so it holds none.
 */
public class OptionsData {
}
