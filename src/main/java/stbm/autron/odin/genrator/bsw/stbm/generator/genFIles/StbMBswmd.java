/*
 * Fills the StbM BSW module description template with callback entries and exclusive-area policies
 * taken from the Stbm ECUC configuration. getResource first loads the configuration into a
 * CommonData helper, then walks the template resource for the package named Bsw_StbM and, if one
 * is found, edits it in place. updateBswmdPackage reads callback function names from the
 * configuration containers. Through updateCallBackFunc it adds, for each name, a BswModuleEntry to
 * the StbMCallbacks package and a matching BswCalledEntity to the StbM internal behavior.
 * addExclusiveAreaPolicyConfiguration then adds a COMMON policy for each exclusive area entered by
 * a schedulable entity that does not already have a policy.
 */
package stbm.autron.odin.genrator.bsw.stbm.generator.genFIles;

import autosar40.bswmodule.bswbehavior.BswCalledEntity;
import autosar40.bswmodule.bswbehavior.BswExclusiveAreaPolicy;
import autosar40.bswmodule.bswbehavior.BswInternalBehavior;
import autosar40.bswmodule.bswbehavior.BswModuleEntity;
import autosar40.bswmodule.bswbehavior.BswSchedulableEntity;
import autosar40.bswmodule.bswinterfaces.BswCallType;
import autosar40.bswmodule.bswinterfaces.BswEntryKindEnum;
import autosar40.bswmodule.bswinterfaces.BswExecutionContext;
import autosar40.bswmodule.bswinterfaces.BswModuleEntry;
import autosar40.bswmodule.bswoverview.BswModuleDescription;
import autosar40.commonstructure.internalbehavior.ApiPrincipleEnum;
import autosar40.commonstructure.internalbehavior.ExclusiveArea;
import autosar40.commonstructure.serviceprocesstask.SwServiceArg;
import autosar40.commonstructure.serviceprocesstask.SwServiceImplPolicyEnum;
import autosar40.ecucdescription.EcucModuleConfigurationValues;
import autosar40.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import autosar40.genericstructure.generaltemplateclasses.arpackage.PackageableElement;
import autosar40.genericstructure.generaltemplateclasses.primitivetypes.ArgumentDirectionEnum;

import com.autron.odin.generator.common.util.AutosarEcucUtil;
import com.autron.odin.generator.core.genfiles.ContainerParams;
import com.autron.odin.generator.core.genfiles.GenBswmdFile;
import com.autron.odin.generator.core.genfiles.XmlGenUtil;
import com.autron.odin.generator.core.module.ABaseModule;
import com.google.common.base.Objects;

import gautosar.gecucdescription.GContainer;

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
import org.eclipse.xtext.xbase.lib.ListExtensions;

import stbm.autron.odin.genrator.bsw.commonUtils.CommonData;
import stbm.autron.odin.genrator.bsw.stbm.generator.StbmGenerator;

@SuppressWarnings("all")
public class StbMBswmd extends GenBswmdFile {
  /**
   * Configuration helper built by setModule and read by updateBswmdPackage, so it stays null until
   * getResource has called setModule.
   */
  private CommonData stbmUtils;
  
  /**
   * Shared singleton used to read parameter values out of configuration containers.
   */
  private AutosarEcucUtil autosarUtil = AutosarEcucUtil.INSTANCE;
  
  /**
   * Shared singleton used to create the new AUTOSAR model objects added to the template.
   */
  private XmlGenUtil xmlUtil = XmlGenUtil.INSTANCE();
  
  /**
   * Stbm module configurations loaded by the most recent setModule call.
   */
  private List<EcucModuleConfigurationValues> modules;
  
  public StbMBswmd(final String templateFileName, final String fileOutputName) {
    super(templateFileName, fileOutputName);
  }
  
  /**
   * Names StbmGenerator as the module class this generated file belongs to.
   */
  @Override
  public Class<? extends ABaseModule> getModuleClazz() {
    return StbmGenerator.class;
  }
  
  /**
   * Loads the Stbm module configurations, merges their container values into one insertion-ordered
   * map and wraps both in a new CommonData stored in stbmUtils. Because putAll is used, a key
   * found in a later module replaces the value from an earlier one instead of being combined with
   * it.
   */
  private CommonData setModule() {
    CommonData _xblockexpression = null;
    {
      this.modules = this.genUtil.getModuleCfgList("Stbm");
      Map<String, List<ContainerParams>> _newLinkedHashMap = CollectionLiterals.<String, List<ContainerParams>>newLinkedHashMap();
      final Map<String, List<ContainerParams>> containerValues = _newLinkedHashMap;
      for (final EcucModuleConfigurationValues module : this.modules) {
        containerValues.putAll(this.genUtil.findContainerValue(module));
      }
      CommonData _commonData = new CommonData(this.modules, containerValues);
      this.stbmUtils = _commonData;
      _xblockexpression = this.stbmUtils;
    }
    return _xblockexpression;
  }
  
