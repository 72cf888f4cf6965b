/*
 * Declares a remote media element type and its builder, which gathers named construction
 * properties beginning with a media pipeline.
 */
package org.dramedex.module.datachannelexample;

import org.dramedex.client.AbstractBuilder;
import org.dramedex.client.MediaElement;
import org.dramedex.client.MediaPipeline;
import org.dramedex.client.Properties;
import org.dramedex.client.internal.RemoteClass;

@RemoteClass
public interface KmsShowData extends MediaElement {

  public static class Builder extends AbstractBuilder<KmsShowData> {

    public Builder(MediaPipeline mediaPipeline) {
      super(KmsShowData.class, mediaPipeline);
      // Alongside the base constructor call, the pipeline is kept as the named property
      // mediaPipeline.
      props.add("mediaPipeline", mediaPipeline);
    }

    /**
     * The casts in both overrides return Builder rather than the base type, keeping chained calls
     * on this class.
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
