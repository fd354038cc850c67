/*
 * Exposes a WebTextAreaModel through the IUIWebTextArea plugin interface. Plain getters read
 * straight from the model, and every setter calls beforeModify before changing it. Model objects
 * handed out are converted by wrap, either copied one by one into new arrays or wrapped lazily
 * through WrappingIterator. The comment, voice and reference collections hold model elements, so
 * their add and remove methods unwrap the argument through ModelHolder.getModel. The PM setters
 * unwrap through each concrete wrapper's model field and clear the value when given null.
 */
package app.ui;

import com.vp.plugin.model.IComment;
import com.vp.plugin.model.IPMDifficulty;
import com.vp.plugin.model.IPMDiscipline;
import com.vp.plugin.model.IPMIteration;
import com.vp.plugin.model.IPMPhase;
import com.vp.plugin.model.IPMPriority;
import com.vp.plugin.model.IPMStatus;
import com.vp.plugin.model.IPMVersion;
import com.vp.plugin.model.IReference;
import com.vp.plugin.model.IRelationshipEnd;
import com.vp.plugin.model.ISimpleRelationship;
import com.vp.plugin.model.IUIWebTextArea;
import com.vp.plugin.model.IVoice;

import java.util.Iterator;

public class WebTextArea extends AbstractModelWrapper implements IUIWebTextArea {
    /**
     * Cast once in the constructor; every method reads or writes through this one field.
     */
    protected final WebTextAreaModel model;
    
	public WebTextArea(ModelElement2 inModel) {
        // Throws ClassCastException for any model that is not a WebTextAreaModel.
        model = (WebTextAreaModel) inModel;
    }
    
    @Override
    public ModelElement2 getModel() {
        return model;
    }
    
	@Override
	public int fromRelationshipCount() {
		return model.fromRelationshipCount();
	}
	
	@Override
	public ISimpleRelationship[] toFromRelationshipArray() {
		// A null model array is returned as null, not as an empty array. Otherwise each binding is
		// wrapped at the same index, so the result has the model array's length.
		ModelBinding[] array = model.toFromRelationshipArray();
		if (array ==null) return null;
		int size = array.length;
		ISimpleRelationship[] wrapperArray = new ISimpleRelationship[size];
		for (int ii=0;ii<size;ii++)
			wrapperArray[ii] = (ISimpleRelationship) wrap(array[ii]);
		return wrapperArray;
	}
	
	@Override
	public Iterator fromRelationshipIterator() {
		// Elements are wrapped by a WrappingIterator around the model's own iterator instead of
		// being copied into an array.
		return new WrappingIterator(model.fromRelationshipIterator());
	}
	
	@Override
	public int toRelationshipCount() {
		return model.toRelationshipCount();
	}
	
	@Override
	public ISimpleRelationship[] toToRelationshipArray() {
		// Same null and index rules as toFromRelationshipArray, over the other direction.
		ModelBinding[] array = model.toToRelationshipArray();
		if (array ==null) return null;
		int size = array.length;
		ISimpleRelationship[] wrapperArray = new ISimpleRelationship[size];
		for (int ii=0;ii<size;ii++)
			wrapperArray[ii] = (ISimpleRelationship) wrap(array[ii]);
		return wrapperArray;
	}
	
	@Override
	public Iterator toRelationshipIterator() {
		return new WrappingIterator(model.toRelationshipIterator());
	}
	
	@Override
	public int fromRelationshipEndCount() {
		return model.fromRelationshipEndCount();
	}
	
	@Override
	public IRelationshipEnd[] toFromRelationshipEndArray() {
		// Same null and index rules as the relationship arrays, but over RelationshipEnd2 entries
		// cast to IRelationshipEnd.
		RelationshipEnd2[] array = model.toFromRelationshipEndArray();
		if (array ==null) return null;
		int size = array.length;
		IRelationshipEnd[] wrapperArray = new IRelationshipEnd[size];
		for (int ii=0;ii<size;ii++)
			wrapperArray[ii] = (IRelationshipEnd) wrap(array[ii]);
		return wrapperArray;
	}
	
	@Override
	public Iterator fromRelationshipEndIterator() {
		return new WrappingIterator(model.fromRelationshipEndIterator());
	}
	
	@Override
	public int toRelationshipEndCount() {
		return model.toRelationshipEndCount();
	}
	
	@Override
	public IRelationshipEnd[] toToRelationshipEndArray() {
		// Same rules as toFromRelationshipEndArray, for the other end direction.
		RelationshipEnd2[] array = model.toToRelationshipEndArray();
		if (array ==null) return null;
		int size = array.length;
		IRelationshipEnd[] wrapperArray = new IRelationshipEnd[size];
		for (int ii=0;ii<size;ii++)
			wrapperArray[ii] = (IRelationshipEnd) wrap(array[ii]);
		return wrapperArray;
	}
	
	@Override
	public Iterator toRelationshipEndIterator() {
		return new WrappingIterator(model.toRelationshipEndIterator());
	}
	
