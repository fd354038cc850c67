/*
 * Adapts candidate matching to the plugin glossary interface. Each text query goes to a
 * CandidateFinder built over the project model, and each returned CandidateMatch becomes a
 * CandidateItemInText that carries its start and end offsets, the converted item and the matched
 * text. The visibility check works the other way: it unwraps an adapter back to its source entry
 * before asking the same finder.
 */
package app.ui;

import com.vp.plugin.glossary.CandidateItemInText;
import com.vp.plugin.glossary.ICandidateItemUtil;
import com.vp.plugin.model.ICandidateItem;

public class CandidateItemUtil implements ICandidateItemUtil 
{
    private CandidateFinder candidateFinder;
    
    public CandidateItemUtil(ProjectModel model)
    {
        candidateFinder = new CandidateFinder(model);
    }
    
    /* (non-Javadoc)
     * @see com.vp.plugin.glossary.ICandidateItemUtil#getCandidateItemsFromText(java.lang.String)
     */
    public CandidateItemInText[] getCandidateItemsFromText(String text) 
    {
        CandidateMatch[] tmpItems = 
            candidateFinder.find(text);
        
        // A null result from the finder counts as no matches, so callers get an empty array rather
        // than null.
        int cnt = (tmpItems == null ? 0 : tmpItems.length);
        CandidateItemInText[] result = new CandidateItemInText[cnt];
        for (int i=0; i<cnt; i++)
        {
            CandidateMatch ci = tmpItems[i];
            result[i] = 
                new CandidateItemInText
                    (
                     ci.start,
                     ci.end,
                     CandidateItemConverter.toCandidateItem(ci.item),
                     ci.text
                    );
        }
        
        return result;
    }

    /* (non-Javadoc)
     * @see com.vp.plugin.glossary.ICandidateItemUtil#getCandidateItemsFromText(java.lang.String, boolean)
     */
    public CandidateItemInText[] getCandidateItemsFromText(String text, boolean forConcept) 
    {
        CandidateMatch[] tmpItems = 
            candidateFinder.find(text, forConcept);
        
        // Same conversion as the single-argument form; only the forConcept flag passed to the
        // finder differs.
        int cnt = (tmpItems == null ? 0 : tmpItems.length);
        CandidateItemInText[] result = new CandidateItemInText[cnt];
        for (int i=0; i<cnt; i++)
        {
            CandidateMatch ci = tmpItems[i];
            result[i] = 
                new CandidateItemInText
                    (
                     ci.start,
                     ci.end,
                     CandidateItemConverter.toCandidateItem(ci.item),
                     ci.text
                    );
        }
        
        return result;
    }

    /* (non-Javadoc)
     * @see com.vp.plugin.glossary.ICandidateItemUtil#isShowCandidateItem(com.vp.plugin.model.ICandidateItem)
     */
    public boolean isShowCandidateItem(ICandidateItem item) 
    {
        // Requires the item to be a CandidateItemAdapter whose source is a CandidateEntry; any
        // other implementation fails with ClassCastException.
        return
            candidateFinder.isShowCandidate((CandidateEntry)(((CandidateItemAdapter)item).getSource()));
    }

}
