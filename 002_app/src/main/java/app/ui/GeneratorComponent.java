package app.ui;

/**
 * A part that a language's generator supplies besides the generation itself: its settings
 * (ActionScriptSettings) and its post processor (ActionScriptPostProcessor). No member of it is
 * called: the Instant Generator dialog that would show and run them is not in the source.
 */
public interface GeneratorComponent {
}
