/*
 * Writes a Java source file whose single static method, initUndoable2, registers owner-to-undoable
 * class name pairs on the map it is given. genUndoable2 creates the v directory if it is absent,
 * then writes header, body and footer in that order through one writer, which is closed even if
 * writing fails. The pairs come from class literals held in a name-sorted TreeMap.
 */
package app.ui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class UndoMapGenerator2 {
  public static void main(String[] args) {
    try {
      // The path is relative to the working directory, so the file lands in src/v/mud2.java under
      // wherever the program is started.
      new UndoMapGenerator2().genUndoable2("src");
    } catch(IOException e) {
      e.printStackTrace();
    }
  }
  
  public void genUndoable2(String path) throws IOException {
    File dir = new File(path + "/v");
    if(!dir.exists()) {
      dir.mkdirs();
    }
    File output = new File(path + "/v/mud2.java");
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
    UndoMapGenerator2Comparator comparator = 
      new UndoMapGenerator2Comparator(this);
    // Sorting by class name keeps the generated call order the same on every run; putting the same
    // owner twice would keep only its last value.
    Map map = new TreeMap(comparator);
    map.put(iwl.class, brid.class);
    map.put(avio.class, brid.class);
    map.put(sjy.class, brid.class);
    map.put(ajyw.class, brid.class);
    map.put(bhqf.class, brid.class);
    map.put(aqlt.class, brid.class);
    map.put(bind.class, brid.class);
    map.put(ahoy.class, brid.class);
    map.put(bhgn.class, aqit.class);
    map.put(amoo.class, brid.class);
    map.put(brig.class, brid.class);
    map.put(qmu.class, brid.class);
    map.put(apzy.class, brid.class);
    map.put(jca.class, brid.class);
    writer.println("  public static void initUndoable2(ml aMap) {");
    for(Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry entry = (Map.Entry)it.next();
      Class ownerClass = (Class)entry.getKey();
      Class undoableClass = (Class)entry.getValue();
      // Emits one call per entry using getName, which gives each class's fully qualified name;
      // bhgn is the one owner mapped to aqit rather than brid.
      writer.println("    aMap.putClassName(\"" + ownerClass.getName() + "\", \"" +
                     undoableClass.getName() + "\");");
    }
    writer.println("  }");
  }

  private void writeHeader(PrintWriter writer) {
    writer.println("// THIS IS GENERATED FILE, DO NOT MODIFY");
writer.println("package v;\r\n" +
"\r\n" +
"public class mud2 {\r\n"    );
  }
  
  private void writerFooter(PrintWriter writer) {
    writer.println("}");
  }
}
