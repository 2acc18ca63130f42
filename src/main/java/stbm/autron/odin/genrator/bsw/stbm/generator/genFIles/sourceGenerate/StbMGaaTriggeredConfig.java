package stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.sourceGenerate;

import autosar40.ecucparameterdef.EcucFloatParamDef;
import autosar40.ecucparameterdef.impl.EcucFloatParamDefImpl;

import com.autron.odin.generator.common.util.AutosarEcucUtil;
import com.autron.odin.generator.core.genfiles.ContainerParams;
import com.autron.odin.generator.core.genfiles.SharedParts;

import gautosar.gecucdescription.GContainer;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

import stbm.autron.odin.genrator.bsw.commonUtils.Comment;
import stbm.autron.odin.genrator.bsw.commonUtils.CommonData;
import stbm.autron.odin.genrator.bsw.commonUtils.CrossCutting;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructGenerationItem;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructMemberGenerationItem;

/**
 * To generate element of struct StbM_GaaTriggeredConfig
 * 
 */
public class StbMGaaTriggeredConfig {

	/* Instantiate common utility classes */
	private AutosarEcucUtil autosarUtil = AutosarEcucUtil.INSTANCE;

	/* Instantiate the CommonData utility */
	private CommonData stbmUtils;

	/* Instantiate the Comment utility */
	private Comment commentMacro = new Comment();

	/* Instantiate the Cross Cutting utility */
	private CrossCutting crossCutting = new CrossCutting();
	
	/**
	 * Configuration of the Os module, searched for OsCounter containers apart from the StbM
	 * configuration.
	 */
	private Map<String, List<ContainerParams>> osArxml;

	public StbMGaaTriggeredConfig(CommonData comUtils, Map<String, List<ContainerParams>> osCfgArxml) {
		stbmUtils = comUtils;
		osArxml = osCfgArxml;
	}

	/*
	 * Instantiate the StBM_GaaTriggeredConfig object
	 * 
	 * @param sharedParts
	 * 
	 * @return StructGenerationItem - created StBM_GaaTriggeredConfig item
	 */

