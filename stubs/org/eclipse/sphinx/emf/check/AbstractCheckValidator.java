/*
 * Stand-in for the check framework's validator base: it calls each @Check method whose parameter
 * takes the object, and records each issue as "constraint: message".
 */
package org.eclipse.sphinx.emf.check;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class AbstractCheckValidator implements ICheckValidator {
  public final List<String> diagnostics = new ArrayList<>();

  private String constraint;

  protected void issue(EObject object, EStructuralFeature feature, Object... arguments) {
    StringBuilder message = new StringBuilder();
    for (Object argument : arguments) {
      message.append(argument).append(' ');
    }
    diagnostics.add(constraint + ": " + message.toString().trim());
  }

  public List<String> validate(EObject object) throws ReflectiveOperationException {
    Method[] methods = getClass().getMethods();
    Arrays.sort(methods, Comparator.comparing(Method::getName));
    for (Method method : methods) {
      Check check = method.getAnnotation(Check.class);
      if (check != null && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(object)) {
        constraint = check.constraint();
        method.invoke(this, object);
      }
    }
    return diagnostics;
  }
}
