/*
 * Builds three constant C struct arrays as StructGenerationItem trees: the sync and offset record
 * table heads, and the notification configuration. The rows come from StbMSynchronizedTimeBase
 * containers, read through the CommonData instance passed to the constructor. Each method is
 * independent and turns its rows on only when its precompile macro is STD_ON. Each method orders
 * time bases with timeBaseCompare, so a row's index follows that comparator, not model order.
 * Every returned array has at least one element, because an empty result gets one zero-filled
 * dummy row.
 */
package stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.sourceGenerate;

import com.autron.odin.generator.common.util.AutosarEcucUtil;
import com.autron.odin.generator.core.genfiles.SharedParts;

import gautosar.gecucdescription.GContainer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

import stbm.autron.odin.genrator.bsw.commonUtils.Comment;
import stbm.autron.odin.genrator.bsw.commonUtils.CommonData;
import stbm.autron.odin.genrator.bsw.commonUtils.CrossCutting;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructGenerationItem;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructMemberGenerationItem;

/**
 * To generate element of struct StbM_SyncRecordTableHead
 * 
 */
public class StbMGaaSyncRecordTableHead {

	/* Instantiate common utility classes */
	private AutosarEcucUtil autosarUtil = AutosarEcucUtil.INSTANCE;

	/* Instantiate the Cross Cutting utility */
	private CrossCutting crossCutting = new CrossCutting();

	/* Instantiate the CommonData utility */
	private CommonData stbmUtils;

	/* Instantiate the Comment utility */
	private Comment commentMacro = new Comment();

	/**
	 * Every container lookup, parameter read and macro query in the three generators goes through
	 * this shared CommonData, so it must already hold the StbM configuration before any generate
	 * method is called.
	 */
	public StbMGaaSyncRecordTableHead(CommonData comUtils) {
		stbmUtils = comUtils;
	}

