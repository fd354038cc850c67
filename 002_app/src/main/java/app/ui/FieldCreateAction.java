/*
 * Adds the source code for a model field to the class that owns it, then marks the field with
 * status '2'. perform handles fields of top-level classes directly and hands inner-class fields to
 * createInnerField. Both paths find the source file and class, add the field through the shared
 * creation service, save the file, then commit. Failures either abort the action or are logged,
 * and are not thrown.
 */
package app.ui;

import oracle.jdeveloper.jot.JotClass;
import oracle.jdeveloper.jot.JotFile;

public class FieldCreateAction extends ModelAction {


    /**
     * Writes start and end log lines. The early return after an abort skips the end line, but an
     * exception does not, since it is caught and logged.
     */
    public void perform(ActionContext context) {

        DebugLog.info(">>>start----------------------------Field Create Action " + getElement().getName());

        try {
            IdeActionContext ctx = (IdeActionContext) context;

            FieldElement field = (FieldElement) getElement();
            ClassElement f = field.getOwnerElement();
            ClassElement claz;
            if (f.getParentElement() instanceof ClassElement) {
                claz = ClassLookup.findOuterClass((ClassElement) f.getParentElement());
            } else {
                claz = ClassLookup.findClass(f);
            }

            if (ClassNames.isInnerClass(f)) {
                createInnerField(ctx);
            } else {

                // The file is found by the owner class's qualified name under its model's source
                // root.
                JotFile jotFile = JotHelper.findFile(f.getModel().
                        getSourceRoot(), ClassNames.getQualifiedName(f));
                JotClass jotClass = JotHelper.findClass(f, jotFile);

                // If no class is found in the file, the action is aborted through the
                // ActionManager and nothing is written.
                if (jotClass == null) {
                    ActionManager.getInstance().abort(this);
                    DebugLog.info("executeSync failed[1]");
                    return;
                } else {
                    creationService.getCodeModel().getFieldBuilder().addField(jotFile, jotClass, field);

                    // The file is saved before commit is called, and only then are the field
                    // refreshed and its status set.
                    JotHelper.saveFile(jotFile.getURL());
                    JotHelper.commit();


                    field.refresh();
                    field.setStatus('2');
                }
            }

        } catch (Exception ex) {
            DebugLog.error(ex);
        }
        DebugLog.info(">>>end---------------------------Field Create Action " + getElement().getName());
    }


    public void undo(ActionContext context) {


    }

    /**
     * Finds the file of the outermost class, then the owner's class, then the inner class inside
     * it. Only a missing inner class aborts the action; a missing outer class is just logged.
     */
    private void createInnerField(ActionContext context) {
        try {
            IdeActionContext ctx = (IdeActionContext) context;
            FieldElement field = (FieldElement) getElement();


            ClassElement f = field.getOwnerElement();
            ClassElement claz;
            if (f.getParentElement() instanceof ClassElement) {
                claz = ClassLookup.findOuterClass((ClassElement) f.getParentElement());
            } else {
                claz = ClassLookup.findClass(f);
            }

            // The enclosing class's parent must be a UmlModel, or the cast throws and the
            // exception is logged below.
            JotFile jotFile = JotHelper.findFile(((UmlModel) claz.
                    getParentElement()).
                    getSourceRoot(), ClassNames.getQualifiedName(claz));

            JotClass jotClass = JotHelper.findClass(f, jotFile);

            if (jotClass != null) {

                jotClass = JotHelper.findInnerClass(jotClass, f);

                if (jotClass != null) {
                    creationService.getCodeModel().getFieldBuilder().addField(jotFile, jotClass, field);
                    JotHelper.saveFile(jotFile.getURL());
                    JotHelper.commit();


                    field.refresh();
                    field.setStatus('2');
                } else {
                    ActionManager.getInstance().abort(this);
                    DebugLog.info("createInnerField failed[2]");
                }
            } else {
                DebugLog.info("createInnerField failed[1]");
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    /**
     * Each action instance holds its own service for reaching the code model.
     */
    private CodeCreationService creationService = new CodeCreationService();
}
