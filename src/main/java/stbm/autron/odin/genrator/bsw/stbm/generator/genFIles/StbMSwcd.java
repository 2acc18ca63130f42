/*
 * Adds StbM's configuration-dependent parts to a template AUTOSAR model resource, changing that
 * resource in place. getResource loads the Stbm module configuration into a CommonData and finds
 * the Svc_StbM package. updateSwcdPackage then adds callback runnables with their SWC-BSW
 * mappings, and in turn the master, slave and measurement-notification client-server interfaces
 * and the status, StartTimer and time-event ports. genOperationInterface builds every operation
 * those steps add and, for a provided port, its server com spec and operation-invoked event. The
 * two genStbMRequiredPortRunnableEntity overloads share the requiredPortRunnable field, filling
 * one runnable with data send and server call points that is appended, when created, after all
 * ports. Last, exclusive area policies are added across the whole resource.
 */
package stbm.autron.odin.genrator.bsw.stbm.generator.genFIles;

import autosar40.bswmodule.bswbehavior.BswCalledEntity;
import autosar40.bswmodule.bswbehavior.BswInternalBehavior;
import autosar40.bswmodule.bswbehavior.BswModuleEntity;
import autosar40.commonstructure.constants.NumericalValueSpecification;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import autosar40.commonstructure.internalbehavior.ApiPrincipleEnum;
import autosar40.commonstructure.internalbehavior.ExclusiveArea;
import autosar40.commonstructure.swcbswmapping.SwcBswMapping;
import autosar40.commonstructure.swcbswmapping.SwcBswRunnableMapping;
import autosar40.ecucdescription.EcucModuleConfigurationValues;
import autosar40.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import autosar40.genericstructure.generaltemplateclasses.arpackage.PackageableElement;
import autosar40.genericstructure.generaltemplateclasses.primitivetypes.ArgumentDirectionEnum;
import autosar40.genericstructure.varianthandling.attributevaluevariationpoints.NumericalValueVariationPoint;
import autosar40.swcomponent.communication.ClientComSpec;
import autosar40.swcomponent.communication.HandleOutOfRangeEnum;
import autosar40.swcomponent.communication.NonqueuedSenderComSpec;
import autosar40.swcomponent.communication.ServerComSpec;
import autosar40.swcomponent.components.PPortPrototype;
import autosar40.swcomponent.components.RPortPrototype;
import autosar40.swcomponent.components.ServiceSwComponentType;
import autosar40.swcomponent.components.instancerefs.POperationInAtomicSwcInstanceRef;
import autosar40.swcomponent.components.instancerefs.ROperationInAtomicSwcInstanceRef;
import autosar40.swcomponent.datatype.dataprototypes.VariableDataPrototype;
import autosar40.swcomponent.portinterface.ApplicationError;
import autosar40.swcomponent.portinterface.ArgumentDataPrototype;
import autosar40.swcomponent.portinterface.ClientServerInterface;
import autosar40.swcomponent.portinterface.ClientServerOperation;
import autosar40.swcomponent.portinterface.SenderReceiverInterface;
import autosar40.swcomponent.swcinternalbehavior.RunnableEntity;
import autosar40.swcomponent.swcinternalbehavior.SwcExclusiveAreaPolicy;
import autosar40.swcomponent.swcinternalbehavior.SwcInternalBehavior;
import autosar40.swcomponent.swcinternalbehavior.dataelements.AutosarVariableRef;
import autosar40.swcomponent.swcinternalbehavior.dataelements.VariableAccess;
import autosar40.swcomponent.swcinternalbehavior.dataelements.instancerefsusage.VariableInAtomicSWCTypeInstanceRef;
import autosar40.swcomponent.swcinternalbehavior.portapioptions.PortAPIOption;
import autosar40.swcomponent.swcinternalbehavior.portapioptions.PortDefinedArgumentValue;
import autosar40.swcomponent.swcinternalbehavior.rteevents.OperationInvokedEvent;
import autosar40.swcomponent.swcinternalbehavior.servercall.SynchronousServerCallPoint;

import com.autron.odin.generator.common.util.AutosarEcucUtil;
import com.autron.odin.generator.core.genfiles.ContainerParams;
import com.autron.odin.generator.core.genfiles.GenSwcdFile;
import com.autron.odin.generator.core.genfiles.XmlGenUtil;
import com.autron.odin.generator.core.module.ABaseModule;
import com.google.common.base.Objects;

import gautosar.gecucdescription.GContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Pair;

import stbm.autron.odin.genrator.bsw.commonUtils.CommonData;
import stbm.autron.odin.genrator.bsw.stbm.generator.StbmGenerator;

/**
 * Generator for the StbM SWCD file; it relies on the inherited genUtil for module configurations
 * and the BSW module description, and keeps configuration and the shared runnable in instance
 * fields between the steps of getResource.
 */
public class StbMSwcd extends GenSwcdFile {
	/*
	 * Declare Objects
	 */
	private CommonData stbmUtils;
	/**
	 * Shared helper for reading ECUC parameter values and subcontainers by definition name.
	 */
	private AutosarEcucUtil autosarUtil = AutosarEcucUtil.INSTANCE;
	/**
	 * Shared factory used to create every new model object added by this class, including
	 * numerical value specifications and variation points.
	 */
	private XmlGenUtil xmlUtil = XmlGenUtil.INSTANCE();
	/**
	 * Every Stbm module configuration found by setModule; the container map passed to CommonData
	 * is built from all of them.
	 */
	private List<EcucModuleConfigurationValues> modules;

	/**
	 * Single runnable collecting every data send point and server call point created for StbM's
	 * own required and sender ports. It stays null if no such port is generated, and is then
	 * not added to the runnables list.
	 */
	private RunnableEntity requiredPortRunnable = null;

	/*
	 * Constructor
	 */
	public StbMSwcd(String templateFileName, String fileOutputName) {
		// Template and output file names go straight to the base class, which owns loading the
		// template and writing the result.
		super(templateFileName, fileOutputName);
	}

	/*
	 * Get the module class
	 */
	@Override
	public Class<? extends ABaseModule> getModuleClazz() {
		// Binds this file generator to the StbM module generator.
		return StbmGenerator.class;
	}

	/*
	 * Set modules to StbmUtils
	 */
	private CommonData setModule() {
		// Collects the module configurations named "Stbm" from the generator utilities; an empty
		// list leaves the container map empty.
		this.modules = this.genUtil.getModuleCfgList("Stbm");
		// Insertion-ordered map; with putAll a container key seen in a later module replaces the
		// value stored for an earlier one.
		Map<String, List<ContainerParams>> containerValues = new LinkedHashMap<>();
		for (final EcucModuleConfigurationValues module : this.modules) {
			containerValues.putAll(this.genUtil.findContainerValue(module));
		}
		// Every later configuration query in this class goes through this CommonData, so it must
		// exist before any update step runs.
		this.stbmUtils = new CommonData(this.modules, containerValues);
		return this.stbmUtils;
	}

	/*
	 * Main function
	 */
	public Resource getResource(Resource templateResource) {
		// Must come first: all the update methods below read stbmUtils, which is only assigned
		// here.
		this.setModule();

		// The tree iterator visits every object in the resource depth-first; the loop does not
		// stop at a match, so when several packages are named Svc_StbM the last one visited is the
		// one updated.
		TreeIterator<EObject> allContents = templateResource.getAllContents();
		ARPackage arpkgBswStbm = null;
		EObject objNext = null;

		while (allContents.hasNext()) {
			objNext = allContents.next();
			if (objNext instanceof ARPackage) {
				String shortName = null;
				if (((ARPackage) objNext) != null)
					shortName = ((ARPackage) objNext).getShortName();

				// Constant-first equals keeps a package with a null short name from matching
				// rather than failing.
				boolean equals = "Svc_StbM".equals(shortName);

				if (equals) {
					arpkgBswStbm = ((ARPackage) objNext);
				}
			}

		}

		/*
		 * Update Swc Type in Bsw Package
		 */
		if (arpkgBswStbm != null) {
			// Skipped when no Svc_StbM package exists; the exclusive area step below still runs
			// over the whole resource either way.
			this.updateSwcdPackage(arpkgBswStbm);

		}
		/*
		 * Update Behavior Exclusive Area Policy
		 */
		this.addExclusiveAreaPolicyConfiguration(templateResource);

		// The same resource object that was passed in, now modified in place.
		return templateResource;
	}

	/*
	 * Get BswModule Entry
	 * 
	 * @return List of BswModule Entries
	 * 
	 * @call back function are separated into several types:
	 * 
	 * - notification customer call back function - Time recording call back
	 * function - Status of StbM notification
	 * 
	 */
	private List<String> getBswModuleEntry() {
		// Callback names are collected in a fixed order: sync record, offset record, status, then
		// time notification; null parameters are dropped, and a name is kept once.
		List<GContainer> timeRecordingCons = this.stbmUtils.getContainersByDefName("StbMTimeRecording");
		// Containers are searched by definition name across all loaded modules, so a list may hold
		// containers from several modules.
		List<GContainer> syncTimeBaseCons = this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase");
		// Notification customers are read from all time bases at once, not per time base.
		List<GContainer> notiCustomerCons = this.stbmUtils.getContainersByDefName("StbMNotificationCustomer");

		/*
		 * Get Synchronized Time Recording Callback name
		 */
		Function1<GContainer, String> _function = (GContainer it) -> {
			// Reads the callback name as a string; a container without this parameter yields null,
			// which the filter below removes.
			return this.autosarUtil.getParamValueString(it, "StbMSyncTimeRecordBlockCallback");
		};
		Function1<String, Boolean> _function_1 = (String it) -> {
			// Each of the four filters drops nulls only, so a configured but empty name would
			// still be kept.
			return Boolean.valueOf(it != null);
		};
		// The list built here is extended in place below with the other three callback lists, so
		// it becomes the combined result before de-duplication.
		List<String> syncTimeRecordCBK = IterableExtensions
				.<String>toList(IterableExtensions.<String>filter(ListExtensions.<GContainer, String>map(timeRecordingCons, _function), _function_1));

		/*
		 * Get Offset Time Recording Callback name
		 */
		Function1<GContainer, String> _function_2 = (GContainer it) -> {
			return this.autosarUtil.getParamValueString(it, "StbMOffsetTimeRecordBlockCallback");
		};
		Function1<String, Boolean> _function_3 = (String it) -> {
			return Boolean.valueOf(it != null);
		};
		List<String> offsetTimeRecordBlkCbk = IterableExtensions
				.<String>toList(IterableExtensions.<String>filter(ListExtensions.<GContainer, String>map(timeRecordingCons, _function_2), _function_3));

		/*
		 * Get Status Notification Callback name
		 */
		Function1<GContainer, String> _function_4 = (GContainer it) -> {
			return this.autosarUtil.getParamValueString(it, "StbMStatusNotificationCallback");
		};
		Function1<String, Boolean> _function_5 = (String it) -> {
			return Boolean.valueOf(it != null);
		};
		List<String> statusNotiCbk = IterableExtensions
				.<String>toList(IterableExtensions.<String>filter(ListExtensions.<GContainer, String>map(syncTimeBaseCons, _function_4), _function_5));

		/*
		 * Get time notification Callback name
		 */
		Function1<GContainer, String> _function_6 = (GContainer it) -> {
			return this.autosarUtil.getParamValueString(it, "StbMTimeNotificationCallback");
		};
		Function1<String, Boolean> _function_7 = (String it) -> {
			return Boolean.valueOf(it != null);
		};
		List<String> timeNotiCbk = IterableExtensions
				.<String>toList(IterableExtensions.<String>filter(ListExtensions.<GContainer, String>map(notiCustomerCons, _function_6), _function_7));

		/*
		 * Add all callback functions to an array
		 */
		syncTimeRecordCBK.addAll(offsetTimeRecordBlkCbk);
		// Status notification names come from time base containers, unlike the record callbacks,
		// which come from time recording containers.
		syncTimeRecordCBK.addAll(statusNotiCbk);
		syncTimeRecordCBK.addAll(timeNotiCbk);

		// Duplicates collapse here: a name configured both as a sync and an offset record
		// callback, say App_RecCbk, gives one entry, so updateSwcdPackage creates only one
		// BswCE_App_RecCbk entity and one App_RecCbk runnable.
		return IterableExtensions.toList(IterableExtensions.toSet(syncTimeRecordCBK));
	}

