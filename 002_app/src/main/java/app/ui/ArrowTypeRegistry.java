/*
 * Maps arrow style names to ArrowShape classes and makes shapes from them through a constructor
 * that takes one String. The single registry is built during static initialization. Its
 * constructor registers 46 name/class pairs, loading each class by name once and keeping it in a
 * static field, then copies the names into an array. createInstance makes a fresh shape on every
 * call by reflection, while getDrawable hands out one shared shape per name from a cache.
 * Registration order is kept in a list for indexOfName and nameIterator, apart from the array that
 * getNames returns.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Holds three views of the same registrations: classByName for lookup, nameList in registration
 * order, and nameArray, which is built once from the table's keys.
 */
public class ArrowTypeRegistry
{
	/**
	 * Returns the position in registration order, for example 0 for NONE and 1 for ARROW_1, or -1
	 * for an unknown name. This index need not match the name's position in getNames.
	 */
	public int indexOfName(String name)
	{
		return (nameList.indexOf(name));
	}
	
  /**
   * Private, so only the static instance field can build the registry. It runs while the class is
   * being initialized, before registerDefaults has set any of the static Class fields.
   */
  private ArrowTypeRegistry()
  {
    registerDefaults();
  }

  /**
   * Always returns the one registry made when the class was initialized; nothing creates it lazily
   * or makes a second one.
   */
  public static ArrowTypeRegistry getInstance()
  {
    return (instance);
  }

  /**
   * Returns the internal array itself, so a caller that writes into it changes what later callers
   * see. Its order comes from Hashtable key enumeration, not from registration.
   */
  public String[] getNames()
  {
    return (nameArray);
  }

  /**
   * Builds a new shape on each call by passing the name to the class's public (String)
   * constructor. Any Exception is reported and turns into a null result instead of being thrown:
   * an unknown name giving a null class, a missing constructor, or an exception from the
   * constructor.
   */
  public ArrowShape createInstance(String name)
  {
    ArrowShape drawable = null;
    try
    {
      // Hashtable.get returns null for an unregistered name, and getConstructor then throws
      // NullPointerException, which the catch below handles; a null name throws here directly.
      Class cls = (Class) classByName.get(name);
      // The String class is looked up once and cached in a static field. The parameter list has
      // exactly one entry, so only a constructor taking a single String matches.
      Class[] conParms = new Class[] {stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass};
      // getConstructor finds only public constructors, so a registered class without a public
      // (String) constructor ends in NoSuchMethodException.
      Constructor con = cls.getConstructor(conParms);
      // An exception thrown inside the constructor arrives wrapped in InvocationTargetException. A
      // registered class that is not an ArrowShape fails the cast with ClassCastException. Both
      // fall to the catch.
      drawable = (ArrowShape) con.newInstance(new Object[] {name});
    }
    catch (Exception ex)
    {
      // Only Exception is caught here, so an Error raised during construction still propagates to
      // the caller.
      ErrorReporter.report(ex);
    }
    return (drawable);
  }

  /**
   * @param name String
   * @param cls Class - must be of type or subtype of ArrowShape.
   */
  protected void registerType(String name, Class cls)
  {
    // A repeated name replaces the earlier class in the table but adds a second list entry, so
    // indexOfName keeps returning the first position. Hashtable rejects a null name or class with
    // NullPointerException.
    classByName.put(name, cls);
    // nameArray is rebuilt only by buildNames at the end of registerDefaults. A type registered
    // afterwards therefore shows up in nameIterator and indexOfName but not in getNames.
    nameList.add(name);
  }

  /**
   * Iterates the live list, so a registration made during iteration makes the iterator fail with
   * ConcurrentModificationException.
   */
  public Iterator nameIterator()
  {
    return (nameList.iterator());
  }

  /**
   * Copies the table keys into a new array sized to the table. After duplicate registrations the
   * array is shorter than nameList.
   */
  private void buildNames()
  {
    nameArray = new String[classByName.size()];
    // Hashtable key order depends on hashing, so the array order generally differs from the order
    // of the registerType calls.
    Enumeration e = classByName.keys();
    int ii = 0;
    while (e.hasMoreElements())
    {
      // The table holds exactly size() keys at this point, so ii never runs past the end of the
      // array.
      nameArray[ii++] = (String) e.nextElement();
    }
  }

