package app.ui;

/**
 * A part that a language's generator supplies besides the generation itself: its settings
 * (ActionScriptSettings) and its post processor (ActionScriptPostProcessor). No member of it is
 * called: there is no Instant Generator dialog to show and run them.
 */
public interface GeneratorComponent {
}
