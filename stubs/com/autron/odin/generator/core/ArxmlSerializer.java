/*
 * Stand-in for the host tool's ARXML loading and saving (AUTOSAR 4 ARXML). One generic reader and
 * writer keyed by the XML element names: an element with text is a value, one named *-REF or
 * *-TREF a reference by absolute short-name path (lists of them in *-REFS), and any other element
 * with child elements a list of contained objects, whose element names give their types. Where
 * AUTOSAR writes a contained object without its type element (the instance refs), INLINE says so.
 */
package com.autron.odin.generator.core;

import autosar40.ARObject;
import autosar40.bswmodule.bswbehavior.BswCalledEntity;
import autosar40.bswmodule.bswbehavior.BswExclusiveAreaPolicy;
import autosar40.bswmodule.bswbehavior.BswInternalBehavior;
import autosar40.bswmodule.bswbehavior.BswSchedulableEntity;
import autosar40.bswmodule.bswimplementation.BswImplementation;
import autosar40.bswmodule.bswinterfaces.BswModuleEntry;
import autosar40.bswmodule.bswoverview.BswModuleDescription;
import autosar40.commonstructure.constants.NumericalValueSpecification;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import autosar40.commonstructure.internalbehavior.ExclusiveArea;
import autosar40.commonstructure.serviceprocesstask.SwServiceArg;
import autosar40.commonstructure.swcbswmapping.SwcBswMapping;
import autosar40.commonstructure.swcbswmapping.SwcBswRunnableMapping;
import autosar40.ecucdescription.EcucModuleConfigurationValues;
import autosar40.ecucdescription.EcucReferenceValue;
import autosar40.ecucparameterdef.EcucBooleanParamDef;
import autosar40.ecucparameterdef.EcucIntegerParamDef;
import autosar40.ecucparameterdef.impl.EcucFloatParamDefImpl;
import autosar40.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import autosar40.swcomponent.communication.ClientComSpec;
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

