/* Stand-in for the host tool's AUTOSAR 4 metamodel type EcucBooleanParamDef: only what the generator calls. */
package autosar40.ecucparameterdef;

import autosar40.ARObject;
import gautosar.gecucparameterdef.GConfigParameter;

public class EcucBooleanParamDef extends ARObject implements GConfigParameter {
}