	/*
	 * Add Swc to bsw package
	 * 
	 * @param packageSource the Svc_StbM package
	 * 
	 * @return updated package
	 * 
	 * - add Stbm component
	 * 
	 */
	private ARPackage updateSwcdPackage(ARPackage packageSource) {
		/*
		 * Get SW Component and corresponding Internal Behavior
		 */
		Function1<ARPackage, Boolean> _function = (ARPackage it) -> {
			// findFirst returns the first package with this name or null; the template is expected
			// to contain a SwComponentTypes package under Svc_StbM.
			return Boolean.valueOf(it.getShortName().equals("SwComponentTypes"));
		};
		ARPackage swComponentTypes = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function);

		Function1<PackageableElement, Boolean> _function_1 = (PackageableElement it) -> {
			return Boolean.valueOf(it.gGetShortName().equals("StbM"));
		};
		PackageableElement stbmElement = IterableExtensions.<PackageableElement>findFirst(swComponentTypes.getElements(), _function_1);

		// The element named StbM in SwComponentTypes must be a ServiceSwComponentType, otherwise
		// this cast throws.
		ServiceSwComponentType serviceComponentTypes = (ServiceSwComponentType) stbmElement;
		EList<SwcInternalBehavior> internalBehaviorsList = null;
		if (serviceComponentTypes != null) {
			internalBehaviorsList = serviceComponentTypes.getInternalBehaviors();
		}

		Function1<SwcInternalBehavior, Boolean> _function_2 = (SwcInternalBehavior it) -> {
			return Boolean.valueOf(it != null);
		};
		// The first non-null internal behavior of the component receives the callback runnables
		// and, at the end, the shared required-port runnable.
		SwcInternalBehavior internalBehavior = IterableExtensions.<SwcInternalBehavior>findFirst(internalBehaviorsList, _function_2);

		/*
		 * Get default Swc Bsw Mapping
		 */
		Function1<PackageableElement, Boolean> _function_3 = (PackageableElement it) -> {
			return Boolean.valueOf(it.gGetShortName().equals("SwcBswMapping_StbM"));
		};
		PackageableElement swcBswMappingElement = IterableExtensions.<PackageableElement>findFirst(swComponentTypes.getElements(), _function_3);
		// Existing mapping from the template; one runnable mapping is appended to it per callback
		// below.
		SwcBswMapping swBswMapping = (SwcBswMapping) swcBswMappingElement;

		/*
		 * Get Bsw behavior
		 */
		Function1<BswInternalBehavior, Boolean> _function_4 = (BswInternalBehavior it) -> {
			return Boolean.valueOf(((it != null) && it.gGetShortName().equals("BswInternalBehavior_StbM")));
		};
		// Looks in the BSW module description for the behavior named BswInternalBehavior_StbM,
		// whose entity list receives the new called entities.
		BswInternalBehavior internalBehaviors = IterableExtensions.<BswInternalBehavior>findFirst(this.genUtil.getBswModuleDesc().getInternalBehaviors(), _function_4);

		/*
		 * Get Entries
		 */
		EList<BswModuleEntity> entries = internalBehaviors.getEntities();

		/*
		 * Get new call back functions
		 */
		List<String> newCallBackFunc = this.getBswModuleEntry();

		// Per callback name, e.g. App_SyncCbk: a BswCalledEntity named BswCE_App_SyncCbk is added
		// to the BSW entities, a runnable with short name and symbol App_SyncCbk is added to the
		// SWC behavior, and a runnable mapping ties the two together.
		for (final String callBackFunc : newCallBackFunc) {
			{
				/*
				 * Get Ref Entity
				 */
				final String refShortName = ("BswCE_" + callBackFunc);
				// Created and added before the lookup below, so the search is expected to find an
				// entity with this name.
				EObject newBswCalBackEntryObj = this.xmlUtil.create(BswCalledEntity.class);
				BswCalledEntity newBswCalBackEntry = (BswCalledEntity) newBswCalBackEntryObj;
				newBswCalBackEntry.setShortName(refShortName);
				entries.add(newBswCalBackEntry);

				Function1<BswModuleEntity, Boolean> _function_5 = (BswModuleEntity it) -> {
					return Boolean.valueOf(it.getShortName().equals(refShortName));
				};
				// The search starts at the front of the entity list, so an entity with the same
				// name already in the template is found before the one just added and becomes the
				// mapped entity.
				BswModuleEntity runnableEntityRef = IterableExtensions.<BswModuleEntity>findFirst(entries, _function_5);

				/*
				 * Create a new Entity
				 */
				EObject runnableEntityObj = this.xmlUtil.create(RunnableEntity.class);
				RunnableEntity runnableEntity = (RunnableEntity) runnableEntityObj;
				EObject swcBswRunnableMappingObj = this.xmlUtil.create(SwcBswRunnableMapping.class);
				SwcBswRunnableMapping swcBswRunnableMapping = (SwcBswRunnableMapping) swcBswRunnableMappingObj;
				runnableEntity.setShortName(callBackFunc);
				runnableEntity.setSymbol(callBackFunc);
				// A minimum start interval of zero places no spacing limit between activations.
				runnableEntity.setMinimumStartInterval(Integer.valueOf(0).doubleValue());
				runnableEntity.setCanBeInvokedConcurrently(true);

				/*
				 * Add new SW Runnable and corresponding mapping
				 */
				internalBehavior.getRunnables().add(runnableEntity);
				// The mapping pairs the BSW called entity with the SWC runnable of the same
				// callback name.
				swcBswRunnableMapping.setBswEntity(runnableEntityRef);
				swcBswRunnableMapping.setSwcRunnable(runnableEntity);
				swBswMapping.getRunnableMappings().add(swcBswRunnableMapping);

			}
		}
		/*
		 * Update Global Time Master Interface
		 */
		this.updateGlobalTimeMasterInterface(packageSource);

		/*
		 * Update Global Time Slave Interface
		 */
		this.updateGlobalTimeSlaveInterface(packageSource);

		/*
		 * Update Measurement Notification Interface
		 */
		this.updateMeasurementNotification(packageSource);

		/*
		 * Generate Provided Ports and add associated Operation Invoked Event
		 */
		this.genProvidedPorts(packageSource);

		/*
		 * Add StbM Call Required POrt Run Time Entity
		 */
		if (this.requiredPortRunnable != null) {
			// Added last so that it already holds every send point and call point made by the four
			// preceding steps; it stays null when none of them generated a port.
			internalBehavior.getRunnables().add(this.requiredPortRunnable);
		}

