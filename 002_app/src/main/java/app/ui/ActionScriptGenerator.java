/*
 * Generates ActionScript code from model elements through a template model factory. generate2
 * turns each element into a template object and may swap them for the structure converted from the
 * model repository. It then makes two passes over the objects, perform on each and then generate
 * on each, sharing one parameter set and stopping once the monitor reports cancellation. Global
 * TemplateRuntime state (generating flag, output limit, listener) is set up for the run and reset
 * in the finally block.
 */
package app.ui;

import com.vp.instantgenerator.actionscript.ActionScriptModelFactory;
import com.vp.instantgenerator.actionscript.ActionScriptUtilities;
import com.vp.instantgenerator.actionscript.IActionScriptTemplateConstant;
import com.vp.instantgenerator.templatecodemodel.CanceledException;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateClass;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplatePackage;

import java.io.File;
import java.util.Map;

import v.TemplateUtilities;
import v.akvi;
import v.axcm;

public class ActionScriptGenerator implements IActionScriptTemplateConstant, ParentElement {
    /**
     * Filled lazily by countOutputFiles through loadClass; each field is null until its first use.
     */
    static Class afbaClass;
    static Class aionClass;
    static Class akviClass;

    public String getDisplayName() {
        return Localizer.getInstance().translate("ActionScript");
    }

    public String getLanguageName() {
        return "ActionScript";
    }

    public GeneratorComponent createSettings() {
        return new ActionScriptSettings();
    }

    public PropertyMap getDefaultProperties() {
        return TemplateDefaults.get();
    }

    /**
     * Counts the elements matching either of the two looked-up types and doubles that number, so
     * three matching elements give 6 expected output files.
     */
    public int countOutputFiles(akvi[] elements) {
        Class[] types = {(afbaClass == null) ? (afbaClass = loadClass("v.afba")) : afbaClass,
                (aionClass == null) ? (aionClass = loadClass("v.aion")) : aionClass};
        return TemplateRuntime.filterByType(elements, types, (akviClass == null) ? (akviClass = loadClass("v.akvi")) : akviClass).length * 2;
    }