	public void addComment(IComment element) {
		// The argument must be a ModelHolder, because its model element is what gets stored; any
		// other IComment implementation causes a ClassCastException.
		model.getComments().add(((ModelHolder)element).getModel());
	}
	
	public void removeComment(IComment element) {
		model.getComments().remove(((ModelHolder)element).getModel());
	}
	
	public IComment getCommentByIndex(int index) {
		// Looks up by position in the model's comment list and wraps the element found there.
		return (IComment)wrap(model.getComments().get(index));
	}
	
	public void removeCommentByIndex(int index) {
		// Wraps the element at the index and then unwraps it again in removeComment, so removal
		// goes by the stored model element rather than by position.
		removeComment(getCommentByIndex(index));
	}
	
	public int commentCount() {
		return model.getComments().size();
	}
	
	public Iterator commentIterator() {
		return new WrappingIterator(model.getComments().iterator());
	}
	
	public IComment[] toCommentArray() {
		// Null from the model list gives null; otherwise each element is wrapped at the same
		// index.
		ModelElement2[] modelArray = model.getComments().toArray();
		if (modelArray ==null) return null;
		int size = modelArray.length;
		IComment[] wrapperArray = new IComment[size];
		for (int ii=0;ii<size;ii++)
			wrapperArray[ii] = (IComment) wrap(modelArray[ii]);
		return wrapperArray;
	}
	
	@Override
	public void setDocumentation(String documentation) {
		// beforeModify runs before the model changes, as in every setter in this class.
		beforeModify();
		model.setDocumentation(documentation);
	}
	
	@Override
	public String getDocumentation() {
		return model.getDocumentation();
	}
	
	@Override
	public void setHTMLDocumentation(String documentation) {
		beforeModify();
		model.setHTMLDocumentation( documentation);
	}
	
	@Override
	public String getHTMLDocumentation() {
		return model.getHTMLDocumentation();
	}
	
	@Override
	public String getHTMLDocumentation(boolean isAppendedHTML) {
		// The flag is passed to the model unchanged.
		return model.getHTMLDocumentation( isAppendedHTML);
	}
	
	public void addVoice(IVoice element) {
		// Voices follow the same pattern as comments: the argument must be a ModelHolder, and
		// index lookups wrap the model element.
		model.getVoices().add(((ModelHolder)element).getModel());
	}
	
	public void removeVoice(IVoice element) {
		model.getVoices().remove(((ModelHolder)element).getModel());
	}
	
	public IVoice getVoiceByIndex(int index) {
		return (IVoice)wrap(model.getVoices().get(index));
	}
	
	public void removeVoiceByIndex(int index) {
		// Removes by the wrapped-then-unwrapped model element, as removeCommentByIndex does.
		removeVoice(getVoiceByIndex(index));
	}
	
	public int voiceCount() {
		return model.getVoices().size();
	}
	
	public Iterator voiceIterator() {
		return new WrappingIterator(model.getVoices().iterator());
	}
	
	public IVoice[] toVoiceArray() {
		// Null from the model list gives null; otherwise each element is wrapped at the same
		// index.
		ModelElement2[] modelArray = model.getVoices().toArray();
		if (modelArray ==null) return null;
		int size = modelArray.length;
		IVoice[] wrapperArray = new IVoice[size];
		for (int ii=0;ii<size;ii++)
			wrapperArray[ii] = (IVoice) wrap(modelArray[ii]);
		return wrapperArray;
	}
	
	public void addReference(IReference element) {
		// References follow the same ModelHolder unwrap and wrap pattern as comments and voices.
		model.getReferences().add(((ModelHolder)element).getModel());
	}
	
	public void removeReference(IReference element) {
		model.getReferences().remove(((ModelHolder)element).getModel());
	}
	
	public IReference getReferenceByIndex(int index) {
		return (IReference)wrap(model.getReferences().get(index));
	}
	
	public void removeReferenceByIndex(int index) {
		// Removes by the model element found at the index, not by position.
		removeReference(getReferenceByIndex(index));
	}
	
	public int referenceCount() {
		return model.getReferences().size();
	}
	
	public Iterator referenceIterator() {
		return new WrappingIterator(model.getReferences().iterator());
	}
	
	public IReference[] toReferenceArray() {
		ModelElement2[] modelArray = model.getReferences().toArray();
		if (modelArray ==null) return null;
		int size = modelArray.length;
		IReference[] wrapperArray = new IReference[size];
		for (int ii=0;ii<size;ii++)
			wrapperArray[ii] = (IReference) wrap(modelArray[ii]);
		return wrapperArray;
	}
	
	public void setTransitFrom(String transitFrom) {
		beforeModify();
		// The string is stored as given, without checks here.
		model.setTransitFrom(transitFrom);
	}
	
	public String getTransitFrom() {
		return model.getTransitFrom();
	}
	
	public void setTransitTo(String transitTo) {
		beforeModify();
		model.setTransitTo(transitTo);
	}
	
	public String getTransitTo() {
		return model.getTransitTo();
	}
    
