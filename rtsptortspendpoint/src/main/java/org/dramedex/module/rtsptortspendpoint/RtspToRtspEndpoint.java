/*
 * Declares a remote filter interface whose nested Builder takes a pipeline, an ipcamUri string and
 * a port number, and stores each as a named entry in the inherited props collection.
 */
package org.dramedex.module.rtsptortspendpoint;

import org.dramedex.client.AbstractBuilder;
import org.dramedex.client.Filter;
import org.dramedex.client.MediaPipeline;
import org.dramedex.client.Properties;
import org.dramedex.client.internal.RemoteClass;

@RemoteClass
public interface RtspToRtspEndpoint extends Filter {

  public static class Builder extends AbstractBuilder<RtspToRtspEndpoint> {
    public Builder(MediaPipeline mediaPipeline, String ipcamUri, int port) {
      super(RtspToRtspEndpoint.class, mediaPipeline);
      // The pipeline is passed to the superclass and also kept as a named property.
      props.add("mediaPipeline", mediaPipeline);
      props.add("ipcamUri", ipcamUri);
      props.add("port", port);
    }

    @Override
    public Builder withProperties(Properties properties) {
      // The cast returns Builder rather than the parent type, so chained calls keep this type.
      return (Builder) super.withProperties(properties);
    }

    @Override
    public Builder with(String name, Object value) {
      return (Builder) super.with(name, value);
    }
  }
}
