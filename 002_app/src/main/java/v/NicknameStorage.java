/*
 * Reads and writes one XML nickname file per diagram in a project's file store. loadNicknames
 * locates the file through nicknameFilePath and parses it into a NicknameRepository bound to the
 * diagram. saveNicknames turns a repository into a document with toXml and writes it to the path
 * derived from the repository's diagram, creating the file if it is absent. Both directions share
 * the tag and attribute name constants below. Failures are logged and never thrown to the caller.
 */
package v;

import app.ui.Diagram2;
import app.ui.Project2;
import app.ui.XmlDocument;
import app.ui.XmlElement;
import app.ui.ErrorLog;
import app.ui.FileStore;
import app.ui.ProjectFile;
import app.ui.XmlDocument2;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

public class NicknameStorage {
    private final static String repositoryModelTag = "BPAnimacianNicknameRepositoryModel";
    private final static String nicknamesTag = "Nicknames";
    private final static String nicknameTag = "Nickname";
    private final static String idAttribute = "id";
   
    private final static String nicknameValuesTag = "NicknameValues";
    private final static String nicknameValueTag = "NicknameValue";
    /**
     * Holds the same text as idAttribute but is read and written on value elements, so changing
     * one constant leaves the other element kind unaffected.
     */
    private final static String valueIdAttribute = "id";
    private final static String valueAttribute = "value";
    
    
    /**
     * Returns null when no file exists at the diagram's path, when the file yields a null stream
     * or a null document, or when an exception occurs before a repository is created. Otherwise it
     * returns a repository bound to the diagram, which is empty if there are no nickname elements.
     */
    public NicknameRepository loadNicknames(Diagram2 diagram, Project2 project) {
    	NicknameRepository result = null;
    	FileStore projectFileStore = project.getFileStore();
    	// find returns null when nothing has been saved for this diagram yet, and the method then
    	// returns null without touching the store.
    	ProjectFile nicknameFile = projectFileStore.find(nicknameFilePath(diagram));
    	
    	if (nicknameFile != null) {
    		try {
    	    	InputStream stream = nicknameFile.openInputStream();
    	    	if (stream != null) {
    	    		// The finally block closes the stream even when parsing throws. An exception
    	    		// from close itself reaches the outer catch.
    	    		try { 
	    	    		XmlDocument2 xmlDocument  = new XmlDocument().read(stream);
	    	    		
	    	    		if (xmlDocument != null) {
		    	    		// The repository is assigned before any entries are read. An exception
		    	    		// partway through the loop is logged by the outer catch, and the
		    	    		// repository is returned holding only the entries added so far.
		    	    		result = new NicknameRepository();
		    	    		XmlElement xmlRoot = xmlDocument.getRoot();
		    	    		result.setDiagram(diagram);
		    	    		
		    	    		// Only the first Nicknames child, at index 0, is read. Any further
		    	    		// Nicknames elements are ignored.
		    	    		XmlElement xmlNicknames = xmlRoot.getChild(nicknamesTag, 0);
		    	    		if (xmlNicknames != null) {
			    	    		Iterator xmlNicknameEntries = xmlNicknames.getChildren();
			    	    		if (xmlNicknameEntries != null) {
			    	    			NicknameEntry nicknameEntry;
			    	    			XmlElement xmlNickname;
			    	    			XmlElement xmlValues;
			    	    			
			    	    			while (xmlNicknameEntries.hasNext()) {
			    	    				// Every child of Nicknames is cast to XmlElement and
			    	    				// treated as a nickname, whatever its tag name is.
			    	    				xmlNickname = (XmlElement)xmlNicknameEntries.next();
			    	    				nicknameEntry = new NicknameEntry();
			    	    				nicknameEntry.setId(xmlNickname.getAttribute(idAttribute));
			    	    				
			    	    				// A nickname without a NicknameValues child is still added
			    	    				// to the repository, just with no values.
			    	    				xmlValues = xmlNickname.getChild(nicknameValuesTag, 0);
			    	    				if (xmlValues != null) {
			    	    					Iterator xmlValueEntries = xmlValues.getChildren();
			    	    					if (xmlValueEntries != null) {
				    	    			    	NicknameValueEntry nicknameValueEntry;
			    	    						XmlElement xmlValue;
				    	    					
			    	    			    		while (xmlValueEntries.hasNext()) {
			    	    			    			xmlValue = (XmlElement)xmlValueEntries.next();
			    	    			    			nicknameValueEntry = new NicknameValueEntry();
			    	    			    			nicknameValueEntry.setId(xmlValue.getAttribute(valueIdAttribute));
			    	    			    			nicknameValueEntry.setValue(xmlValue.getAttribute(valueAttribute));
			    	    			    			nicknameEntry.addValue(nicknameValueEntry);
			    	    			    		}
			    	    					}
			    	    				}
			    	    				
			    	    				// The entry is added only after all its values are
			    	    				// attached to it.
			    	    				result.add(nicknameEntry);
			    	    			}
			    	    		}
		    	    		}
		    	    	}	
	    	    	} finally {
	    	    		stream.close();
	    	    	}		    	    		
    	    	}
    		} catch (Exception exception) {
    			ErrorLog.log(exception);
    		}
    	}
    	
    	
    	return result;
    } // end of loadNicknames method.
    
