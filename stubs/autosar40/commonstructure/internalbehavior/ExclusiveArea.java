/* Stand-in for the host tool's AUTOSAR 4 metamodel type ExclusiveArea: only what the generator calls. */
package autosar40.commonstructure.internalbehavior;

import autosar40.ARObject;

public class ExclusiveArea extends ARObject {
}
