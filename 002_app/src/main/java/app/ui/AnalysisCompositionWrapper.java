/*
 * Exposes an analysis composition persistence model through the plugin's IAnalysisComposition
 * interface. Comments, voices and references are handled the same way: arguments are unwrapped
 * through ModelHolder before they are stored, and elements read back are passed through wrap.
 * Scalar setters call beforeModify before writing. The project-management setters take wrapper
 * objects, store the wrapper's model field, and clear the value on null. The wrapper holds no
 * state apart from the model reference, so every read reflects the model's current values.
 */
package app.ui;

import com.vp.plugin.model.IAnalysisComposition;
import com.vp.plugin.model.IComment;
import com.vp.plugin.model.IPMDifficulty;
import com.vp.plugin.model.IPMDiscipline;
import com.vp.plugin.model.IPMIteration;
import com.vp.plugin.model.IPMPhase;
import com.vp.plugin.model.IPMPriority;
import com.vp.plugin.model.IPMStatus;
import com.vp.plugin.model.IPMVersion;
import com.vp.plugin.model.IReference;
import com.vp.plugin.model.IVoice;

import java.util.Iterator;

/**
 * This class wraps the persistence model to the Analysis Composition.
 */
public class AnalysisCompositionWrapper extends AbstractModelWrapper implements IAnalysisComposition
{
	/** Model */
	protected final AnalysisCompositionModel model;

	/**
	 * Constructs the Analysis Composition.
	 * 
	 * @param model
	 */
	public AnalysisCompositionWrapper(ModelElement2 model)
	{
		// The cast throws ClassCastException unless the element is an AnalysisCompositionModel.
		// getModel later returns this same object.
		this.model = (AnalysisCompositionModel) model;
	}

	/** {@inheritDoc} */
	@Override
	public ModelElement2 getModel()
	{
		return this.model;
	}

	/** {@inheritDoc} */
	@Override
	public void addComment(IComment comment)
	{
		// The argument must be a ModelHolder, and the list receives its underlying model, not the
		// wrapper. No beforeModify call is made here, unlike the scalar setters.
		model.getComments().add(((ModelHolder) comment).getModel());
	}

	/** {@inheritDoc} */
	@Override
	public void removeComment(IComment comment)
	{
		// Removal also passes the unwrapped model, so the list is given the stored element itself
		// rather than a wrapper.
		model.getComments().remove(((ModelHolder) comment).getModel());
	}

	/** {@inheritDoc} */
	@Override
	public IComment getCommentByIndex(int index)
	{
		// The valid index range is whatever the model's comment list accepts. The raw element
		// becomes an IComment through wrap.
		return (IComment) wrap(model.getComments().get(index));
	}

	/** {@inheritDoc} */
	@Override
	public void removeCommentByIndex(int index)
	{
		// The element at the index is wrapped, then removeComment unwraps it again and removes
		// that model element.
		removeComment(getCommentByIndex(index));
	}

	/** {@inheritDoc} */
	@Override
	public int commentCount()
	{
		return model.getComments().size();
	}

	/** {@inheritDoc} */
	@Override
	public Iterator commentIterator()
	{
		return new WrappingIterator(model.getComments().iterator());
	}

	@Override
	public IComment[] toCommentArray()
	{
		// Stays null, and is returned as null, only when the model list returns a null array.
		// Otherwise it holds one wrapper per element in the same order: for example, three stored
		// comments give a three-element IComment array.
		IComment vpComments[] = null;
		ModelElement2 veComments[] = model.getComments().toArray();
		if (veComments != null)
		{
			int l = veComments.length;
			vpComments = new IComment[l];
			for (int i = 0; i < l; i++)
			{
				vpComments[i] = (IComment) wrap(veComments[i]);
			}
		}
		return vpComments;
	}

	/** {@inheritDoc} */
	@Override
	public void setDocumentation(String documentation)
	{
		// beforeModify runs before the write, as in every scalar and project-management setter of
		// this class.
		beforeModify();
		this.model.setDocumentation(documentation);
	}

	/** {@inheritDoc} */
	@Override
	public String getDocumentation()
	{
		return model.getDocumentation();
	}

	/** {@inheritDoc} */
	@Override
	public void setHTMLDocumentation(String documentation)
	{
		beforeModify();
		this.model.setHtmlDocumentation(documentation);
	}

	/** {@inheritDoc} */
	@Override
	public String getHTMLDocumentation()
	{
		return model.getHtmlDocumentation();
	}

	/** {@inheritDoc} */
	@Override
	public String getHTMLDocumentation(boolean render)
	{
		return model.getHtmlDocumentation(render);
	}

	/** {@inheritDoc} */
	@Override
	public void addVoice(IVoice voice)
	{
		// Voices follow the comment pattern: the ModelHolder's model is stored, with no
		// beforeModify call.
		model.getVoices().add(((ModelHolder) voice).getModel());
	}

