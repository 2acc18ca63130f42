/* Stand-in for the host tool's AUTOSAR 4 metamodel type EcucIntegerParamDef: only what the generator calls. */
package autosar40.ecucparameterdef;

import autosar40.ARObject;
import gautosar.gecucparameterdef.GConfigParameter;

public class EcucIntegerParamDef extends ARObject implements GConfigParameter {
}
