/*
 * Renders one text run. Unless skipLookup is set, it resolves the run's token, and if the token
 * maps to a Step, Extension, BPProcedureStep or TestCaseStep model it emits that resolved text,
 * formatted when shouldFormat() allows. In every other case it emits the run's raw text,
 * normalized. Either way the result is appended to the output at the run's start and returned.
 */
package app.ui;

import java.util.Map;

public class StepNameRenderer extends TokenRenderer {
    private boolean skipLookup;
    public StepNameRenderer(boolean skipLookup) {
        super(true, 3);
        this.skipLookup = skipLookup;
    }
    
    @Override
    public String render(String data, TextRun tr, String tag, Object tokStyle, ModelRepository2 modelRef, LayoutInfo layout, DiagramPrefs dglPrefs, Map cacheMap, RenderOutput output) {
        String result = null;
        
        // With skipLookup true, the token lookup is skipped and the raw text is always used.
        if (! skipLookup) {
            RenderedToken actualRendered = TokenStyles.findToken(tr, tag, tokStyle, modelRef, layout, dglPrefs, cacheMap);
            
            if (actualRendered != null && actualRendered.resolved) {
                // Check if it is related to step
                if (actualRendered.modelType != null) {
                    // An unresolved token, a null type or any other model type falls through to
                    // the raw-text path.
                    if ("Step".equals(actualRendered.modelType) ||
                            "Extension".equals(actualRendered.modelType) ||
                            "BPProcedureStep".equals(actualRendered.modelType) ||
                            "TestCaseStep".equals(actualRendered.modelType)) {
                        result = actualRendered.text;
                        
                        if (shouldFormat()) {
                            result = TokenStyles.format(result);
                        }
                        // Append the resolved text to output before returning.
                        output.append(result, tr.start, tr);
                        return result;
                    }
                }
            }
        }
        
        // tr.end is inclusive: a run from 4 to 7 takes characters 4 through 7, four in all.
        result = TextUtil.normalize(data.substring(tr.start, tr.end + 1));
        output.append(result, tr.start, tr);
        
        return result;
    }
}
