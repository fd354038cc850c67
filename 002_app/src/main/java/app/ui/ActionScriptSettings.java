package app.ui;

/**
 * The settings of ActionScript generation that ActionScriptGenerator supplies. Generation takes
 * its one setting, the encoding, from GenerationOptions; nothing reads more from here.
 */
public class ActionScriptSettings implements GeneratorComponent {
}
