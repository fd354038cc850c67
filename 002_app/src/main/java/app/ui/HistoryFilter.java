/*
 * Decides which element ids pass an export filter by building a set of accepted ids. loadNames
 * must run first: it starts from the allowed names and, when a model path is given, loads that
 * model and follows each file locator in its export property to another model. From each such
 * model it takes the id of the metaModelElement locator. accept then checks an id against the set,
 * and for type 'c' it also checks the id taken from the path. Until loadNames adds a name, accept
 * rejects every id.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public class HistoryFilter implements IdFilter {

    private final String[] names;
    
    private final String modelPath;
    
    /**
     * Stays null until loadNames finds at least one name; later calls add to the set without
     * clearing it, so ids from repeated calls accumulate.
     */
    private Collection acceptedNames;
    
    public HistoryFilter(String[] allowedNames, String modelPath) {
        this.names = allowedNames;
        this.modelPath = modelPath;
    }
    
    public void loadNames(ElementResolver3 r, MetaModelContext oldMetaModel) {
        Collection headerNames = null;
        
        if (names != null) {
            headerNames = Arrays.asList(names);
        }
        
        if (modelPath != null) {
            MetaModelClass currentMetaModel = oldMetaModel.getMetaModel();
            // A load failure anywhere in this block, including on a referenced model, is logged
            // and leaves headerNames as the explicit names alone, because headerNames is replaced
            // only after the loop finishes.
            try {
                ModelNode modelRoot = ModelWriter.loadModel(modelPath, r, currentMetaModel);
                if (modelRoot != null) {
                    ModelProperty elementToExport = modelRoot.getExportProperty();
                    if (elementToExport != null) {
                        Object[] topLevelElments = elementToExport.getValues();
                        if (topLevelElments != null) {
                            ArrayList additionalNames = new ArrayList();
                            for (Object elm : topLevelElments) {
                                // Values that are not file locators are skipped, and a referenced
                                // model that loads as null, or lacks the metaModelElement property
                                // or its locator, adds nothing.
                                if (elm instanceof FileLocator) {
                                    FileLocator locator = (FileLocator) elm;
                                    
                                    ModelNode additionalNode = ModelWriter.loadModel(locator.getPath(), r, currentMetaModel);
                                    if (additionalNode != null) {
                                        ModelProperty attribute = additionalNode.getProperty("metaModelElement");
                                        if (attribute != null) {
                                            locator = attribute.getLocator();
                                            if (locator != null) {
                                                additionalNames.add(locator.getId());
                                            }
                                        }
                                    }
                                }
                            }
                            
                            // Ids from referenced models come first, then the explicit names; for
                            // example, names {"A"} and one referenced id "X" give [X, A]. If no
                            // referenced id was found, the explicit names stay as they are.
                            if (!additionalNames.isEmpty()) {
                                if (headerNames != null && !headerNames.isEmpty()) {
                                    additionalNames.addAll(headerNames);
                                }
                                
                                headerNames = additionalNames;
                            }
                        }
                    }
                    
                }
            }
            catch (IOException e) {
                Log.logException(e);
            }
            catch (LoadException e) {
                Log.logException(e);
            }
            
        }

        // The HashSet drops duplicates, so an id reached both ways is held once.
        if (headerNames != null && !headerNames.isEmpty()) {
            if (acceptedNames == null) {
                acceptedNames =new HashSet();
            }
            acceptedNames.addAll(headerNames);
        }
    }
    
    public boolean accept(String aId, char aType, String aPath) {
        if (acceptedNames != null) {
            if (aId.equals("OhMlYXiGAqAKegVg")) {
                Log.logMessage("aHistoryFilter.accept() 1  "+acceptedNames.size());
            }
            
            if (acceptedNames.contains(aId)) {
                return true;
            }
            
            // For type 'c' there is a second check: the id extracted from aPath by AddressCodec
            // replaces aId, and that lookup's result is returned directly.
            if (aType == 'c') {
                aId = AddressCodec.extractId(aPath);
    
                return acceptedNames.contains(aId);
            }
            
        }
        
        return false;
    }

    /** 
     * @return the names
     */
    public String[] getNames() {
        return names;
    }

    public boolean isExclusive() {
        return false;
    }

    /**
     * @return the modelPath
     */
    public String getModelPath() {
        return modelPath;
    }

}
