/*
 * Declares a filter type marked as a remote class, with one image-reading operation offered in
 * three call forms, plus a builder that is tied to a media pipeline.
 */
package org.dramedex.module.imagecomposite;

import org.dramedex.client.AbstractBuilder;
import org.dramedex.client.Continuation;
import org.dramedex.client.MediaPipeline;
import org.dramedex.client.OpenCVFilter;
import org.dramedex.client.Properties;
import org.dramedex.client.Transaction;
import org.dramedex.client.internal.RemoteClass;
import org.dramedex.client.internal.server.Param;

@RemoteClass
public interface imageComposite extends OpenCVFilter {

  void readImage(@Param("path") String path);

  /**
   * Same operation, with a Continuation typed to Void as the extra parameter.
   */
  void readImage(@Param("path") String path, Continuation<Void> cont);

  /**
   * Same operation, issued as part of the given Transaction.
   */
  void readImage(Transaction tx, @Param("path") String path);

  class Builder extends AbstractBuilder<imageComposite> {

    public Builder(MediaPipeline mediaPipeline) {
      super(imageComposite.class, mediaPipeline);
      // Also records the pipeline as the "mediaPipeline" property.
      props.add("mediaPipeline", mediaPipeline);
    }

    @Override
    public imageComposite.Builder withProperties(Properties properties) {
      // The cast keeps chained calls typed as this Builder.
      return (imageComposite.Builder) super.withProperties(properties);
    }

    @Override
    public imageComposite.Builder with(String name, Object value) {
      return (imageComposite.Builder) super.with(name, value);
    }
  }
}
