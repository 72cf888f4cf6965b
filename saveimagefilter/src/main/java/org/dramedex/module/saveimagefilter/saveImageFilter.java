/*
 * Declares a remote OpenCV filter built against a media pipeline, exposing saveImage with a path
 * argument in three forms: plain, with a Continuation, or inside a Transaction.
 */
package org.dramedex.module.saveimagefilter;

import org.dramedex.client.AbstractBuilder;
import org.dramedex.client.Continuation;
import org.dramedex.client.MediaPipeline;
import org.dramedex.client.OpenCVFilter;
import org.dramedex.client.Properties;
import org.dramedex.client.Transaction;
import org.dramedex.client.internal.RemoteClass;
import org.dramedex.client.internal.server.Param;

@RemoteClass
public interface saveImageFilter extends OpenCVFilter {

	public static class Builder extends AbstractBuilder<saveImageFilter> {

		public Builder(MediaPipeline mediaPipeline) 
		{
			super(saveImageFilter.class, mediaPipeline);
			// Besides passing the pipeline to the superclass, also stores it in the builder's
			// properties under the key mediaPipeline.
			props.add("mediaPipeline", mediaPipeline);
		}
		
		@Override
		public saveImageFilter.Builder with(String key, Object value) 
		{
			// Casts the superclass result back so chained calls keep this builder type.
			return (saveImageFilter.Builder) super.with(key, value);
		}

		@Override
		public saveImageFilter.Builder withProperties(Properties properties) 
		{
			return (saveImageFilter.Builder) super.withProperties(properties);
		}
	}

	
	public void saveImage(@Param("path") String path);
	public void saveImage(@Param("path") String path, Continuation<Void> cont);
	public void saveImage(Transaction tx, @Param("path") String path);
	

}
