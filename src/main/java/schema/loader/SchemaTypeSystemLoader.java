/*
 * Builds one shared instance when the class is initialized, by loading SchemaTypeSystemImpl
 * through the class loader of b.a.b.a and calling its constructor that takes a Class.
 */
package schema.loader;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.ag;

public class SchemaTypeSystemLoader {

  /**
   * These are lazy caches for the two Class objects and stay null until first needed.
   */
  static Class selfClass;
  static Class classClass;

  public static final ag typeSystem = createTypeSystem();

  private SchemaTypeSystemLoader() {
  }

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException error) {
      // The checked lookup failure becomes an unchecked error, with the original kept as its
      // cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(error);
    }
  }

  // Loads SchemaTypeSystemImpl through the class loader of the holder class and builds it from that class
  private static final ag createTypeSystem() {
    ag result;
    try {
      Class impl = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (selfClass == null ? (selfClass = loadClass("b.a.b.a")) : selfClass)
          .getClassLoader());
      Constructor c = impl.getConstructor((classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass));
      result = (ag) c.newInstance( (selfClass == null ? selfClass = loadClass("b.a.b.a") : selfClass) );
    }
    catch (ClassNotFoundException cnfe) {
      throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", cnfe);
    }
    catch (Exception e) {
      // Any other reflection failure, such as a missing constructor, surfaces as a
      // RuntimeException.
      throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
    }
    return result;
  }

}
