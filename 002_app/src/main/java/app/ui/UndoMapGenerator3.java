/*
 * Generates src/v/mud3.java when run through main: a class whose static initUndoable3 method calls
 * putClassName once per owner, pairing twenty owner classes with brid. genUndoable3 creates the v
 * directory if it is absent, then writes header, body and footer in that order through a single
 * writer that is closed in finally.
 */
package app.ui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class UndoMapGenerator3 {
  public static void main(String[] args) {
    try {
      new UndoMapGenerator3().genUndoable3("src");
    } catch(IOException e) {
      e.printStackTrace();
    }
  }
  
  public void genUndoable3(String path) throws IOException {
    File dir = new File(path + "/v");
    if(!dir.exists()) {
      dir.mkdirs();
    }
    File output = new File(path + "/v/mud3.java");
    // FileWriter truncates any existing mud3.java and writes with the platform's default character
    // encoding.
    PrintWriter writer = new PrintWriter(new FileWriter(output));
    try {
      writeHeader(writer);
      writeBody(writer);
      writerFooter(writer);
    } finally {
      writer.close();
    }
  }

  private void writeBody(PrintWriter writer) {
    UndoMapGenerator3Comparator comparator = 
      new UndoMapGenerator3Comparator(this);
    // The comparator sorts keys by class name, so the generated calls come out alphabetical, for
    // example aepb before ahej before jg, whatever the insertion order.
    Map map = new TreeMap(comparator);
    map.put(jg.class, brid.class);
    map.put(cti.class, brid.class);
    map.put(blyb.class, brid.class);
    map.put(bhdf.class, brid.class);
    map.put(aepb.class, brid.class);
    map.put(clns.class, brid.class);
    map.put(aywz.class, brid.class);
    map.put(anjj.class, brid.class);
    map.put(arhw.class, brid.class);
    map.put(vbg.class, brid.class);
    map.put(hxp.class, brid.class);
    map.put(ahej.class, brid.class);
    map.put(czs.class, brid.class);
    map.put(tkv.class, brid.class);
    map.put(btm.class, brid.class);
    map.put(cjvs.class, brid.class);
    map.put(caer.class, brid.class);
    map.put(aiiu.class, brid.class);
    map.put(bydn.class, brid.class);
    map.put(aplv.class, brid.class);
    writer.println("  public static void initUndoable3(ml aMap) {");
    for(Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry entry = (Map.Entry)it.next();
      Class ownerClass = (Class)entry.getKey();
      Class undoableClass = (Class)entry.getValue();
      writer.println("    aMap.putClassName(\"" + ownerClass.getName() + "\", \"" +
                     undoableClass.getName() + "\");");
    }
    writer.println("  }");
  }

  private void writeHeader(PrintWriter writer) {
    writer.println("// THIS IS GENERATED FILE, DO NOT MODIFY");
// The header lines carry explicit \r\n endings, and println then appends the platform separator
// after the class line.
writer.println("package v;\r\n" +
"\r\n" +
"public class mud3 {\r\n"    );
  }
  
  private void writerFooter(PrintWriter writer) {
    writer.println("}");
  }
}