import gautosar.gecucdescription.GContainer;
import gautosar.gecucdescription.GParameterValue;
import gautosar.gecucparameterdef.GConfigParameter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ArxmlSerializer {
  /** An ECUC container value. */
  public static class Container extends ARObject implements GContainer {
    @Override
    public ARObject gGetDefinition() {
      return (ARObject) get("DEFINITION-REF");
    }
  }

  /** An ECUC numerical or textual parameter value. */
  public static class ParameterValue extends ARObject implements GParameterValue {
    @Override
    public GConfigParameter gGetDefinition() {
      return (GConfigParameter) get("DEFINITION-REF");
    }
  }

  /** Any ECUC definition without a type of its own. */
  public static class Definition extends ARObject implements GConfigParameter {
  }

  private static final Map<String, Class<? extends ARObject>> TYPES = new HashMap<>();

  private static final Map<String, Class<? extends ARObject>> INLINE = Map.of(
      "OPERATION-INVOKED-EVENT/OPERATION-IREF", POperationInAtomicSwcInstanceRef.class,
      "SYNCHRONOUS-SERVER-CALL-POINT/OPERATION-IREF", ROperationInAtomicSwcInstanceRef.class,
      "VARIABLE-ACCESS/ACCESSED-VARIABLE", AutosarVariableRef.class,
      "AUTOSAR-VARIABLE-REF/AUTOSAR-VARIABLE-IREF", VariableInAtomicSWCTypeInstanceRef.class);

  static {
    for (Class<? extends ARObject> type : List.of(ARPackage.class, EcucModuleConfigurationValues.class,
        EcucReferenceValue.class, EcucBooleanParamDef.class, EcucIntegerParamDef.class, EcucFloatParamDefImpl.class,
        BswModuleDescription.class, BswInternalBehavior.class, BswCalledEntity.class, BswSchedulableEntity.class,
        BswExclusiveAreaPolicy.class, BswModuleEntry.class, SwServiceArg.class, BswImplementation.class,
        ExclusiveArea.class, ServiceSwComponentType.class, SwcInternalBehavior.class, RunnableEntity.class,
        SwcExclusiveAreaPolicy.class, PPortPrototype.class, RPortPrototype.class, ServerComSpec.class,
        ClientComSpec.class, NonqueuedSenderComSpec.class, ClientServerInterface.class, ClientServerOperation.class,
        ArgumentDataPrototype.class, ApplicationError.class, SenderReceiverInterface.class,
        VariableDataPrototype.class, ImplementationDataType.class, SwcBswMapping.class, SwcBswRunnableMapping.class,
        PortAPIOption.class, PortDefinedArgumentValue.class, NumericalValueSpecification.class,
        OperationInvokedEvent.class, SynchronousServerCallPoint.class, VariableAccess.class)) {
      TYPES.put(ARObject.tagOf(type), type);
    }
    TYPES.put("ECUC-CONTAINER-VALUE", Container.class);
    TYPES.put("ECUC-NUMERICAL-PARAM-VALUE", ParameterValue.class);
    TYPES.put("ECUC-TEXTUAL-PARAM-VALUE", ParameterValue.class);
  }

  private final Map<String, ARObject> definitionStandIns = new HashMap<>();

  private final List<Runnable> pendingReferences = new ArrayList<>();

  private final Map<String, ARObject> paths = new HashMap<>();

  private static ARObject create(String tag, Class<? extends ARObject> type) {
    try {
      ARObject object = type.getDeclaredConstructor().newInstance();
      object.tag = tag;
      return object;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(tag, e);
    }
  }

  private static ARObject create(String tag) {
    boolean definition = tag.startsWith("ECUC-") && tag.endsWith("-DEF");
    return create(tag, TYPES.getOrDefault(tag, definition ? Definition.class : ARObject.class));
  }

  /** Reads one ARXML file; its references are resolved by resolve(), across all files read. */
  public Resource read(String name, InputStream input) throws IOException {
    Element root;
    try (input) {
      DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      builder.setErrorHandler(new DefaultHandler());
      root = builder.parse(input).getDocumentElement();
    } catch (SAXException | javax.xml.parsers.ParserConfigurationException e) {
      throw new IOException(name + " is not an ARXML file: " + e.getMessage());
    }
    if (!"AUTOSAR".equals(root.getTagName())) {
      throw new IOException(name + " is not an ARXML file: its root element is " + root.getTagName());
    }
    ARObject autosar = create("AUTOSAR");
    readFeatures(root, autosar);
    Resource resource = new ResourceImpl(URI.createFileURI(name));
    resource.getContents().add(autosar);
    resource.getAllContents().forEachRemaining(object -> {
      if (((ARObject) object).getShortName() != null) {
        paths.put(((ARObject) object).getPath(), (ARObject) object);
      }
    });
    return resource;
  }

  /** Resolves the references of everything read; a definition that is not loaded gets a stand-in. */
  public void resolve() {
    pendingReferences.forEach(Runnable::run);
    pendingReferences.clear();
  }

  private ARObject target(Element reference) {
    String path = reference.getTextContent().trim();
    ARObject target = paths.get(path);
    if (target == null && reference.getTagName().equals("DEFINITION-REF")) {
      target = definitionStandIns.computeIfAbsent(path, p -> {
        ARObject definition = create(reference.getAttribute("DEST"));
        definition.setShortName(p.substring(p.lastIndexOf('/') + 1));
        return definition;
      });
    }
    return target;
  }

  private void readFeatures(Element element, ARObject object) {
    for (Element child : children(element)) {
      String key = child.getTagName();
      Class<? extends ARObject> inline = INLINE.get(object.tag + "/" + key);
      if (key.matches(".*-T?REFS")) {
        List<Object> targets = object.list(key);
        for (Element reference : children(child)) {
          pendingReferences.add(() -> {
            ARObject target = target(reference);
            if (target != null) {
              targets.add(target);
            }
          });
        }
      } else if (ARObject.isReference(key)) {
        object.features.put(key, null);
        pendingReferences.add(() -> object.set(key, target(child)));
      } else if (inline != null) {
        ARObject contained = create(ARObject.tagOf(inline), inline);
        readFeatures(child, contained);
        object.set(key, contained);
      } else if (!children(child).isEmpty()) {
        List<Object> contents = object.list(key);
        for (Element grandChild : children(child)) {
          ARObject contained = create(grandChild.getTagName());
          readFeatures(grandChild, contained);
          contents.add(contained);
        }
      } else {
        object.features.put(key, child.getTextContent().trim());
      }
    }
  }

  private static List<Element> children(Element element) {
    List<Element> children = new ArrayList<>();
    for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
      if (node instanceof Element) {
        children.add((Element) node);
      }
    }
    return children;
  }

  /** Writes the resource's content as an ARXML file. */
  public static void write(Resource resource, Path file) throws IOException {
    StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    for (EObject root : resource.getContents()) {
      ARObject autosar = (ARObject) root;
      out.append("<AUTOSAR xmlns=\"http://autosar.org/schema/r4.0\">\n");
      writeFeatures(autosar, "  ", out);
      out.append("</AUTOSAR>\n");
    }
    Files.writeString(file, out, StandardCharsets.UTF_8);
  }

  private static void writeFeatures(ARObject object, String indent, StringBuilder out) {
    object.features.forEach((key, value) -> {
      if (value instanceof List && !((List<?>) value).isEmpty()) {
        out.append(indent).append('<').append(key).append(">\n");
        for (Object item : (List<?>) value) {
          if (ARObject.isReference(key)) {
            writeReference(key.substring(0, key.length() - 1), (ARObject) item, indent + "  ", out);
          } else if (INLINE.containsKey(object.tag + "/" + key)) {
            writeFeatures((ARObject) item, indent + "  ", out);
          } else {
            ARObject contained = (ARObject) item;
            out.append(indent).append("  <").append(contained.tag).append(">\n");
            writeFeatures(contained, indent + "    ", out);
            out.append(indent).append("  </").append(contained.tag).append(">\n");
          }
        }
        out.append(indent).append("</").append(key).append(">\n");
      } else if (value instanceof ARObject) {
        writeReference(key, (ARObject) value, indent, out);
      } else if (value instanceof String) {
        out.append(indent).append('<').append(key).append('>').append(escape(value.toString()))
            .append("</").append(key).append(">\n");
      }
    });
  }

  private static void writeReference(String key, ARObject target, String indent, StringBuilder out) {
    out.append(indent).append('<').append(key).append(" DEST=\"").append(target.tag).append("\">")
        .append(escape(target.getPath())).append("</").append(key).append(">\n");
  }

  private static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