	public StructGenerationItem generateStbMGaaTriggeredConfig(SharedParts sharedParts) {

		String structureType = crossCutting.getTypeStruct("StbM_TriggeredConfigType", "CONST");

		// Format comment
		String comment = commentMacro.getComment("StbM_GaaTriggeredConfig");

		StructGenerationItem structure = new StructGenerationItem("StbM_GaaTriggeredConfig", comment, "",
				"StbM_GaaTriggeredConfig" + "[]", structureType, 0, "CONST_UNSPECIFIED");

		// Check if STBM_TRIGGERED_CUSTOMER_SUPPORT is STD_ON
		boolean triggerCustomerSup = stbmUtils.getMacroValue(sharedParts, "STBM_TRIGGERED_CUSTOMER_SUPPORT",
				"PRECOMPILE_MACROS").equals("STD_ON");

		if (triggerCustomerSup == true) {

			List<GContainer> osCounterCons = stbmUtils.getContainersByDefName(osArxml, "OsCounter");
			List<GContainer> triggeredCustomerCons = stbmUtils.getContainersByDefName("StbMTriggeredCustomer");

			long idx = 0;

			for (GContainer triggeredCustomerCon : triggeredCustomerCons) {

				// The schedule table referenced by the customer, despite the variable name; its
				// counter reference and duration feed the element.
				GContainer syncTimeBaseRef = autosarUtil.getRefContainer(triggeredCustomerCon,
						"StbMOSScheduleTableRef");

				GContainer osCounterRef = autosarUtil.getRefContainer(syncTimeBaseRef,
						"OsScheduleTableCounterRef");

				Long triggerCustomerPeriod = stbmUtils.getParameterValue(triggeredCustomerCon,
						"StbMTriggeredCustomerPeriod", Long.class);

				String osScheduleTableDuration = autosarUtil.getParamValueString(syncTimeBaseRef,
						"OsScheduleTableDuration");

				Double osSecondsPerTick = stbmUtils.getParameterValue(osCounterRef, "OsSecondsPerTick",
						Double.class);
				
				// Fall back to the default value from the OsSecondsPerTick definition
				if (osSecondsPerTick == null) {
					// Every float parameter definition under the counter definition is scanned; if
					// several are named OsSecondsPerTick the last one's default wins, and if none
					// with a default is found the value stays null.
					TreeIterator<EObject> osCounterContent = osCounterRef.gGetDefinition().eAllContents();
					while (osCounterContent.hasNext()) {
						EObject getDefinitionValue = osCounterContent.next();										
						if(getDefinitionValue instanceof EcucFloatParamDefImpl) {
							EcucFloatParamDef osFloatParam = (EcucFloatParamDef) getDefinitionValue;
							if (osFloatParam.gGetShortName().equals("OsSecondsPerTick") && osFloatParam.getDefaultValue() != null) {
								osSecondsPerTick = Double.parseDouble(osFloatParam.getDefaultValue().getMixedText());
							}							
						}
					}
					
				} 
				// Converts seconds to microseconds, e.g. 0.001 s per tick becomes 1000.0; toString
				// keeps Double formatting, so the emitted text has a decimal point. With neither a
				// value nor a default it is 0.0, as a missing clock frequency gives 0 elsewhere.
				osSecondsPerTick = (osSecondsPerTick == null ? 0.0 : osSecondsPerTick) * 1e6;

				// Generate dynamic key for table
				// key = option + name of stbm container
				String keyChild = "TriggeredConfig" + " - " + idx + System.lineSeparator() + "\t\t\t\t"
						+ triggeredCustomerCon.gGetShortName() + "/" + syncTimeBaseRef.gGetShortName();

				StructGenerationItem child = new StructGenerationItem(keyChild, triggeredCustomerCon.gGetShortName(),
						((Long) idx).toString());

				// Value= STBMTriggeredCustomerPeriod * 1000
				long ulPeriod = triggerCustomerPeriod * ((Integer) 1000).longValue();

				osCounterCons.indexOf(syncTimeBaseRef);

				String unsignedPeriod = crossCutting.toUnsigned(ulPeriod);
				StructMemberGenerationItem periodMember = new StructMemberGenerationItem("ulPeriod", unsignedPeriod);

				child.addChild(periodMember);

				// The schedule table's short name is emitted as its ID, so the generated code
				// relies on a symbol of that name.
				String scheduleTableId = syncTimeBaseRef.gGetShortName();
				StructMemberGenerationItem scheduleTableIdMember = new StructMemberGenerationItem("ulScheduleTableID",
						scheduleTableId);
				child.addChild(scheduleTableIdMember);

				StructMemberGenerationItem durationMember = new StructMemberGenerationItem("ulScheduleTableDuration",
						osScheduleTableDuration);
				child.addChild(durationMember);

				String microSecondsPerTick = osSecondsPerTick.toString();
				StructMemberGenerationItem microSecondsMember = new StructMemberGenerationItem(
						"ulOsMicroSecondsPerTick", microSecondsPerTick);
				child.addChild(microSecondsMember);

				structure.addChild(child);

				idx = idx + 1;

			}
		}
		/**
		 * Otherwise StbM_GaaTriggeredConfig[] will be generated with one
		 * element where all fields will have value 0U
		 */
		int childCount = structure.childs.size();
		boolean noChildren = (childCount == 0);
		// All four members of the placeholder are zero so the array is never empty when the
		// feature is off or no customers exist.
		if (noChildren == true) {
			StructGenerationItem dummy = new StructGenerationItem("dummy", "", "");

			StructMemberGenerationItem periodMember = new StructMemberGenerationItem("ulPeriod", "0U");
			dummy.addChild(periodMember);

			StructMemberGenerationItem scheduleTableIdMember = new StructMemberGenerationItem("ulScheduleTableID",
					"0U");
			dummy.addChild(scheduleTableIdMember);

			StructMemberGenerationItem durationMember = new StructMemberGenerationItem("ulScheduleTableDuration",
					"0U");
			dummy.addChild(durationMember);

			StructMemberGenerationItem microSecondsMember = new StructMemberGenerationItem("ulOsMicroSecondsPerTick",
					"0U");
			dummy.addChild(microSecondsMember);

			structure.addChild(dummy);
		}
		return structure;
	}

}