	/** {@inheritDoc} */
	@Override
	public void removeVoice(IVoice voice)
	{
		model.getVoices().remove(((ModelHolder) voice).getModel());
	}

	/** {@inheritDoc} */
	@Override
	public IVoice getVoiceByIndex(int index)
	{
		return (IVoice) wrap(model.getVoices().get(index));
	}

	/** {@inheritDoc} */
	@Override
	public void removeVoiceByIndex(int index)
	{
		// Wraps and then unwraps the element at the index, as removeCommentByIndex does.
		removeVoice(getVoiceByIndex(index));
	}

	/** {@inheritDoc} */
	@Override
	public int voiceCount()
	{
		return model.getVoices().size();
	}

	/** {@inheritDoc} */
	@Override
	public Iterator voiceIterator()
	{
		return new WrappingIterator(model.getVoices().iterator());
	}

	/** {@inheritDoc} */
	@Override
	public IVoice[] toVoiceArray()
	{
		IVoice vpVoices[] = null;
		// Same conversion as toCommentArray: a null model array gives a null result, and otherwise
		// each element is wrapped in order.
		ModelElement2 veVoices[] = model.getVoices().toArray();
		if (veVoices != null)
		{
			int l = veVoices.length;
			vpVoices = new IVoice[l];
			for (int i = 0; i < l; i++)
			{
				vpVoices[i] = (IVoice) wrap(veVoices[i]);
			}
		}
		return vpVoices;
	}

	/** {@inheritDoc} */
	@Override
	public void addReference(IReference reference)
	{
		// References use the same ModelHolder unwrapping as comments and voices.
		model.getReferences().add(((ModelHolder) reference).getModel());
	}

	/** {@inheritDoc} */
	@Override
	public void removeReference(IReference reference)
	{
		model.getReferences().remove(((ModelHolder) reference).getModel());
	}

	/** {@inheritDoc} */
	@Override
	public IReference getReferenceByIndex(int index)
	{
		return (IReference) wrap(model.getReferences().get(index));
	}

	/** {@inheritDoc} */
	@Override
	public void removeReferenceByIndex(int index)
	{
		removeReference(getReferenceByIndex(index));
	}

	/** {@inheritDoc} */
	@Override
	public int referenceCount()
	{
		return model.getReferences().size();
	}

	/** {@inheritDoc} */
	@Override
	public Iterator referenceIterator()
	{
		return new WrappingIterator(model.getReferences().iterator());
	}

	@Override
	public IReference[] toReferenceArray()
	{
		IReference vpReference[] = null;
		// A null array from the model list yields a null IReference array rather than an empty
		// one.
		ModelElement2 veReference[] = model.getReferences().toArray();
		if (veReference != null)
		{
			int l = veReference.length;
			vpReference = new IReference[l];
			for (int i = 0; i < l; i++)
			{
				vpReference[i] = (IReference) wrap(veReference[i]);
			}
		}
		return vpReference;
	}

	/** {@inheritDoc} */
	@Override
	public void setTransitFrom(String transitFrom)
	{
		beforeModify();
		this.model.setTransitFrom(transitFrom);
	}

	/** {@inheritDoc} */
	@Override
	public String getTransitFrom()
	{
		return model.getTransitFrom();
	}

	/** {@inheritDoc} */
	@Override
	public void setTransitTo(String transitTo)
	{
		beforeModify();
		this.model.setTransitTo(transitTo);
	}

	/** {@inheritDoc} */
	@Override
	public String getTransitTo()
	{
		return model.getTransitTo();
	}

	/** {@inheritDoc} */
	@Override
	public void setPmStatus(IPMStatus pmStatus)
	{
		beforeModify();
		// A non-null status must be a PmStatusWrapper, because its model field is read directly.
		// Any other IPMStatus implementation causes a ClassCastException.
		if (pmStatus != null)
		{
			model.setPmStatus(((PmStatusWrapper) pmStatus).model);
		}
		else
		{
			// A null argument clears the status. The cast gives the null a PmStatus parameter type
			// for the call.
			model.setPmStatus((PmStatus) null);
		}
	}

	/** {@inheritDoc} */
	@Override
	public IPMStatus getPmStatus()
	{
		// The stored PmStatus comes back through wrap, so callers receive a wrapper rather than
		// the model object.
		return (IPMStatus) wrap(model.getPmStatus());
	}

	/** {@inheritDoc} */
	@Override
	public void setPmDifficulty(IPMDifficulty pmDifficulty)
	{
		beforeModify();
		// Same rule as setPmStatus: null clears the value, and any other argument must be a
		// PmDifficultyWrapper.
		if (pmDifficulty != null)
		{
			model.setPmDifficulty(((PmDifficultyWrapper) pmDifficulty).model);
		}
		else
		{
			model.setPmDifficulty((PmDifficulty) null);
		}
	}

	/** {@inheritDoc} */
	@Override
	public IPMDifficulty getPmDifficulty()
	{
		return (IPMDifficulty) wrap(model.getPmDifficulty());
	}