  /**
   * Refreshes the configuration, edits the template resource in place and returns that same
   * object. The scan does not stop at the first match, so if several packages are named Bsw_StbM,
   * the last one in traversal order is edited. When none exists, the resource is returned
   * unchanged.
   */
  public Resource getResource(final Resource templateResource) {
    this.setModule();
    final TreeIterator<EObject> allContents = templateResource.getAllContents();
    ARPackage arpkgBswStbm = null;
    EObject objNext = null;
    while (allContents.hasNext()) {
      {
        objNext = allContents.next();
        if ((objNext instanceof ARPackage)) {
          String shortName = null;
          if (((ARPackage)objNext)!=null) {
            shortName = ((ARPackage)objNext).getShortName();
          }
          final boolean nameMatches = "Bsw_StbM".equals(shortName);
          if (nameMatches) {
            arpkgBswStbm = ((ARPackage)objNext);
          }
        }
      }
    }
    // The exclusive-area pass runs after callback registration, but the entities added there are
    // BswCalledEntity rather than BswSchedulableEntity, so they add no exclusive areas.
    boolean _notEquals = (!Objects.equal(arpkgBswStbm, null));
    if (_notEquals) {
      this.updateBswmdPackage(arpkgBswStbm);
      this.addExclusiveAreaPolicyConfiguration(arpkgBswStbm);
    }
    return templateResource;
  }
  
