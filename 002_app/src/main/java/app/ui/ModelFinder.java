/*
 * Resolves model nodes by address, searching a project and every project reachable through its
 * references for an index that can supply them. The public find methods derive an address and a
 * ModelIndex, then resolveModel checks the map of loaded models and the set of missing addresses
 * before calling loadModel. loadModel tries the meta class resource first and then the property
 * values of the index's own model, caching hits and recording misses. lookupIndex may call back
 * into findModelNamed for an outer name, so index lookup and model resolution can recurse through
 * each other.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ModelFinder {
  private final Project2 root;
  /**
   * Address to loaded ModelNode; filled only by loadModel and never cleared, so a found model is
   * returned directly on later calls.
   */
  private final Map models = new HashMap();
  /**
   * Addresses that neither source supplied; resolveModel skips them and returns null without
   * loading again.
   */
  private final Collection missing = new HashSet();

  public ModelFinder(Project2 root) {
    this.root = root;
  }

  public ModelNode findModel(MetaElementHolder holder) {
    // The holder's id is the address, and the index is looked up by its context's name without
    // requiring deriving properties.
    return resolveModel(holder.getId(), findModelIndex(holder.getContext().getName(), false));
  }

  public ModelNode findModelOf(FileLocator loc) {
    return resolveModel(loc.getModelName(), findModelIndex(loc.getName(), false));
  }

  public ModelNode findModelOf(FileLocator loc, boolean search) {
    return resolveModel(loc.getModelName(), findModelIndex(loc.getName(), search));
  }

  public ModelNode findModelNamed(String name, boolean search) {
    return resolveModel(AddressCodec.modelNameOf(name), findModelIndex(name, search));
  }

  public ModelNode resolveModel(String address, ModelIndex index) {
    ModelNode model = (ModelNode) models.get(address);
    if (model == null && !missing.contains(address)) {
      try {
        if (index != null) {
          model = loadModel(address, index);
        } else {
          Log.error("Null model index when find model: " + address);
        }
      } catch (Exception e) {
        // A failed load is logged and yields null, but the address is not put into missing, so the
        // next call tries again; the same holds for a null index.
        Log.error(e);
      }
    }
    return model;
  }

  // Loads the model from the meta class resource first, then from the property values
  // of the index model; addresses that are found nowhere are remembered as missing.
  private ModelNode loadModel(String address, ModelIndex index) throws Exception, LoadException, IOException {
    MetaModelClass metaClass;

    if (index.metaClass != null) {
      metaClass = index.metaClass;
      String path = metaClass.getModelPath(address);
      if (path != null) {
        ModelResource res = index.project.getResources().getResource(metaClass.resolvePath(path));
        if (res != null) {
          InputStream inp = res.openStream();
          if (inp != null) {
            try {
              ModelNode model = new ModelParser(inp, "UTF-8").parse();
              if (model != null) {
                models.put(address, model);
                return model;
              }
            } finally {
              // The stream is closed even if parsing throws; a null parse result falls through to
              // the property scan below.
              inp.close();
            }
          }
        }
      } else {
        Log.error("Null model path when find model: " + address);
      }
    }

    if (index.model != null) {
      MetaProperty[] metaProps = index.model.getProperties();
      int metaPropCount = metaProps == null ? 0 : metaProps.length;
      // The first model whose address equals the requested one wins, in property order and then
      // element order. A ModelNode[] value is caught by the first branch before the Object[]
      // branch, which skips elements that are not ModelNode.
      for (int and = 0; and < metaPropCount; ++and) {
        if (metaProps[and].hasValue()) {
          Object vat = metaProps[and].getValue();
          if (vat instanceof ModelNode[]) {
            ModelNode[] array = (ModelNode[]) vat;
            int length = array == null ? 0 : array.length;
            for (int i = 0; i < length; ++i) {
              ModelNode mod = array[i];
              if (mod.getAddress().equals(address)) {
                models.put(address, mod);
                return mod;
              }
            }
          } else if (vat instanceof ModelNode) {
            ModelNode model2 = (ModelNode) vat;
            if (model2.getAddress().equals(address)) {
              models.put(address, model2);
              return model2;
            }
          } else if (vat instanceof Object[]) {
            Object[] array2 = (Object[]) vat;
            int length2 = array2 == null ? 0 : array2.length;
            for (int j = 0; j < length2; ++j) {
              if (array2[j] instanceof ModelNode) {
                ModelNode mod2 = (ModelNode) array2[j];
                if (mod2.getAddress().equals(address)) {
                  models.put(address, mod2);
                  return mod2;
                }
              }
            }
          }
        }
      }
    }

    // Reached only when both sources failed without throwing, so this address is never loaded
    // again by this finder.
    missing.add(address);
    return null;

  }

  public ModelIndex findModelIndex(String name, boolean mustHaveDerivingProperties) {
    // The root comes first, then referenced projects depth-first, so earlier projects are
    // preferred when no meta class knows the model.
    Project2[] projects = collectAncestors(root);
    ModelIndex goodIndex = null;

    for (int i = 0; i < projects.length; ++i) {
      ModelIndex index = lookupIndex(projects[i], name, mustHaveDerivingProperties);
      if (index != null) {
        // An index whose meta class knows the model wins; otherwise the first one found is used
        if (index.metaClass != null && index.metaClass.lookup(AddressCodec.modelNameOf(name)) != null) {
          return index;
        }
        if (goodIndex == null) {
          goodIndex = index;
        }
      }
    }

    if (goodIndex != null) {
      return goodIndex;
    }

    return null;

  }

  public ModelIndex lookupIndex(Project2 currentProject, String address, boolean mustHaveDerivingProperties) {
    AddressCodec addr = currentProject.getAddressCodec();
    MetaModelClass metaClass = null;
    ModelNode model = null;
    if (addr != null) {
      String metaClassName = AddressCodec.metaClassNameOf(address);
      // An address without a meta class name uses the codec's default class, or its default
      // deriving class when deriving properties are required.
      if (metaClassName == null) {
        if (mustHaveDerivingProperties) {
          metaClass = addr.defaultDerivingClass();
        } else {
          metaClass = addr.defaultClass();
        }
      } else {
        if (mustHaveDerivingProperties) {
          metaClass = addr.findDerivingClass(metaClassName);
        } else {
          metaClass = addr.findClass(metaClassName);
          if (metaClass == null) {
            // Only without the deriving requirement does an unknown class name fall back to
            // resolving the address's outer name as a model, which recurses through
            // findModelIndex.
            model = findModelNamed(AddressCodec.outerNameOf(address), mustHaveDerivingProperties);
          }
        }
      }
    }

    if (metaClass != null || model != null) {
      return new ModelIndex(metaClass, model, currentProject);
    }

    return null;
  }

  public static Project2[] collectAncestors(Project2 project) {
    Collection collector = new ArrayList();
    collectAncestors(project, collector);
    Project2[] allProjects = new Project2[collector.size()];
    collector.toArray(allProjects);
    return allProjects;
  }

  private static void collectAncestors(Project2 root, Collection collector) {
    // Stops cycles between projects that reference each other and keeps each project once.
    if (collector.contains(root)) {
      return;
    }

    collector.add(root);

    ProjectLinkList list = root.getReferences(false);
    if (list != null) {
      ProjectLink[] array = list.toArray();
      int length = array == null ? 0 : array.length;
      for (int i = 0; i < length; ++i) {
        Project2 proj = array[i].resolve(root, true);
        if (proj != null) {
          collectAncestors(proj, collector);
        }
      }
    }
  }

  public static String resolveName(ModelNode mod, ModelRepository2 repo) {
    if (repo != null) {
      String propName = repo.getNameProperty();
      // The name property "Realname" means the node's own name is used without the repository's
      // resolver.
      if (!"Realname".equals(propName)) {
        NameSource nameSource = newNameSource(mod, repo);
        return repo.getNameResolver().resolve(nameSource, propName, "name").value;
      }
    }

    return mod.getName();
  }

  private static NameSource newNameSource(ModelNode mod, ModelRepository2 repo) {
    return new ModelNameSource(mod, repo);
  }

  /** A finder for the project whose model tree has the root (ModelRepository2.getRoot). */
  public ModelFinder(ProjectModel root) {
    // A missing project model or repository passes null on as the root.
    this(root == null || root.getModelRepository() == null ? null : root.getModelRepository().getProject());
  }
}
