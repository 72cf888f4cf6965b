/*
 * Declares a remote media element type and its builder, which collects named construction
 * properties starting from a media pipeline.
 */
package org.dramedex.module.datachannelexample;

import org.dramedex.client.AbstractBuilder;
import org.dramedex.client.MediaElement;
import org.dramedex.client.MediaPipeline;
import org.dramedex.client.Properties;
import org.dramedex.client.internal.RemoteClass;

@RemoteClass
public interface KmsSendData extends MediaElement {

  public static class Builder extends AbstractBuilder<KmsSendData> {

    public Builder(MediaPipeline mediaPipeline) {
      super(KmsSendData.class, mediaPipeline);
      // The pipeline is handed to the base builder and also recorded under the property name
      // mediaPipeline.
      props.add("mediaPipeline", mediaPipeline);
    }

    /**
     * Each override narrows the inherited return to Builder, so a chain of calls keeps this type.
     */
    @Override
    public Builder withProperties(Properties properties) {
      return (Builder) super.withProperties(properties);
    }

    @Override
    public Builder with(String name, Object value) {
      return (Builder) super.with(name, value);
    }

  }

}
