/*
 * Generates the Java source file v/mui2.java under a given root directory. It resolves a fixed
 * list of UI names to classes, then writes one putClassName call for each name-to-class pairing it
 * collects. main passes "src" to genUIComponents2, which creates the output directory, opens a
 * writer and calls writeHeader, writeBody and writerFooter in that order, closing the writer even
 * when one of them throws. writeBody loads each named class through loadClass, caches it in a
 * static Class field and hands the name and class to a UIMap. It then reads that UIMap's six maps
 * back to emit six static methods that each take an ml argument. Because the cache fields are
 * static, a class that has loaded once is not looked up again in the same JVM, whichever instance
 * asks.
 */
package app.ui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps no instance state of its own. Apart from calling its own methods, the instance is used
 * only as the constructor argument of UIMap, while all caching lives in static fields.
 */
public class UiMapGenerator {


		
		/**
		 * Writes src/v/mui2.java relative to the working directory. Only IOException is caught and
		 * printed. The NoClassDefFoundError that loadClass throws for a missing class is an Error,
		 * so it escapes main and ends the run with an uncaught exception.
		 */
		public static void main(String[] args) {
			UiMapGenerator generator = new UiMapGenerator();
			try {
				generator.genUIComponents2("src");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
        /**
         * Builds paths by plain string concatenation, so the argument "src" yields the directory
         * src/v and the file src/v/mui2.java. The result of mkdirs is not checked: if the
         * directory still does not exist, the FileWriter constructor fails with an IOException
         * that reaches the caller. An existing mui2.java is replaced rather than appended to,
         * because FileWriter is opened without the append flag.
         */
        public void genUIComponents2(String firstPackagePath) throws IOException
        {
                File dir = new File(firstPackagePath + "/v");
                if (!dir.exists())
                        dir.mkdirs();
                File javaFile = new File(firstPackagePath + "/v/mui2.java");
                // FileWriter encodes with the platform default charset. Every key and class name
                // used here is plain ASCII, so the output bytes do not depend on that setting.
                PrintWriter pw = new PrintWriter(new FileWriter(javaFile));
                try
                {
                        // The order is fixed because all three append to one stream: the header
                        // opens class mui2, the body adds the methods inside it, and the footer
                        // closes the brace.
                        writeHeader(pw);
                        writeBody(pw);
                        writerFooter(pw);
                }
                finally
                {
                        // Closing in finally flushes what was already written. A failed class
                        // lookup in writeBody happens before the body prints anything, so in that
                        // case the file is left with the header only.
                        pw.close();
                }
        }
        /**
         * Runs in two phases: first every UI name is registered together with its loaded class,
         * then the six maps of the filled UIMap are printed as generated code. Because all
         * registrations finish before the first print, one missing class stops the body before it
         * writes a single line.
         */
        private void writeBody(PrintWriter pw)
        {
               
                // A new UIMap is built on every call, so entries never carry over between calls,
                // even though the static Class caches do.
                UIMap uiMap = new UIMap(this);                
                // { { panes
                uiMap.registerPane("MelveLor", melveLorClass == null 
                		? (melveLorClass = loadClass("v.byst"))
                		: melveLorClass);
                // } } panes
                // { { components

                uiMap.registerComponent( "MetaModelElementParentViewer", metaModelElementParentViewerClass == null
                		? (metaModelElementParentViewerClass = loadClass("v.svx"))
                		: metaModelElementParentViewerClass );
               
                // Every registration uses the same lazy idiom. If the static field is null, the
                // assignment inside the conditional loads the class, stores it, and its value is
                // what gets registered; otherwise the cached Class is reused. Calls that test !=
                // null with the branches swapped behave identically.
                uiMap.registerComponent( "ParentDisplayEditor", parentDisplayEditorClass == null
                	? (parentDisplayEditorClass = loadClass("v.bjnm"))
                	: parentDisplayEditorClass	 );

                uiMap.registerComponent( "MetaModelElementPropertyTreeEditor", metaModelElementPropertyTreeEditorClass == null
                	? (metaModelElementPropertyTreeEditorClass = loadClass("v.aoez"))
                	: metaModelElementPropertyTreeEditorClass	 );

                uiMap.registerComponent( "GeneralTypePropertyTreeEditor", generalTypePropertyTreeEditorClass == null
                		? (generalTypePropertyTreeEditorClass = loadClass("v.agyb"))
                		: generalTypePropertyTreeEditorClass );
                
                uiMap.registerComponent( "EditableCompositeMetaModelElementCollectionPropertyEditor",
                	editableCompositeMetaModelElementCollectionPropertyEditorClass == null
                	? (editableCompositeMetaModelElementCollectionPropertyEditorClass = loadClass("v.buyn"))
                	: editableCompositeMetaModelElementCollectionPropertyEditorClass );

                uiMap.registerComponent( "CompositeMetaModelElementPropertyModelInlineSpecEditor", 
                		compositeMetaModelElementPropertyModelInlineSpecEditorClass == null
                		? (compositeMetaModelElementPropertyModelInlineSpecEditorClass = loadClass("v.xfh"))
                		: compositeMetaModelElementPropertyModelInlineSpecEditorClass);
                		
                		
                uiMap.registerComponent( "MetaModelElementChildrenMutableEditor",	 
                		metaModelElementChildrenMutableEditorClass == null
                		? (metaModelElementChildrenMutableEditorClass = loadClass("v.anev"))
                		: metaModelElementChildrenMutableEditorClass );
                
                uiMap.registerComponent( "MultiTypedMetaModelElementCollectionPropertyEditor", 
                		multiTypedMetaModelElementCollectionPropertyEditorClass	== null
                		? (multiTypedMetaModelElementCollectionPropertyEditorClass	= loadClass("v.anxw"))
                		: multiTypedMetaModelElementCollectionPropertyEditorClass);
                
                // Here the condition is split across two lines with != null first; a cached class
                // still wins, and only a null field triggers loadClass("v.wpu").
                uiMap.registerComponent( "StringPropertyWithCheckboxPropertyEditor", 
                		stringPropertyWithCheckboxPropertyEditorClass
                != null ? stringPropertyWithCheckboxPropertyEditorClass	: (stringPropertyWithCheckboxPropertyEditorClass	= loadClass("v.wpu")));
                		
               // } } components

                uiMap.registerContainer( "MultiTypedMetaModelElementCollectionPropertyEditorPage", 
                		multiTypedMetaModelElementCollectionPropertyEditorPageClass != null ? 
                				multiTypedMetaModelElementCollectionPropertyEditorPageClass : (multiTypedMetaModelElementCollectionPropertyEditorPageClass	= loadClass("v.bove")));
     
                // This call goes through registerContainer, not registerComponent, and its cached
                // class comes from v.sof.
                uiMap.registerContainer( "TabbedModelPage", tabbedModelPageClass != null ? tabbedModelPageClass : (tabbedModelPageClass = loadClass("v.sof")));
       
                uiMap.registerComponent( "MetaModelElementCollectionPropertyEditor", metaModelElementCollectionPropertyEditorClass != null ? 
                		metaModelElementCollectionPropertyEditorClass : (metaModelElementCollectionPropertyEditorClass = loadClass("v.berh")) );
      
                uiMap.registerComponent( "ParentChildStyleMetaModelElementCollectionPropertyEditor",
                	(parentChildStyleMetaModelElementCollectionPropertyEditorClass	!= null ? parentChildStyleMetaModelElementCollectionPropertyEditorClass	: (parentChildStyleMetaModelElementCollectionPropertyEditorClass	= loadClass("v.nyb"))) );
                
                uiMap.registerComponent( "BooleanPropertyEditor", booleanPropertyEditorClass != null ? booleanPropertyEditorClass : (booleanPropertyEditorClass = loadClass("v.uxl")) );

                uiMap.registerComponent( "BooleanPropertyReadOnlyEditor", booleanPropertyReadOnlyEditorClass != null ? booleanPropertyReadOnlyEditorClass : (booleanPropertyReadOnlyEditorClass = loadClass("v.bgfg")) );

                uiMap.registerComponent( "IntSelectionPropertyEditor",	 intSelectionPropertyEditorClass != null ? 
                		intSelectionPropertyEditorClass : (intSelectionPropertyEditorClass = loadClass("v.efm")) );

                uiMap.registerComponent( "EditableStringSelectionPropertyEditor", editableStringSelectionPropertyEditorClass != null ? 
                		editableStringSelectionPropertyEditorClass : (editableStringSelectionPropertyEditorClass = loadClass("v.ii")) );

                uiMap.registerComponent( "CompositeMetaModelElementCollectionPropertyEditor",	
                		compositeMetaModelElementCollectionPropertyReadOnlyEditorClass != null ? 
                				compositeMetaModelElementCollectionPropertyReadOnlyEditorClass : (compositeMetaModelElementCollectionPropertyReadOnlyEditorClass = loadClass("v.cdvp")) );

                uiMap.registerComponent( "DirectApplyCompositeMetaModelElementPropertyEditor",	
                		directApplyCompositeMetaModelElementPropertyEditorClass != null ? 
                				directApplyCompositeMetaModelElementPropertyEditorClass : (directApplyCompositeMetaModelElementPropertyEditorClass = loadClass("v.chzl")) );

                uiMap.registerComponent( "CompositeMetaModelElementPropertyEditor",		
                		compositeMetaModelElementPropertyEditorClass != null ? 
                		compositeMetaModelElementPropertyEditorClass : (compositeMetaModelElementPropertyEditorClass = loadClass("v.chfc")) );

                uiMap.registerComponent( "MetaModelElementCollectionPropertyReadOnlyEditor",
                	metaModelElementCollectionPropertyReadOnlyEditorClass	!= null ? metaModelElementCollectionPropertyReadOnlyEditorClass	
                		: (metaModelElementCollectionPropertyReadOnlyEditorClass	= loadClass("v.cbby")) );
               
                uiMap.registerComponent( "EndRelationshipPropertyEditor", endRelationshipPropertyEditorClass != null ? 
                		endRelationshipPropertyEditorClass : (endRelationshipPropertyEditorClass = loadClass("v.bjlp")) );
                
                uiMap.registerComponent( "IntPropertyEditor", intPropertyEditorClass != null ? intPropertyEditorClass : (intPropertyEditorClass = loadClass("v.bygs")) );
                		
                uiMap.registerComponent( "ReadOnlyStringPropertyEditor", readOnlyStringPropertyEditorClass != null ? 
                		readOnlyStringPropertyEditorClass : (readOnlyStringPropertyEditorClass = loadClass("v.btaf")) );

                
                uiMap.registerComponent( "SimpleRelationshipPropertyEditor",	simpleRelationshipPropertyEditorClass != null ? 
                		simpleRelationshipPropertyEditorClass : 
                		(simpleRelationshipPropertyEditorClass = loadClass("v.btsa")) );

                // This is the only registerCollectionComponent call in the method, so it is the
                // single place that passes a name into that register method.
                uiMap.registerCollectionComponent( "MetaModelElementChildrenContainerEditor",
                	metaModelElementChildrenContainerEditorClass	!= null ?
                		metaModelElementChildrenContainerEditorClass	: 
                			(metaModelElementChildrenContainerEditorClass	= loadClass("v.beeg")) );
                
                
               uiMap.registerComponent( "MetaModelElementPropertyDefaultEditor",
            		 metaModelElementPropertyDefaultEditorClass	!= null ?
            				 metaModelElementPropertyDefaultEditorClass	: 
            				 (metaModelElementPropertyDefaultEditorClass	= loadClass("v.arvw")) );
                
               uiMap.registerComponent( "MetaModelElementPropertyDefaultRemoveEditor",
            	metaModelElementPropertyDefaultRemoveEditorClass	!= null ?
                    metaModelElementPropertyDefaultRemoveEditorClass	: 
                    	(metaModelElementPropertyDefaultRemoveEditorClass	= loadClass("v.vgo")) );
                 
                uiMap.registerComponent( "MetaModelElementPropertyEditRemoveEditor",
            	metaModelElementPropertyEditRemoveEditorClass	!= null ?
            		metaModelElementPropertyEditRemoveEditorClass	: 
            			(metaModelElementPropertyEditRemoveEditorClass	= loadClass("v.cfsz")) );
               
                uiMap.registerComponent( "StringPropertyEditor",	
                	(stringPropertyEditorClass	!= null ? stringPropertyEditorClass	: (stringPropertyEditorClass	= loadClass("v.bzmz"))) );
               
                uiMap.registerComponent( "ColorPropertyEditor",	
                	(colorPropertyEditorClass	!= null ? colorPropertyEditorClass	: (colorPropertyEditorClass	= loadClass("v.ivg"))) );
                
                uiMap.registerComponent( "ModelNamePropertyEditor",	
                	(modelNamePropertyEditorClass	!= null ? modelNamePropertyEditorClass	: (modelNamePropertyEditorClass	= loadClass("v.bljh"))) );
                
                uiMap.registerComponent( "PMSelectionPropertyEditor",	
                	(pmSelectionPropertyEditorClass	!= null ? pmSelectionPropertyEditorClass	: (pmSelectionPropertyEditorClass	= loadClass("v.akqz"))) );
               
                uiMap.registerComponent( "PMAuthorPropertyEditor",		
            		(pmAuthorPropertyEditorClass	!= null ? pmAuthorPropertyEditorClass	: (pmAuthorPropertyEditorClass	= loadClass("v.aeru"))) );
                
                uiMap.registerComponent( "PMDateTimePropertyEditor",	
            		(pmDateTimePropertyEditorClass	!= null ? pmDateTimePropertyEditorClass	: (pmDateTimePropertyEditorClass	= loadClass("v.rpm"))) );
                
                uiMap.registerComponent( "PMConfigureLookupsEditor",		
            	(pmConfigureLookupsEditorClass	!= null ? pmConfigureLookupsEditorClass	: (pmConfigureLookupsEditorClass	= loadClass("v.dpb"))) );
                
                uiMap.registerComponent( "PMLastModifiedPropertyEditor",	
            		(pmLastModifiedPropertyEditorClass	!= null ? pmLastModifiedPropertyEditorClass	: (pmLastModifiedPropertyEditorClass	= loadClass("v.cgjx"))) );
              
                uiMap.registerComponent( "ReadOnlyModelNamePropertyEditor",		
            			(readOnlyModelNamePropertyEditorClass	!= null ? readOnlyModelNamePropertyEditorClass	: (readOnlyModelNamePropertyEditorClass	= loadClass("v.clva"))) );
                
               uiMap.registerComponent( "ReadOnlySimpleRelationshipPropertyEditor",	
            		   (readOnlySimpleRelationshipPropertyEditorClass	!= null ? readOnlySimpleRelationshipPropertyEditorClass	: (readOnlySimpleRelationshipPropertyEditorClass	= loadClass("v.afyg"))) );
                
               uiMap.registerComponent( "ModelDocumentationEditor",		
            		   (modelDocumentationEditorClass	!= null ? modelDocumentationEditorClass	: (modelDocumentationEditorClass	= loadClass("v.bdws"))) );
               
                uiMap.registerComponent( "ModelVoicesEditor",	
                		(modelVoicesEditorClass	!= null ? modelVoicesEditorClass	: (modelVoicesEditorClass	= loadClass("v.aslb"))) );
                
                uiMap.registerComponent( "MetaModelElementPropertyDisplayEditor",	
                		(metaModelElementPropertyDisplayEditorClass	!= null ? metaModelElementPropertyDisplayEditorClass	: (metaModelElementPropertyDisplayEditorClass	= loadClass("v.xdy"))) );

                uiMap.registerComponent( "StringSelectionPropertyEditor",
                		(stringSelectionPropertyEditorClass	!= null ? stringSelectionPropertyEditorClass	: (stringSelectionPropertyEditorClass	= loadClass("v.anks"))) );
                
                uiMap.registerComponent( "MultilineStringPropertyEditor",
                		(multilineStringPropertyEditorClass	!= null ? multilineStringPropertyEditorClass	: (multilineStringPropertyEditorClass	= loadClass("v.aivi"))) );
                
                uiMap.registerComponent( "HTMLStringPropertyEditor",	
                		(htmlStringPropertyEditorClass	!= null ? htmlStringPropertyEditorClass	: (htmlStringPropertyEditorClass	= loadClass("v.avpk"))) );
               
                // This call uses registerContainer even though it sits among the registerComponent
                // calls, outside the containers markers.
                uiMap.registerContainer( "CompositeMetaModelElementPropertyPage",
                		(compositeMetaModelElementPropertyPageClass	!= null ? compositeMetaModelElementPropertyPageClass	: (compositeMetaModelElementPropertyPageClass	= loadClass("v.aeyp"))) );
               
                		
                uiMap.registerComponent( "BooleanStringPropertyEditor",	
                		(booleanStringPropertyEditorClass	!= null ? booleanStringPropertyEditorClass	: (booleanStringPropertyEditorClass	= loadClass("v.bgkh"))) );
                // { { containers
              
                uiMap.registerContainer( "ModelPage",			
                		(modelContainerClass	!= null ? modelContainerClass	: (modelContainerClass	= loadClass("v.ds"))) );
                
                uiMap.registerContainer( "ComponentGroup",	
                		(componentGroupEditorClass	!= null ? componentGroupEditorClass	: (componentGroupEditorClass	= loadClass("v.xv"))) );
               
                
                uiMap.registerContainer( "TabGroupEditor",
                		(tabGroupEditorClass	!= null ? tabGroupEditorClass	: (tabGroupEditorClass	= loadClass("v.bdku"))) );
                
                // } } containers

				uiMap.registerModelPopupMenuProcessor("ModelPopupMenuProcessor",
						(modelPopupMenuProcessorClass	!= null 
						? modelPopupMenuProcessorClass	
						: (modelPopupMenuProcessorClass	= loadClass(
							"v.wce"))));

			    // { { popup items
			    
				uiMap.registerPopupItem("BooleanPropertyMenuItem",
						(booleanPropertyMenuItemClass	!= null 
						? booleanPropertyMenuItemClass	
						: (booleanPropertyMenuItemClass	= loadClass(
							"v.bcjl"))));

				// The popup items each go through registerPopupItem with their own cache field. A
				// failure to load any one of them aborts the whole generation like any other
				// entry.
				uiMap.registerPopupItem("SeparatorMenuItem", (separatorMenuItemClass	!= null
								? separatorMenuItemClass
								: (separatorMenuItemClass	= loadClass("v.ckwz"))));
				
				uiMap.registerPopupItem("StringSelectionPropertyMenuItem",
						(stringSelectionPropertyMenuItemClass	!= null 
						? stringSelectionPropertyMenuItemClass	
						: (stringSelectionPropertyMenuItemClass	= loadClass(
						"v.bbqv"))));

				uiMap.registerPopupItem("AggregationKindMenuItem",
						(aggregationKindMenuItemClass	!= null 
						? aggregationKindMenuItemClass	
						: (aggregationKindMenuItemClass	= loadClass(
							"v.byty"))));

				uiMap.registerPopupItem("EndRelationshipPropertyMenuItem",
						(endRelationshipPropertyMenuItemClass	!= null 
						? endRelationshipPropertyMenuItemClass	
						: (endRelationshipPropertyMenuItemClass	= loadClass(
								"v.ckeb"))));
				
				uiMap.registerPopupItem("EditableStringSelectionPropertyMenuItem",
						(editableStringSelectionPropertyMenuItemClass	!= null ? editableStringSelectionPropertyMenuItemClass	
								: (editableStringSelectionPropertyMenuItemClass	= loadClass(
							"v.acmn"))));
				
				uiMap.registerPopupItem("IntSelectionPropertyMenuItem",
						(intSelectionPropertyMenuItemClass	!= null ? intSelectionPropertyMenuItemClass	
								: (intSelectionPropertyMenuItemClass	= loadClass(
							"v.cdwz"))));
			    // } } popup items
				uiMap.registerComponent("TextMetaModelElementPropertyEditor",
						(textMetaModelElementPropertyEditorClass	!= null ? textMetaModelElementPropertyEditorClass	
						: (textMetaModelElementPropertyEditorClass	= loadClass(
								"v.abba"))));

				// This is still a popup item although it appears after the popup-item end marker,
				// between two component registrations.
				uiMap.registerPopupItem("SubdiagramMenuItem",
						(subdiagramMenuItemClass	!= null ? subdiagramMenuItemClass	
								: (subdiagramMenuItemClass	= loadClass(
							"v.airn"))));

				// Last registration. At this point every cache field used above holds a class,
				// because each loadClass call either returned one or threw and ended the method.
				uiMap.registerComponent("ReadOnlyCompositeMetaModelElementPropertyEditor",
						(readOnlyCompositeMetaModelElementPropertyEditorClass	!= null ? readOnlyCompositeMetaModelElementPropertyEditorClass	
								: (readOnlyCompositeMetaModelElementPropertyEditorClass	= loadClass(
							"v.jth"))));


		
		// From here on the method only writes text. Each generated method takes an ml parameter
		// and emits one putClassName call per map entry, pairing the registered name with
		// Class.getName of its class. For example, IntPropertyEditor loaded from v.bygs becomes
		// the line aMap.putClassName("IntPropertyEditor", "v.bygs"); inside initComponents.
		pw.println("  public static void initComponents(ml aMap) {");
                // Uses a raw Iterator and casts each key to String and each value to Class, so an
                // entry of any other type would throw ClassCastException here. Entries are written
                // in the map's own iteration order.
                for(Iterator it = uiMap._components.entrySet().iterator(); it.hasNext(); )
                {
                        Map.Entry entry = (Map.Entry)it.next();
                        // Key and class name are pasted between the quotes without escaping, so
                        // they must contain no quote or backslash for the generated file to
                        // compile. Package-qualified names such as v.bygs pass through as written.
                        pw.println("    aMap.putClassName(\"" + (String)entry.getKey() + "\", \"" + ((Class)entry.getValue()).getName() + "\");");
                }
                // Each closing brace must follow its loop so the six generated methods stay
                // separate. An empty map still produces a valid method with an empty body.
                pw.println("  }");
                // Same loop shape for the containers map. A registerContainer name such as
                // TabbedModelPage with class v.sof ends up here as
                // aMap.putClassName("TabbedModelPage", "v.sof");.
                pw.println("  public static void initContainers(ml aMap) {");
                for(Iterator it1 = uiMap._containers.entrySet().iterator(); it1.hasNext(); )
                {
                        Map.Entry entry = (Map.Entry)it1.next();
                        pw.println("    aMap.putClassName(\"" + (String)entry.getKey() + "\", \"" + ((Class)entry.getValue()).getName() + "\");");
                }

                pw.println("  }");
                // Popup items get their own generated method, using the same entry format as the
                // others.
                pw.println("  public static void initPopupItems(ml aMap) {");
                for(Iterator it2 = uiMap._popupItems.entrySet().iterator(); it2.hasNext(); )
                {
                        Map.Entry entry = (Map.Entry)it2.next();
                        pw.println("    aMap.putClassName(\"" + (String)entry.getKey() + "\", \"" + ((Class)entry.getValue()).getName() + "\");");
                }

                pw.println("  }");
                // Collection components are printed from _collectionComponents, separately from
                // the plain components map.
                pw.println("  public static void initCollectionComponents(ml aMap) {");
                for(Iterator it3 = uiMap._collectionComponents.entrySet().iterator(); it3.hasNext(); )
                {
                        Map.Entry entry = (Map.Entry)it3.next();
                        pw.println("    aMap.putClassName(\"" + (String)entry.getKey() + "\", \"" + ((Class)entry.getValue()).getName() + "\");");
                }

                pw.println("  }");
                // Panes come from _panes. MelveLor, with its class from v.byst, is the only
                // registerPane call in this method.
                pw.println("  public static void initPanes(ml aMap) {");
                for(Iterator it4 = uiMap._panes.entrySet().iterator(); it4.hasNext(); )
                {
                        Map.Entry entry = (Map.Entry)it4.next();
                        pw.println("    aMap.putClassName(\"" + (String)entry.getKey() + "\", \"" + ((Class)entry.getValue()).getName() + "\");");
                }

                pw.println("  }");
                
                // registerModelPopupMenuProcessor is called once above, yet the generated method
                // is still produced by a loop, so it handles whatever number of entries the map
                // holds.
                pw.println("  public static void initModelPopupMenuProcessor(ml aMap) {");
                for(Iterator it5 = uiMap._modelPopupMenuProcessor.entrySet().iterator(); it5.hasNext(); )
                {
                        Map.Entry entry = (Map.Entry)it5.next();
                        pw.println("    aMap.putClassName(\"" + (String)entry.getKey() + "\", \"" + ((Class)entry.getValue()).getName() + "\");");
                }
 
                pw.println("  }");
        }

        /**
         * The package v matches the v directory that genUIComponents2 creates, and the class name
         * mui2 matches the file name, as Java requires for a public class. The embedded \r\n pairs
         * are written literally, while println adds the platform line separator after them.
         */
        private void writeHeader(PrintWriter pw)
        {
                pw.println("// THIS IS GENERATED FILE, DO NOT MODIFY");
                pw.println("package v;\r\n\r\npublic class mui2 {\r\n");
        }

        /**
         * Emits only the closing brace of class mui2, so it must be the final write, after
         * writeBody's six methods.
         */
        private void writerFooter(PrintWriter pw)
        {
                pw.println("}");
        }
		/**
		 * Cache for the pane class. Like every Class field in this class, it is static,
		 * package-private and null until writeBody first loads it, so it outlives any single
		 * UiMapGenerator instance.
		 */
		static Class melveLorClass;

		// A missing class is reported as NoClassDefFoundError with the original cause attached
		static Class loadClass(String className) {
			try {
				// Class.forName with one argument also initializes the class, so its static
				// initializers run inside the generator. Every listed class must therefore be on
				// the generator's own classpath.
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				// NoClassDefFoundError is unchecked, so writeBody needs no throws clause for it.
				// It is built without a message, so the requested class name is visible only
				// through the ClassNotFoundException attached by initCause.
				NoClassDefFoundError err = new NoClassDefFoundError();
				err.initCause(e);
				throw err;
			}
		}
		/**
		 * The component caches start here. Each field is read and assigned by exactly one
		 * registration expression in writeBody.
		 */
		static Class metaModelElementParentViewerClass;

		static Class parentDisplayEditorClass;

		static Class metaModelElementPropertyTreeEditorClass;

		static Class generalTypePropertyTreeEditorClass;

		static Class editableCompositeMetaModelElementCollectionPropertyEditorClass;

		static Class compositeMetaModelElementPropertyModelInlineSpecEditorClass;

		static Class metaModelElementChildrenMutableEditorClass;

		static Class multiTypedMetaModelElementCollectionPropertyEditorClass;

		static Class stringPropertyWithCheckboxPropertyEditorClass;

		static Class multiTypedMetaModelElementCollectionPropertyEditorPageClass;

		static Class tabbedModelPageClass;

		static Class metaModelElementCollectionPropertyEditorClass;

		static Class parentChildStyleMetaModelElementCollectionPropertyEditorClass;

		static Class booleanPropertyEditorClass;

		static Class booleanPropertyReadOnlyEditorClass;

		static Class intSelectionPropertyEditorClass;

		static Class editableStringSelectionPropertyEditorClass;

		static Class compositeMetaModelElementCollectionPropertyReadOnlyEditorClass;

		static Class directApplyCompositeMetaModelElementPropertyEditorClass;

		static Class compositeMetaModelElementPropertyEditorClass;

		static Class metaModelElementCollectionPropertyReadOnlyEditorClass;

		static Class endRelationshipPropertyEditorClass;

		static Class intPropertyEditorClass;

		static Class readOnlyStringPropertyEditorClass;

		static Class simpleRelationshipPropertyEditorClass;

		/**
		 * Backs the single registerCollectionComponent call for
		 * MetaModelElementChildrenContainerEditor.
		 */
		static Class metaModelElementChildrenContainerEditorClass;

		static Class metaModelElementPropertyDefaultEditorClass;

		static Class metaModelElementPropertyDefaultRemoveEditorClass;

		static Class metaModelElementPropertyEditRemoveEditorClass;

		static Class stringPropertyEditorClass;

		static Class colorPropertyEditorClass;

		static Class modelNamePropertyEditorClass;

		static Class pmSelectionPropertyEditorClass;

		static Class pmAuthorPropertyEditorClass;

		static Class pmDateTimePropertyEditorClass;

		static Class pmConfigureLookupsEditorClass;

		static Class pmLastModifiedPropertyEditorClass;

		static Class readOnlyModelNamePropertyEditorClass;

		static Class readOnlySimpleRelationshipPropertyEditorClass;

		static Class modelDocumentationEditorClass;

		static Class modelVoicesEditorClass;

		static Class metaModelElementPropertyDisplayEditorClass;

		static Class stringSelectionPropertyEditorClass;

		static Class multilineStringPropertyEditorClass;

		static Class htmlStringPropertyEditorClass;

		static Class compositeMetaModelElementPropertyPageClass;

		static Class booleanStringPropertyEditorClass;

		/**
		 * The caches for the three registerContainer calls in the containers section start here;
		 * modelContainerClass backs the ModelPage key.
		 */
		static Class modelContainerClass;

		static Class componentGroupEditorClass;

		static Class tabGroupEditorClass;

		/**
		 * Backs the single registerModelPopupMenuProcessor call.
		 */
		static Class modelPopupMenuProcessorClass;

		/**
		 * Popup-item caches follow. subdiagramMenuItemClass, declared further down, belongs to the
		 * same group.
		 */
		static Class booleanPropertyMenuItemClass;

		static Class separatorMenuItemClass;

		static Class stringSelectionPropertyMenuItemClass;

		static Class aggregationKindMenuItemClass;

		static Class endRelationshipPropertyMenuItemClass;

		static Class editableStringSelectionPropertyMenuItemClass;

		static Class intSelectionPropertyMenuItemClass;

		static Class textMetaModelElementPropertyEditorClass;

		static Class subdiagramMenuItemClass;

		/**
		 * Last cache, for ReadOnlyCompositeMetaModelElementPropertyEditor. A new UI entry follows
		 * the same pattern: another static Class field like this one plus a matching lazy
		 * registration in writeBody.
		 */
		static Class readOnlyCompositeMetaModelElementPropertyEditorClass;  

}
