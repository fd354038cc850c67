/*
 * Wraps a diagram that must be a ClassDiagram and exposes its class-diagram display options
 * through IClassDiagramUIModel. Each setter first calls the inherited beforeModify() and then
 * hands the value to the wrapped ClassDiagram. Each getter reads straight from it without calling
 * the hook. The same diagram object is held twice: once by the base adapter, through
 * super(diagram), and once here as the typed model field. No value is checked or changed on its
 * way through.
 */
package app.ui;

import com.vp.plugin.diagram.IClassDiagramUIModel;

/*
 * Adapter exposing the class diagram ui model through the
 * IClassDiagramUIModel interface.
 */
public class ClassDiagramUIModelAdapter extends DiagramUIModelAdapter implements
        IClassDiagramUIModel {
    
    /**
     * Same object the base adapter received, typed as ClassDiagram so the class-specific option
     * methods can be called without a cast at every use.
     */
    protected final ClassDiagram model;
    
    public ClassDiagramUIModelAdapter(Diagram2 diagram) {
        super(diagram);
        // The cast runs only after super(diagram) has finished. Passing any Diagram2 that is not a
        // ClassDiagram throws ClassCastException here, after the base constructor has already run.
        this.model = (ClassDiagram)diagram;
    }
    
    @Override
    public Diagram2 getModel() {
        // Returns the typed field, which is the very object given to the constructor, widened back
        // to Diagram2.
        return this.model;
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setShowAttributeGetterSetter(boolean)
     */
    public void setShowAttributeGetterSetter(boolean var) {
        // The hook runs while the model still holds the previous value. Every setter in this class
        // keeps this order: hook first, then the model call.
        beforeModify();
        
        model.setShowAttributeGetterSetter(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#isShowAttributeGetterSetter()
     */
    public boolean isShowAttributeGetterSetter() {
        // Reads never call beforeModify, so querying an option leaves the base adapter's hook
        // untouched.
        return model.isShowAttributeGetterSetter();
    }
    
    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setShowClassOwner(int)
     */
    public void setShowClassOwner(int var) {
        beforeModify();
        // The int is forwarded unchecked. Any range or meaning of the owner-display value is left
        // to ClassDiagram.
        model.setShowClassOwner(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#getShowClassOwner()
     */
    public int getShowClassOwner() {
        // Returns whatever ClassDiagram stores, with no mapping or default applied here.
        return model.getShowClassOwner();
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setShowPackageOwner(int)
     */
    public void setShowPackageOwner(int var) {
        beforeModify();
        model.setShowPackageOwner(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#getShowPackageOwner()
     */
    public int getShowPackageOwner() {
        return model.getShowPackageOwner();
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setShowTemplateInfoOfGeneralizationAndRealization(boolean)
     */
    public void setShowTemplateInfoOfGeneralizationAndRealization(boolean var) {
        beforeModify();
        // The boolean passes through unchanged, and the hook still fires even when the new value
        // equals the current one.
        model.setShowTemplateInfoOfGeneralizationAndRealization(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#isShowTemplateInfoOfGeneralizationAndRealization()
     */
    public boolean isShowTemplateInfoOfGeneralizationAndRealization() {
        return model.isShowTemplateInfoOfGeneralizationAndRealization();
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setSuppressImplied1MultiplicityForAttributeAndAssociationEnd(boolean)
     */
    public void setSuppressImplied1MultiplicityForAttributeAndAssociationEnd(boolean var) {
        beforeModify();
        // The hook is called once per call, so setting this option twice in a row calls
        // beforeModify twice.
        model.setSuppressImplied1MultiplicityForAttributeAndAssociationEnd(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#isSuppressImplied1MultiplicityForAttributeAndAssociationEnd()
     */
    public boolean isSuppressImplied1MultiplicityForAttributeAndAssociationEnd() {
        return model.isSuppressImplied1MultiplicityForAttributeAndAssociationEnd();
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setShowClassEmptyCompartments(int)
     */
    public void setShowClassEmptyCompartments(int var) {
        beforeModify();
        // Like the other int setters, this never compares the new value with the old one before
        // calling the hook.
        model.setShowClassEmptyCompartments(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#getShowClassEmptyCompartments()
     */
    public int getShowClassEmptyCompartments() {
        return model.getShowClassEmptyCompartments();
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setShowAttributesCodeDetails(int)
     */
    public void setShowAttributesCodeDetails(int var) {
        beforeModify();
        model.setShowAttributesCodeDetails(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#getShowAttributesCodeDetails()
     */
    public int getShowAttributesCodeDetails() {
        return model.getShowAttributesCodeDetails();
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setShowAttributesType(int)
     */
    public void setShowAttributesType(int var) {
        beforeModify();
        // The attribute-type option is an int rather than a boolean, so more than two states are
        // possible. Validation, if any, happens in the model.
        model.setShowAttributesType(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#getShowAttributesType()
     */
    public int getShowAttributesType() {
        return model.getShowAttributesType();
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setShowOperationsParameters(int)
     */
    public void setShowOperationsParameters(int var) {
        beforeModify();
        model.setShowOperationsParameters(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#getShowOperationsParameters()
     */
    public int getShowOperationsParameters() {
        return model.getShowOperationsParameters();
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setShowOperationsReturnType(int)
     */
    public void setShowOperationsReturnType(int var) {
        beforeModify();
        // Each setter changes only its own option on the model. Setting several options means one
        // hook call per option.
        model.setShowOperationsReturnType(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#getShowOperationsReturnType()
     */
    public int getShowOperationsReturnType() {
        return model.getShowOperationsReturnType();
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setShowOperationsCodeDetails(int)
     */
    public void setShowOperationsCodeDetails(int var) {
        beforeModify();
        model.setShowOperationsCodeDetails(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#getShowOperationsCodeDetails()
     */
    public int getShowOperationsCodeDetails() {
        return model.getShowOperationsCodeDetails();
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setShowParametersCodeDetails(int)
     */
    public void setShowParametersCodeDetails(int var) {
        beforeModify();
        model.setShowParametersCodeDetails(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#getShowParametersCodeDetails()
     */
    public int getShowParametersCodeDetails() {
        return model.getShowParametersCodeDetails();
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setShowEllipsisForUnshownClassMembers(int)
     */
    public void setShowEllipsisForUnshownClassMembers(int var) {
        beforeModify();
        // The value is forwarded verbatim to the model's setter of the same name.
        model.setShowEllipsisForUnshownClassMembers(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#getShowEllipsisForUnshownClassMembers()
     */
    public int getShowEllipsisForUnshownClassMembers() {
        return model.getShowEllipsisForUnshownClassMembers();
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#setGeneralizationSetNotation(int)
     */
    public void setGeneralizationSetNotation(int var) {
        beforeModify();
        // The notation value goes straight to the model. This adapter defines no constants for it.
        model.setGeneralizationSetNotation(var);
    }

    /**
     * @see com.vp.plugin.diagram.IClassDiagramUIModel#getGeneralizationSetNotation()
     */
    public int getGeneralizationSetNotation() {
        // The getter keeps the model's int as is, so callers see exactly what the last setter
        // passed, unless the model alters it.
        return model.getGeneralizationSetNotation();
    }

}
