/* Stand-in for the host tool's AUTOSAR 4 metamodel type VariableDataPrototype: only what the generator calls. */
package autosar40.swcomponent.datatype.dataprototypes;

import autosar40.ARObject;

public class VariableDataPrototype extends ARObject {
}
