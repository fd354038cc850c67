package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * This class provides a method for retrieving the addresses for all model elements of one or more given types.
 */
public class ModelAddressLoader {
   /**
    * Class constructor.
    * 
    * @param project The project to which this object belongs.
    * @param baseType The type of model element for which addresses are to be retrieved.
    */
   public ModelAddressLoader(Project2 project, String baseType) {
      this(project, baseType, null);
   }

   /**
    * Class constructor.
    * 
    * @param project The project to which this object belongs.
    * @param baseType The type of model element for which addresses are to be retrieved.
    * @param prefix An optional string to prepend to any error messages.
    */
   public ModelAddressLoader(Project2 project, String baseType, String prefix) {
      this(project, new String[] {baseType}, prefix);
   }

   /**
    * Class constructor.
    * 
    * @param project The project to which this object belongs.
    * @param baseTypes The types of model elements for which addresses are to be retrieved.
    */
   public ModelAddressLoader(Project2 project, String[] baseTypes) {
      initialize(project, baseTypes, null);
   }
   
   /**
    * Class constructor.
    * 
    * @param project The project to which this object belongs.
    * @param baseTypes The types of model elements for which addresses are to be retrieved.
    * @param prefix An optional string to prepend to any error messages.
    */
   public ModelAddressLoader(Project2 project, String[] baseTypes, String prefix) {
      initialize(project, baseTypes, prefix);
   }
   
   /**
    * Initializes this object.
    */
   private void initialize(Project2 project, String[] baseTypes, String prefix) {
      setProject(project);
      setModelTypes(baseTypes);
      setErrorPrefix(prefix);
   }
   
   /**
    * Sets the project to which this object belongs.
    */
   private void setProject(Project2 project) {
      this.project = project;
   }
   
   /**
    * Returns the project to which this object belongs.
    */
   private Project2 getProject() {
      return project;
   }
   
   /**
    * Sets the list of model types that are to be loaded.
    */
   private void setModelTypes(String[] types) {
      this.modelTypes = types;
   }
   
   /**
    * Returns the list of model types that are to be loaded.
    */
   private String[] getModelTypes() {
      return modelTypes;
   }
   
   /**
    * Sets the error message prefix.
    */
   private void setErrorPrefix(String prefix) {
      this.errorPrefix = prefix;
   }
   
   /**
    * Returns the error message prefix.
    */
   private String getErrorPrefix() {
      return errorPrefix;
   }
   
   /**
    * Sets the hash table used to store the addresses of the loaded elements.
    */
   private void setAddressesByType(Hashtable table) {
      this.addressesByType = table;
   }
   
   /**
    * Returns the hash table used to store the addresses of the loaded elements.
    */
   private Hashtable getAddressesByType() {
      return addressesByType;
   }
   
   /**
    * Retrieves the addresses of all elements of the specified type.
    * 
    * @param baseType The type for which addresses are to be returned.
    * @return An array of {@link FileLocator FileLocator} objects.
    */
   public FileLocator[] getAddresses(String baseType) {
      // The table is built lazily on the first call and then reused, so elements added later are
      // not seen until a new loader is created.
      Hashtable table = getAddressesByType();
      if (table == null) {
         table = new Hashtable();
         setAddressesByType(table);
         populateAddresses();
      }
      // Returns null for a type that was not among the requested types.
      return (FileLocator[]) table.get(baseType);
   }
   
   /**
    * Retrieves the addresses of the elements that have been loaded.
    */
   private void populateAddresses() {
      Project2 project = getProject();
      String[] modelTypes = getModelTypes();
      Hashtable table = getAddressesByType();
      
      // Each requested type gets an empty table keyed by element name, so duplicate names within a
      // type collapse into a single entry.
      for (int i = 0; i < modelTypes.length; i++) {
         table.put(modelTypes[i], new Hashtable());
      }
      
      AddressCodec codec = project.getAddressCodec();
      
      if (codec != null) {
         MetaModelClass root = codec.getRootClass();
         String[] entries = root.getChildNames();
         if (entries != null) {
            for (int i = 0; i < entries.length; i++) {
               // Each child entry of the root class maps to its own file, which is parsed and then
               // walked recursively.
               ModelNode node = parseFile(root.getFilePath(root.getFileName(entries[i])));
               if (node != null) {
                  loadChildren(node, node.getName(), null);
               }
            }
         }
      }
      
      MetaModelElement metaModel = project.getRootModel().getMetaModelElement();
      if (metaModel != null) {
         Iterator iter = metaModel.iterator();
      
         while (iter.hasNext()) {
            ModelElement2 element = (ModelElement2) iter.next();
            if (element != null) {
               // Elements from the meta model are recorded only when their type was requested, and
               // they overwrite any file entry with the same name.
               Hashtable entries = (Hashtable) table.get(element.getModelType());
               if (entries != null) {
                  FileLocator locator = new FileLocator(element.getAddress());
                  entries.put(locator.getName(), locator);
               }
            }
         }
   
      }
   
      // Populate array entries
      for (int i = 0; i < modelTypes.length; i++) {
         Hashtable entries = (Hashtable) table.get(modelTypes[i]);
         FileLocator[] locators = new FileLocator[entries.size()];
         entries.values().toArray(locators);
         table.put(modelTypes[i], locators);
      }
   }
   