	/*
	 * Instantiate the StBM_GaaSyncRecordTableHead object
	 * 
	 * @param sharedParts
	 * 
	 * @return StructGenerationItem - created StBM_GaaSyncRecordTableHead item
	 */
	public StructGenerationItem generationGaaSyncRecordTableHead(
			SharedParts sharedParts) {

		// Builds the element type text for the array; the same call pattern is used by the other
		// two generators with their own struct type names.
		String structureType = crossCutting.getTypeStruct(
				"StbM_SyncRecordTableHeadType", "CONST");

		// Format comment
		String comment = commentMacro.getComment("StbM_GaaSyncRecordTableHead");

		// The declared name gets an empty "[]" suffix, so the array length in the output is set by
		// the number of child rows added below.
		StructGenerationItem structure = new StructGenerationItem(
				"StbM_GaaSyncRecordTableHead", comment, "",
				"StbM_GaaSyncRecordTableHead" + "[]", structureType, 0,
				"CONST_UNSPECIFIED");

		// Check if STBM_TIME_RECORDING_SUPPORT is STD_ON

		boolean timeRecordingSup = stbmUtils.getMacroValue(sharedParts,
				"STBM_TIME_RECORDING_SUPPORT", "PRECOMPILE_MACROS")
				.equals("STD_ON");

		// With time recording off, nothing is added here and the method falls through to the dummy
		// row.
		if (timeRecordingSup == true) {
			// Take only synchronized Time Base containers fulfill 3 conditions
			/**
			 * 1.The StbMSynchronizedTimeBaseIdentifier passes
			 * checkSynchronizedTimeBaseIdentifier for kind 0.
			 * 
			 * 2.The parameter's value of StbMIsSystemWideGlobalTimeMaster is
			 * equal to false.
			 * 
			 * 3.A container of type StbMTimeRecording exists
			 */

			List<GContainer> syncTimeBaseCons = IterableExtensions.toList(IterableExtensions.filter(
							stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase"),
							c -> ( stbmUtils.checkSynchronizedTimeBaseIdentifier(stbmUtils.getParameterValue(c, "StbMSynchronizedTimeBaseIdentifier" , Long.class), 0) && false == stbmUtils.getParameterValue(c, "StbMIsSystemWideGlobalTimeMaster", Boolean.class) && autosarUtil.getSubContainer(c, "StbMTimeRecording") != null)
									));

			// Sorting fixes the order of rows; idx below is the row's position after this sort, so
			// the comparator decides which time base gets index 0.
			syncTimeBaseCons.sort(stbmUtils.timeBaseCompare);

			// idx counts only accepted time bases, so indices stay dense; it is also appended to
			// the key, so two time bases with the same short name still get different keys.
			long idx = 0;
			for (GContainer syncTimeBaseCon : syncTimeBaseCons) {

				String synchronizedTimeDomain = null;
				String hwfrequency = null;
				String Hwprescaler = null;

				// Both clock parameters are read from this child container, and the fallbacks
				// below cover the case where either parameter is absent.
				GContainer localTimeClkCon = autosarUtil
						.getSubContainer(syncTimeBaseCon,
								"StbMLocalTimeClock");

				Long clkFrequencyValue = null;
				Long clkFrequencyParam = stbmUtils.getParameterValue(localTimeClkCon,
						"StbMClockFrequency", Long.class);
				if (clkFrequencyParam != null) {
					clkFrequencyValue = clkFrequencyParam;
				} else {
					// 1e9 is default value if the parameter does
					// not exist in the corresponding StbMLocalTimeClock
					// container
					clkFrequencyValue = 1000000000L;
				}
				Long clkFrequency = clkFrequencyValue;

				Long clkPrescalerValue = null;
				Long clkPrescalerParam = stbmUtils.getParameterValue(localTimeClkCon,
						"StbMClockPrescaler", Long.class);
				if (clkPrescalerParam != null) {
					clkPrescalerValue = clkPrescalerParam;
				} else {
					// 1 is default value if the parameter does not
					// exist in the corresponding StbMLocalTimeClock container
					clkPrescalerValue = 1L;
				}
				Long clkPrescaler = clkPrescalerValue;

				// Generate dynamic key for table
				// key = option + name of stbm container
				String keyChild = "SyncRecordTableHead" + " - "
						+ syncTimeBaseCon.gGetShortName() + " - " + idx;

				// The row is labelled with the time base short name and carries its position as
				// text, for example "0" for the first sorted entry.
				StructGenerationItem child = new StructGenerationItem(keyChild,
						syncTimeBaseCon.gGetShortName(),
						((Long) idx).toString());

				// The identifier is narrowed to int before conversion; it is read again here even
				// though the filter already read it, so the filter and the emitted value stay
				// consistent only while the parameter is unchanged.
				synchronizedTimeDomain = crossCutting.toUnsigned(stbmUtils.getParameterValue(
						syncTimeBaseCon,
						"StbMSynchronizedTimeBaseIdentifier",
						Long.class).intValue());
				// With no clock parameters set, this row gets frequency 1000000000 and prescaler
				// 1, which both fit in an int, so intValue keeps them intact.
				hwfrequency = crossCutting.toUnsigned(clkFrequency.intValue());
				Hwprescaler = crossCutting.toUnsigned(clkPrescaler.intValue());

				StructMemberGenerationItem domainMember = new StructMemberGenerationItem(
						"SynchronizedTimeDomain", synchronizedTimeDomain);
				child.addChild(domainMember);

				StructMemberGenerationItem hwfrequencyMember = new StructMemberGenerationItem(
						"Hwfrequency", hwfrequency);
				child.addChild(hwfrequencyMember);

				StructMemberGenerationItem hwprescalerMember = new StructMemberGenerationItem(
						"Hwprescaler", Hwprescaler);
				child.addChild(hwprescalerMember);

				// Rows are appended in sorted order, which is also the index order of the
				// generated array.
				structure.addChild(child);
				idx = idx + 1;
			}
		}
		/**
		 * Otherwise StbM_GaaSyncRecordTableHead[] will be generated with one
		 * element where all fields will have value 0U
		 */
		int childCount = structure.childs.size();
		// This check runs whether or not the macro was on, so it also covers the case where
		// recording is enabled but no time base passes the three conditions.
		boolean noChildren = (childCount == 0);
		if (noChildren == true) {
			// The dummy row uses a fixed key and empty label and index, and every member is the
			// literal 0U rather than a converted parameter.
			StructGenerationItem dummy = new StructGenerationItem("dummy", "",
					"");

			StructMemberGenerationItem domainMember = new StructMemberGenerationItem(
					"SynchronizedTimeDomain", "0U");
			dummy.addChild(domainMember);

			StructMemberGenerationItem hwfrequencyMember = new StructMemberGenerationItem(
					"Hwfrequency", "0U");
			dummy.addChild(hwfrequencyMember);

			StructMemberGenerationItem hwprescalerMember = new StructMemberGenerationItem(
					"Hwprescaler", "0U");
			dummy.addChild(hwprescalerMember);

			structure.addChild(dummy);
		}
		return structure;
	}
	/**
	 * Mirrors the sync record generator, but accepts identifiers that pass the kind 1 check and
	 * emits only the SynchronizedTimeDomain member per row.
	 */
	public StructGenerationItem generationGaaOffsetRecordTableHead(
			SharedParts sharedParts) {

		String structureType = crossCutting.getTypeStruct(
				"StbM_OffsetRecordTableHeadType", "CONST");

		// Format comment
		String comment = commentMacro.getComment("StbM_GaaOffsetRecordTableHead");

		StructGenerationItem structure = new StructGenerationItem(
				"StbM_GaaOffsetRecordTableHead", comment, "",
				"StbM_GaaOffsetRecordTableHead" + "[]", structureType, 0,
				"CONST_UNSPECIFIED");

		// Check if STBM_TIME_RECORDING_SUPPORT is STD_ON
		boolean timeRecordingSupport = stbmUtils.getMacroValue(sharedParts,
				"STBM_TIME_RECORDING_SUPPORT", "PRECOMPILE_MACROS")
				.equals("STD_ON");
		// The same three-part filter is applied as in the sync table, except for the kind
		// argument, so a single time base can appear in only the tables whose check it passes.
		if (timeRecordingSupport == true) {
			// Take only synchronized Time Base containers fulfill 3 conditions
			/**
			 * 1.The StbMSynchronizedTimeBaseIdentifier passes
			 * checkSynchronizedTimeBaseIdentifier for kind 1.
			 * 
			 * 2.The parameter's value of StbMIsSystemWideGlobalTimeMaster is
			 * equal to false.
			 * 
			 * 3.A container of type StbMTimeRecording exists.
			 */

			List<GContainer> syncTimeBaseCons = IterableExtensions.toList(
					IterableExtensions.filter(stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase"),
							c -> (
									stbmUtils.checkSynchronizedTimeBaseIdentifier(stbmUtils.getParameterValue(c, "StbMSynchronizedTimeBaseIdentifier" , Long.class), 1) 
									&& false == stbmUtils.getParameterValue(c, "StbMIsSystemWideGlobalTimeMaster", Boolean.class) 
									&& autosarUtil.getSubContainer(c, "StbMTimeRecording") != null)
									));

			syncTimeBaseCons.sort(stbmUtils.timeBaseCompare);

			long idx = 0;
			for (GContainer syncTimeBaseCon : syncTimeBaseCons) {

				// Generate dynamic key for table
				// key = option + name of stbm container
				String keyChild = "StbM_GaaOffsetRecordTableHead" + " - "
						+ syncTimeBaseCon.gGetShortName() + " - " + idx;

				StructGenerationItem child = new StructGenerationItem(keyChild,
						syncTimeBaseCon.gGetShortName(),
						((Long) idx).toString());

				// The member keeps the name SynchronizedTimeDomain, matching the sync table's
				// member name, even though the local variable is called offsetTimeDomain.
				String offsetTimeDomain = crossCutting.toUnsigned(stbmUtils.getParameterValue(
						syncTimeBaseCon, "StbMSynchronizedTimeBaseIdentifier", Long.class)
						.intValue());

				StructMemberGenerationItem domainMember = new StructMemberGenerationItem(
						"SynchronizedTimeDomain", offsetTimeDomain);
				child.addChild(domainMember);

				structure.addChild(child);
				idx = idx + 1;
			}
		}
		
		/**
		 * Otherwise StbM_GaaOffsetRecordTableHead[] will be generated with one
		 * element where all fields will have value 0U
		 */
		int childCount = structure.childs.size();
		boolean noChildren = (childCount == 0);
		// The fallback row has a single member, matching the one field written per real row above.
		if (noChildren == true) {
			/* key , name, value */
			StructGenerationItem dummy = new StructGenerationItem("dummy", "",
					"");

			StructMemberGenerationItem domainMember = new StructMemberGenerationItem(
					"SynchronizedTimeDomain", "0U");
			dummy.addChild(domainMember);

			structure.addChild(dummy);
		}
		return structure;
	}

