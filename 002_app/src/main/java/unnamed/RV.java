/*
 * Application entry point. It first answers the "testclasspath" probe, then checks the Java
 * runtime version by string comparison and shows a dialog instead of starting when the version is
 * too old. Otherwise it optionally waits two seconds and passes the arguments to
 * ApplicationStarter.start.
 */
package unnamed;

import app.ui.ApplicationStarter;
import app.ui.DebugLog;
import app.util.PlatformUtil;
import app.ui.ProductInfo;

public class RV
{
    public static void main(String[] args)
    {
        // A single "testclasspath" argument prints OK and exits with status 0, without any GUI.
        if( args != null && args.length == 1 && "testclasspath".equals( args[0])){
            System.out.println( "OK");
            System.exit( 0);
        }//fi

        String java_version = System.getProperty( "java.version");

        // Lexicographic string compare: "1.3.1" sorts before "1.4", so it gets the dialog, and the
        // application is not started.
        if( java_version.compareTo( "1.4" ) < 0 )
        {
            javax.swing.JOptionPane.showMessageDialog( null,
                "Your Java Runtime Environment version is not able to run "+ ProductInfo.PRODUCT_NAME + "\n" +
                 "(" + ProductInfo.PRODUCT_NAME + " should run on JRE 1.4.0 or above version)");
        }else if( java_version.compareTo( "1.5" ) < 0 && PlatformUtil.isMac())
        {
            javax.swing.JOptionPane.showMessageDialog( null,
                "Your Java Runtime Environment version is not able to run " + ProductInfo.PRODUCT_NAME + "\n" +
                 "(" + ProductInfo.PRODUCT_NAME + " should run on JRE 1.5.0 or above version for Max OS)");
        }
        else
        {
            try
            {
                if(args != null && args.length > 0)
                {
                    // Scans the arguments from last to first. The first "wait4SOnStartUp" found
                    // causes a 2000 ms sleep and then stops the scan.
                    for(int i = args.length - 1; i >= 0; i--)
                    {
                        if( "wait4SOnStartUp".equals(args[i]))
                        {
                            try
                            {
                                Thread.sleep(2000L);
                                // The break sits inside the try, so an interrupted sleep skips it
                                // and the scan goes on to earlier arguments.
                                break;
                            }
                            catch(InterruptedException e1)
                            {
                                DebugLog.logException(e1);
                            }
                        }
                    }

                }
            }
            catch(Throwable t) {
                DebugLog.logException(t);
            }

            try{
                // Any Throwable from startup is printed to stderr rather than passed to DebugLog.
                ApplicationStarter.start( args);
            }catch(Throwable t){
                t.printStackTrace();
            }
        }
    }
}
