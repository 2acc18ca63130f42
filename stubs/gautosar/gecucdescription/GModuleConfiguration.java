/* Stand-in for the host tool's AUTOSAR 4 metamodel type GModuleConfiguration: only what the generator calls. */
package gautosar.gecucdescription;

public interface GModuleConfiguration {
}
