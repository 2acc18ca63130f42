/*
 * Stand-in for the host tool's AUTOSAR 4 metamodel: the one base of every stub model object.
 * An object keeps its AUTOSAR XML element name and its features under the XML element names of
 * AUTOSAR 4 ARXML, in order: text values, references (names ending in -REF or -TREF, lists of
 * them in -REFS) and contained objects (a list; a single contained object is a list of one).
 */
package autosar40;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class ARObject extends MinimalEObjectImpl.Container {
  /** The AUTOSAR XML element name, e.g. AR-PACKAGE for ARPackage. */
  public String tag = tagOf(getClass());

  public final Map<String, Object> features = new LinkedHashMap<>();

  public static String tagOf(Class<?> type) {
    return type.getSimpleName().replaceAll("Impl$", "").replaceAll("([a-z0-9])([A-Z])", "$1-$2")
        .replaceAll("([A-Z])([A-Z][a-z])", "$1-$2").toUpperCase();
  }

  public static boolean isReference(String key) {
    return key.matches(".*-T?REFS?");
  }

  public String getShortName() {
    return text("SHORT-NAME");
  }

  public void setShortName(String shortName) {
    set("SHORT-NAME", shortName);
  }

  public String gGetShortName() {
    return getShortName();
  }

  /** The absolute AUTOSAR path: the short names from the outermost owner down to this object. */
  public String getPath() {
    String path = "";
    for (EObject object = this; object != null; object = object.eContainer()) {
      String name = ((ARObject) object).getShortName();
      path = name == null ? path : "/" + name + path;
    }
    return path;
  }

  public String text(String key) {
    Object value = features.get(key);
    return value instanceof String ? (String) value : null;
  }

  public Long number(String key) {
    String value = text(key);
    return value == null ? null : Long.valueOf(value.trim());
  }

  public Object get(String key) {
    Object value = features.get(key);
    return value instanceof ModelList ? ((List<?>) value).stream().findFirst().orElse(null) : value;
  }

  public void set(String key, Object value) {
    if (value instanceof ARObject && !isReference(key)) {
      EList<Object> contained = list(key);
      contained.clear();
      contained.add(value);
    } else {
      features.put(key, value);
    }
  }

  @SuppressWarnings("unchecked")
  public <T> EList<T> list(String key) {
    Object value = features.get(key);
    if (!(value instanceof ModelList)) {
      value = new ModelList<>(this, !isReference(key));
      features.put(key, value);
    }
    return (EList<T>) value;
  }

  @Override
  public EList<EObject> eContents() {
    EList<EObject> contents = new BasicEList<>();
    features.forEach((key, value) -> {
      if (value instanceof ModelList && !isReference(key)) {
        contents.addAll(list(key));
      }
    });
    return contents;
  }

  /**
   * A feature list; like an EMF list it takes no null, and a containment list owns what it gets,
   * taking it out of the containment list that held it before.
   */
  private static class ModelList<T> extends BasicEList<T> {
    private final ARObject owner;
    private final boolean containment;

    ModelList(ARObject owner, boolean containment) {
      this.owner = owner;
      this.containment = containment;
    }

    @Override
    protected boolean canContainNull() {
      return false;
    }

    @Override
    protected void didAdd(int index, T object) {
      if (containment) {
        ARObject child = (ARObject) object;
        if (child.eInternalContainer() instanceof ARObject former) {
          for (Object value : former.features.values()) {
            if (value != this && value instanceof ModelList<?> list && list.containment) {
              list.removeIf(held -> held == child);
            }
          }
        }
        child.eBasicSetContainer(owner, -1);
      }
    }
  }
}
