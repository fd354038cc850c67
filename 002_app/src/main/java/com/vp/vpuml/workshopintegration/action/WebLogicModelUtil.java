/*
 * Singleton helper that reads Java element details from the IDE's Java language model. The type
 * getters prefer the declared type text from the element's "type" property source and fall back to
 * the element's resolved type. The lookup methods filter an element's children by class, using
 * Class objects loaded by name on first use and cached in static fields. Class loading failures
 * surface as NoClassDefFoundError.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.lang.java.JavaElementUtil;
import com.bea.ide.lang.java.element.JavaArgument;
import com.bea.ide.lang.java.element.JavaComment;
import com.bea.ide.lang.java.element.JavaConstructor;
import com.bea.ide.lang.java.element.JavaElement;
import com.bea.ide.lang.java.element.JavaMethod;
import com.bea.ide.lang.java.element.JavaVariable;

import java.util.List;

public class WebLogicModelUtil {

    /**
     * Created lazily by getInstance on the first call and reused afterwards.
     */
    private static WebLogicModelUtil instance;

    /**
     * Cached Class objects, filled by loadClass the first time getFirstComment or an argument
     * lookup needs them.
     */
    static Class commentClass;
    static Class argumentClass;

    private WebLogicModelUtil(){
    }

    public static WebLogicModelUtil getInstance(){
        if( instance == null){
            instance = new WebLogicModelUtil();
        }
        return instance;
    }

    /**
     * Returns the source text of the argument's "type" property when present; only when that is
     * null does it use getType.
     */
    public String getArgumentType(JavaArgument arg){
        String type = arg.getPropertySourceText( "type");
        if( type == null){
            type = arg.getType();
        }
        
        return type;
    }

    public String getVariableType(JavaVariable var){
        String type = var.getPropertySourceText( "type");
        if( type == null){
            type = var.getType();
        }
        
        return type;
    }

    /**
     * Same fallback as for arguments and variables: source text of "type" first, then getType.
     */
    public String getMethodType(JavaMethod method){
        String type = method.getPropertySourceText( "type");
        if( type == null){
            type = method.getType();
        }

        return type;
    }
    
    public JavaComment getFirstComment(JavaElement p_element){        
        // The conditional assigns the static cache on first use, so later calls skip
        // Class.forName.
        Class clazz = (commentClass==null) ? ( commentClass = loadClass("com.bea.ide.lang.java.element.JavaComment")  ) : commentClass ;
        // Returns the first child of the element whose type matches the JavaComment class, cast to
        // JavaComment.
        return (JavaComment) JavaElementUtil.getFirstChildByType(p_element, clazz );
    }

    /**
     * Collects the method's JavaArgument children into an array sized to the list; a method with
     * no arguments yields a zero-length array.
     */
    public JavaArgument[] getArguments(JavaMethod p_method){
        Class clazz = (argumentClass==null) ? ( argumentClass = loadClass("com.bea.ide.lang.java.element.JavaArgument")  ) : argumentClass ;
        List args = p_method.getChildrenByClass( clazz) ;
        JavaArgument[] arguments = new JavaArgument[args.size()];
        args.toArray( arguments);
        return arguments;
    }

    /**
     * Same as getArguments but for constructors, sharing the argumentClass cache.
     */
    public JavaArgument[] getConstructorArguments(JavaConstructor p_constructor){
        Class clazz = (argumentClass==null) ? ( argumentClass = loadClass("com.bea.ide.lang.java.element.JavaArgument")  ) : argumentClass ;
        List args = p_constructor.getChildrenByClass( clazz) ;
        JavaArgument[] arguments = new JavaArgument[args.size()];
        args.toArray( arguments);
        return arguments;
    }

     /**
      * Loads a class by name with Class.forName.
      */
     static Class loadClass(String className) {

        Class clazz = null;

        try {

            clazz = Class.forName(className);

        } catch (ClassNotFoundException ex) {

            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
            // keeps the original exception as its cause, so callers need no try block.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);

        }

        return clazz;

    }//loadClass

}//class
