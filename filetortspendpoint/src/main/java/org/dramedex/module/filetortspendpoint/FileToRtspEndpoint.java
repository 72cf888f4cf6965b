/*
 * Declares a remote filter type whose builder records a pipeline, file URI and port as named
 * properties; the overrides only narrow return types for chaining.
 */
package org.dramedex.module.filetortspendpoint;

import org.dramedex.client.AbstractBuilder;
import org.dramedex.client.Filter;
import org.dramedex.client.MediaPipeline;
import org.dramedex.client.Properties;
import org.dramedex.client.internal.RemoteClass;

@RemoteClass
public interface FileToRtspEndpoint extends Filter {
  class Builder extends AbstractBuilder<FileToRtspEndpoint> {

    public Builder(MediaPipeline mediaPipeline, String fileUri, int port) {
      super(FileToRtspEndpoint.class, mediaPipeline);

      // The pipeline is passed to the superclass and also stored under its own key; port is not
      // range-checked here.
      props.add("mediaPipeline", mediaPipeline);
      props.add("fileUri", fileUri);
      props.add("port", port);
    }

    @Override
    public FileToRtspEndpoint.Builder withProperties(Properties properties) {
      // The cast assumes the superclass returns this builder, so chained calls keep this type.
      return (FileToRtspEndpoint.Builder) super.withProperties(properties);
    }

    @Override
    public FileToRtspEndpoint.Builder with(String name, Object value) {
      return (FileToRtspEndpoint.Builder) super.with(name, value);
    }

  }

}