  /**
   * Registers every built-in style in a fixed order, which sets the indexOfName positions, then
   * builds the name array. It has to run before any lookup.
   */
  private void registerDefaults()
  {
    // A capacity of 50 covers the 46 registrations below without the list having to grow.
    nameList = new ArrayList(50);
    // Each entry loads its class only if its static field is still null and then stores the
    // result. A class that cannot be found stops registry initialization with the
    // NoClassDefFoundError thrown by loadClass.
    registerType(NONE, //
        noneClass == null ? (noneClass = loadClass("v.biox")) : noneClass);
    registerType(ARROW_1, //
        arrow1Class == null ? (arrow1Class = loadClass("v.bioy")) : arrow1Class);
    registerType(SOLID_ARROW_1, //
        solidArrow1Class == null ? (solidArrow1Class = loadClass("v.bioz")) : solidArrow1Class);
    registerType(ARROW_2, //
        arrow2Class == null ? (arrow2Class = loadClass("v.bipa")) : arrow2Class);
    registerType(SOLID_ARROW_2, //
        solidArrow2Class == null ? (solidArrow2Class = loadClass("v.bipc")) : solidArrow2Class);
    registerType(SOLID_ARROW_ARC_1, //
        solidArrowArc1Class == null ? (solidArrowArc1Class = loadClass("v.bipe")) : solidArrowArc1Class);
    registerType(SOLID_ARROW_ARC_2, //
        solidArrowArc2Class == null ? (solidArrowArc2Class = loadClass("v.bipf")) : solidArrowArc2Class);
    registerType(ARC_ARROW, //
        arcArrowClass == null ? (arcArrowClass = loadClass("v.bipg")) : arcArrowClass);
    registerType(SOLID_ARC_ARROW, //
        solidArcArrowClass == null ? (solidArcArrowClass = loadClass("v.bipi")) : solidArcArrowClass);
    registerType(SLOPE_LINE_1, //
        slopeLine1Class == null ? (slopeLine1Class = loadClass("v.bipj")) : slopeLine1Class);
    registerType(SOLID_CIRCLE_1, //
        solidCircle1Class == null ? (solidCircle1Class = loadClass("v.avma")) : solidCircle1Class);
    registerType(SOLID_RECTANGLE, //
        solidRectangleClass == null ? (solidRectangleClass = loadClass("v.avme")) : solidRectangleClass);
    registerType(ARROW_3, //
        arrow3Class == null ? (arrow3Class = loadClass("v.avmf")) : arrow3Class);
    registerType(SOLID_ARROW_3, //
        solidArrow3Class == null ? (solidArrow3Class = loadClass("v.avmc")) : solidArrow3Class);
    registerType(HOLLOW_ARROW_1, //
        hollowArrow1Class == null ? (hollowArrow1Class = loadClass("v.avmd")) : hollowArrow1Class);
    registerType(HOLLOW_ARROW_2, //
        hollowArrow2Class == null ? (hollowArrow2Class = loadClass("v.avmm")) : hollowArrow2Class);
    registerType(HOLLOW_ARROW_3, //
        hollowArrow3Class == null ? (hollowArrow3Class = loadClass("v.avml")) : hollowArrow3Class);
    registerType(HOLLOW_ARROW_ARC_1, //
        hollowArrowArc1Class == null ? (hollowArrowArc1Class = loadClass("v.avmk")) : hollowArrowArc1Class);
    registerType(HOLLOW_ARROW_ARC_2, //
        hollowArrowArc2Class == null ? (hollowArrowArc2Class = loadClass("v.avmi")) : hollowArrowArc2Class);
    registerType(HOLLOW_ARC_ARROW, //
        hollowArcArrowClass == null ? (hollowArcArrowClass = loadClass("v.avmq")) : hollowArcArrowClass);
    registerType(HOLLOW_CIRCLE_1, //
        hollowCircle1Class == null ? (hollowCircle1Class = loadClass("v.avmy")) : hollowCircle1Class);
    registerType(HOLLOW_RECTANGLE, //
        hollowRectangleClass == null ? (hollowRectangleClass = loadClass("v.avmz")) : hollowRectangleClass);
    registerType(HOLLOW_DIAMOND, //
        hollowDiamondClass == null ? (hollowDiamondClass = loadClass("v.avna")) : hollowDiamondClass);
    registerType(SLOPE_LINE_2, //
        slopeLine2Class == null ? (slopeLine2Class = loadClass("v.avnc")) : slopeLine2Class);
    registerType(ONE_STRAIGHT_LINE, //
        oneStraightLineClass == null ? (oneStraightLineClass = loadClass("v.avnd")) : oneStraightLineClass);
    registerType(TWO_STRAIGHT_LINE, //
        twoStraightLineClass == null ? (twoStraightLineClass = loadClass("v.avne")) : twoStraightLineClass);
    registerType(THREE_STRAIGHT_LINE, //
        threeStraightLineClass == null ? (threeStraightLineClass = loadClass("v.avng")) : threeStraightLineClass);
    registerType(SHRINK, //
        shrinkClass == null ? (shrinkClass = loadClass("v.avnf")) : shrinkClass);
    registerType(SHRINK_ONE_LINE, //
        shrinkOneLineClass == null ? (shrinkOneLineClass = loadClass("v.avni")) : shrinkOneLineClass);
    registerType(SHRINK_CIRCLE, //
        shrinkCircleClass == null ? (shrinkCircleClass = loadClass("v.avnh")) : shrinkCircleClass);
    registerType(STRAIGHT_CIRCLE, //
        straightCircleClass == null ? (straightCircleClass = loadClass("v.avzq")) : straightCircleClass);
    registerType(CIRCLE_ONE_STRAIGHT_LINE, //
        circleOneStraightLineClass == null ? (circleOneStraightLineClass = loadClass("v.avzw")) : circleOneStraightLineClass);
    registerType(CIRCLE_TWO_STRAIGHT_LINE, //
        circleTwoStraightLineClass == null ? (circleTwoStraightLineClass = loadClass("v.avzu")) : circleTwoStraightLineClass);
    registerType(CIRCLE_THREE_STRAIGHT_LINE, //
        circleThreeStraightLineClass == null ? (circleThreeStraightLineClass = loadClass("v.avzz")) : circleThreeStraightLineClass);
    registerType(CIRCLE_DIAMOND, //
        circleDiamondClass == null ? (circleDiamondClass = loadClass("v.avzx")) : circleDiamondClass);
    registerType(SOLID_CIRCLE_ONE_STRAIGHT_LINE, //
        solidCircleOneStraightLineClass == null ? (solidCircleOneStraightLineClass = loadClass("v.awac")) : solidCircleOneStraightLineClass);
    registerType(SOLID_CIRCLE_TWO_STRAIGHT_LINE, //
        solidCircleTwoStraightLineClass == null ? (solidCircleTwoStraightLineClass = loadClass("v.awab")) : solidCircleTwoStraightLineClass);
    registerType(SOLID_CIRCLE_THREE_STRAIGHT_LINE, //
        solidCircleThreeStraightLineClass == null ? (solidCircleThreeStraightLineClass = loadClass("v.avzj")) : solidCircleThreeStraightLineClass);
    registerType(SOLID_CIRCLE_DIAMOND, //
        solidCircleDiamondClass == null ? (solidCircleDiamondClass = loadClass("v.avzl")) : solidCircleDiamondClass);
    registerType(DOUBLE_SOLID_ARROW, //
        doubleSolidArrowClass == null ? (doubleSolidArrowClass = loadClass("v.avzm")) : doubleSolidArrowClass);
    registerType(DOUBLE_HOLLOW_ARROW, //
        doubleHollowArrowClass == null ? (doubleHollowArrowClass = loadClass("v.avyx")) : doubleHollowArrowClass);
    registerType(HOLLOW_CIRCLE_2, //
        hollowCircle2Class == null ? (hollowCircle2Class = loadClass("v.avyw")) : hollowCircle2Class);
    registerType(SOLID_CIRCLE_2, //
        solidCircle2Class == null ? (solidCircle2Class = loadClass("v.avyv")) : solidCircle2Class);
    registerType(DOUBLE_ARROW, //
        doubleArrowClass == null ? (doubleArrowClass = loadClass("v.avyt")) : doubleArrowClass);
    registerType(ARROW_ONE_STRAIGHT_LINE, //
        arrowOneStraightLineClass == null ? (arrowOneStraightLineClass = loadClass("v.avzb")) : arrowOneStraightLineClass);
    registerType(DOUBLE_ARROW_ONE_STRAIGHT_LINE, //
        doubleArrowOneStraightLineClass == null ? (doubleArrowOneStraightLineClass = loadClass("v.avza")) : doubleArrowOneStraightLineClass);
    // Runs last so that the array holds all 46 registered names.
    buildNames();
  }

