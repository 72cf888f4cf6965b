/*
 * Declares a remote filter interface that extends OpenCVFilter, with a nested builder that records
 * its media pipeline as a property. Each setter comes in three overloads: a plain call, one ending
 * in a Continuation<Void>, and one taking a Transaction first. The @Param annotations name each
 * argument.
 */
package org.dramedex.module.opencvpluginsample;

import org.dramedex.client.AbstractBuilder;
import org.dramedex.client.Continuation;
import org.dramedex.client.MediaPipeline;
import org.dramedex.client.OpenCVFilter;
import org.dramedex.client.Properties;
import org.dramedex.client.Transaction;
import org.dramedex.client.internal.RemoteClass;
import org.dramedex.client.internal.server.Param;

@RemoteClass
public interface OpencvPluginSample extends OpenCVFilter {

  public class Builder extends AbstractBuilder<OpencvPluginSample> {

    public Builder(MediaPipeline mediaPipeline) {
      super(OpencvPluginSample.class, mediaPipeline);

      // Adds the pipeline to the inherited props under the key mediaPipeline, after the superclass
      // constructor has run.
      this.props.add("mediaPipeline", mediaPipeline);
    }

    /**
     * Casts the inherited result back to Builder so that chained calls keep this type.
     */
    public Builder withProperties(Properties properties) {
      return (Builder) super.withProperties(properties);
    }

    /**
     * Casts back to Builder for the same chaining reason as withProperties.
     */
    public Builder with(String name, Object value) {
      return (Builder) super.with(name, value);
    }
  }

  void setFilterType(@Param("filterType") int filterType);

  void setFilterType(@Param("filterType") int filterType, Continuation<Void> cont);

  void setFilterType(Transaction tx, @Param("filterType") int filterType);

  void setEdgeThreshold(@Param("edgeValue") int edgeValue);

  void setEdgeThreshold(@Param("edgeValue") int edgeValue, Continuation<Void> cont);

  void setEdgeThreshold(Transaction tx, @Param("edgeValue") int edgeValue);

  void setCustomText(@Param("customText") String customText, @Param("posX") int posX,
      @Param("posY") int posY);

  void setCustomText(@Param("customText") String customText, @Param("posX") int posX,
      @Param("posY") int posY, Continuation<Void> cont);

  void setCustomText(Transaction tx, @Param("customText") String customText, @Param("posX") int posX,
      @Param("posY") int posY);

}