  /**
   * Expects the package to hold a BswModuleDescription with an internal behavior named
   * BswInternalBehavior_StbM, and a sub-package ImplementedEntries that contains StbMCallbacks.
   * The lookups of these are used directly once found.
   */
  private ARPackage updateBswmdPackage(final ARPackage packageSource) {
    ARPackage _xblockexpression = null;
    {
      final Function1<PackageableElement, Boolean> _function = (PackageableElement it) -> {
        return Boolean.valueOf((it instanceof BswModuleDescription));
      };
      PackageableElement _findFirst = IterableExtensions.<PackageableElement>findFirst(packageSource.getElements(), _function);
      final BswModuleDescription bswModuleDesMDT = ((BswModuleDescription) _findFirst);
      final Function1<ARPackage, Boolean> _function_1 = (ARPackage it) -> {
        return Boolean.valueOf(it.getShortName().equals("ImplementedEntries"));
      };
      final ARPackage implementEntries = IterableExtensions.<ARPackage>findFirst(packageSource.getArPackages(), _function_1);
      final Function1<ARPackage, Boolean> _function_2 = (ARPackage it) -> {
        return Boolean.valueOf(it.getShortName().equals("StbMCallbacks"));
      };
      final ARPackage callBackObj = IterableExtensions.<ARPackage>findFirst(implementEntries.getArPackages(), _function_2);
      final EList<PackageableElement> callBackObjElements = callBackObj.getElements();
      // Each callback parameter below is read from every container of its definition, and null
      // results are filtered out. For example, if three StbMTimeRecording containers give one name
      // and two nulls for StbMSyncTimeRecordBlockCallback, syncTimeRecordCBK has one element.
      List<GContainer> _containersByDefName = this.stbmUtils.getContainersByDefName("StbMTimeRecording");
      final List<GContainer> timeRecordingCons = _containersByDefName;
      List<GContainer> _containersByDefName_1 = this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase");
      final List<GContainer> syncTimeBaseCons = _containersByDefName_1;
      List<GContainer> _containersByDefName_2 = this.stbmUtils.getContainersByDefName("StbMNotificationCustomer");
      final List<GContainer> notiCustomerCons = _containersByDefName_2;
      final Function1<GContainer, String> _function_3 = (GContainer it) -> {
        return this.autosarUtil.getParamValueString(it, "StbMSyncTimeRecordBlockCallback");
      };
      List<String> _list = ListExtensions.<GContainer, String>map(timeRecordingCons, _function_3);
      final Function1<String, Boolean> _function_4 = (String it) -> {
        return Boolean.valueOf((it != null));
      };
      Iterable<String> _filter = IterableExtensions.<String>filter(_list, _function_4);
      final List<String> syncTimeRecordCBK = IterableExtensions.<String>toList(_filter);
      final Function1<GContainer, String> _function_5 = (GContainer it) -> {
        return this.autosarUtil.getParamValueString(it, "StbMOffsetTimeRecordBlockCallback");
      };
      List<String> _list_1 = ListExtensions.<GContainer, String>map(timeRecordingCons, _function_5);
      final Function1<String, Boolean> _function_6 = (String it) -> {
        return Boolean.valueOf((it != null));
      };
      Iterable<String> _filter_1 = IterableExtensions.<String>filter(_list_1, _function_6);
      final List<String> offsetTimeRecordBlkCbk = IterableExtensions.<String>toList(_filter_1);
      final Function1<GContainer, String> _function_7 = (GContainer it) -> {
        return this.autosarUtil.getParamValueString(it, "StbMStatusNotificationCallback");
      };
      List<String> _list_2 = ListExtensions.<GContainer, String>map(syncTimeBaseCons, _function_7);
      final Function1<String, Boolean> _function_8 = (String it) -> {
        return Boolean.valueOf((it != null));
      };
      Iterable<String> _filter_2 = IterableExtensions.<String>filter(_list_2, _function_8);
      final List<String> statusNotiCbk = IterableExtensions.<String>toList(_filter_2);
      final Function1<GContainer, String> _function_9 = (GContainer it) -> {
        return this.autosarUtil.getParamValueString(it, "StbMTimeNotificationCallback");
      };
      List<String> _list_3 = ListExtensions.<GContainer, String>map(notiCustomerCons, _function_9);
      final Function1<String, Boolean> _function_10 = (String it) -> {
        return Boolean.valueOf((it != null));
      };
      Iterable<String> _filter_3 = IterableExtensions.<String>filter(_list_3, _function_10);
      final List<String> timeNotiCbk = IterableExtensions.<String>toList(_filter_3);
      EList<BswInternalBehavior> _internalBehaviors = null;
      if (bswModuleDesMDT!=null) {
        _internalBehaviors=bswModuleDesMDT.getInternalBehaviors();
      }
      final Function1<BswInternalBehavior, Boolean> _function_11 = (BswInternalBehavior it) -> {
        return Boolean.valueOf(((it != null) && it.gGetShortName().equals("BswInternalBehavior_StbM")));
      };
      final BswInternalBehavior internalBehaviors = IterableExtensions.<BswInternalBehavior>findFirst(_internalBehaviors, _function_11);
      final EList<BswModuleEntity> entries = internalBehaviors.getEntities();
      // Each callback list is paired with the short name of the single IN argument its entries
      // receive. Record-table callbacks get syncRecordTableBlock or offsetRecordTableBlock, status
      // callbacks get event_Notification and time notification callbacks get deviationTime.
      this.updateCallBackFunc(syncTimeRecordCBK, callBackObjElements, entries, "syncRecordTableBlock");
      this.updateCallBackFunc(offsetTimeRecordBlkCbk, callBackObjElements, entries, "offsetRecordTableBlock");
      this.updateCallBackFunc(statusNotiCbk, callBackObjElements, entries, "event_Notification");
      this.updateCallBackFunc(timeNotiCbk, callBackObjElements, entries, "deviationTime");
      _xblockexpression = packageSource;
    }
    return _xblockexpression;
  }
  
