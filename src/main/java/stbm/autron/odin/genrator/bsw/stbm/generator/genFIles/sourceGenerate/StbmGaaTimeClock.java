/*
 * Builds two constant struct-array descriptions for StbM source generation. The first pairs each
 * local time clock with an OS counter and that counter's tick period in nanoseconds. The second
 * pairs each local time clock with an Ethernet controller index. Both methods walk the
 * StbMLocalTimeClock containers from the shared CommonData and skip clocks they cannot resolve.
 * They number the kept entries with a running index and fall back to a single all-zero dummy entry
 * when none qualify. Only the OS variant also reads the OS configuration map passed to the
 * constructor.
 */
package stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.sourceGenerate;

import com.autron.odin.generator.common.util.AutosarEcucUtil;
import com.autron.odin.generator.core.genfiles.ContainerParams;

import gautosar.gecucdescription.GContainer;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

import stbm.autron.odin.genrator.bsw.commonUtils.Comment;
import stbm.autron.odin.genrator.bsw.commonUtils.CommonData;
import stbm.autron.odin.genrator.bsw.commonUtils.CrossCutting;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructGenerationItem;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructMemberGenerationItem;

public class StbmGaaTimeClock {
	private AutosarEcucUtil autosarUtil = AutosarEcucUtil.INSTANCE;
	private CrossCutting crossCutting = new CrossCutting();
	private CommonData stbmUtils;
	private Comment commentMacro = new Comment();
	/**
	 * OS configuration containers grouped by key; only generationGaaOsTimeClockConfig reads it, to
	 * look up OsCounter containers.
	 */
	private Map<String, List<ContainerParams>> osArxml;

	public StbmGaaTimeClock(CommonData comUtils, Map<String, List<ContainerParams>> osCfgArxml) {
		this.stbmUtils = comUtils;
		this.osArxml = osCfgArxml;
	}

