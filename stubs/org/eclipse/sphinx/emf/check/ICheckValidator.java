/* Stand-in for the check framework's validator type. */
package org.eclipse.sphinx.emf.check;

public interface ICheckValidator {
}
