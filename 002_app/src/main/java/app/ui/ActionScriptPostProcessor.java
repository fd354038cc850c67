package app.ui;

/**
 * The post processor that ActionScriptGenerator supplies: ActionScript files need nothing done
 * after they are written, and nothing calls it.
 */
public class ActionScriptPostProcessor implements GeneratorComponent {
}