    public GenerationResult generate2(akvi[] elements, GenerationOptions options, ProgressMonitor monitor) {
        boolean error = false;
        GenerationResult result = new GenerationResult(this);
        try {
            TemplateModelFactory factory = new ActionScriptModelFactory(this.getDefaultProperties().isAllowFromLinkedProject());
            factory.addFactoryListener(new FactoryListener(this, monitor, options));
            monitor.setCancelHandler(new CancelHandler(this, factory));
            // A null element array skips all work and returns the empty result, though the finally
            // block still runs.
            if (elements != null) {
                factory.prepareConstruct(elements);
                monitor.setStatus(Localizer.getInstance().translate("Preparing..."));
                ITemplateObject[] classes = new ITemplateObject[elements.length];
                int i = 0;
                // Construction stops early on cancellation and leaves the remaining slots of
                // classes null; the later loops test cancellation first, so they do not reach
                // those slots while it stays set.
                while (!monitor.isCancelled() && i < classes.length) {
                    classes[i] = factory.construct(elements[i]);
                    ++i;
                }
                if (!monitor.isCancelled()) {
                    axcm modelRoot = TemplateUtilities.searchModelRepository(elements);
                    if (modelRoot != null) {
                        // When a model repository is found, the converted structure replaces the
                        // per-element objects entirely, so the array length can differ from
                        // elements.length.
                        classes = factory.getModelConverter().convertModelsStructure(factory, modelRoot);
                    }
                }
                TemplateRuntime.setGenerating(true);
                // Integer.MAX_VALUE lifts the output limit for this run; the same setup is
                // repeated after each stack overflow, so later objects start from the same runtime
                // state.
                TemplateRuntime.setLimit(new OutputLimit(Integer.MAX_VALUE, true));
                Map properties = (Map) TemplateDefaults.get().clone();
                String encoding = options.getEncoding();
                // The UTF-8 fallback applies only to the shared property map; each per-object
                // parameter map below still receives options.getEncoding() as given.
                if (TemplateRuntime.isEmpty(encoding)) {
                    encoding = "UTF-8";
                }
                // commonProp gains "encoding" first and then "duplicatedName", which is computed
                // from the map that already holds the encoding.
                Map commonProp = TemplateRuntime.withParameter(properties, "encoding", encoding).build();
                commonProp = TemplateRuntime.withParameter(commonProp, "duplicatedName", ActionScriptUtilities.getDuplicatedNameMap(factory, commonProp)).build();
                int i2 = 0;
                while (!monitor.isCancelled() && i2 < classes.length) {
                    try {
                        // Each object gets a freshly built map that nests the shared properties
                        // under "property" and adds the result collector, the template directory
                        // and the encoding.
                        Map params = TemplateRuntime.withParameter(TemplateRuntime.withParameter(TemplateRuntime.withParameter(
                                TemplateRuntime.withParameter(TemplateRuntime.newParameters(), "property", commonProp).build(),
                                "result", result).build(),
                                "template-dir", options.getTemplateDir()).build(),
                                "encoding", options.getEncoding()).build();
                        classes[i2].perform(params);
                    } catch (StackOverflowError e) {
                        String msg = "Fail to generate ";
                        if (classes[i2] instanceof TemplateClass) {
                            msg = String.valueOf(msg) + "class ";
                        } else if (classes[i2] instanceof TemplatePackage) {
                            msg = String.valueOf(msg) + "package ";
                        }
                        monitor.reportError(Localizer.getInstance().translate(msg) + classes[i2].getName()
                                + Localizer.getInstance().translate("..."), e);
                        error = true;
                        TemplateRuntime.setGenerating(true);
                        TemplateRuntime.setLimit(new OutputLimit(Integer.MAX_VALUE, true));
                    }
                    ++i2;
                }
                int i2b = 0;
                // Second pass: generate runs over the same objects in the same order, after the
                // perform pass has finished.
                while (!monitor.isCancelled() && i2b < classes.length) {
                    try {
                        Map params = TemplateRuntime.withParameter(TemplateRuntime.withParameter(TemplateRuntime.withParameter(
                                TemplateRuntime.withParameter(TemplateRuntime.newParameters(), "property", commonProp).build(),
                                "result", result).build(),
                                "template-dir", options.getTemplateDir()).build(),
                                "encoding", options.getEncoding()).build();
                        classes[i2b].generate(params);
                    } catch (StackOverflowError e) {
                        String msg = "Fail to generate ";
                        if (classes[i2b] instanceof TemplateClass) {
                            msg = String.valueOf(msg) + "class ";
                        } else if (classes[i2b] instanceof TemplatePackage) {
                            msg = String.valueOf(msg) + "package ";
                        }
                        monitor.reportError(Localizer.getInstance().translate(msg) + classes[i2b].getName()
                                + Localizer.getInstance().translate("..."), e);
                        error = true;
                        TemplateRuntime.setGenerating(true);
                        TemplateRuntime.setLimit(new OutputLimit(Integer.MAX_VALUE, true));
                    }
                    ++i2b;
                }
            }
        } catch (CanceledException e2) {
        } finally {
            TemplateDefaults.get().remove("originalDocumentation");
            // The non-short-circuit | always queries the runtime state; the warning appears for a
            // local overflow or for any recorded runtime error, but never after cancellation.
            if ((error | TemplateRuntime.getState().hasErrors()) && !monitor.isCancelled()) {
                monitor.showWarning(Localizer.getInstance().translate("Please select less class(s) or package(s) and generate again."));
            }
            TemplateRuntime.setGenerating(false);
            TemplateRuntime.setListener(null);
        }
        return result;
    }

    public String getLanguageId() {
        return "actionscript";
    }

    public File[] getTemplateFiles(File baseDir) {
        File[] files = {new File(baseDir, "ActionScriptClass.vm")};
        return files;
    }

    public GeneratorComponent createPostProcessor() {
        return new ActionScriptPostProcessor();
    }

    /**
     * Turns a missing class into NoClassDefFoundError with the original exception as its cause, so
     * callers need not handle a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
