/*
 * Loads and saves merged-revision records as XML, kept in the inherited maps revisionsByFrom and
 * lastMergedRevisionByFrom, keyed by the normalized "from" attribute. loadFile reads each
 * MergedRevisionInfo child of the root into both maps. saveFile writes the maps back under a
 * MergedRevisionInfos root. Read and parse failures are logged, not thrown.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class MergedRevisionInfoStore extends MergedRevisionData
{
	private static final String MERGED_REVISION_INFOS_TAG = "MergedRevisionInfos";
	private static final String MERGED_REVISION_INFO_TAG = "MergedRevisionInfo";
	private static final String FROM_ATTRIBUTE = "from";
	private static final String REVISION_ATTRIBUTE = "revision";
	private static final String LAST_MERGED_REVISION_ATTRIBUTE = "lastMergedRevision";
	
	private String fromAttributeName()
	{
		return FROM_ATTRIBUTE;
	}	
		
	public void loadFile(File file)
	{		
		// A null or missing file leaves both maps as they were.
		if (file != null && file.exists())
		{
			try 
			{
				XmlDocument2 doc = new XmlDocument().read(file);
				
				if (doc != null)
				{
					readRevisionInfos(doc.getRootElement());
				}
			}
			catch (Exception ex)
			{
				// A failure stops loading, but entries already put into the maps stay there.
				ErrorLog.log(ex);
			}
		}
	}
	
	private void readRevisionInfos(XmlElement rootXml)
	{		
		int listCount = rootXml.countChildren(MERGED_REVISION_INFO_TAG);
		
		for (int i = 0; i < listCount; i++)
		{		
			XmlElement listXml = rootXml.getChild(MERGED_REVISION_INFO_TAG, i);
		
			String from = normalizeFrom(listXml.getAttribute(fromAttributeName()));
			
			String revisionStr = listXml.getAttribute(REVISION_ATTRIBUTE);
			String lastMergedRevisionStr = listXml.getAttribute(LAST_MERGED_REVISION_ATTRIBUTE);
			
			// The revision list is stored even when the last-merged value cannot be parsed. A
			// later entry with the same "from" replaces an earlier one.
			revisionsByFrom.put(from, parseRevisions(revisionStr));			
			
			int lastMergedRevision = -1;
			
			try
			{			
				// An absent attribute gives null, which parseInt also rejects with
				// NumberFormatException, so that source gets no entry in lastMergedRevisionByFrom.
				lastMergedRevision = Integer.parseInt(lastMergedRevisionStr);				
				lastMergedRevisionByFrom.put(from, new Integer(lastMergedRevision));
			}
			catch (NumberFormatException ex)
			{
				ErrorLog.log(ex);
			}
		}
	}
	
	public boolean saveFile(File saveFile, boolean reduceFormat)
	{
		if (revisionsByFrom.isEmpty())
		{
			// Nothing is written when there are no revisions, and the caller gets false.
			return false;
		}
	
		XmlDocument doc = new XmlDocument();		
		XmlElement rootXml = doc.documentNode().addChild(MERGED_REVISION_INFOS_TAG);
		writeRevisionInfos(rootXml, reduceFormat);
		return doc.write(saveFile);		
	}
	
	private void writeRevisionInfos(XmlElement xml, boolean reduceFormat)
	{
		Iterator fromIt = revisionsByFrom.keySet().iterator();
		
		while (fromIt.hasNext())
		{
			String fromStr = (String)fromIt.next();
			List revisions = (List)revisionsByFrom.get(fromStr);
			String revisionStr = formatRevisions(revisions, reduceFormat);
			Integer lastMergedRevision = (Integer)lastMergedRevisionByFrom.get(fromStr);			
			
			// Sources whose list is null or empty are skipped, so the file can hold fewer entries
			// than the map has keys.
			if (revisions != null && revisions.size() > 0)
			{
				XmlElement xmlEntry = xml.addChild(MERGED_REVISION_INFO_TAG);
				xmlEntry.setAttribute(fromAttributeName(), fromStr);
				xmlEntry.setAttribute(REVISION_ATTRIBUTE, revisionStr);
				
				// Only positive values are written. A stored 0 produces no attribute, so after
				// reloading, that source has no last-merged entry.
				if (lastMergedRevision != null && lastMergedRevision.intValue() > 0)
				{
					xmlEntry.setAttribute(LAST_MERGED_REVISION_ATTRIBUTE, "" + lastMergedRevision.intValue());
				}
			}
		}
	}	
	
}