	/**
	 * Unlike the record tables, this applies no filter to time bases: every sorted time base
	 * contributes one row per StbMNotificationCustomer sub-container, and time bases without
	 * customers contribute none.
	 */
	public StructGenerationItem generationGaaNotificationConfig(
			SharedParts sharedParts) {

		String structureType = crossCutting.getTypeStruct(
				"StbM_NotificationConfigType", "CONST");

		// Format comment
		String comment = commentMacro.getComment("StbM_GaaNotificationConfig");

		StructGenerationItem structure = new StructGenerationItem(
				"StbM_GaaNotificationConfig", comment, "",
				"StbM_GaaNotificationConfig" + "[]", structureType, 0,
				"CONST_UNSPECIFIED");

		// Check if STBM_TIME_NOTIFICATION_SUPPORT is STD_ON
		boolean timeNotiSupport = stbmUtils.getMacroValue(sharedParts,
				"STBM_TIME_NOTIFICATION_SUPPORT", "PRECOMPILE_MACROS").equals(
				"STD_ON");
		if (timeNotiSupport == true) {

			// idx runs across all time bases rather than restarting per time base; for example,
			// time bases with two and one customers produce rows 0, 1 and 2.
			long idx = 0;
			List<GContainer> syncTimeBaseCons = stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase");
			
			syncTimeBaseCons.sort(stbmUtils.timeBaseCompare);
			
			for (GContainer syncTimeBaseCon : syncTimeBaseCons) {

				// Customers keep the order returned by getSubContainers; only the outer time bases
				// are sorted.
				ArrayList<GContainer> notiCustomerCons = autosarUtil.getSubContainers(syncTimeBaseCon, "StbMNotificationCustomer");

				for (GContainer notiCustomerCon : notiCustomerCons) {

					// Generate dynamic key for table
					// key = option + name of stbm container
					String keyChild = "NotificationConfig" + " - " + idx + System.lineSeparator()
							+ "\t\t\t\t\t" + syncTimeBaseCon.gGetShortName()
							+ "/" + notiCustomerCon.gGetShortName();

					StructGenerationItem child = new StructGenerationItem(
							keyChild, syncTimeBaseCon.gGetShortName(), ((Long) idx)
									.toString());

					// Both numeric members are narrowed with intValue before conversion, the
					// identifier from the time base and the customer id from the customer
					// container.
					String ddTimeBaseId = crossCutting.toUnsigned(stbmUtils.getParameterValue(
							syncTimeBaseCon,
							"StbMSynchronizedTimeBaseIdentifier",
							Long.class).intValue());

					String usId = crossCutting.toUnsigned(stbmUtils.getParameterValue(
							notiCustomerCon,
							"StbMNotificationCustomerId", Long.class)
							.intValue());

					String pCallback = stbmUtils.getParameterValue(
							notiCustomerCon,
							"StbMTimeNotificationCallback",
							String.class);;
					
					// When no callback name is configured, one is built from both short names; a
					// time base TB0 with customer C1 yields
					// Rte_Call_StbM_GlobalTime_TimeEvent_TB0_C1_NotifyTime.
					if (StringExtensions.isNullOrEmpty(pCallback)) {
						pCallback = "Rte_Call_StbM_GlobalTime_TimeEvent_"
								+ syncTimeBaseCon.gGetShortName() + "_"
								+ notiCustomerCon.gGetShortName()
								+ "_NotifyTime";
					}

					StructMemberGenerationItem ddMember = new StructMemberGenerationItem(
							"ddTimeBaseId", ddTimeBaseId);
					child.addChild(ddMember);

					StructMemberGenerationItem usIdMember = new StructMemberGenerationItem(
							"usId", usId);
					child.addChild(usIdMember);

					StructMemberGenerationItem pCallbackMember = new StructMemberGenerationItem(
							"pCallback", pCallback);
					child.addChild(pCallbackMember);

					structure.addChild(child);
					idx = idx + 1;

				}
			}
		}
		
		/**
		 * Otherwise StbM_GaaNotificationConfig[] will be generated with one
		 * element where the numeric fields have value 0U and pCallback is
		 * NULL_PTR
		 */
		int childCount = structure.childs.size();
		boolean noChildren = (childCount == 0);
		// The fallback row sets the pointer member to NULL_PTR instead of 0U, so the member keeps
		// a pointer value rather than an integer literal.
		if (noChildren == true) {
			StructGenerationItem dummy = new StructGenerationItem("dummy", "",
					"");

			StructMemberGenerationItem ddMember = new StructMemberGenerationItem(
					"ddTimeBaseId", "0U");
			dummy.addChild(ddMember);

			StructMemberGenerationItem usIdMember = new StructMemberGenerationItem(
					"usId", "0U");
			dummy.addChild(usIdMember);

			StructMemberGenerationItem pCallbackMember = new StructMemberGenerationItem(
					"pCallback", "NULL_PTR");
			dummy.addChild(pCallbackMember);

			structure.addChild(dummy);
		}
		// The returned item holds either one row per time base and customer pair or the single
		// dummy row, never an empty array.
		return structure;
	}

}
