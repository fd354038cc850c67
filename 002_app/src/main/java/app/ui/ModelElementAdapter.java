/*
 * Exposes an internal specialization model through the plugin IArchiMateSpecialization interface:
 * each call reads or writes the wrapped model. Model objects going out are wrapped by wrap(), and
 * interface objects coming in are unwrapped by casting to ModelHolder or to a concrete wrapper
 * class. Stereotype additions branch on whether the element has diagram views. Without views, the
 * stereotype list is edited directly. Otherwise the change is packaged as a command and run
 * through the current ModelHolder against the first view's diagram element. Comment, voice and
 * reference lists share one add, remove, index, count, iterate and array pattern.
 */
package app.ui;

import com.vp.plugin.model.IArchiMateSpecialization;
import com.vp.plugin.model.IComment;
import com.vp.plugin.model.IPMDifficulty;
import com.vp.plugin.model.IPMDiscipline;
import com.vp.plugin.model.IPMIteration;
import com.vp.plugin.model.IPMPhase;
import com.vp.plugin.model.IPMPriority;
import com.vp.plugin.model.IPMStatus;
import com.vp.plugin.model.IPMVersion;
import com.vp.plugin.model.IReference;
import com.vp.plugin.model.IStereotype;
import com.vp.plugin.model.ITaggedValueContainer;
import com.vp.plugin.model.IVoice;

import java.util.Iterator;

public class ModelElementAdapter extends AbstractModelWrapper implements IArchiMateSpecialization
{
    
    // Instance fields
    protected final ArchiMateSpecializationModel model;

    // Constructor
    public ModelElementAdapter(ModelElement2 model)
    {
        super();
        // The cast throws ClassCastException for any element that is not an
        // ArchiMateSpecializationModel, so only that model type can be adapted; every accessor
        // below delegates to this field.
        this.model = (ArchiMateSpecializationModel)model;
    }


    @Override
    public ModelElement2 getModel()
    {
        // Returns the wrapped instance itself, as a ModelElement2.
        return this.model;
    }
    
    public void addStereotype(String stereoTypeName)
    {
        // The views decide the path: a null or empty array edits the stored list directly, while
        // any view sends the change through a command.
        ModelView[] diagramViews = this.model.toModelViewArray();
        
        if(diagramViews == null || diagramViews.length == 0) {
            // Direct edit: the name is added as a child of the stereotype list, resolved against
            // the element's own model repository.
            this.model.getStereotypeList().addChildByName(stereoTypeName, this.model.getModelRepository());
        } else {
            AddStereotypeNameCommand addStereoTypeNameCommand =
                new AddStereotypeNameCommand(this, stereoTypeName);
            
            // Only the first view is used; its diagram's project supplies the repository handed to
            // the runner together with the "stereotypes" property descriptor.
            DiagramElement diagramElement = (DiagramElement)diagramViews[0].getDiagramElement();
            ModelRepository2 modelRepository = 
                diagramElement.getDiagram().getContext().getProject().getRepository();
            ModelPropertyDescriptor stereotypeProperty =
                (ModelPropertyDescriptor)this.model.getModelPropertyByName("stereotypes");
            // This branch never touches the stereotype list itself; the name reaches it only
            // through the command the runner executes.
            ModelHolder.getCurrent().runCommand(
                    addStereoTypeNameCommand, diagramElement, stereotypeProperty, modelRepository);
            
        }

    }

    /**
     * Removal always edits the list directly, with no command even when views exist; a null list
     * makes it a no-op.
     */
    public void removeStereotype(String stereoTypeName)
    {
        ModelElementList stereoTypeNames = this.model.getStereotypeList();
        if (stereoTypeNames != null)
            stereoTypeNames.removeChildByName(stereoTypeName);
    }