  /**
   * Creates one entry/entity pair per distinct name without checking for an existing element with
   * the same short name, so running this twice on the same template gives duplicate short names.
   */
  private void updateCallBackFunc(final List<String> cbkFuncs, final List<PackageableElement> elements, final List<BswModuleEntity> entries, final String swServiceArgSN) {
    // toSet removes duplicates only within this one list, so a function named in two different
    // lists gets one entry per list. Example: two time-recording containers that both name AppCbk
    // as their sync callback yield one BswModuleEntry AppCbk, with IN argument
    // syncRecordTableBlock, added to elements. They also yield one BswCalledEntity BswCE_AppCbk
    // that implements it, added to entries.
    for (final String cbkFunc : IterableExtensions.<String>toSet(cbkFuncs)) {
      {
        final EObject createdEntry = this.xmlUtil.create(BswModuleEntry.class);
        final BswModuleEntry newBswCalBackEntry = ((BswModuleEntry) createdEntry);
        final EObject createdArg = this.xmlUtil.create(SwServiceArg.class);
        final SwServiceArg swServiceArg = ((SwServiceArg) createdArg);
        final EObject createdCalled = this.xmlUtil.create(BswCalledEntity.class);
        final BswCalledEntity newBswEntity = ((BswCalledEntity) createdCalled);
        newBswCalBackEntry.setShortName(cbkFunc);
        newBswCalBackEntry.setIsReentrant(true);
        newBswCalBackEntry.setIsSynchronous(true);
        newBswCalBackEntry.setCallType(BswCallType.CALLBACK);
        newBswCalBackEntry.setExecutionContext(BswExecutionContext.UNSPECIFIED);
        newBswCalBackEntry.setSwServiceImplPolicy(SwServiceImplPolicyEnum.STANDARD);
        newBswCalBackEntry.setBswEntryKind(BswEntryKindEnum.CONCRETE);
        swServiceArg.setShortName(swServiceArgSN);
        swServiceArg.setDirection(ArgumentDirectionEnum.IN);
        // The argument is attached before the entry is added to the package. The entity then
        // references that same entry object, which links the package element to the behavior
        // entity.
        newBswCalBackEntry.getArguments().add(swServiceArg);
        elements.add(newBswCalBackEntry);
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("BswCE_");
        _builder.append(cbkFunc);
        newBswEntity.setShortName(_builder.toString());
        newBswEntity.setImplementedEntry(newBswCalBackEntry);
        entries.add(newBswEntity);
      }
    }
  }
  
  /**
   * Visits each internal behavior of the first BswModuleDescription in the package and collects
   * the exclusive areas its schedulable entities can enter. It adds one COMMON policy per distinct
   * area that has none. An area entered by two schedulable entities is collected twice, but the
   * set reduces it to a single candidate.
   */
  private void addExclusiveAreaPolicyConfiguration(final ARPackage packageSource) {
    final Function1<PackageableElement, Boolean> _function = (PackageableElement it) -> {
      return Boolean.valueOf((it instanceof BswModuleDescription));
    };
    PackageableElement _findFirst = IterableExtensions.<PackageableElement>findFirst(packageSource.getElements(), _function);
    final BswModuleDescription bswModuleDesMDT = ((BswModuleDescription) _findFirst);
    final EList<BswInternalBehavior> internalBehaviors = bswModuleDesMDT.getInternalBehaviors();
    // The null-or-empty check lets a description without internal behaviors pass through
    // unchanged.
    final boolean isEmpty = IterableExtensions.isNullOrEmpty(internalBehaviors);
    final boolean notEmpty = (!isEmpty);
    if (notEmpty) {
      for (final BswInternalBehavior bswIB : internalBehaviors) {
        {
          final List<BswExclusiveAreaPolicy> listExcluAreaPol = bswIB.getExclusiveAreaPolicies();
          final List<ExclusiveArea> listExcluArea = CollectionLiterals.<ExclusiveArea>newArrayList();
          final EList<BswModuleEntity> entities = bswIB.getEntities();
          for (final BswModuleEntity entity : entities) {
            if ((entity instanceof BswSchedulableEntity)) {
              final EList<ExclusiveArea> excluAreas = ((BswSchedulableEntity)entity).getCanEnterExclusiveAreas();
              listExcluArea.addAll(excluAreas);
            }
          }
          final Set<ExclusiveArea> excluAreaSet = IterableExtensions.<ExclusiveArea>toSet(listExcluArea);
          for (final ExclusiveArea excluArea : excluAreaSet) {
            {
              // The policy object is built before the duplicate check and is simply dropped when
              // an existing policy already references the same area, so a policy already present
              // in the template is kept as it is.
              final EObject createdPolicy = this.xmlUtil.create(BswExclusiveAreaPolicy.class);
              final BswExclusiveAreaPolicy newExcluAreaPol = ((BswExclusiveAreaPolicy) createdPolicy);
              newExcluAreaPol.setApiPrinciple(ApiPrincipleEnum.COMMON);
              newExcluAreaPol.setExclusiveArea(excluArea);
              boolean isNew = true;
              for (final BswExclusiveAreaPolicy excluAreaPol : listExcluAreaPol) {
                {
                  final ExclusiveArea existingArea = excluAreaPol.getExclusiveArea();
                  final ExclusiveArea newArea = newExcluAreaPol.getExclusiveArea();
                  final boolean same = Objects.equal(existingArea, newArea);
                  if (same) {
                    isNew = false;
                  }
                }
              }
              if (isNew) {
                bswIB.getExclusiveAreaPolicies().add(newExcluAreaPol);
              }
            }
          }
        }
      }
    }
  }
}