        public void setPmStatus(IPMStatus status) {
            beforeModify();
            // A non-null status must be a PmStatusWrapper, whose model field is stored. Null
            // clears the status, and the cast of null to PmStatus fixes which setPmStatus
            // signature is called.
            if (status != null)
                model.setPmStatus(((PmStatusWrapper)status).model);
            else
                model.setPmStatus((PmStatus)null);
        }

        public IPMStatus getPmStatus() {
            // Converted through wrap, like every other model object returned by this class.
            return (IPMStatus)wrap(model.getPmStatus());
        }
        
        public void setPmDifficulty(IPMDifficulty difficulty) {
            beforeModify();
            // A non-null value must be a PmDifficultyWrapper; null clears the difficulty.
            if (difficulty != null)
                model.setPmDifficulty(((PmDifficultyWrapper)difficulty).model);
            else
                model.setPmDifficulty((PmDifficulty)null);
        }

        public IPMDifficulty getPmDifficulty() {
            return (IPMDifficulty)wrap(model.getPmDifficulty());
        }
        
	public void setPmPriority(IPMPriority priority) {
            beforeModify();
            // A non-null value must be a PmPriorityWrapper; null clears the priority.
            if (priority != null)
                model.setPmPriority(((PmPriorityWrapper)priority).model);
            else 
                model.setPmPriority((PmPriority)null);
	}
        
	public IPMPriority getPmPriority() {
            return (IPMPriority)wrap(model.getPmPriority());
        }
	public void setPmVersion(IPMVersion version) {
            beforeModify();
            // A non-null value must be a PmVersionWrapper; null clears the version.
            if (version != null)
                model.setPmVersion(((PmVersionWrapper)version).model);
            else 
                model.setPmVersion((PmVersion)null);
        
    }
        
	public IPMVersion getPmVersion() {
            return (IPMVersion)wrap(model.getPmVersion());
        }

        public void setPmIteration(IPMIteration iteration) {
            beforeModify();
            // A non-null value must be a PmIterationWrapper; null clears the iteration.
            if (iteration != null)
                model.setPmIteration(((PmIterationWrapper)iteration).model);
            else 
                model.setPmIteration((PmIteration)null);
        }
        
	public IPMIteration getPmIteration() {
            return (IPMIteration)wrap(model.getPmIteration());
       }
        
	public void setPmPhase(IPMPhase phase) {
            beforeModify();
            // A non-null value must be a PmPhaseWrapper; null clears the phase.
            if (phase != null)
                model.setPmPhase(((PmPhaseWrapper)phase).model);
            else 
                model.setPmPhase((PmPhase)null);
        }
        
	public IPMPhase getPmPhase() {
            return (IPMPhase)wrap(model.getPmPhase());
       }
        
	public void setPmDiscipline(IPMDiscipline discipline) {
            beforeModify();
       			// A non-null value must be a PmDisciplineWrapper; null clears the discipline.
       			if (discipline != null)
       				model.setPmDiscipline( ((PmDisciplineWrapper)discipline).model);
       			else
       				model.setPmDiscipline( (PmDiscipline)null);
       }
        
	public IPMDiscipline getPmDiscipline() {
            return (IPMDiscipline)wrap(model.getPmDiscipline());
        
       }    
    
    public void setPmAuthor(String inAuthor) {
        beforeModify();
        model.setPmAuthor(inAuthor);
    }
    
    public String getPmAuthor() {
        return model.getPmAuthor();
    }
    
    public void setPmCreateDateTime(String inPmCreateDateTime) {
        beforeModify();
        // The date and time are kept as a string, with no parsing or format check here.
        model.setPmCreateDateTime(inPmCreateDateTime);
    }
    
    public String getPmCreateDateTime() {
        return model.getPmCreateDateTime();
    }
    
    public void setPmLastModified(String inPMLastModified) {
        beforeModify();
        model.setPmLastModified(inPMLastModified);
    }
    
    public String getPmLastModified() {
        return model.getPmLastModified();
    }
    
    public void setQualityScore(int qualityScore) {
            beforeModify();
            // Stored as given, with no range check here.
            model.setQualityScore(qualityScore);
    }        

        @Override
        public int getQualityScore() {
            return model.getQualityScore();
        }
 

        public void setQualityReason(String qualityReason) {
            beforeModify();
            model.setQualityReason(qualityReason);
        }

        @Override
        public String getQualityReason() {
            return model.getQualityReason();
        }

    
    public void setElementId(String elementId) {
        beforeModify();
        // The element id string is passed to the model unchanged.
        model.setElementId(elementId);
    }

    public String getElementId() {
        return model.getElementId();
    }

    public void setValue(String value) {
        beforeModify();
        // This String setter works on the model's value; it is separate from any Object-based
        // value holder.
        model.setValue(value);
    }

    public String getValue() {
        return model.getValue();
    }
    
    
    public void setRequiredField(boolean requiredField) {
        beforeModify();
        // The flag is stored directly on the model after beforeModify.
        model.setRequiredField(requiredField);
    }

    
    public boolean isRequiredField() {
        return model.isRequiredField();
    }
    
}