		// Returns the same package it received, changed in place.
		return packageSource;
	}

	/**
	 * Builds one GlobalTime_Master_<time base> client-server interface with a provided port of the
	 * same name for each qualifying time base, adds its operations through genOperationInterface,
	 * and attaches a port API option carrying the time base identifier to StbMInternalBehavior.
	 */
	private ARPackage updateGlobalTimeMasterInterface(ARPackage packageSource) {
		Function1<ARPackage, Boolean> _function = (ARPackage it) -> {
			return Boolean.valueOf(it.getShortName().equals("ClientServerInterfaces"));
		};
		final ARPackage clientServerInterfaces = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function);
		Function1<ARPackage, Boolean> _function_1 = (ARPackage it) -> {
			return Boolean.valueOf(it.getShortName().equals("SwComponentTypes"));
		};
		final ARPackage swComponentTypes = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function_1);
		Function1<GContainer, Boolean> _function_2 = (GContainer it) -> {
			// A time base qualifies when it is a system-wide master or is allowed to be one (an
			// unset allow flag counts as false), and its identifier is below 128. E.g. master
			// false, allow true, id 5 is included; master true, id 200 is excluded.
			return Boolean.valueOf(((this.stbmUtils.<Boolean>getParameterValue(it, "StbMIsSystemWideGlobalTimeMaster", Boolean.class).booleanValue() || ObjectExtensions
					.<Boolean>operator_elvis(this.stbmUtils.<Boolean>getParameterValue(it, "StbMAllowSystemWideGlobalTimeMaster", Boolean.class), Boolean.valueOf(false))
					.booleanValue()) && (this.stbmUtils
							.<Long>getParameterValue(it, "StbMSynchronizedTimeBaseIdentifier", Long.class).longValue() < 128)));
		};
		final Iterable<GContainer> syncTimeBaseCons = IterableExtensions.<GContainer>filter(this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase"), _function_2);
		for (final GContainer syncTimeBaseCon : syncTimeBaseCons) {
			{
				final Long syncTimeBaseIdentifier = this.stbmUtils.<Long>getParameterValue(syncTimeBaseCon, "StbMSynchronizedTimeBaseIdentifier", Long.class);
				EObject globalTimeMasterObj = this.xmlUtil.create(ClientServerInterface.class);
				ClientServerInterface globalTimeMaster = (ClientServerInterface) globalTimeMasterObj;
				StringConcatenation _builder = new StringConcatenation();
				_builder.append("GlobalTime_Master_");
				String _gGetShortName = syncTimeBaseCon.gGetShortName();
				_builder.append(_gGetShortName);
				// With a time base container named TB_0 the interface short name is
				// GlobalTime_Master_TB_0; the port below reuses it.
				globalTimeMaster.setShortName(_builder.toString());
				// Marked as a service interface.
				globalTimeMaster.setIsService(true);
				Function1<PackageableElement, Boolean> _function_3 = (PackageableElement it) -> {
					return Boolean.valueOf(it.getShortName().equals("StbM"));
				};
				// The StbM component is looked up again on every pass; the new port is added to it
				// after the operations are built.
				PackageableElement stbmElement = IterableExtensions.<PackageableElement>findFirst(swComponentTypes.getElements(), _function_3);
				final ServiceSwComponentType serviceSwComponentType = (ServiceSwComponentType) stbmElement;

				EObject pPortPrototypeObj = this.xmlUtil.create(PPortPrototype.class);
				PPortPrototype pPortPrototype = (PPortPrototype) pPortPrototypeObj;
				pPortPrototype.setShortName(globalTimeMaster.getShortName());
				pPortPrototype.setProvidedInterface(globalTimeMaster);

				// The two possible errors are built once per interface; E_NOT_OK carries error
				// code 1 and E_OK error code 0.
				EObject appErrorNokObj = this.xmlUtil.create(ApplicationError.class);
				ApplicationError appErrorNok = (ApplicationError) appErrorNokObj;
				appErrorNok.setShortName("E_NOT_OK");
				appErrorNok.setErrorCode(1);

				EObject appErrorOkObj = this.xmlUtil.create(ApplicationError.class);
				ApplicationError appErrorOk = (ApplicationError) appErrorOkObj;
				appErrorOk.setShortName("E_OK");
				appErrorOk.setErrorCode(0);

				// Both errors must be on the interface before any operation is generated, because
				// genOperationInterface finds them there by short name to reference them from each
				// operation.
				globalTimeMaster.getPossibleErrors().add(appErrorNok);
				globalTimeMaster.getPossibleErrors().add(appErrorOk);
				// One ordered map is reused for every operation: it is cleared before each one and
				// read at once by genOperationInterface, so arguments never carry over and follow
				// the order they are put in.
				final HashMap<String, Pair<String, ArgumentDirectionEnum>> operationArg = new LinkedHashMap<String, Pair<String, ArgumentDirectionEnum>>();

				/*
				 * GetMasterConfig
				 */
				operationArg.clear();
				Pair<String, ArgumentDirectionEnum> masterConfigPair = new Pair<String, ArgumentDirectionEnum>("StbM_MasterConfigType", ArgumentDirectionEnum.OUT);
				operationArg.put("masterConfig", masterConfigPair);
				// GetMasterConfig gets one OUT argument, masterConfig; passing the port makes
				// genOperationInterface add a server com spec and an event for it.
				this.genOperationInterface(packageSource, globalTimeMaster, "GetMasterConfig", operationArg, pPortPrototype);

				/*
				 * SetGlobalTime
				 */
				operationArg.clear();
				Pair<String, ArgumentDirectionEnum> timeStampInPair = new Pair<String, ArgumentDirectionEnum>("StbM_TimeStampType", ArgumentDirectionEnum.IN);
				operationArg.put("timeStamp", timeStampInPair);
				Pair<String, ArgumentDirectionEnum> userDataInPair = new Pair<String, ArgumentDirectionEnum>("StbM_UserDataType", ArgumentDirectionEnum.IN);
				operationArg.put("userData", userDataInPair);
				this.genOperationInterface(packageSource, globalTimeMaster, "SetGlobalTime", operationArg, pPortPrototype);

				// SetOffset is only generated when the identifier passes CommonData's check with
				// 1.
				final boolean checkIdentifierOne = this.stbmUtils.checkSynchronizedTimeBaseIdentifier(syncTimeBaseIdentifier, 1);
				if (checkIdentifierOne) {
					/*
					 * SetOffset
					 */
					operationArg.clear();
					Pair<String, ArgumentDirectionEnum> offsetTimeStampPair = new Pair<String, ArgumentDirectionEnum>("StbM_TimeStampType", ArgumentDirectionEnum.IN);
					operationArg.put("timeStamp", offsetTimeStampPair);
					Pair<String, ArgumentDirectionEnum> offsetUserDataPair = new Pair<String, ArgumentDirectionEnum>("StbM_UserDataType", ArgumentDirectionEnum.IN);
					operationArg.put("userData", offsetUserDataPair);
					this.genOperationInterface(packageSource, globalTimeMaster, "SetOffset", operationArg, pPortPrototype);
				}

				/*
				 * SetRateCorrection
				 */
				operationArg.clear();
				Pair<String, ArgumentDirectionEnum> rateDeviationPair = new Pair<String, ArgumentDirectionEnum>("StbM_RateDeviationType", ArgumentDirectionEnum.IN);
				operationArg.put("rateDeviation", rateDeviationPair);
				this.genOperationInterface(packageSource, globalTimeMaster, "SetRateCorrection", operationArg, pPortPrototype);

				/*
				 * SetUserData
				 */
				operationArg.clear();
				Pair<String, ArgumentDirectionEnum> setUserDataPair = new Pair<String, ArgumentDirectionEnum>("StbM_UserDataType", ArgumentDirectionEnum.IN);
				operationArg.put("userData", setUserDataPair);
				this.genOperationInterface(packageSource, globalTimeMaster, "SetUserData", operationArg, pPortPrototype);

				/*
				 * TriggerTimeTransmission
				 */
				operationArg.clear();
				// The map is empty at this point, so TriggerTimeTransmission is generated with no
				// arguments.
				this.genOperationInterface(packageSource, globalTimeMaster, "TriggerTimeTransmission", operationArg, pPortPrototype);

				// UpdateGlobalTime is generated when the identifier passes the check with either 0
				// or 1.
				if ((this.stbmUtils.checkSynchronizedTimeBaseIdentifier(syncTimeBaseIdentifier, 0) || this.stbmUtils.checkSynchronizedTimeBaseIdentifier(syncTimeBaseIdentifier,
						1))) {
					/*
					 * UpdateGlobalTime
					 */
					operationArg.clear();
					Pair<String, ArgumentDirectionEnum> updateTimeStampPair = new Pair<String, ArgumentDirectionEnum>("StbM_TimeStampType", ArgumentDirectionEnum.IN);
					operationArg.put("timeStamp", updateTimeStampPair);
					Pair<String, ArgumentDirectionEnum> updateUserDataPair = new Pair<String, ArgumentDirectionEnum>("StbM_UserDataType", ArgumentDirectionEnum.IN);
					operationArg.put("userData", updateUserDataPair);
					this.genOperationInterface(packageSource, globalTimeMaster, "UpdateGlobalTime", operationArg, pPortPrototype);
				}

				/*
				 * Add interface to client server interfaces
				 */
				clientServerInterfaces.getElements().add(globalTimeMaster);
				// The port is added only after all its operations exist, each with a server com
				// spec already attached by genOperationInterface.
				serviceSwComponentType.getPorts().add(pPortPrototype);

				/*
				 * Add Port Argument
				 */
				Function1<ARPackage, Boolean> _function_4 = (ARPackage it) -> {
					return Boolean.valueOf(it.getShortName().equals("ImplementationDataTypes"));
				};
				// The template's ImplementationDataTypes package must contain
				// StbM_SynchronizedTimeBaseType, the value type of the port argument below.
				ARPackage implDataTypes = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function_4);
				Function1<PackageableElement, Boolean> _function_5 = (PackageableElement it) -> {
					return Boolean.valueOf(it.getShortName().equals("StbM_SynchronizedTimeBaseType"));
				};
				PackageableElement syncTimeBaseTypeElement = IterableExtensions.<PackageableElement>findFirst(implDataTypes.getElements(), _function_5);
				ImplementationDataType portType = (ImplementationDataType) syncTimeBaseTypeElement;

				Function1<SwcInternalBehavior, Boolean> _function_6 = (SwcInternalBehavior it) -> {
					return Boolean.valueOf(it.getShortName().equals("StbMInternalBehavior"));
				};
				// The port API option goes to the behavior named StbMInternalBehavior, found by
				// name rather than by position.
				SwcInternalBehavior internalBehavior = IterableExtensions.<SwcInternalBehavior>findFirst(serviceSwComponentType.getInternalBehaviors(), _function_6);

				EObject portApiOpObj = this.xmlUtil.create(PortAPIOption.class);
				PortAPIOption portApiOp = (PortAPIOption) portApiOpObj;
				portApiOp.setPort(pPortPrototype);
				// Direct API: indirect access is switched off for this port.
				portApiOp.setIndirectAPI(false);

				EObject portDefinedArgObj = this.xmlUtil.create(PortDefinedArgumentValue.class);
				PortDefinedArgumentValue portDefinedArg = (PortDefinedArgumentValue) portDefinedArgObj;
				portDefinedArg.setValueType(portType);

				NumericalValueVariationPoint numericalValueVariationPoint = this.xmlUtil.createNumericalValueVariationPoint();
				// The identifier is written as its decimal text, e.g. identifier 3 becomes "3".
				numericalValueVariationPoint.setMixedText(syncTimeBaseIdentifier.toString());

				NumericalValueSpecification valueSpecfication = this.xmlUtil.createNumericalValueSpecification();
				valueSpecfication.setValue(numericalValueVariationPoint);

				portDefinedArg.setValue(valueSpecfication);

				portApiOp.getPortArgValues().add(portDefinedArg);

				// The port-defined argument value ties the time base identifier to this port, so
				// each master port carries its own identifier.
				internalBehavior.getPortAPIOptions().add(portApiOp);
			}
		}

		return packageSource;
	}

	/**
	 * Builds one GlobalTime_Slave_<time base> interface and provided port for every time base with
	 * identifier below 128, whatever its master role, adds the always-present and the conditional
	 * operations, and attaches the identifier as a port argument like the master step.
	 */
	private ARPackage updateGlobalTimeSlaveInterface(ARPackage packageSource) {
		Function1<ARPackage, Boolean> _function = (ARPackage it) -> {
			return Boolean.valueOf(it.getShortName().equals("ClientServerInterfaces"));
		};
		final ARPackage clientServerInterfaces = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function);
		Function1<ARPackage, Boolean> _function_1 = (ARPackage it) -> {
			return Boolean.valueOf(it.getShortName().equals("SwComponentTypes"));
		};
		final ARPackage swComponentTypes = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function_1);
		Function1<GContainer, Boolean> _function_2 = (GContainer it) -> {
			Long _parameterValue = this.stbmUtils.<Long>getParameterValue(it, "StbMSynchronizedTimeBaseIdentifier", Long.class);
			// E.g. identifier 127 is included and 128 is excluded.
			return Boolean.valueOf((_parameterValue < 128));
		};
		final Iterable<GContainer> syncTimeBaseCons = IterableExtensions.<GContainer>filter(this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase"), _function_2);

		// The first StbMGeneral container supplies the global switches read below; with no such
		// container head returns null.
		final GContainer stbmGeneral = IterableExtensions
				.<GContainer>head(this.stbmUtils.getContainersByDefName("StbMGeneral"));

		for (final GContainer syncTimeBaseCon : syncTimeBaseCons) {
			{
				final Long syncTimeBaseIdentifier = this.stbmUtils.<Long>getParameterValue(syncTimeBaseCon, "StbMSynchronizedTimeBaseIdentifier", Long.class);
				EObject globalTimeSlaveObj = this.xmlUtil.create(ClientServerInterface.class);
				ClientServerInterface globalTimeSlave = (ClientServerInterface) globalTimeSlaveObj;
				StringConcatenation _builder = new StringConcatenation();
				_builder.append("GlobalTime_Slave_");
				String _gGetShortName = syncTimeBaseCon.gGetShortName();
				_builder.append(_gGetShortName);
				globalTimeSlave.setShortName(_builder.toString());
				globalTimeSlave.setIsService(true);
				Function1<PackageableElement, Boolean> _function_3 = (PackageableElement it) -> {
					return Boolean.valueOf(it.getShortName().equals("StbM"));
				};
				PackageableElement stbmElement = IterableExtensions.<PackageableElement>findFirst(swComponentTypes.getElements(), _function_3);
				final ServiceSwComponentType serviceSwComponentType = (ServiceSwComponentType) stbmElement;

				EObject pPortPrototypeObj = this.xmlUtil.create(PPortPrototype.class);
				PPortPrototype pPortPrototype = (PPortPrototype) pPortPrototypeObj;
				pPortPrototype.setShortName(globalTimeSlave.getShortName());
				pPortPrototype.setProvidedInterface(globalTimeSlave);

				EObject appErrorNokObj = this.xmlUtil.create(ApplicationError.class);
				ApplicationError appErrorNok = (ApplicationError) appErrorNokObj;
				appErrorNok.setShortName("E_NOT_OK");
				appErrorNok.setErrorCode(1);

				EObject appErrorOkObj = this.xmlUtil.create(ApplicationError.class);
				ApplicationError appErrorOk = (ApplicationError) appErrorOkObj;
				appErrorOk.setShortName("E_OK");
				appErrorOk.setErrorCode(0);

				globalTimeSlave.getPossibleErrors().add(appErrorNok);
				globalTimeSlave.getPossibleErrors().add(appErrorOk);
				final HashMap<String, Pair<String, ArgumentDirectionEnum>> operationArg = new LinkedHashMap<String, Pair<String, ArgumentDirectionEnum>>();

				/*
				 * GetCurrentTime
				 */
				operationArg.clear();
				Pair<String, ArgumentDirectionEnum> timeStampOutPair = new Pair<String, ArgumentDirectionEnum>("StbM_TimeStampType", ArgumentDirectionEnum.OUT);
				operationArg.put("timeStamp", timeStampOutPair);
				Pair<String, ArgumentDirectionEnum> userDataOutPair = new Pair<String, ArgumentDirectionEnum>("StbM_UserDataType", ArgumentDirectionEnum.OUT);
				operationArg.put("userData", userDataOutPair);
				// GetCurrentTime is generated for every slave interface, with two OUT arguments in
				// the order timeStamp, userData.
				this.genOperationInterface(packageSource, globalTimeSlave, "GetCurrentTime", operationArg, pPortPrototype);

				Boolean timeExtendedAvailable = this.stbmUtils.<Boolean>getParameterValue(stbmGeneral, "StbMGetCurrentTimeExtendedAvailable", Boolean.class);
				// An unset StbMGetCurrentTimeExtendedAvailable counts as false, so
				// GetCurrentTimeExtended is then left out.
				if (timeExtendedAvailable != null && timeExtendedAvailable.booleanValue()) {
					/*
					 * GetCurrentTimeExtended
					 */
					operationArg.clear();
					Pair<String, ArgumentDirectionEnum> extendedTimeStampPair = new Pair<String, ArgumentDirectionEnum>("StbM_TimeStampExtendedType",
							ArgumentDirectionEnum.OUT);
					operationArg.put("timeStamp", extendedTimeStampPair);
					Pair<String, ArgumentDirectionEnum> extendedUserDataPair = new Pair<String, ArgumentDirectionEnum>("StbM_UserDataType", ArgumentDirectionEnum.OUT);
					operationArg.put("userData", extendedUserDataPair);
					this.genOperationInterface(packageSource, globalTimeSlave, "GetCurrentTimeExtended", operationArg, pPortPrototype);
				}

				// GetOffsetTimeRecordHead needs time recording support switched on in StbMGeneral,
				// a time base that neither is nor may be system-wide master, and an identifier
				// passing the check with 1.
				if (this.stbmUtils.<Boolean>getParameterValue(stbmGeneral, "StbMTimeRecordingSupport", Boolean.class).booleanValue()
						&& !this.stbmUtils.<Boolean>getParameterValue(syncTimeBaseCon, "StbMIsSystemWideGlobalTimeMaster", Boolean.class).booleanValue()
						&& !ObjectExtensions.<Boolean>operator_elvis(this.stbmUtils.<Boolean>getParameterValue(syncTimeBaseCon, "StbMAllowSystemWideGlobalTimeMaster",
								Boolean.class), Boolean.valueOf(false)).booleanValue()
						&& this.stbmUtils.checkSynchronizedTimeBaseIdentifier(syncTimeBaseIdentifier, 1)) {
					/*
					 * GetOffsetTimeRecordHead
					 */
					operationArg.clear();
					Pair<String, ArgumentDirectionEnum> offsetRecordHeadPair = new Pair<String, ArgumentDirectionEnum>("StbM_OffsetRecordTableHeadType",
							ArgumentDirectionEnum.OUT);
					operationArg.put("offsetRecordTableHead", offsetRecordHeadPair);
					this.genOperationInterface(packageSource, globalTimeSlave, "GetOffsetTimeRecordHead", operationArg, pPortPrototype);
				}

				// Same conditions as above except that the identifier must pass the check with 0;
				// that leads to GetSyncTimeRecordHead instead.
				if (this.stbmUtils.<Boolean>getParameterValue(stbmGeneral, "StbMTimeRecordingSupport", Boolean.class).booleanValue()
						&& !this.stbmUtils.<Boolean>getParameterValue(syncTimeBaseCon, "StbMIsSystemWideGlobalTimeMaster", Boolean.class).booleanValue()
						&& !ObjectExtensions.<Boolean>operator_elvis(this.stbmUtils.<Boolean>getParameterValue(syncTimeBaseCon, "StbMAllowSystemWideGlobalTimeMaster",
								Boolean.class), Boolean.valueOf(false)).booleanValue()
						&& this.stbmUtils.checkSynchronizedTimeBaseIdentifier(syncTimeBaseIdentifier, 0)) {
					/*
					 * GetSyncTimeRecordHead
					 */
					operationArg.clear();
					Pair<String, ArgumentDirectionEnum> syncRecordHeadPair = new Pair<String, ArgumentDirectionEnum>("StbM_SyncRecordTableHeadType", ArgumentDirectionEnum.OUT);
					operationArg.put("syncRecordTableHead", syncRecordHeadPair);
					this.genOperationInterface(packageSource, globalTimeSlave, "GetSyncTimeRecordHead", operationArg, pPortPrototype);
				}

				/*
				 * GetRateDeviation
				 */
				operationArg.clear();
				Pair<String, ArgumentDirectionEnum> rateDeviationOutPair = new Pair<String, ArgumentDirectionEnum>("StbM_RateDeviationType", ArgumentDirectionEnum.OUT);
				operationArg.put("rateDeviation", rateDeviationOutPair);
				// GetRateDeviation is generated for every slave interface.
				this.genOperationInterface(packageSource, globalTimeSlave, "GetRateDeviation", operationArg, pPortPrototype);

				/*
				 * GetTimeBaseStatus
				 */
				operationArg.clear();
				Pair<String, ArgumentDirectionEnum> syncStatusPair = new Pair<String, ArgumentDirectionEnum>("StbM_TimeBaseStatusType", ArgumentDirectionEnum.OUT);
				operationArg.put("syncTimeBaseStatus", syncStatusPair);
				Pair<String, ArgumentDirectionEnum> offsetStatusPair = new Pair<String, ArgumentDirectionEnum>("StbM_TimeBaseStatusType", ArgumentDirectionEnum.OUT);
				operationArg.put("offsetTimeBaseStatus", offsetStatusPair);
				// Both OUT arguments share StbM_TimeBaseStatusType; the ordered map keeps
				// syncTimeBaseStatus before offsetTimeBaseStatus.
				this.genOperationInterface(packageSource, globalTimeSlave, "GetTimeBaseStatus", operationArg, pPortPrototype);

				// GetTimeLeap is generated when the identifier passes the check with 0 or 1.
				if ((this.stbmUtils.checkSynchronizedTimeBaseIdentifier(syncTimeBaseIdentifier, 0) || this.stbmUtils.checkSynchronizedTimeBaseIdentifier(syncTimeBaseIdentifier,
						1))) {
					/*
					 * GetTimeLeap
					 */
					operationArg.clear();
					Pair<String, ArgumentDirectionEnum> timeJumpPair = new Pair<String, ArgumentDirectionEnum>("StbM_TimeDiffType", ArgumentDirectionEnum.OUT);
					operationArg.put("timeJump", timeJumpPair);
					this.genOperationInterface(packageSource, globalTimeSlave, "GetTimeLeap", operationArg, pPortPrototype);
				}
				// Interface and port join the model only after all operations are generated.
				clientServerInterfaces.getElements().add(globalTimeSlave);
				serviceSwComponentType.getPorts().add(pPortPrototype);

				/*
				 * Add Port Argument
				 */
				Function1<ARPackage, Boolean> _function_4 = (ARPackage it) -> {
					return Boolean.valueOf(it.getShortName().equals("ImplementationDataTypes"));
				};
				ARPackage implDataTypes = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function_4);
				Function1<PackageableElement, Boolean> _function_5 = (PackageableElement it) -> {
					return Boolean.valueOf(it.getShortName().equals("StbM_SynchronizedTimeBaseType"));
				};
				PackageableElement syncTimeBaseTypeElement = IterableExtensions.<PackageableElement>findFirst(implDataTypes.getElements(), _function_5);
				ImplementationDataType portType = (ImplementationDataType) syncTimeBaseTypeElement;
				Function1<SwcInternalBehavior, Boolean> _function_6 = (SwcInternalBehavior it) -> {
					return Boolean.valueOf(it.getShortName().equals("StbMInternalBehavior"));
				};
				SwcInternalBehavior internalBehavior = IterableExtensions.<SwcInternalBehavior>findFirst(serviceSwComponentType.getInternalBehaviors(), _function_6);

				EObject portApiOpObj = this.xmlUtil.create(PortAPIOption.class);
				PortAPIOption portApiOp = (PortAPIOption) portApiOpObj;
				portApiOp.setPort(pPortPrototype);
				portApiOp.setIndirectAPI(false);

				EObject portDefinedArgObj = this.xmlUtil.create(PortDefinedArgumentValue.class);
				PortDefinedArgumentValue portDefinedArg = (PortDefinedArgumentValue) portDefinedArgObj;
				portDefinedArg.setValueType(portType);

				NumericalValueVariationPoint numericalValueVariationPoint = this.xmlUtil.createNumericalValueVariationPoint();
				numericalValueVariationPoint.setMixedText(syncTimeBaseIdentifier.toString());

				NumericalValueSpecification valueSpecfication = this.xmlUtil.createNumericalValueSpecification();
				valueSpecfication.setValue(numericalValueVariationPoint);

				portDefinedArg.setValue(valueSpecfication);

				portApiOp.getPortArgValues().add(portDefinedArg);

				// As for the master ports, every slave port gets its own port API option carrying
				// the identifier.
				internalBehavior.getPortAPIOptions().add(portApiOp);
			}
		}
		return packageSource;

	}

	/**
	 * When time recording support is on, builds for each time base with a StbMTimeRecording
	 * subcontainer a MeasurementNotification_<time base> interface holding one record table
	 * operation and a required port of the same name, and registers a server call point for that
	 * port in the shared runnable.
	 */
	private ARPackage updateMeasurementNotification(ARPackage packageSource) {
		Function1<ARPackage, Boolean> _function = (ARPackage it) -> {
			return Boolean.valueOf(it.getShortName().equals("SwComponentTypes"));
		};
		final ARPackage swComponentTypes = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function);
		Function1<GContainer, Boolean> _function_1 = (GContainer it) -> {
			// A time base qualifies only with a StbMTimeRecording subcontainer and an identifier
			// passing the check with 0 or 1.
			GContainer _subContainer = this.autosarUtil.getSubContainer(it, "StbMTimeRecording");
			return Boolean.valueOf(((_subContainer != null) && (this.stbmUtils.checkSynchronizedTimeBaseIdentifier(this.stbmUtils.<Long>getParameterValue(it, "StbMSynchronizedTimeBaseIdentifier",
					Long.class), 0) || this.stbmUtils.checkSynchronizedTimeBaseIdentifier(this.stbmUtils.<Long>getParameterValue(it, "StbMSynchronizedTimeBaseIdentifier",
							Long.class), 1))));
		};
		final Iterable<GContainer> syncTimeBaseCons = IterableExtensions.<GContainer>filter(this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase"), _function_1);
		final GContainer stbmGeneral = IterableExtensions.<GContainer>head(this.stbmUtils.getContainersByDefName("StbMGeneral"));
		Function1<ARPackage, Boolean> _function_2 = (ARPackage it) -> {
			return Boolean.valueOf(it.getShortName().equals("ClientServerInterfaces"));
		};
		final ARPackage clientServerInterfaces = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function_2);
		Function1<PackageableElement, Boolean> _function_3 = (PackageableElement it) -> {
			return Boolean.valueOf(it.getShortName().equals("StbM"));
		};
		PackageableElement stbmElement = IterableExtensions.<PackageableElement>findFirst(swComponentTypes.getElements(), _function_3);
		final ServiceSwComponentType serviceSwComponentType = (ServiceSwComponentType) stbmElement;
		// Global switch from StbMGeneral; when false, no measurement notification interface or
		// port is created.
		Boolean _parameterValue = this.stbmUtils.<Boolean>getParameterValue(stbmGeneral, "StbMTimeRecordingSupport", Boolean.class);
		if ((_parameterValue).booleanValue()) {
			for (final GContainer syncTimeBaseCon : syncTimeBaseCons) {
				{
					final Long syncTimeBaseIdentifier = this.stbmUtils.<Long>getParameterValue(syncTimeBaseCon, "StbMSynchronizedTimeBaseIdentifier", Long.class);
					// Unlike the master and slave interfaces, this interface is not marked as a
					// service.
					EObject measurementNotiObj = this.xmlUtil.create(ClientServerInterface.class);
					ClientServerInterface measurementNoti = (ClientServerInterface) measurementNotiObj;
					StringConcatenation _builder = new StringConcatenation();
					_builder.append("MeasurementNotification_");
					String _gGetShortName = syncTimeBaseCon.gGetShortName();
					_builder.append(_gGetShortName);
					measurementNoti.setShortName(_builder.toString());

					EObject appErrorNokObj = this.xmlUtil.create(ApplicationError.class);
					ApplicationError appErrorNok = (ApplicationError) appErrorNokObj;
					appErrorNok.setShortName("E_NOT_OK");
					appErrorNok.setErrorCode(1);

					EObject appErrorOkObj = this.xmlUtil.create(ApplicationError.class);
					ApplicationError appErrorOk = (ApplicationError) appErrorOkObj;
					appErrorOk.setShortName("E_OK");
					appErrorOk.setErrorCode(0);

					measurementNoti.getPossibleErrors().add(appErrorNok);
					measurementNoti.getPossibleErrors().add(appErrorOk);

					// A plain HashMap is enough here because each operation below receives exactly
					// one argument, so entry order cannot matter.
					final HashMap<String, Pair<String, ArgumentDirectionEnum>> operationArg = new HashMap<String, Pair<String, ArgumentDirectionEnum>>();
					// Set by one of the branches below; with the container filter above admitting
					// only time bases passing the check with 0 or 1, one of them runs for every
					// time base here.
					ClientServerOperation notifyTime = null;
					final boolean checkIdentifierOne = this.stbmUtils.checkSynchronizedTimeBaseIdentifier(syncTimeBaseIdentifier, 1);
					if (checkIdentifierOne) {
						/*
						 * SetOffsetTimeRecordTable
						 */
						operationArg.clear();
						Pair<String, ArgumentDirectionEnum> offsetBlockPair = new Pair<String, ArgumentDirectionEnum>("StbM_OffsetRecordTableBlockType", ArgumentDirectionEnum.IN);
						operationArg.put("offsetRecordTableBlock", offsetBlockPair);
						// A null port makes genOperationInterface create neither server com spec
						// nor event, as this interface is required, not provided, by StbM.
						this.genOperationInterface(packageSource, measurementNoti, "SetOffsetTimeRecordTable", operationArg, null);
						Function1<ClientServerOperation, Boolean> _function_4 = (ClientServerOperation it) -> {
							return Boolean.valueOf(it.getShortName().equals("SetOffsetTimeRecordTable"));
						};
						// The operation just created is fetched back by name so the com spec and
						// the call point can reference it.
						notifyTime = IterableExtensions.<ClientServerOperation>findFirst(measurementNoti.getOperations(), _function_4);
					} else {
						final boolean checkIdentifierZero = this.stbmUtils.checkSynchronizedTimeBaseIdentifier(syncTimeBaseIdentifier, 0);
						if (checkIdentifierZero) {
							/*
							 * SetSyncTimeRecordTable
							 */
							operationArg.clear();
							Pair<String, ArgumentDirectionEnum> syncBlockPair = new Pair<String, ArgumentDirectionEnum>("StbM_SyncRecordTableBlockType", ArgumentDirectionEnum.IN);
							operationArg.put("syncRecordTableBlock", syncBlockPair);
							// Reached when the check with 1 fails and the check with 0 passes; the
							// sync table operation replaces the offset one.
							this.genOperationInterface(packageSource, measurementNoti, "SetSyncTimeRecordTable", operationArg, null);
							Function1<ClientServerOperation, Boolean> _function_5 = (ClientServerOperation it) -> {
								return Boolean.valueOf(it.getShortName().equals("SetSyncTimeRecordTable"));
							};
							notifyTime = IterableExtensions.<ClientServerOperation>findFirst(measurementNoti.getOperations(), _function_5);
						}
					}
					EObject clientComSpecObj = this.xmlUtil.create(ClientComSpec.class);
					final ClientComSpec clientComSpecMeasurement = (ClientComSpec) clientComSpecObj;
					// The client com spec names the single operation this port calls.
					clientComSpecMeasurement.setOperation(notifyTime);
					EObject rPortPrototypeObj = this.xmlUtil.create(RPortPrototype.class);
					RPortPrototype rPortPrototype = (RPortPrototype) rPortPrototypeObj;
					StringConcatenation _builder_1 = new StringConcatenation();
					_builder_1.append("MeasurementNotification_");
					String _gGetShortName_1 = syncTimeBaseCon.gGetShortName();
					_builder_1.append(_gGetShortName_1);
					// The required port takes the interface name, e.g.
					// MeasurementNotification_TB_0 for a time base named TB_0.
					rPortPrototype.setShortName(_builder_1.toString());
					rPortPrototype.getRequiredComSpecs().add(clientComSpecMeasurement);
					rPortPrototype.setRequiredInterface(measurementNoti);
					clientServerInterfaces.getElements().add(measurementNoti);
					serviceSwComponentType.getPorts().add(rPortPrototype);

					/*
					 * Add to call
					 */
					this.genStbMRequiredPortRunnableEntity(rPortPrototype, notifyTime);
				}
			}

			// Both exits return the unchanged package reference; the edits were made inside its
			// subpackages.
			return packageSource;
		}
		return packageSource;

	}

	/**
	 * Adds three kinds of ports to the StbM component from interfaces already in the template: a
	 * status event sender port per time base with an SR notification interface, a StartTimer
	 * server port per notification customer with its event and port arguments, and a time event
	 * client port per customer configuring no time notification callback.
	 */
	private void genProvidedPorts(ARPackage packageSource) {
		Function1<ARPackage, Boolean> _function = (ARPackage it) -> {
			return Boolean.valueOf(it.getShortName().equals("SwComponentTypes"));
		};
		final ARPackage swComponentTypes = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function);
		Function1<PackageableElement, Boolean> _function_1 = (PackageableElement it) -> {
			return Boolean.valueOf(it.getShortName().equals("StbM"));
		};
		PackageableElement stbmElement = IterableExtensions.<PackageableElement>findFirst(swComponentTypes.getElements(), _function_1);
		final ServiceSwComponentType serviceSwComponentType = (ServiceSwComponentType) stbmElement;
		Function1<SwcInternalBehavior, Boolean> _function_2 = (SwcInternalBehavior it) -> {
			return Boolean.valueOf(it.getShortName().equals("StbMInternalBehavior"));
		};
		// The behavior named StbMInternalBehavior receives the StartTimer events and port API
		// options.
		final SwcInternalBehavior internalBehavior = IterableExtensions.<SwcInternalBehavior>findFirst(serviceSwComponentType.getInternalBehaviors(), _function_2);

		/*
		 * Get StartTimer Runns Enity
		 */
		Function1<RunnableEntity, Boolean> _function_3 = (RunnableEntity it) -> {
			return Boolean.valueOf(it.getShortName().equals("StartTimer"));
		};
		// The template's StartTimer runnable; every StartTimer port event created below starts
		// this one runnable.
		RunnableEntity runnableStarttimer = IterableExtensions.<RunnableEntity>findFirst(internalBehavior.getRunnables(), _function_3);

		/*
		 * SenderReceiverInterface
		 */
		Function1<ARPackage, Boolean> _function_4 = (ARPackage it) -> {
			return Boolean.valueOf(it.getShortName().equals("ClientServerInterfaces"));
		};
		final ARPackage clientServerInterfaces = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function_4);
		Function1<ARPackage, Boolean> _function_5 = (ARPackage it) -> {
			return Boolean.valueOf(it.getShortName().equals("SenderReceiverInterfaces"));
		};
		final ARPackage senderReceiverInterfaces = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function_5);
		Function1<PackageableElement, Boolean> _function_6 = (PackageableElement it) -> {
			return Boolean.valueOf(it.getShortName().equals("StatusNotification"));
		};

		// The template must provide the StatusNotification sender-receiver interface with a data
		// element eventNotification; every status port sends that element.
		PackageableElement statusNotificationElement = IterableExtensions.<PackageableElement>findFirst(senderReceiverInterfaces.getElements(), _function_6);
		final SenderReceiverInterface statusNotification = (SenderReceiverInterface) statusNotificationElement;
		Function1<VariableDataPrototype, Boolean> _function_7 = (VariableDataPrototype it) -> {
			return Boolean.valueOf(it.getShortName().equals("eventNotification"));
		};
		final VariableDataPrototype eventNotification = IterableExtensions.<VariableDataPrototype>findFirst(statusNotification.getDataElements(), _function_7);

		/*
		 * ClientServerInterface
		 */
		Function1<PackageableElement, Boolean> _function_8 = (PackageableElement it) -> {
			return Boolean.valueOf(it.getShortName().equals("StartTimer"));
		};
		// StartTimer and TimeNotification come from the template's ClientServerInterfaces package,
		// with the operations StartTimer and NotifyTime looked up by name.
		PackageableElement startTimerElement = IterableExtensions.<PackageableElement>findFirst(clientServerInterfaces.getElements(), _function_8);
		final ClientServerInterface startTimer = (ClientServerInterface) startTimerElement;
		Function1<ClientServerOperation, Boolean> _function_9 = (ClientServerOperation it) -> {
			return Boolean.valueOf(it.getShortName().equals("StartTimer"));
		};
		final ClientServerOperation clientServerOperationStartTimer = IterableExtensions.<ClientServerOperation>findFirst(startTimer.getOperations(), _function_9);

		Function1<PackageableElement, Boolean> _function_10 = (PackageableElement it) -> {
			return Boolean.valueOf(it.getShortName().equals("TimeNotification"));
		};
		PackageableElement timeNotificationElement = IterableExtensions.<PackageableElement>findFirst(clientServerInterfaces.getElements(), _function_10);
		final ClientServerInterface timeNotification = (ClientServerInterface) timeNotificationElement;
		Function1<ClientServerOperation, Boolean> _function_11 = (ClientServerOperation it) -> {
			return Boolean.valueOf(it.getShortName().equals("NotifyTime"));
		};
		final ClientServerOperation notifyTime = IterableExtensions.<ClientServerOperation>findFirst(timeNotification.getOperations(), _function_11);

		List<GContainer> syncTimeBaseCons = this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase");
		Function1<GContainer, Boolean> _function_12 = (GContainer it) -> {
			// A time base gets a status event port when StbMNotificationInterface is SR_INTERFACE
			// or CALLBACK_AND_SR_INTERFACE.
			return Boolean.valueOf(

					(this.stbmUtils.checkParamContain(it, "StbMNotificationInterface", "SR_INTERFACE", true) ||
							this.stbmUtils.checkParamContain(it, "StbMNotificationInterface", "CALLBACK_AND_SR_INTERFACE", true)));
		};

		Iterable<GContainer> statusEventSyncTimeBase = IterableExtensions.<GContainer>filter(syncTimeBaseCons, _function_12);
		Function1<GContainer, Boolean> _function_13 = (GContainer it) -> {
			return Boolean.valueOf(
					((this.autosarUtil.getSubContainer(it, "StbMNotificationCustomer") != null) && (this.stbmUtils.<Long>getParameterValue(it, "StbMSynchronizedTimeBaseIdentifier",
							Long.class).longValue() < 128)));
		};
		// StartTimer ports need a notification customer and an identifier below 128; time-event
		// ports are made for those time bases' customers configuring no time notification
		// callback, which the generated C calls through the RTE.
		Iterable<GContainer> startTimerSyncTimeBase = IterableExtensions.<GContainer>filter(syncTimeBaseCons, _function_13);

		// E.g. time base TB_0 gives the port GlobalTime_StatusEvent_TB_0, whose non-queued sender
		// com spec names eventNotification and does no out-of-range handling.
		for (final GContainer syncTimeBaseCon : statusEventSyncTimeBase) {
			{
				EObject pPortPrototypeObj = this.xmlUtil.create(PPortPrototype.class);
				PPortPrototype pPortPrototype = (PPortPrototype) pPortPrototypeObj;
				StringConcatenation _builder = new StringConcatenation();
				_builder.append("GlobalTime_StatusEvent_");
				String _gGetShortName = syncTimeBaseCon.gGetShortName();
				_builder.append(_gGetShortName);
				pPortPrototype.setShortName(_builder.toString());
				pPortPrototype.setProvidedInterface(statusNotification);
				EObject nonqueuedSenderComSpecObj = this.xmlUtil.create(NonqueuedSenderComSpec.class);
				NonqueuedSenderComSpec nonqueuedSenderComSpec = (NonqueuedSenderComSpec) nonqueuedSenderComSpecObj;
				nonqueuedSenderComSpec.setHandleOutOfRange(HandleOutOfRangeEnum.NONE);
				nonqueuedSenderComSpec.setDataElement(eventNotification);
				pPortPrototype.getProvidedComSpecs().add(nonqueuedSenderComSpec);
				serviceSwComponentType.getPorts().add(pPortPrototype);

				/*
				 * Add Sender Receiver to Call
				 */
				this.genStbMRequiredPortRunnableEntity(pPortPrototype, eventNotification);

			}
		}

		for (final GContainer syncTimeBaseCon : startTimerSyncTimeBase) {
			{
				// Every notification customer of the time base gets its own StartTimer port,
				// whether or not it configures a time notification callback.
				final ArrayList<GContainer> notiCustomerCons = this.autosarUtil.getSubContainers(syncTimeBaseCon, "StbMNotificationCustomer");
				final Long syncTimeBaseIdentifier = this.stbmUtils.<Long>getParameterValue(syncTimeBaseCon, "StbMSynchronizedTimeBaseIdentifier", Long.class);
				for (final GContainer notiCustomerCon : notiCustomerCons) {
					{
						// A customer without StbMNotificationCustomerId yields null here; the port
						// argument below then uses 0.
						final Long notiCustomerId = this.stbmUtils.<Long>getParameterValue(notiCustomerCon, "StbMNotificationCustomerId", Long.class);
						EObject pPortPrototypeObj = this.xmlUtil.create(PPortPrototype.class);
						PPortPrototype pPortPrototype = (PPortPrototype) pPortPrototypeObj;
						StringConcatenation _builder = new StringConcatenation();
						_builder.append("StartTimer");
						_builder.append("_");
						String _gGetShortName = syncTimeBaseCon.gGetShortName();
						_builder.append(_gGetShortName);
						_builder.append("_");
						String _gGetShortName_1 = notiCustomerCon.gGetShortName();
						_builder.append(_gGetShortName_1);
						// E.g. time base TB_0 and customer Cust_A give the port
						// StartTimer_TB_0_Cust_A.
						pPortPrototype.setShortName(_builder.toString());
						pPortPrototype.setProvidedInterface(startTimer);
						// Each StartTimer port gets a server com spec of its own.
						EObject serverComSpecObj = this.xmlUtil.create(ServerComSpec.class);
						ServerComSpec serverComSpecStarttime = (ServerComSpec) serverComSpecObj;
						serverComSpecStarttime.setOperation(clientServerOperationStartTimer);
						// A server queue length of 1.
						serverComSpecStarttime.setQueueLength(1L);
						pPortPrototype.getProvidedComSpecs().add(serverComSpecStarttime);
						// The event is named OIE_<port>_StartTimer and starts the template's
						// StartTimer runnable.
						OperationInvokedEvent startTimeOIE = this.genOperationInvokedEvent(pPortPrototype, clientServerOperationStartTimer, runnableStarttimer);
						serviceSwComponentType.getPorts().add(pPortPrototype);
						// The port and its event are added to the component and the behavior
						// together.
						internalBehavior.getEvents().add(startTimeOIE);

						/*
						 * Add Port Argument
						 */
						Function1<ARPackage, Boolean> _function_15 = (ARPackage it) -> {
							return Boolean.valueOf(it.getShortName().equals("ImplementationDataTypes"));
						};
						ARPackage implDataTypes = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function_15);
						Function1<PackageableElement, Boolean> _function_16 = (PackageableElement it) -> {
							return Boolean.valueOf(it.getShortName().equals("StbM_SynchronizedTimeBaseType"));
						};
						PackageableElement syncTimeBaseTypeElement = IterableExtensions.<PackageableElement>findFirst(implDataTypes.getElements(), _function_16);
						// The StartTimer port carries two argument values, the time base
						// identifier and the customer identifier, typed by
						// StbM_SynchronizedTimeBaseType and StbM_CustomerIdType.
						ImplementationDataType portTypeSyncTimeBase = (ImplementationDataType) syncTimeBaseTypeElement;

						Function1<PackageableElement, Boolean> _function_17 = (PackageableElement it) -> {
							return Boolean.valueOf(it.getShortName().equals("StbM_CustomerIdType"));
						};
						PackageableElement customerIdTypeElement = IterableExtensions.<PackageableElement>findFirst(implDataTypes.getElements(), _function_17);
						ImplementationDataType portTypeCustomerId = (ImplementationDataType) customerIdTypeElement;

						EObject portApiOpObj = this.xmlUtil.create(PortAPIOption.class);
						PortAPIOption portApiOp = (PortAPIOption) portApiOpObj;
						portApiOp.setPort(pPortPrototype);
						portApiOp.setIndirectAPI(false);

						EObject portDefinedArgSyncTimeBaseObj = this.xmlUtil.create(PortDefinedArgumentValue.class);
						PortDefinedArgumentValue portDefinedArgSyncTimeBase = (PortDefinedArgumentValue) portDefinedArgSyncTimeBaseObj;
						portDefinedArgSyncTimeBase.setValueType(portTypeSyncTimeBase);

						NumericalValueVariationPoint numericalValueVariationPoint = this.xmlUtil.createNumericalValueVariationPoint();
						numericalValueVariationPoint.setMixedText(syncTimeBaseIdentifier.toString());

						NumericalValueSpecification valueSpecfication = this.xmlUtil.createNumericalValueSpecification();
						valueSpecfication.setValue(numericalValueVariationPoint);
						portDefinedArgSyncTimeBase.setValue(valueSpecfication);

						// The time base identifier is appended first and the customer identifier
						// second; the port argument list keeps that order.
						portApiOp.getPortArgValues().add(portDefinedArgSyncTimeBase);

						EObject portDefinedArgNotiCustomerObj = this.xmlUtil.create(PortDefinedArgumentValue.class);
						PortDefinedArgumentValue portDefinedArgNotiCustomer = (PortDefinedArgumentValue) portDefinedArgNotiCustomerObj;
						portDefinedArgNotiCustomer.setValueType(portTypeCustomerId);

						NumericalValueVariationPoint numericalValueVariationPointNoti = this.xmlUtil.createNumericalValueVariationPoint();
						// E.g. customer id 4 gives "4"; a missing id gives "0".
						numericalValueVariationPointNoti.setMixedText((notiCustomerId != null ? notiCustomerId : Long.valueOf(0L)).toString());

						NumericalValueSpecification valueSpecficationNoti = this.xmlUtil.createNumericalValueSpecification();
						valueSpecficationNoti.setValue(numericalValueVariationPointNoti);
						portDefinedArgNotiCustomer.setValue(valueSpecficationNoti);

						portApiOp.getPortArgValues().add(portDefinedArgNotiCustomer);

						internalBehavior.getPortAPIOptions().add(portApiOp);
					}
				}
			}
		}

		// A second pass over the same time bases, so every StartTimer port is added before any
		// time event port.
		for (final GContainer syncTimeBaseCon : startTimerSyncTimeBase) {
			{
				final Iterable<GContainer> notiCustomerCons = IterableExtensions.filter(this.autosarUtil.getSubContainers(syncTimeBaseCon, "StbMNotificationCustomer"), c -> !this.stbmUtils.checkConfigParam(c, "StbMTimeNotificationCallback"));
				for (final GContainer notiCustomerCon : notiCustomerCons) {
					{
						EObject rPortPrototypeObj = this.xmlUtil.create(RPortPrototype.class);
						RPortPrototype rPortPrototype = (RPortPrototype) rPortPrototypeObj;
						StringConcatenation _builder = new StringConcatenation();
						_builder.append("GlobalTime_TimeEvent_");
						String _gGetShortName = syncTimeBaseCon.gGetShortName();
						_builder.append(_gGetShortName);
						_builder.append("_");
						String _gGetShortName_1 = notiCustomerCon.gGetShortName();
						_builder.append(_gGetShortName_1);
						// E.g. time base TB_0 and customer Cust_B give
						// GlobalTime_TimeEvent_TB_0_Cust_B, a required port on the
						// TimeNotification interface.
						rPortPrototype.setShortName(_builder.toString());
						rPortPrototype.setRequiredInterface(timeNotification);
						// Likewise each time-event required port gets a client com spec of its own.
						EObject clientComSpecNotifyTimeObj = this.xmlUtil.create(ClientComSpec.class);
						ClientComSpec clientComSpecNotifyTime = (ClientComSpec) clientComSpecNotifyTimeObj;
						// The client com spec names NotifyTime, the operation this port calls.
						clientComSpecNotifyTime.setOperation(notifyTime);
						rPortPrototype.getRequiredComSpecs().add(clientComSpecNotifyTime);
						serviceSwComponentType.getPorts().add(rPortPrototype);

						/*
						 * Add client to call
						 */
						this.genStbMRequiredPortRunnableEntity(rPortPrototype, notifyTime);

					}
				}
			}
		}
	}

	/**
	 * Creates an operation-invoked event named OIE_<port>_<operation>, e.g.
	 * OIE_GlobalTime_Master_TB_0_SetGlobalTime, whose instance reference points at the operation
	 * on the given provided port and which starts the given runnable; the caller adds it to a
	 * behavior.
	 */
	private OperationInvokedEvent genOperationInvokedEvent(PPortPrototype port, ClientServerOperation op, RunnableEntity eventRef) {
		EObject opInvokedEventObj = this.xmlUtil.create(OperationInvokedEvent.class);
		OperationInvokedEvent opInvokedEvent = (OperationInvokedEvent) opInvokedEventObj;
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("OIE_");
		String _shortName = port.getShortName();
		_builder.append(_shortName);
		_builder.append("_");
		String _shortName_1 = op.getShortName();
		_builder.append(_shortName_1);
		opInvokedEvent.setShortName(_builder.toString());
		EObject operationIrefObj = this.xmlUtil.create(POperationInAtomicSwcInstanceRef.class);
		POperationInAtomicSwcInstanceRef operationIref = (POperationInAtomicSwcInstanceRef) operationIrefObj;
		operationIref.setContextPPort(port);
		operationIref.setTargetProvidedOperation(op);
		opInvokedEvent.setOperation(operationIref);
		// Set as given; a caller whose runnable lookup found nothing passes null here.
		opInvokedEvent.setStartOnEvent(eventRef);
		return opInvokedEvent;
	}

	/**
	 * Builds one operation named clientOpName with one argument per map entry, makes it reference
	 * the interface's E_NOT_OK and E_OK errors, and appends it to the interface. With a provided
	 * port it also adds a server com spec of queue length 1 and an operation-invoked event that
	 * starts the runnable of the same name; with null it stops after the interface. Returns the
	 * interface it was given.
	 */
	private ClientServerInterface genOperationInterface(ARPackage packageSource, ClientServerInterface clientServerInterface, String clientOpName,
			HashMap<String, Pair<String, ArgumentDirectionEnum>> arguments, PPortPrototype pportPrototype) {
		Function1<ARPackage, Boolean> _function = (ARPackage it) -> {
			return Boolean.valueOf(it.getShortName().equals("ImplementationDataTypes"));
		};
		final ARPackage implDataTypes = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function);
		Function1<ARPackage, Boolean> _function_1 = (ARPackage it) -> {
			return Boolean.valueOf(it.getShortName().equals("SwComponentTypes"));
		};
		final ARPackage swComponentTypes = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function_1);
		Function1<PackageableElement, Boolean> _function_2 = (PackageableElement it) -> {
			return Boolean.valueOf(it.getShortName().equals("StbM"));
		};
		PackageableElement stbmElement = IterableExtensions.<PackageableElement>findFirst(swComponentTypes.getElements(), _function_2);
		final ServiceSwComponentType serviceSwComponentType = (ServiceSwComponentType) stbmElement;

		EObject clientServerOpObj = this.xmlUtil.create(ClientServerOperation.class);
		ClientServerOperation clientServerOp = (ClientServerOperation) clientServerOpObj;
		// The operation name also selects, below, the runnable its event starts.
		clientServerOp.setShortName(clientOpName);
		// The callers pass a LinkedHashMap, so the arguments follow the API order they are put in.
		Set<Map.Entry<String, Pair<String, ArgumentDirectionEnum>>> _entrySet = arguments.entrySet();
		for (final Map.Entry<String, Pair<String, ArgumentDirectionEnum>> argument : _entrySet) {
			{
				Function1<PackageableElement, Boolean> _function_3 = (PackageableElement it) -> {
					return Boolean.valueOf(it.getShortName().equals(argument.getValue().getKey()));
				};
				// Each entry maps argument name to a pair of type name and direction; the type is
				// found by short name in ImplementationDataTypes, and when it is missing the
				// lookup yields null and that is what the argument gets as its type.
				PackageableElement argTypeElement = IterableExtensions.<PackageableElement>findFirst(implDataTypes.getElements(), _function_3);
				final ImplementationDataType argType = (ImplementationDataType) argTypeElement;
				EObject argPrototypeObj = this.xmlUtil.create(ArgumentDataPrototype.class);
				ArgumentDataPrototype argPrototype = (ArgumentDataPrototype) argPrototypeObj;
				// E.g. entry timeStamp -> (StbM_TimeStampType, IN) gives an IN argument named
				// timeStamp typed StbM_TimeStampType.
				argPrototype.setShortName(argument.getKey());
				argPrototype.setDirection(argument.getValue().getValue());
				argPrototype.setType(argType);
				clientServerOp.getArguments().add(argPrototype);
			}
		}
		Function1<ApplicationError, Boolean> _function_3 = (ApplicationError it) -> {
			return Boolean.valueOf(it.getShortName().equals("E_NOT_OK"));
		};
		// The errors are looked up by name on the interface, so callers add E_NOT_OK and E_OK to
		// it before generating any operation.
		ApplicationError posErrRefNok = IterableExtensions.<ApplicationError>findFirst(clientServerInterface.getPossibleErrors(), _function_3);
		Function1<ApplicationError, Boolean> _function_4 = (ApplicationError it) -> {
			return Boolean.valueOf(it.getShortName().equals("E_OK"));
		};
		ApplicationError posErrRefOk = IterableExtensions.<ApplicationError>findFirst(clientServerInterface.getPossibleErrors(), _function_4);
		clientServerOp.getPossibleErrors().add(posErrRefNok);
		clientServerOp.getPossibleErrors().add(posErrRefOk);

		// Operations are appended in call order, so the interface lists them in the order its
		// builder generated them.
		clientServerInterface.getOperations().add(clientServerOp);

		// Null for required interfaces such as the measurement notification one; only provided
		// ports get a server side.
		if ((pportPrototype != null)) {
			Function1<SwcInternalBehavior, Boolean> _function_5 = (SwcInternalBehavior it) -> {
				return Boolean.valueOf(it.getShortName().equals("StbMInternalBehavior"));
			};
			final SwcInternalBehavior internalBehavior = IterableExtensions.<SwcInternalBehavior>findFirst(serviceSwComponentType.getInternalBehaviors(), _function_5);
			EObject serverComSpecObj = this.xmlUtil.create(ServerComSpec.class);
			ServerComSpec serverComSpec = (ServerComSpec) serverComSpecObj;
			serverComSpec.setOperation(clientServerOp);
			serverComSpec.setQueueLength(1L);

			pportPrototype.getProvidedComSpecs().add(serverComSpec);

			/*
			 * Apply Operation Invoked Event
			 */
			Function1<RunnableEntity, Boolean> _function_6 = (RunnableEntity it) -> {
				return Boolean.valueOf(it.getShortName().equals(clientOpName));
			};
			// The runnable whose short name equals the operation name, e.g. SetGlobalTime, is
			// looked up among the template's runnables; when none matches, the event gets a null
			// start target.
			final RunnableEntity eventRefEntity = IterableExtensions.<RunnableEntity>findFirst(internalBehavior.getRunnables(), _function_6);
			final OperationInvokedEvent invokedEvent = this.genOperationInvokedEvent(pportPrototype, clientServerOp, eventRefEntity);
			internalBehavior.getEvents().add(invokedEvent);

		}

		return clientServerInterface;
	}

	/**
	 * Adds a data send point for the given sender port and data element to the shared
	 * StbM_Required_Port runnable, creating that runnable first if neither overload has done so
	 * yet.
	 */
	private void genStbMRequiredPortRunnableEntity(PPortPrototype pportPrototype, VariableDataPrototype eventNoti) {
		// Whichever overload runs first creates the runnable, with the same short name
		// StbM_Required_Port and symbol StbM_Required_Ports_Call in both, so all required and
		// sender ports end up in one runnable.
		if (this.requiredPortRunnable == null) {
			EObject runnableEntityObj = this.xmlUtil.create(RunnableEntity.class);
			this.requiredPortRunnable = (RunnableEntity) runnableEntityObj;
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("StbM_Required_Port");
			this.requiredPortRunnable.setShortName(_builder.toString());
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append("StbM_Required_Ports_Call");
			this.requiredPortRunnable.setSymbol(_builder_1.toString());
		}
		EObject autosarVariableDataObj = this.xmlUtil.create(VariableInAtomicSWCTypeInstanceRef.class);
		VariableInAtomicSWCTypeInstanceRef autosarVariableData = (VariableInAtomicSWCTypeInstanceRef) autosarVariableDataObj;
		autosarVariableData.setPortPrototype(pportPrototype);
		autosarVariableData.setTargetDataPrototype(eventNoti);
		EObject autosarVariableIrefObj = this.xmlUtil.create(AutosarVariableRef.class);
		AutosarVariableRef autosarVariableIref = (AutosarVariableRef) autosarVariableIrefObj;
		autosarVariableIref.setAutosarVariable(autosarVariableData);
		EObject variableAccessObj = this.xmlUtil.create(VariableAccess.class);
		VariableAccess variableAccess = (VariableAccess) variableAccessObj;
		// The send point takes the port's short name, so two ports with one name would give two
		// points with one name.
		variableAccess.setShortName(pportPrototype.getShortName());
		variableAccess.setAccessedVariable(autosarVariableIref);
		this.requiredPortRunnable.getDataSendPoints().add(variableAccess);

		// Rewritten on every call with the same values; these two settings are made only by this
		// overload.
		this.requiredPortRunnable.setMinimumStartInterval(Integer.valueOf(0).doubleValue());
		this.requiredPortRunnable.setCanBeInvokedConcurrently(true);
	}

	/**
	 * Adds a synchronous server call point, named after the required port and referencing the
	 * given operation on it, to the shared required-port runnable, creating the runnable on first
	 * use. Returns what the call-point list add reports.
	 */
	private boolean genStbMRequiredPortRunnableEntity(RPortPrototype rportPrototype, ClientServerOperation eventNoti) {
		boolean result = false;
		if (this.requiredPortRunnable == null) {
			EObject runnableEntityObj = this.xmlUtil.create(RunnableEntity.class);
			this.requiredPortRunnable = (RunnableEntity) runnableEntityObj;
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("StbM_Required_Port");
			this.requiredPortRunnable.setShortName(_builder.toString());
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append("StbM_Required_Ports_Call");
			this.requiredPortRunnable.setSymbol(_builder_1.toString());
		}

		EObject serverCallPointObj = this.xmlUtil.create(SynchronousServerCallPoint.class);
		final SynchronousServerCallPoint synchronousServerCallPoint = (SynchronousServerCallPoint) serverCallPointObj;

		synchronousServerCallPoint.setShortName(rportPrototype.getShortName());

		EObject rOperationObj = this.xmlUtil.create(ROperationInAtomicSwcInstanceRef.class);
		final ROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef = (ROperationInAtomicSwcInstanceRef) rOperationObj;

		rOperationInAtomicSwcInstanceRef.setContextRPort(rportPrototype);
		// The instance reference pairs the required port with the operation so the call point
		// names a concrete operation on a concrete port.
		rOperationInAtomicSwcInstanceRef.setTargetRequiredOperation(eventNoti);

		synchronousServerCallPoint.setOperation(rOperationInAtomicSwcInstanceRef);

		result = this.requiredPortRunnable.getServerCallPoints().add(synchronousServerCallPoint);
		return result;

	}

	/**
	 * For each ServiceSwComponentType anywhere in the resource, not only in Svc_StbM, and for each
	 * of its internal behaviors, collects the exclusive areas its runnables can enter and adds a
	 * COMMON policy for each area that has no policy yet.
	 */
	private void addExclusiveAreaPolicyConfiguration(final Resource resource) {

		Function1<EObject, Boolean> _function = (EObject it) -> {
			return Boolean.valueOf((it instanceof ServiceSwComponentType));
		};
		Function1<EObject, ServiceSwComponentType> _function_1 = (EObject it) -> {
			return ((ServiceSwComponentType) it);
		};

		// The matching components are collected into a list first, so the contents iterator is
		// finished before policies are added to the model.
		List<ServiceSwComponentType> listSwc = IteratorExtensions.toList(IteratorExtensions.<EObject, ServiceSwComponentType>map(IteratorExtensions.<EObject>filter(resource.getAllContents(), _function), _function_1));

		for (ServiceSwComponentType swc : listSwc) {

			EList<SwcInternalBehavior> getSwcInternalBehavior = swc.getInternalBehaviors();

			for (SwcInternalBehavior swcIB : getSwcInternalBehavior) {
				List<SwcExclusiveAreaPolicy> listExcluAreaPol = swcIB.getExclusiveAreaPolicies();
				// Gathers the exclusive areas of all runnables in this behavior, with repeats.
				List<ExclusiveArea> listExcluArea = CollectionLiterals.<ExclusiveArea>newArrayList();

				EList<RunnableEntity> runnables = swcIB.getRunnables();
				for (RunnableEntity runnable : runnables) {
					EList<ExclusiveArea> excluArea = runnable.getCanEnterExclusiveAreas();
					listExcluArea.addAll(excluArea);
				}

				// De-duplicates areas entered by several runnables: two runnables both entering
				// EA_X yield one candidate policy for EA_X.
				Set<ExclusiveArea> exclusiveAreaSet = IterableExtensions.<ExclusiveArea>toSet(listExcluArea);

				for (ExclusiveArea excluArea : exclusiveAreaSet) {
					// The policy object is built before the existence check and simply dropped
					// when the area is already covered.
					EObject newExcluAreaPolObj = this.xmlUtil.create(SwcExclusiveAreaPolicy.class);
					SwcExclusiveAreaPolicy newExcluAreaPol = (SwcExclusiveAreaPolicy) newExcluAreaPolObj;
					newExcluAreaPol.setApiPrinciple(ApiPrincipleEnum.COMMON);
					newExcluAreaPol.setExclusiveArea(excluArea);
					boolean isNew = true;
					// Scans the behavior's current policies; one already naming the same area,
					// e.g. a template policy for EA_X, marks the candidate as not new.
					for (SwcExclusiveAreaPolicy excluAreaPol : listExcluAreaPol) {
						ExclusiveArea existingArea = excluAreaPol.getExclusiveArea();

						ExclusiveArea newArea = newExcluAreaPol.getExclusiveArea();
						// Guava's null-tolerant equality; for these model objects a match means
						// the same area instance.
						boolean equal = Objects.equal(existingArea, newArea);
						if (equal) {
							isNew = false;
						}
					}

					if (isNew) {
						// Added only for areas without a policy, so rerunning this step over the
						// same resource adds no further policies.
						swcIB.getExclusiveAreaPolicies().add(newExcluAreaPol);
					}
				}
			}

		}
	}
}