	/** {@inheritDoc} */
	@Override
	public void setPmPriority(IPMPriority pmPriority)
	{
		beforeModify();
		// Same null-clears, unwrap-the-model rule, here with PmPriorityWrapper.
		if (pmPriority != null)
		{
			model.setPmPriority(((PmPriorityWrapper) pmPriority).model);
		}
		else
		{
			model.setPmPriority((PmPriority) null);
		}
	}

	/** {@inheritDoc} */
	@Override
	public IPMPriority getPmPriority()
	{
		return (IPMPriority) wrap(model.getPmPriority());
	}

	/** {@inheritDoc} */
	@Override
	public void setPmVersion(IPMVersion pmVersion)
	{
		beforeModify();
		// Same rule, with PmVersionWrapper.
		if (pmVersion != null)
		{
			model.setPmVersion(((PmVersionWrapper) pmVersion).model);
		}
		else
		{
			model.setPmVersion((PmVersion) null);
		}
	}

	/** {@inheritDoc} */
	@Override
	public IPMVersion getPmVersion()
	{
		return (IPMVersion) wrap(model.getPmVersion());
	}

	/** {@inheritDoc} */
	@Override
	public void setPmIteration(IPMIteration pmIteration)
	{
		beforeModify();
		// Same rule, with PmIterationWrapper.
		if (pmIteration != null)
		{
			model.setPmIteration(((PmIterationWrapper) pmIteration).model);
		}
		else
		{
			model.setPmIteration((PmIteration) null);
		}
	}

	/** {@inheritDoc} */
	@Override
	public IPMIteration getPmIteration()
	{
		return (IPMIteration) wrap(model.getPmIteration());
	}

	/** {@inheritDoc} */
	@Override
	public void setPmPhase(IPMPhase pmPhase)
	{
		beforeModify();
		// Same rule, with PmPhaseWrapper.
		if (pmPhase != null)
		{
			model.setPmPhase(((PmPhaseWrapper) pmPhase).model);
		}
		else
		{
			model.setPmPhase((PmPhase) null);
		}
	}

	/** {@inheritDoc} */
	@Override
	public IPMPhase getPmPhase()
	{
		return (IPMPhase) wrap(model.getPmPhase());
	}

	/** {@inheritDoc} */
	@Override
	public void setPmDiscipline(IPMDiscipline pmDiscipline)
	{
		beforeModify();
		// Same rule, with PmDisciplineWrapper.
		if (pmDiscipline != null)
		{
			model.setPmDiscipline(((PmDisciplineWrapper) pmDiscipline).model);
		}
		else
		{
			model.setPmDiscipline((PmDiscipline) null);
		}
	}

	/** {@inheritDoc} */
	@Override
	public IPMDiscipline getPmDiscipline()
	{
		return (IPMDiscipline) wrap(model.getPmDiscipline());
	}

	/** {@inheritDoc} */
	@Override
	public void setPmAuthor(String pmAuthor)
	{
		// Author, creation time and last-modified time are stored as plain strings, with no
		// parsing or format check in this wrapper.
		beforeModify();
		this.model.setPmAuthor(pmAuthor);
	}

	/** {@inheritDoc} */
	@Override
	public String getPmAuthor()
	{
		return model.getPmAuthor();
	}

	/** {@inheritDoc} */
	@Override
	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		beforeModify();
		this.model.setPmCreateDateTime(pmCreateDateTime);
	}

	/** {@inheritDoc} */
	@Override
	public String getPmCreateDateTime()
	{
		return model.getPmCreateDateTime();
	}

	/** {@inheritDoc} */
	@Override
	public void setPmLastModified(String pmLastModified)
	{
		beforeModify();
		this.model.setPmLastModified(pmLastModified);
	}

	/** {@inheritDoc} */
	@Override
	public String getPmLastModified()
	{
		return model.getPmLastModified();
	}

	/** {@inheritDoc} */
	@Override
	public void setQualityScore(int qualityScore)
	{
		// Any int value is passed through to the model unchanged.
		beforeModify();
		this.model.setQualityScore(qualityScore);
	}

	/** {@inheritDoc} */
	@Override
	public int getQualityScore()
	{
		return model.getQualityScore();
	}

	/** {@inheritDoc} */
	@Override
	public void setQualityReason(String qualityReason)
	{
		beforeModify();
		this.model.setQualityReason(qualityReason);
	}

	/** {@inheritDoc} */
	@Override
	public String getQualityReason()
	{
		return model.getQualityReason();
	}

	/** {@inheritDoc} */
	@Override
	public void setAnalysisPropertyName(String analysisPropertyName)
	{
		beforeModify();
		this.model.setAnalysisPropertyName(analysisPropertyName);
	}

	/** {@inheritDoc} */
	@Override
	public String getAnalysisPropertyName()
	{
		return model.getAnalysisPropertyName();
	}
}