	/**
	 * Returns the StbM_GaaOsTimeClockConfig array with one child per local time clock that
	 * resolves to an OS counter, each holding the counter name and the nanoseconds per tick.
	 */
	public StructGenerationItem generationGaaOsTimeClockConfig() {
		String structureType = crossCutting.getTypeStruct("StbM_OSTimeClockConfigType", "CONST");
		String comment = commentMacro.getComment("StbM_GaaOsTimeClockConfig");
		StringConcatenation structNameBuilder = new StringConcatenation();
		structNameBuilder.append("StbM_GaaOsTimeClockConfig");
		structNameBuilder.append("[]");
		StructGenerationItem structure = new StructGenerationItem("StbM_GaaOsTimeClockConfig", comment, "", structNameBuilder.toString(), structureType, Integer.valueOf(0), "CONST_UNSPECIFIED");
		List<GContainer> localTimeClockCons = this.stbmUtils.getContainersByDefName("StbMLocalTimeClock");
		List<GContainer> osCounterCons = this.stbmUtils.getContainersByDefName(this.osArxml, "OsCounter");
		// Counts only emitted entries, so skipped clocks leave no gaps; the value becomes each
		// entry's array index.
		long idx = 0;
		for (GContainer localTimeClkCon : localTimeClockCons) {
			GContainer osRefCon = null;
			GContainer hwRefCon = this.autosarUtil.getRefContainer(localTimeClkCon, "StbMLocalTimeHardware");
			// The hardware reference is either a GPT channel, resolved indirectly through an OS
			// counter, or an OsCounter used directly; any other definition leaves osRefCon null
			// and the clock is skipped.
			if (hwRefCon != null && hwRefCon.gGetDefinition() != null
					&& hwRefCon.gGetDefinition().gGetShortName().equals("GptChannelConfiguration")) {
				String gptShortName = hwRefCon.gGetShortName();
				// Select the OS counter whose driver references the same GPT channel
				Functions.Function1<GContainer, Boolean> _function = (GContainer osCounter) -> {
					// Matches by short name: a counter qualifies when its OsDriver subcontainer's
					// OsGptChannelRef target has the same short name as the GPT channel the clock
					// references.
					return Boolean.valueOf(((this.autosarUtil.getRefContainer(this.autosarUtil.getSubContainer(osCounter, "OsDriver"), "OsGptChannelRef") != null) && this.autosarUtil.getRefContainer(this.autosarUtil.getSubContainer(osCounter, "OsDriver"), "OsGptChannelRef").gGetShortName().equals(gptShortName)));
				};
				Iterable<GContainer> osRefGptCons = IterableExtensions.<GContainer>filter(
						osCounterCons, _function);
				// head yields the first matching counter in list order, or null when no counter
				// references the channel, which drops this clock.
				osRefCon = IterableExtensions.<GContainer>head(osRefGptCons);
			} else {
				if (hwRefCon != null && hwRefCon.gGetDefinition() != null
						&& hwRefCon.gGetDefinition().gGetShortName().equals("OsCounter")) {
					osRefCon = hwRefCon;
				}
			}
			if (osRefCon != null) {
				// The clock's parent container is treated as its time base, and that container's
				// short name is attached to the entry.
				EObject container = localTimeClkCon.eContainer();
				GContainer timeBaseCon = (GContainer) container;
				Long frequencyValue = null;
				// A missing frequency or prescaler becomes 0, which forces the tick period below
				// to 0.
				Long frequencyParam = this.stbmUtils.getParameterValue(localTimeClkCon, "StbMClockFrequency", Long.class);
				if (frequencyParam != null) {
					frequencyValue = frequencyParam;
				}
				else {
					frequencyValue = 0l;
				}
				Long clkFrequency = frequencyValue;
				Long prescalerValue = null;
				Long prescalerParam = this.stbmUtils.getParameterValue(localTimeClkCon, "StbMClockPrescaler", Long.class);
				if (prescalerParam != null) {
					prescalerValue = prescalerParam;
				}
				else {
					prescalerValue = 0l;
				}
				Long clkkPrescaler = prescalerValue;
				// For example, clock ClkA on counter CntB at index 0 gives the key
				// "OsTimeClockConfig - 0", then a newline, four tabs and "ClkA/CntB".
				StringConcatenation _keyBuilder = new StringConcatenation();
				_keyBuilder.append("OsTimeClockConfig");
				_keyBuilder.append(" - ");
				_keyBuilder.append(Long.valueOf(idx));
				_keyBuilder.newLineIfNotEmpty();
				_keyBuilder.append("\t\t\t\t");
				String localTimeClkName = localTimeClkCon.gGetShortName();
				_keyBuilder.append(localTimeClkName, "\t\t\t\t");
				_keyBuilder.append("/");
				String osRefName = osRefCon.gGetShortName();
				_keyBuilder.append(osRefName, "\t\t\t\t");
				String keyChild = _keyBuilder.toString();
				String timeBaseName = timeBaseCon.gGetShortName();
				String idxString = Long.valueOf(idx).toString();
				StructGenerationItem child = new StructGenerationItem(keyChild, timeBaseName, idxString);
				String ddCounterID = null;
				String ulNanoSecondsPerTick = null;
				Double secondsPerTick = null;
				ddCounterID = osRefCon.gGetShortName();
				// Tick period in nanoseconds: 1e9 / (frequency / prescaler)
				if (clkkPrescaler.longValue() != 0L && clkFrequency.longValue() != 0L) {
					double pow = Math.pow(10.0, 9.0);
					double frequencyDouble = clkFrequency.doubleValue();
					double _doubleValue = clkkPrescaler.doubleValue();
					double divide = (frequencyDouble / _doubleValue);
					double divide_1 = (pow / divide);
					secondsPerTick = divide_1;
				}
				else {
					secondsPerTick = Integer.valueOf(0).doubleValue();
				}
				// longValue truncates the fractional part. For example, frequency 3000000 with
				// prescaler 1 gives 333.33, emitted as 333.
				ulNanoSecondsPerTick = this.crossCutting
						.toUnsigned(Long.valueOf(Long.valueOf(secondsPerTick.longValue()).longValue()));
				StructMemberGenerationItem ddCounterIdItem = new StructMemberGenerationItem("ddCounterID", ddCounterID);
				child.addChild(ddCounterIdItem);
				StructMemberGenerationItem nanoSecondsItem = new StructMemberGenerationItem("ulNanoSecondsPerTick",
						ulNanoSecondsPerTick);
				child.addChild(nanoSecondsItem);
				structure.addChild(child);
				idx++;
			}
		}

		// When no clock qualified, a dummy entry with both members set to 0U is added, so the
		// generated array still has one element.
		int _size = structure.childs.size();
		boolean isEmpty = (_size == 0);
		if (isEmpty) {
			StructGenerationItem dummy = new StructGenerationItem("dummy", "", "");
			StructMemberGenerationItem ddCounterIdItem = new StructMemberGenerationItem("ddCounterID", "0U");
			dummy.addChild(ddCounterIdItem);
			StructMemberGenerationItem nanoSecondsItem = new StructMemberGenerationItem("ulNanoSecondsPerTick", "0U");
			dummy.addChild(nanoSecondsItem);
			structure.addChild(dummy);
		}
		return structure;
	}

