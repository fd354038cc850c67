package v;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import app.ui.CreatorClassCache;

/**
 * Generates the source file v/msc.java below a base directory by writing
 * its header, body and footer in turn.
 */

public class mscc extends CreatorClassCache
{

   public static void main(String[] args)
   {
      try
      {
         mscc gen = new mscc();
         gen.genCreators("src");
      } catch (IOException ex)
      {
         ex.printStackTrace();
      }
   }
   
   public void genCreators(String baseDir) throws IOException {
      File dirFile = new File(baseDir+"/v");
      // mkdirs also creates a missing base directory.
      if (!dirFile.exists()) {
         dirFile.mkdirs();
      }
      File file = new File(baseDir+"/v/msc.java");
      // FileWriter truncates an existing msc.java, so each run regenerates the file from scratch.
      PrintWriter pw = new PrintWriter(new FileWriter(file));
      try {
         writeHeader(pw);
         writeBody(pw);
         writerFooter(pw);
      } finally {
         pw.close();
      }
   }
}
