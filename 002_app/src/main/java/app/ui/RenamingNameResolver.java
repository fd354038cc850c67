/*
 * Name resolver whose suffixed form first stores alt in the owner's value service under its own
 * name, then asks ResolverSupport to resolve. The plain form only joins the name and the key.
 */
package app.ui;

class RenamingNameResolver implements NameResolver
  {
  final String name;
  final String baseName;
  final DiagramActions owner;
   RenamingNameResolver(DiagramActions o, String n, String b)
     {
       owner = o; name = n; baseName = b;
     }
  public String resolveNameWithSuffix(String key, String alt)
     {
       ValueService service = owner.service;
       service.setValue(name, alt);
       return ResolverSupport.resolve(service, baseName, name, key, alt);
     }
  public String resolveName(String key)
     {
       return NameFormatter.join(name, key);
     }
 }