	/**
	 * Returns the StbM_GaaEthernetTimeClockConfig array with one child per local time clock whose
	 * hardware reference leads to an EthIfCtrlIdx value.
	 */
	public StructGenerationItem generateGaaEthernetTimeClockConfig() {
		String structureType = crossCutting.getTypeStruct("StbM_EthernetTimeClockConfigType", "CONST");
		String comment = commentMacro.getComment("StbM_GaaEthernetTimeClockConfig");
		StringConcatenation structNameBuilder = new StringConcatenation();
		structNameBuilder.append("StbM_GaaEthernetTimeClockConfig");
		structNameBuilder.append("[]");
		StructGenerationItem structure = new StructGenerationItem("StbM_GaaEthernetTimeClockConfig", comment, "",
				structNameBuilder.toString(), structureType, Integer.valueOf(0), "CONST_UNSPECIFIED");
		List<GContainer> localTimeClockCons = this.stbmUtils.getContainersByDefName("StbMLocalTimeClock");
		long idx = 0;
		for (GContainer localTimeClkCon : localTimeClockCons) {
			// Unlike the OS variant, the definition of the referenced container is not checked, so
			// any referenced hardware container is searched for an EthTSynPortConfig subcontainer.
			GContainer ethRefCon = this.autosarUtil.getRefContainer(localTimeClkCon, "StbMLocalTimeHardware");
			EObject container = localTimeClkCon.eContainer();
			GContainer timeBaseCon = (GContainer) container;
			if (ethRefCon != null) {
				GContainer ethTSynPortConfig = this.autosarUtil.getSubContainer(ethRefCon, "EthTSynPortConfig");
				GContainer globalTimeEthRef = this.autosarUtil.getRefContainer(ethTSynPortConfig,
						"EthTSynGlobalTimeEthIfRef");
				// The controller index is read from the EthIf container that the port's
				// EthTSynGlobalTimeEthIfRef points to. A clock is kept, and idx advances, only
				// when this value is present.
				Long ethCtrlIdx = this.stbmUtils.getParameterValue(globalTimeEthRef, "EthIfCtrlIdx", Long.class);
				if (ethCtrlIdx != null) {
					StringConcatenation _keyBuilder = new StringConcatenation();
					_keyBuilder.append("EthernetTimeClockConfig");
					_keyBuilder.append(" - ");
					_keyBuilder.append(Long.valueOf(idx));
					_keyBuilder.newLineIfNotEmpty();
					// This key uses five tabs of indentation, where the OS variant uses four.
					_keyBuilder.append("\t\t\t\t\t");
					String localTimeClkName = localTimeClkCon.gGetShortName();
					_keyBuilder.append(localTimeClkName, "\t\t\t\t\t");
					_keyBuilder.append("/");
					String globalTimeEthName = globalTimeEthRef.gGetShortName();
					_keyBuilder.append(globalTimeEthName, "\t\t\t\t\t");
					String keyChild = _keyBuilder.toString();
					String timeBaseName = timeBaseCon.gGetShortName();
					String idxString = Long.valueOf(idx).toString();
					StructGenerationItem child = new StructGenerationItem(keyChild, timeBaseName, idxString);
					// The Long controller index is narrowed to int before it is formatted as an
					// unsigned literal.
					String ucCtrlIdx = this.crossCutting.toUnsigned(Integer.valueOf(ethCtrlIdx.intValue()));
					StructMemberGenerationItem ctrlIdxItem = new StructMemberGenerationItem("ucCtrlIdx", ucCtrlIdx);
					child.addChild(ctrlIdxItem);
					structure.addChild(child);
					idx++;
				}
			}
		}
		int _size = structure.childs.size();
		boolean isEmpty = (_size == 0);
		// Same fallback as the OS array: a single dummy entry with ucCtrlIdx set to 0U when
		// nothing qualified.
		if (isEmpty) {
			StructGenerationItem dummy = new StructGenerationItem("dummy", "", "");
			StructMemberGenerationItem ctrlIdxItem = new StructMemberGenerationItem("ucCtrlIdx", "0U");
			dummy.addChild(ctrlIdxItem);
			structure.addChild(dummy);
		}
		return structure;
	}
}
