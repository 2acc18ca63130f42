/* Stand-in for the host tool's AUTOSAR 4 metamodel type GConfigParameter: only what the generator calls. */
package gautosar.gecucparameterdef;

public interface GConfigParameter {
}