   /**
    * Recursively loads the child nodes of the specified node and adds them to the addresses cache.
    * 
    * @param parent The node for which children are to be retrieved.
    * @param address The address of the parent node.
    * @param parentEntry The entry of the enclosing node, or <code>null</code>.
    */
   private void loadChildren(ModelNode parent, String address, ParentEntry parentEntry) {
      Project2 project = getProject();
      // The chain of ParentEntry objects records the enclosing nodes, and it is what gets
      // registered with the codec.
      ParentEntry entry = new ParentEntry(parent, parentEntry);
      ModelAttribute attribute = parent.getChild("Child");
      if (attribute != null && attribute.isList()) {
         Object[] list = (Object[]) attribute.getValue();
         for (int i = 0; i < list.length; i++) {
            if (list[i] instanceof ModelNode) {
               ModelNode node = (ModelNode) list[i];
               FileLocator locator = new FileLocator(address + "$" + node.getName());
               ElementType2 type = SchemaRegistry.getInstance().getElementType(node.getType());
               // Inline children of kind 0 that sit under an empty or ":" scope prefix are
               // re-addressed with ":" instead of "$". The list slot is replaced by the locator,
               // which mutates the parsed node.
               if (type != null && 0 == type.getKind()) {
                  String prefix = AddressCodec.getScopePrefix(address);
                  if (prefix == null || ":".equals(prefix)) {
                     AddressCodec codec = project.getAddressCodec();
                     // The enclosing entry is registered only when the codec does not already know
                     // the parent by name or by address.
                     if (codec.findMetaClass(parent.getName()) == null && codec.findMetaClassByLocator(new FileLocator(address)) == null) {
                        codec.addEntry(entry);
                     }
                     locator = new FileLocator(address + ":" + node.getName()); 
                     list[i] = locator;
                  }
               }

               loadChildren(node, locator.getPath(), entry);
            } else if (list[i] instanceof FileLocator) {
               FileLocator locator = (FileLocator) list[i];
               ModelNode node = loadElement(locator);
               if (node != null) {
                  loadChildren(node, locator.getPath(), entry);
               } else {
                  String prefix = getErrorPrefix();
                  if (prefix != null) {
                     Log.warn(prefix + "Unable to load address " + locator.getPath());
                  } else {
                     Log.warn("Unable to load address " + locator.getPath());
                  }
               }
            }
         }
      }
      
      // The node itself is recorded after its children, so any duplicate name is resolved in
      // favour of the later entry.
      Hashtable entries = (Hashtable) getAddressesByType().get(parent.getType());
      if (entries != null) {
         FileLocator locator = new FileLocator(address);
         entries.put(locator.getName(), locator);
      }
   }
   
   /**
    * Loads the model element corresponding to the specified address.
    * 
    * @param locator The address of the model element to be loaded.
    * @return A ModelNode object if successful, otherwise <code>null</code>.
    */
   private ModelNode loadElement(FileLocator locator) {
      Project2 project = getProject();
      InputStream stream = null;
      
      try {
         AddressCodec codec = project.getAddressCodec();            
         String modelType = AddressCodec.getModelType(locator.getPath());
         
         MetaModelClass cls = null;
         
         // An address without a model type resolves to the root class. An unknown type falls back
         // to the class of the parent path.
         if (modelType == null) {
            cls = codec.getRootClass();
         } else {
            cls = codec.findMetaClass(modelType);
         
            if (cls == null) {
               String parentPath = AddressCodec.getParentPath(locator.getPath());
               if (parentPath != null) {
                  cls = codec.findMetaClassByLocator(new FileLocator(parentPath));
               }
            }
         }
         
         if (cls != null) {
            ModelStore modelStore = project.getModelStore();
            String fileName = cls.getFileName(locator.getName());
            
            if (fileName != null) {
               ModelEntry entry = modelStore.getEntry(cls.getFilePath(fileName));
               if (entry != null) {
                  stream = entry.openStream();
                  if (stream != null) {
                     ModelParser parser = new ModelParser(stream, "UTF-8");
                     return parser.parse();
                  }
               }
            } else {
               // Not stored in its own file: look it up among the parent's children
               String parentPath = AddressCodec.getParentPath(locator.getPath());
               if (parentPath != null) {
                  // Loads the parent recursively, which may in turn walk further up the address
                  // until a file-backed ancestor is found.
                  ModelNode parent = loadElement(new FileLocator(parentPath));
                  if (parent != null) {
                     Object[] children = parent.getChildren();
             
                     if (children != null) {
                        String name = locator.getName();
                        
                        for (int i = 0; i < children.length; i++) {
                           if (children[i] instanceof ModelNode) {
                              ModelNode child = (ModelNode) children[i];
                              if (name.equals(child.getName())) {
                                 return child;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         Log.debug(e);
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               Log.debug(e);
            }
         }
      }
      
      return null;
   }
   
   /**
    * Loads the root node contained in the specified file.   
    * 
    * @param file The name of the file to load.
    * @return A ModelNode object if successful, otherwise <code>null</code>.
    */
   private ModelNode parseFile(String file) {
      Project2 project = getProject();
      InputStream stream = null;
      
      try {
         ModelEntry entry = project.getModelStore().getEntry(file);
         if (entry != null) {
            stream = entry.openStream();
            if (stream != null) {
               ModelParser parser = new ModelParser(stream, "UTF-8");
               return parser.parse();
            }
         }
      } catch (Exception e) {
         Log.debug(e);
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               Log.debug(e);
            }
         }
      }
      
      return null;
   }
   
   private Project2 project;
   private String[] modelTypes;
   private String errorPrefix;
   private Hashtable addressesByType;
}
