/* Stand-in for the check framework's annotation that marks a check method of a validator. */
package org.eclipse.sphinx.emf.check;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Check {
  String constraint();
}