  /**
   * These string values are the keys used in classByName, nameList and instanceCache, and the
   * argument each shape's constructor receives.
   */
  public static final String NONE = "None";
  public static final String ARROW_1 = "Arrow1";
  public static final String SOLID_ARROW_1 = "SolidArrow1";
  public static final String ARROW_2 = "Arrow2";
  public static final String SOLID_ARROW_2 = "SolidArrow2";
  public static final String SOLID_ARROW_ARC_1 = "SolidArrowArc1";
  public static final String SOLID_ARROW_ARC_2 = "SolidArrowArc2";
  public static final String ARC_ARROW = "ArcArrow";
  public static final String SOLID_ARC_ARROW = "SolidArcArrow";
  public static final String SLOPE_LINE_1 = "SlopeLine1";
  public static final String SOLID_CIRCLE_1 = "SolidCircle1";
  public static final String SOLID_RECTANGLE = "SolidRectangle";
  public static final String ARROW_3 = "Arrow3";
  public static final String SOLID_ARROW_3 = "SolidArrow3";
  public static final String HOLLOW_ARROW_1 = "HollowArrow1";
  public static final String HOLLOW_ARROW_2 = "HollowArrow2";
  public static final String HOLLOW_ARROW_3 = "HollowArrow3";
  public static final String HOLLOW_ARROW_ARC_1 = "HollowArrowArc1";
  public static final String HOLLOW_ARROW_ARC_2 = "HollowArrowArc2";
  public static final String HOLLOW_ARC_ARROW = "HollowArcArrow";
  public static final String HOLLOW_CIRCLE_1 = "HollowCircle1";
  public static final String HOLLOW_RECTANGLE = "HollowRectangle";
  public static final String HOLLOW_DIAMOND = "HollowDiamond";
  public static final String SLOPE_LINE_2 = "SlopeLine2";
  public static final String ONE_STRAIGHT_LINE = "OneStraightLine";
  public static final String TWO_STRAIGHT_LINE = "TwoStraightLine";
  public static final String THREE_STRAIGHT_LINE = "ThreeStraightLine";
  public static final String SHRINK = "Shrink";
  public static final String SHRINK_ONE_LINE = "ShrinkOneLine";
  public static final String SHRINK_CIRCLE = "ShrinkCircle";
  public static final String STRAIGHT_CIRCLE = "StraightCircle";
  public static final String CIRCLE_ONE_STRAIGHT_LINE = "CircleOneStraightLine";
  public static final String CIRCLE_TWO_STRAIGHT_LINE = "CircleTwoStraightLine";
  public static final String CIRCLE_THREE_STRAIGHT_LINE = "CircleThreeStraightLine";
  public static final String CIRCLE_DIAMOND = "CircleDiamond";
  public static final String SOLID_CIRCLE_ONE_STRAIGHT_LINE = "SolidCircleOneStraightLine";
  public static final String SOLID_CIRCLE_TWO_STRAIGHT_LINE = "SolidCircleTwoStraightLine";
  public static final String SOLID_CIRCLE_THREE_STRAIGHT_LINE = "SolidCircleThreeStraightLine";
  public static final String SOLID_CIRCLE_DIAMOND = "SolidCircleDiamond";
  public static final String DOUBLE_SOLID_ARROW = "DoubleSolidArrow";
  public static final String DOUBLE_HOLLOW_ARROW = "DoubleHollowArrow";
  public static final String HOLLOW_CIRCLE_2 = "HollowCircle2";
  public static final String SOLID_CIRCLE_2 = "SolidCircle2";
  public static final String DOUBLE_ARROW = "DoubleArrow";
  public static final String ARROW_ONE_STRAIGHT_LINE = "ArrowOneStraightLine";
  public static final String DOUBLE_ARROW_ONE_STRAIGHT_LINE = "DoubleArrowOneStraightLine";

