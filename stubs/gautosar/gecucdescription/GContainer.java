/* Stand-in for the host tool's AUTOSAR 4 metamodel type GContainer: only what the generator calls. */
package gautosar.gecucdescription;

import autosar40.ARObject;
import org.eclipse.emf.ecore.EObject;

public interface GContainer extends EObject {
  String gGetShortName();

  /** The container definition. */
  ARObject gGetDefinition();
}
