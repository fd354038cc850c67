/*
 * Turns a location string into an ImagePart whose bytes come from the project's AddressCodec. When
 * serviceType is 'a', the id names a model. The model's stored file is looked up in the primary
 * index, then the fallback index, or through a path entry. If none is found or readable, the file
 * is built from the model repository instead. Any other serviceType treats the id as a diagram
 * element. It tries a stored JSON file first and otherwise rebuilds from the diagram tree. Image
 * content is attached as 'x' sub-parts. The caller's childInfos array, of length at least one,
 * receives the element's index on most paths.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

public class ImageResolver
{
   private Project2 owner;

   public ImageResolver(Project2 project)
   {
      this.owner = project;
   }

   public List getAllDiagrams()
   {
      return this.owner.getAllDiagrams();
   }

   public List getAllElements()
   {
      return this.owner.getAllElements();
   }


   /**
    * Builds the image part for the given location; childInfos[0] receives the
    * index of the element that was found.
    */

   public ImagePart resolveImage(char hostType, char serviceType, String hostInfo, String location, int[] childInfos, Collection actIds)
   {
      // For hostType 'M' the id is the text after the last space, or the whole location when it
      // has no space; for example "a b c" gives "c". Any other hostType drops the first four
      // characters, so a shorter location throws.
      String id = hostType == 'M' ? location.substring(location.lastIndexOf(" ") + 1) : location.substring(4);
      AddressCodec addressCodec = this.owner.getAddressCodec();

      if (serviceType == 'a')
      {
         String cmId = AddressCodec.extractId(id);
         // extractId returning the whole id means the id carries no path part.
         if (id.equals(cmId))
         {// only id, no file info
            MetaModelClass cls = addressCodec.getModelIndex();
            String position = cls.getPosition(cmId);
            // The fallback index is consulted only when the primary index has no position for this
            // id.
            if (null == position)
            {
               cls = addressCodec.getFallbackModelIndex();
               position = cls.getPosition(cmId);
            }

            if (null != position)
            {
               childInfos[0] = cls.getIndex(cmId);
               try
               {
                  return new ImagePart('a', hostInfo, addressCodec.readFile(cls
                        .getFileName(position)));
               }
               catch (IOException ioe)
               {
                  // A read failure is only logged; control falls through to rebuilding the file
                  // from the repository below.
                  Log.report(ioe);
               }
            }
         }
         else
         {
            String cdx = AddressCodec.extractPath(id);
            MetaModelClass cls = addressCodec.findEntry(new FileLocator(cdx));
            if (null != cls)
            {
               String position = cls.getPosition(cmId);
               if (null != position)
               {
                  childInfos[0] = cls.getIndex(cmId);
                  try
                  {
                     return new ImagePart('a', hostInfo, addressCodec.readFile(cls
                           .getFileName(position)));
                  }
                  catch (IOException ioe)
                  {
                     Log.report(ioe);
                  }
               }
            }
         }

         // Reached whenever no stored file was found or read. The repository is searched first,
         // then its root.
         ModelElement2 host = this.owner.getModelRepository().findModel(hostInfo);
         if (null == host)
         {
            host = this.owner.getModelRepository().getRoot().findModel(hostInfo);
         }
         if (null != host)
         {
            childInfos[0] = host.getIndexInParent(false);
            return new ImagePart('a', hostInfo, addressCodec
                  .buildModelFile(host, actIds));
         }
         else
         {
            // Returns null only when the model exists neither in the stored indexes nor in the
            // repository.
            Log.error(">>>>> Can't get Model File, model not found: " + hostInfo + ", " + location);
            return null;
         }
      }// end of serviceType's a

      // Every serviceType other than 'a' is handled as a diagram or diagram element from here on.
      String cmId = AddressCodec.extractId(id);
      if (id.equals(cmId))
      {// only id, no file info
         // A bare id is treated as a whole diagram; childInfos is left untouched on this path.
         return new ImagePart('a', cmId, addressCodec.buildDiagramFile(
               this.owner.getDiagramRepository().findDiagram(cmId), actIds));
      }
      else
      {
         String fil = AddressCodec.extractDiagramId(id);
         MetaModelClass cls = addressCodec.findEntry(fil);
         if (null != cls)
         {
            String position = cls.getPosition(cmId);
            // The index is written before the position is checked, so it is set even when no
            // stored file follows.
            childInfos[0] = cls.getIndex(cmId);
            if (null != position)
            {
               String fn = cls.getFileName(position);
               if (null != fn)
               {
                  ModelNode node = null;
                  try
                  {
                     node = addressCodec.getJsonReader().readJson(fn);
                  }
                  catch (IOException ioe)
                  {
                     Log.report(ioe);
                  }
                  catch (LoadException e)
                  {
                     Log.report(e);
                  }

                  // A null node means reading or parsing failed; the element is then rebuilt from
                  // the diagram below.
                  if (null != node)
                  {
                     try
                     {
                        ImagePart part0 = new ImagePart('a', cmId, addressCodec.readFile(fn));
                        String s = node.getType();
                        if ("ImageShape".equals(s))
                        {
                           ModelValue mv = node.getChild("mode");
                           // An ImageShape whose "mode" child is missing or 0 gets its image file
                           // attached. The path comes from "embeddedPath", or defaults to
                           // "imageShapes/" followed by the element id.
                           if (null == mv || 0 == mv.getInt())
                           {
                              mv = node.getChild("embeddedPath");
                              String aid = mv.getString();
                              if (null == aid)
                              {
                                 aid = "imageShapes/" + cmId;
                              }

                              try
                              {
                                 part0.addPart(new ImagePart('x', aid, addressCodec.readFile(aid)));
                              }
                              catch (IOException ioe)
                              {
                                 Log.report(ioe);
                              }
                           }
                        }
                        return part0;
                     }
                     catch (Exception e)
                     {
                        // Any failure while assembling the stored part is logged, and the part is
                        // rebuilt from the diagram instead.
                        Log.report(e);
                     }
                  }
               }
            }
         }

         Diagram2 diagram = this.owner.getDiagramRepository().findDiagram(fil);
         // The tree search overwrites childInfos[0] with the matched element's position among its
         // own siblings.
         DiagramElement dElement = this.findElementAndIndex(diagram.getRootElements(), cmId, childInfos);
         if (null == dElement)
         {
            // A missing element is only logged; the null element is still passed on to
            // buildElementFile.
            Log.error(">>>>> Can't get DiagramElement File, diagramElement not found: " + diagram.getName() + ", " + diagram.getLabel() + ", " + cmId);
         }

         ImagePart part = new ImagePart('a', cmId, addressCodec.buildElementFile(
               dElement, diagram, actIds));
         if (dElement instanceof ImageElement)
         {
            ImageElement iElement = (ImageElement) dElement;
            // Embed mode 0 attaches the image file as a sub-part, found by the image path or else
            // by the element's name.
            if (0 == iElement.getEmbedMode())
            {
               String aid = iElement.getImagePath();
               if (null == aid)
               {
                  aid = iElement.getName();
               }

               try
               {
                  part.addPart(new ImagePart('x', aid, addressCodec.readFile(aid)));
               }
               catch (IOException ioe)
               {
                  Log.report(ioe);
               }
            }
         }
         return part;
      }
   }

   /**
    * Depth-first pre-order search: each element is checked before its children, and a null array
    * counts as empty.
    */
   private DiagramElement findElementById(DiagramElement[] roots, String id)
   {
      int size = (roots == null) ? 0 : roots.length;
      for (int i = 0; i < size; ++i)
      {
         DiagramElement elem = roots[i];
         if (elem.getId().equals(id))
            return elem;

         DiagramElement result = findElementById(elem.getChildren(), id);
         if (result != null)
            return result;
      }
      return null;
   }

   /**
    * Same search as findElementById, but it records the index within the matched element's own
    * sibling array, not a flattened count. For example, with roots [A, B] and B's children [C, D],
    * a search for D stores 1. index may be null.
    */
   private DiagramElement findElementAndIndex(DiagramElement[] roots, String id, int[] index)
   {
      int size = (roots == null) ? 0 : roots.length;
      for (int i = 0; i < size; ++i)
      {
         DiagramElement elem = roots[i];
         if (elem.getId().equals(id))
         {
            if (index != null)
               index[0] = i;
            return elem;
         }

         DiagramElement result = findElementAndIndex(elem.getChildren(), id, index);
         if (result != null)
            return result;
      }
      return null;
   }
}