  /**
   * Maps each name to its Class; createInstance reflects on these values.
   */
  private Hashtable classByName = new Hashtable();
  /**
   * Maps each name to the shared ArrowShape filled in by getDrawable; entries are never removed.
   */
  private Hashtable instanceCache = new Hashtable();
  /**
   * Names returned by getNames; null until buildNames runs.
   */
  private String[] nameArray;
  /**
   * Created during static initialization. The instance fields above are initialized per object
   * before the constructor body runs, so they are ready for registerDefaults.
   */
  private static ArrowTypeRegistry instance = new ArrowTypeRegistry();
  /**
   * Assigned in registerDefaults. This null initializer runs before the constructor body, so it
   * does not erase the list that registerDefaults builds.
   */
  private ArrayList nameList = null;

  /**
   * Cached String class used by createInstance's constructor lookup.
   */
  static Class stringClass;
  /**
   * These fields cache the classes loaded in registerDefaults. They have no initializers, so the
   * values set while instance was being built survive when static initialization reaches these
   * declarations.
   */
  static Class noneClass;
  static Class arrow1Class;
  static Class solidArrow1Class;
  static Class arrow2Class;
  static Class solidArrow2Class;
  static Class solidArrowArc1Class;
  static Class solidArrowArc2Class;
  static Class arcArrowClass;
  static Class solidArcArrowClass;
  static Class slopeLine1Class;
  static Class solidCircle1Class;
  static Class solidRectangleClass;
  static Class arrow3Class;
  static Class solidArrow3Class;
  static Class hollowArrow1Class;
  static Class hollowArrow2Class;
  static Class hollowArrow3Class;
  static Class hollowArrowArc1Class;
  static Class hollowArrowArc2Class;
  static Class hollowArcArrowClass;
  static Class hollowCircle1Class;
  static Class hollowRectangleClass;
  static Class hollowDiamondClass;
  static Class slopeLine2Class;
  static Class oneStraightLineClass;
  static Class twoStraightLineClass;
  static Class threeStraightLineClass;
  static Class shrinkClass;
  static Class shrinkOneLineClass;
  static Class shrinkCircleClass;
  static Class straightCircleClass;
  static Class circleOneStraightLineClass;
  static Class circleTwoStraightLineClass;
  static Class circleThreeStraightLineClass;
  static Class circleDiamondClass;
  static Class solidCircleOneStraightLineClass;
  static Class solidCircleTwoStraightLineClass;
  static Class solidCircleThreeStraightLineClass;
  static Class solidCircleDiamondClass;
  static Class doubleSolidArrowClass;
  static Class doubleHollowArrowClass;
  static Class hollowCircle2Class;
  static Class solidCircle2Class;
  static Class doubleArrowClass;
  static Class arrowOneStraightLineClass;
  static Class doubleArrowOneStraightLineClass;