    /**
     * The target path comes from repository.getDiagram(), so the repository must carry its
     * diagram. loadNicknames sets it. Saving writes the whole document through the file's output
     * stream.
     */
    public void saveNicknames(NicknameRepository repository, Project2 project) {
    	XmlDocument xmlDocument = toXml(repository);
        
    	String nicknameFilePath = nicknameFilePath(repository.getDiagram());
    	FileStore projectFileStore = project.getFileStore();
    	
    	ProjectFile nicknameFile = projectFileStore.find(nicknameFilePath);
    	// On the first save for a diagram, the file is created at the same path that loadNicknames
    	// later searches.
    	if (nicknameFile == null) {
    		nicknameFile = projectFileStore.create(nicknameFilePath);
    	} 
    	
    	try {
	    	OutputStream stream = nicknameFile.openOutputStream();
	    	// A null stream means nothing is written, and no error is logged.
	    	if (stream != null) {
	    		try { 
		    		xmlDocument.write(stream);
		    	} finally {
		    		stream.close();
		    	}
			}
    	} catch (Exception exception) {
    		ErrorLog.log(exception);
    	}	
    } // end of saveNicknames method.
    
    
    /**
     * Builds the root, then a repository model element, then Nicknames, then one Nickname per
     * entry carrying its id, then NicknameValues with one NicknameValue per value carrying its id
     * and value.
     */
    public XmlDocument toXml(NicknameRepository repository) {
    	XmlDocument xmlDocument = new XmlDocument();
    	
        XmlElement xmlRoot = xmlDocument.getRoot();
        XmlElement xmlModel = xmlRoot.addChild(repositoryModelTag);

        Iterator nicknameEntries = repository.entries(true);
        // An empty repository produces a model element with no Nicknames child, instead of an
        // empty Nicknames element.
        if (nicknameEntries != null && nicknameEntries.hasNext()) {
        	XmlElement xmlNicknames = xmlModel.addChild(nicknamesTag);
        	
        	 NicknameEntry nicknameEntry;
        	 XmlElement xmlNickname;

        	 while (nicknameEntries.hasNext()) {
        		 nicknameEntry = (NicknameEntry)nicknameEntries.next();
        		 xmlNickname = xmlNicknames.addChild(nicknameTag);
        		 xmlNickname.setAttribute(idAttribute, nicknameEntry.getId());
        		 
        		 Iterator valueEntries = nicknameEntry.values(true);
        		 // NicknameValues is added only when the entry has at least one value, matching
        		 // the optional child that loadNicknames accepts.
        		 if (valueEntries != null && valueEntries.hasNext()) {
        			 XmlElement xmlNicknameValues = xmlNickname.addChild(nicknameValuesTag);
        			 
        			 NicknameValueEntry valueEntry;
        			 XmlElement xmlValue;
        			 
        			 while (valueEntries.hasNext()) {
        				 valueEntry = (NicknameValueEntry)valueEntries.next();
        				 xmlValue = xmlNicknameValues.addChild(nicknameValueTag);
        				 xmlValue.setAttribute(valueIdAttribute, valueEntry.getId());
        				 xmlValue.setAttribute(valueAttribute, valueEntry.getValue());
        			 }
        		 }

        	 }

        }
        
        return xmlDocument;
    }

    /**
     * One file per diagram id, inside a fixed folder. For example, a diagram id abc gives
     * Animacian/abc_Nickname.xml.
     */
    public static String nicknameFilePath(Diagram2 diagram) {
    	return new StringBuffer("Animacian/").append(diagram.getId()).append("_Nickname.xml").toString();
    } // end of nicknameFilePath method.
}
