/*
 * Name resolver with a fixed base name and suffix. The suffixed form asks ResolverSupport, using
 * the owner's value service, and the plain form only joins the suffix and the key.
 */
package app.ui;

class LocalizedNameResolver implements NameResolver
  {
  final String baseName;
  final String suffix;
  final DiagramActions owner;
   LocalizedNameResolver(DiagramActions o, String b, String s)
     {
       owner = o; baseName = b; suffix = s;
     }
  public String resolveNameWithSuffix(String key, String alt)
     {
       ValueService service = owner.service;
       return ResolverSupport.resolve(service, baseName, suffix, key, alt);
     }
  public String resolveName(String key)
     {
       return NameFormatter.join(suffix, key);
     }
 }