  /**
   * Always builds a new shape; getDrawable calls it only when the cache has no entry for the name.
   */
  private ArrowShape createUncached(String name)
  {
    return (createInstance(name));
  }

  /**
   * Returns the cached style for the name, creating it on first use.
   */
  public ArrowShape getDrawable(String name)
  {
    // A null name makes Hashtable.get throw NullPointerException here, outside createInstance's
    // catch.
    ArrowShape drawable = (ArrowShape) instanceCache.get(name);
    if (drawable == null)
    {
      drawable = createUncached(name);
      // A failed creation is not cached, so each later request for the same name tries again and
      // reports again.
      if (drawable != null)
      {
        // Every later caller asking for this name gets this same object.
        instanceCache.put(name, drawable);
      }
    }
    return (drawable);
  }
  /**
   * Loads a class by name with Class.forName, which also initializes that class.
   */
  static Class loadClass(String className)
  {
	try
	{
		return (Class.forName(className));
	}
	catch (ClassNotFoundException t)
	{
		// ClassNotFoundException is a checked exception, so it is rethrown as an unchecked
		// NoClassDefFoundError that keeps the original as its cause. This lets the expressions in
		// registerDefaults call loadClass without try blocks.
		NoClassDefFoundError err = new NoClassDefFoundError();
		err.initCause(t);
		throw (err);
	}
  }
}