    public void addStereotype(IStereotype stereoType)
    {
        // Rejects null before any cast, then requires the stereotype's base type to equal this
        // model's type; both failures raise IllegalArgumentException.
        if (stereoType == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        if (!this.model.getModelType().equals(stereoType.getBaseType()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        
        
        ModelView[] diagramViews = this.model.toModelViewArray();
        
        if(diagramViews == null || diagramViews.length == 0) {
            // The stereotype must be a ModelHolder so that its underlying model can be added as a
            // child.
            this.model.getStereotypeList().addChild(((ModelHolder)stereoType).getModel());
        } else {
            // Same two-path scheme as addStereotype(String), but the command carries the
            // stereotype object instead of a name.
            AddStereotypeCommand addStereoTypeCommand =
                new AddStereotypeCommand(this, stereoType);
            
            DiagramElement diagramElement = (DiagramElement)diagramViews[0].getDiagramElement();
            ModelRepository2 modelRepository = 
                diagramElement.getDiagram().getContext().getProject().getRepository();
            ModelPropertyDescriptor stereotypeProperty =
                (ModelPropertyDescriptor)this.model.getModelPropertyByName("stereotypes");
            ModelHolder.getCurrent().runCommand(
                    addStereoTypeCommand, diagramElement, stereotypeProperty, modelRepository);
        }
    }

    /**
     * Removes by the unwrapped model rather than by name; a null list makes this a no-op.
     */
    public void removeStereotype(IStereotype stereoType)
    {
        ModelElementList stereoTypeNames = this.model.getStereotypeList();
        if (stereoTypeNames != null)
            stereoTypeNames.removeChild(((ModelHolder)stereoType).getModel());
    }

    /**
     * Name lookup; a missing list counts as containing nothing.
     */
    public boolean hasStereotype(String stereoTypeName)
    {
        ModelElementList stereoTypeNames = this.model.getStereotypeList();
        if (stereoTypeNames != null)
            return stereoTypeNames.containsChildName(stereoTypeName);
        
        return false;
    }

    /**
     * A missing list reports zero rather than failing.
     */
    public int stereotypeCount()
    {
        ModelElementList stereoTypeNames = this.model.getStereotypeList();
        if (stereoTypeNames != null)
            return stereoTypeNames.childCount();
        
        return 0;
    }

    /**
     * The two empty cases differ: a null list returns null, while a null child array gives an
     * empty array. With children named A and B the result is {"A", "B"}, in child-array order.
     */
    public String[] toStereotypeArray()
    {
        ModelElementList stereoTypeNames = this.model.getStereotypeList();
        if (stereoTypeNames != null) {
            ModelElement2[] childArray = stereoTypeNames.toChildArray();
            int length = (childArray == null) ? 0 : childArray.length;
            String[] result = new String[length];
            for (int i = 0; i < length; i++) {
                result[i] = childArray[i].getName();
            }
            return result;
        }
        
        return null;
    }

    /**
     * Yields stereotype names through StereotypeNameIterator; with no list it returns the shared
     * EmptyIterator.INSTANCE.
     */
    public Iterator stereotypeIterator()
    {
        ModelElementList stereoTypeNames = this.model.getStereotypeList();
        if (stereoTypeNames != null)
            return new StereotypeNameIterator(stereoTypeNames.childIterator());
        
        return EmptyIterator.INSTANCE;
    }

    /**
     * Unlike the name iterator, this expects the stereotype list to exist and yields wrapped
     * stereotype models.
     */
    public Iterator stereotypeModelIterator()
    {
        return new ModelAdapterIterator(this.model.getStereotypeList().childIterator());
    }

    /**
     * Returns null when the child array is null; otherwise each child is wrapped and cast to
     * IStereotype, so a wrapper of another type raises ClassCastException.
     */
    public IStereotype[] toStereotypeModelArray()
    {
        ModelElement2[] childArray = this.model.getStereotypeList().toChildArray();
        if (childArray == null)
            return null;
        int length = childArray.length;
        IStereotype[] result = new IStereotype[length];
        for (int i = 0; i < length; i++) {
            result[i] = (IStereotype)wrap(childArray[i]);
        }
        return result;
    }
    
    /**
     * Same as addStereotype(String), except that the view path runs an AddStereotypesCommand.
     */
    public void addStereotypes(String stereoTypesName)
    {
        ModelView[] diagramViews = this.model.toModelViewArray();
        
        if(diagramViews == null || diagramViews.length == 0) {
            this.model.getStereotypeList().addChildByName(stereoTypesName, this.model.getModelRepository());
        } else {
            AddStereotypesCommand addStereoTypesCommand = new AddStereotypesCommand(this, stereoTypesName);
            
            DiagramElement diagramElement = (DiagramElement)diagramViews[0].getDiagramElement();
            ModelRepository2 modelRepository = 
                diagramElement.getDiagram().getContext().getProject().getRepository();
            ModelPropertyDescriptor stereotypeProperty =
                (ModelPropertyDescriptor)this.model.getModelPropertyByName("stereotypes");
            ModelHolder.getCurrent().runCommand(
                    addStereoTypesCommand, diagramElement, stereotypeProperty, modelRepository);
            
        }
    }
    
    /**
     * The plural methods from here through toStereotypesModelArray mirror their singular
     * counterparts and read the same stereotype list, with the same null and empty results.
     */
    public void removeStereotypes(String stereoTypesName)
    {
        ModelElementList stereoTypesNames = this.model.getStereotypeList();
        if (stereoTypesNames != null)
            stereoTypesNames.removeChildByName(stereoTypesName);
    }
    
    public boolean hasStereotypes(String stereoTypesName)
    {
        ModelElementList stereoTypesNames = this.model.getStereotypeList();
        if (stereoTypesNames != null)
            return stereoTypesNames.containsChildName(stereoTypesName);
        
        return false;        
    }
    
    public int stereotypesCount()
    {
        ModelElementList stereoTypesNames = this.model.getStereotypeList();
        if (stereoTypesNames != null)
            return stereoTypesNames.childCount();
        
        return 0;        
    }
    
    public String[] toStereotypesArray()
    {
        ModelElementList stereoTypesNames = this.model.getStereotypeList();
        if (stereoTypesNames != null) {
            ModelElement2[] childArray = stereoTypesNames.toChildArray();
            int length = (childArray == null) ? 0 : childArray.length;
            String[] result = new String[length];
            for (int i=0; i<length; ++i)
                result[i] = childArray[i].getName();
            
            return result;
        }
        
        return null;
    }
    
    public Iterator stereotypesIterator()
    {
        ModelElementList stereoTypesNeames = this.model.getStereotypeList();
        if (stereoTypesNeames != null)
            return new StereotypeNameIterator(stereoTypesNeames.childIterator());
        
        return EmptyIterator.INSTANCE;
    }
    
    public Iterator stereotypesModelIterator()
    {
        return new ModelAdapterIterator(this.model.getStereotypeList().childIterator());
    }
    
    public IStereotype[] toStereotypesModelArray()
    {
        ModelElement2[] childArray = this.model.getStereotypeList().toChildArray();
        if (childArray == null)
            return null;
        int length = childArray.length;
        IStereotype[] result = new IStereotype[length];
        for (int i=0; i<length; ++i)
            result[i] = (IStereotype)wrap(childArray[i]);
        
        return result;
    }


    @Override
    public void setTaggedValues(ITaggedValueContainer taggedValues)
    {
        // Every set method in this class calls beforeModify() before changing the model; the add
        // and remove list methods do not.
        beforeModify();
        // Null clears the container; otherwise the argument must be a TaggedValueContainerAdapter,
        // whose model field is what gets stored.
        if (taggedValues != null)
            this.model.setTaggedValueContainer(((TaggedValueContainerAdapter)taggedValues).model);
        else
            this.model.setTaggedValueContainer((TaggedValueContainerModel)null);
    }


    @Override
    public ITaggedValueContainer getTaggedValues()
    {
        // Wraps the model's current container on each call.
        return (ITaggedValueContainer)wrap(this.model.getTaggedValueContainer());
    }


    public void addComment(IComment m)
    {
        // The comment must be a ModelHolder; its underlying model is what enters the comment list.
        this.model.getCommentList().addChild(((ModelHolder)m).getModel());
    }


    public void removeComment(IComment m)
    {
        this.model.getCommentList().removeChild(((ModelHolder)m).getModel());
    }


    public IComment getCommentByIndex(int index)
    {
        return (IComment)wrap(this.model.getCommentList().getChild(index));
    }


    public void removeCommentByIndex(int index)
    {
        // Fetches the wrapper at the index and removes its unwrapped model, so removal matches the
        // element found there.
        removeComment(getCommentByIndex(index));
    }


    public int commentCount()
    {
        return this.model.getCommentList().childCount();
    }


    public Iterator commentIterator()
    {
        return new ModelAdapterIterator(this.model.getCommentList().childIterator());
    }


    /**
     * Returns null if the child array is null; otherwise one wrapped IComment per child, in list
     * order.
     */
    public IComment[] toCommentArray()
    {
        ModelElement2[] childArray = this.model.getCommentList().toChildArray();
        if (childArray == null)
            return null;
        int length = childArray.length;
        IComment[] result = new IComment[length];
        for (int i = 0; i < length; i++) {
            result[i] = (IComment)wrap(childArray[i]);
        }
        return result;
    }


    @Override
    public void setDocumentation(String documentation)
    {
        beforeModify();
        this.model.setDocumentation(documentation);
    }


    @Override
    public String getDocumentation()
    {
        return this.model.getDocumentation();
    }


    @Override
    public void setHTMLDocumentation(String documentation)
    {
        beforeModify();
        this.model.setHTMLDocumentation(documentation);
    }


    @Override
    public String getHTMLDocumentation()
    {
        return this.model.getHTMLDocumentation();
    }


    @Override
    public String getHTMLDocumentation(boolean htmlBody)
    {
        // Passes the flag straight through to getHTMLDocumentationText.
        return this.model.getHTMLDocumentationText(htmlBody);
    }


    /**
     * Voice methods follow the comment-list pattern: ModelHolder unwrap on add and remove, wrap on
     * read, null array result when the child array is null.
     */
    public void addVoice(IVoice m)
    {
        this.model.getVoiceList().addChild(((ModelHolder)m).getModel());
    }


    public void removeVoice(IVoice m)
    {
        this.model.getVoiceList().removeChild(((ModelHolder)m).getModel());
    }


    public IVoice getVoiceByIndex(int index)
    {
        return (IVoice)wrap(this.model.getVoiceList().getChild(index));
    }


    public void removeVoiceByIndex(int index)
    {
        removeVoice(getVoiceByIndex(index));
    }


    public int voiceCount()
    {
        return this.model.getVoiceList().childCount();
    }


    public Iterator voiceIterator()
    {
        return new ModelAdapterIterator(this.model.getVoiceList().childIterator());
    }


    public IVoice[] toVoiceArray()
    {
        ModelElement2[] childArray = this.model.getVoiceList().toChildArray();
        if (childArray == null)
            return null;
        int length = childArray.length;
        IVoice[] result = new IVoice[length];
        for (int i = 0; i < length; i++) {
            result[i] = (IVoice)wrap(childArray[i]);
        }
        return result;
    }


    /**
     * Reference methods repeat the same pattern against the reference list.
     */
    public void addReference(IReference m)
    {
        this.model.getReferenceList().addChild(((ModelHolder)m).getModel());
    }


    public void removeReference(IReference m)
    {
        this.model.getReferenceList().removeChild(((ModelHolder)m).getModel());
    }


    public IReference getReferenceByIndex(int index)
    {
        return (IReference)wrap(this.model.getReferenceList().getChild(index));
    }


    public void removeReferenceByIndex(int index)
    {
        removeReference(getReferenceByIndex(index));
    }


    public int referenceCount()
    {
        return this.model.getReferenceList().childCount();
    }


    public Iterator referenceIterator()
    {
        return new ModelAdapterIterator(this.model.getReferenceList().childIterator());
    }


    public IReference[] toReferenceArray()
    {
        ModelElement2[] childArray = this.model.getReferenceList().toChildArray();
        if (childArray == null)
            return null;
        int length = childArray.length;
        IReference[] result = new IReference[length];
        for (int i = 0; i < length; i++) {
            result[i] = (IReference)wrap(childArray[i]);
        }
        return result;
    }


    public void setTransitFrom(String transitFrom)
    {
        beforeModify();
        // Transit values are stored as plain strings, with no validation at this level.
        this.model.setTransitFrom(transitFrom);
    }


    public String getTransitFrom()
    {
        return this.model.getTransitFrom();
    }


    public void setTransitTo(String transitTo)
    {
        beforeModify();
        this.model.setTransitTo(transitTo);
    }


    public String getTransitTo()
    {
        return this.model.getTransitTo();
    }


    public void setPmStatus(IPMStatus pmStatus)
    {
        beforeModify();
        // Null clears the status; a non-null value must be a PmStatusWrapper or the cast throws
        // ClassCastException. The other PM setters follow the same rule with their own wrapper
        // classes.
        if (pmStatus != null)
            this.model.setPmStatus(((PmStatusWrapper)pmStatus).model);
        else
            this.model.setPmStatus((PmStatus)null);
    }


    public IPMStatus getPmStatus()
    {
        // Wraps the stored status for the interface; each PM getter below uses the same wrap
        // pattern.
        return (IPMStatus)wrap(this.model.getPmStatus());
    }


    public void setPmDifficulty(IPMDifficulty pmDifficulty)
    {
        beforeModify();
        if (pmDifficulty != null)
            this.model.setPmDifficulty(((PmDifficultyWrapper)pmDifficulty).model);
        else
            this.model.setPmDifficulty((PmDifficulty)null);
    }


    public IPMDifficulty getPmDifficulty()
    {
        return (IPMDifficulty)wrap(this.model.getPmDifficulty());
    }


    public void setPmPriority(IPMPriority pmPriority)
    {
        beforeModify();
        if (pmPriority != null)
            this.model.setPmPriority(((PmPriorityWrapper)pmPriority).model);
        else
            this.model.setPmPriority((PmPriority)null);
    }


    public IPMPriority getPmPriority()
    {
        return (IPMPriority)wrap(this.model.getPmPriority());
    }


    public void setPmVersion(IPMVersion pmVersion)
    {
        beforeModify();
        if (pmVersion != null)
            this.model.setPmVersion(((PmVersionWrapper)pmVersion).model);
        else
            this.model.setPmVersion((PmVersion)null);
    }


    public IPMVersion getPmVersion()
    {
        return (IPMVersion)wrap(this.model.getPmVersion());
    }


    public void setPmIteration(IPMIteration pmIteration)
    {
        beforeModify();
        if (pmIteration != null)
            this.model.setPmIteration(((PmIterationWrapper)pmIteration).model);
        else
            this.model.setPmIteration((PmIteration)null);
    }


    public IPMIteration getPmIteration()
    {
        return (IPMIteration)wrap(this.model.getPmIteration());
    }


    public void setPmPhase(IPMPhase pmPhase)
    {
        beforeModify();
        if (pmPhase != null)
            this.model.setPmPhase(((PmPhaseWrapper)pmPhase).model);
        else
            this.model.setPmPhase((PmPhase)null);
    }


    public IPMPhase getPmPhase()
    {
        return (IPMPhase)wrap(this.model.getPmPhase());
    }


    public void setPmDiscipline(IPMDiscipline m_discipline)
    {
        beforeModify();
        if (m_discipline != null)
            this.model.setPmDiscipline(((PmDisciplineWrapper)m_discipline).model);
        else
            this.model.setPmDiscipline((PmDiscipline)null);
    }


    public IPMDiscipline getPmDiscipline()
    {
        return (IPMDiscipline)wrap(this.model.getPmDiscipline());
    }


    public void setPmAuthor(String author)
    {
        beforeModify();
        this.model.setPmAuthor(author);
    }


    public String getPmAuthor()
    {
        return this.model.getPmAuthor();
    }


    public void setPmCreateDateTime(String dateTime)
    {
        beforeModify();
        // Date-times pass through as strings; nothing here parses them or checks their format.
        this.model.setPmCreateDateTime(dateTime);
    }


    public String getPmCreateDateTime()
    {
        return this.model.getPmCreateDateTime();
    }


    public void setPmLastModified(String dateTime)
    {
        beforeModify();
        this.model.setPmLastModified(dateTime);
    }


    public String getPmLastModified()
    {
        return this.model.getPmLastModified();
    }


    public void setQualityScore(int m_qualityScore)
    {
        beforeModify();
        // Any int is accepted; no range is enforced here.
        this.model.setQualityScore(m_qualityScore);
    }


    @Override
    public int getQualityScore()
    {
        return this.model.getQualityScore();
    }


    public void setQualityReason(String m_qualityReason)
    {
        beforeModify();
        this.model.setQualityReason(m_qualityReason);
    }


    @Override
    public String getQualityReason()
    {
        return this.model.getQualityReason();
    }
}
