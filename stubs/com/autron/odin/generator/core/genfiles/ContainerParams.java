/* Stand-in for the host tool's entry of a module's container map: one container. */
package com.autron.odin.generator.core.genfiles;

import gautosar.gecucdescription.GContainer;

public class ContainerParams {
  private final GContainer container;

  public ContainerParams(GContainer container) {
    this.container = container;
  }

  public GContainer getConValueName() {
    return container;
  }
}
